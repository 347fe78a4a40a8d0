/*
 * Reuses objects: acquire() hands out a pooled instance passed through reset(), or a new one from
 * create() when the pool is empty, and recycle() keeps returned instances up to maxSize. The
 * LinkedList queue has no locking of its own.
 */
package com.base.module.tools.model_base.color.tools;

import java.util.LinkedList;
import java.util.Queue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ObjectPool<T> {
    private final int maxSize;

    @NonNull
    private final Queue<T> pool;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
        this.pool = new LinkedList<>();
    }

    protected abstract T create();

    protected abstract T reset(T t);

    /**
     * Null is ignored, and once the pool holds maxSize items further objects are dropped.
     */
    public final void recycle(@Nullable T t) {
        if (t != null && this.pool.size() < this.maxSize) {
            this.pool.offer(t);
        }
    }

    /**
     * Whatever reset returns is handed out, so a subclass may return an object other than the
     * pooled one.
     */
    public final T acquire() {
        return this.pool.size() == 0 ? create() : reset(this.pool.poll());
    }
}
