/*
 * Abstract task that is comparable by its hf.xj value; it starts at NORMAL, with an id built from
 * a random UUID and the current nanoTime.
 */
package com.bytedance.xj.w.xj.hf;

import java.util.UUID;

public abstract class c_2 implements hf, Comparable, Runnable {
    private hf.xj c;
    private String d;

    {
        c = hf.xj.NORMAL;
        d = UUID.randomUUID().toString() + "-" + String.valueOf(System.nanoTime());
    }

    // tasks with a higher priority value sort first
    public int a(c_2 another) {
        if (this.b().xj() < another.b().xj()) {
            return 1;
        }

        return (this.b().xj() > another.b().xj()) ? -1 : 0;
    }

    public hf.xj b() {
        return c;
    }

    @Override
    public int compareTo(Object o) {
        // Any argument that is not a c_2 throws ClassCastException here.
        return a((c_2) o);
    }

}
