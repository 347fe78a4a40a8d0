package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Background work runs on real threads: poll, letting the main looper run, until done or 20 s have passed. */
public final class Waits {

    private Waits() {
    }

    public static void until(BooleanSupplier done) {
        boolean ok = done.getAsBoolean(); // asked once a round: a condition may take what it finds
        for (int i = 0; i < 400 && !ok; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ok = done.getAsBoolean();
        }
        assertTrue("timed out", ok);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame to lay out what came
    }
}
