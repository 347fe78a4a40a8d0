/*
 * Keeps at most capacity items in insertion order, dropping the oldest when a new item arrives at
 * a full deque. Items live in a ConcurrentLinkedDeque, and addItem is synchronized so its size
 * check and eviction run together, while the other methods act on the deque directly. toList
 * returns a copy.
 */
package com.base.module.tools.model_base.color.tools;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import kotlin.collections.CollectionsKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BoundedDeque<T> {
    private final int capacity;

    @NonNull
    private final ConcurrentLinkedDeque<T> items;

    public BoundedDeque(int capacity) {
        this.capacity = capacity;
        this.items = new ConcurrentLinkedDeque<>();
    }

    /**
     * With capacity 3 holding A, B, C, adding D polls A and leaves B, C, D. With capacity 0 the
     * head is still polled and the new item added, so the deque keeps one item.
     */
    public final synchronized void addItem(T item) {
        if (this.items.size() >= this.capacity) {
            this.items.pollFirst();
        }
        this.items.addLast(item);
    }

    public final void clear() {
        this.items.clear();
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    /**
     * Returns null on an empty deque instead of throwing.
     */
    @Nullable
    public final T removeFirst() {
        return this.items.pollFirst();
    }

    @Nullable
    public final T removeLast() {
        return this.items.pollLast();
    }

    /**
     * ConcurrentLinkedDeque counts by walking its nodes, so this and each addItem cost time linear
     * in the item count.
     */
    public final int size() {
        return this.items.size();
    }

    @NonNull
    public final List<T> toList() {
        return CollectionsKt.toList(this.items);
    }
}
