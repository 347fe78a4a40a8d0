/*
 * Thread factory that names threads from a per-factory prefix plus a per-factory counter, makes
 * them non-daemon, and sets their priority from the given hf.xj value.
 */
package com.bytedance.xj.w.xj.hf;

import android.text.TextUtils;

import com.bytedance.sdk.component.tf.u.w_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 implements ThreadFactory {
    /**
     * This counter is static and shared by every factory, so each factory's prefix gets a distinct
     * number.
     */
    private static final AtomicInteger g = new AtomicInteger(1);
    private final AtomicInteger d = new AtomicInteger(1);
    private final ThreadGroup c;
    private final String e;
    private final hf.xj f;

    b_2(hf.xj priority, String namePrefix) {
        this.f = priority;
        SecurityManager s = System.getSecurityManager();
        c = (s != null) ? s.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(namePrefix)) {
            // With a null or empty prefix and g still at 1, the prefix is "ttdefault-1-thread-"
            // and the first thread is named "ttdefault-1-thread-1".
            this.e = "ttdefault-" +
                    g.getAndIncrement() +
                    "-thread-";
        } else {
            this.e = namePrefix + g.getAndIncrement() + "-thread-";
        }
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new w_2(c, r,
                e + d.getAndIncrement(),
                0);
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        // A value matching LOW gets priority 1; otherwise a thread not at priority 5 drops to 3,
        // and one already at 5 stays there.
        if (f != null && f.xj() == hf.xj.LOW.xj()) {
            t.setPriority(Thread.MIN_PRIORITY);
        } else {
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY - 2);
            } else {
                t.setPriority(Thread.NORM_PRIORITY);
            }
        }
        return t;
    }
}
