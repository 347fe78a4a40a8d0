/*
 * Abstract Runnable that posts itself to the Handler it is given; c() uses the stored initial
 * delay, and any delay of zero or less posts at once instead of delayed.
 */
package com.bytedance.xj.hf.y;

import android.os.Handler;

public abstract class c_2 implements Runnable {
    // delay before the first run, in milliseconds
    private final long d;
    // repeat interval, in milliseconds
    private final long e;
    private Handler c;

    c_2(Handler handler, long delay, long interval) {
        this.c = handler;
        this.d = delay;
        this.e = interval;
    }

    long a() {
        return d;
    }

    long b() {
        return e;
    }

    void c() {
        if (a() > 0) {
            c.postDelayed(this, a());
        } else {
            c.post(this);
        }
    }

    /**
     * Uses the same posting rule as c() with a caller-chosen delay: d(0) or d(-5) post at once,
     * while d(500) posts after 500 ms.
     */
    void d(long timeInMills) {
        if (timeInMills > 0) {
            c.postDelayed(this, timeInMills);
        } else {
            c.post(this);
        }
    }
}
