/*
 * Helpers for tests in which real background threads feed Robolectric's paused main looper. until
 * is the core: it polls a condition and advances the looper between polls, and the other waits
 * build on it. click, tap and started act on views and on recorded intents.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.obtetro.coloringbynumber.repository.ServerDataStartupSyncManager;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

/** Background work runs on real threads: poll, letting the main looper run, until done or 30 s have passed. */
public final class Waits {

    private Waits() {
    }

    public static void until(BooleanSupplier done) {
        boolean ok = done.getAsBoolean(); // asked once a round: a condition may take what it finds
        // 600 rounds of 50 ms sleep give about 30 s, and a condition that is true at once skips
        // the loop. Each round also moves the looper 100 ms ahead, which runs tasks posted with
        // delays.
        for (int i = 0; i < 600 && !ok; i++) {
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

    /** Waits until the older catalogue's start-up sync (ServerDataStartupSyncManager, started by ZApp.onCreate) has ended. */
    public static void startUpSyncEnded() throws ReflectiveOperationException {
        // Reflection on a private static field, so getBoolean takes null as the owner. A renamed
        // field throws NoSuchFieldException up to the caller.
        Field syncing = ServerDataStartupSyncManager.class.getDeclaredField("syncing");
        syncing.setAccessible(true);
        until(() -> {
            try {
                return !syncing.getBoolean(null);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Taps a view once the app's fast-click window (AppUtils.isFastClick, 600 ms) has passed. */
    public static void click(View view) throws InterruptedException {
        // 650 ms clears the 600 ms window with some margin.
        Thread.sleep(650);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's tap at the centre of view, once it is scrolled into sight and that centre lies in its window
     * (a pager may still be scrolling): the window gets the touch, so a covered or 0-sized view misses it.
     */
    public static void tap(View view) {
        // The immediate flag asks scrolling parents to jump into place rather than animate.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        View root = view.getRootView();
        until(() -> {
            // Recomputed on each poll because the view may still be moving. A view at (20, 100)
            // with size 40x30 has its centre at (40, 115).
            view.getLocationInWindow(at);
            at[0] += view.getWidth() / 2;
            at[1] += view.getHeight() / 2;
            return at[0] >= 0 && at[0] < root.getWidth() && at[1] >= 0 && at[1] < root.getHeight();
        });
        long t = SystemClock.uptimeMillis();
        // Sent to the root, so the window's own hit-testing picks the topmost view under the
        // point.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the activity that from's last startActivity asked for. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        // Null when nothing was started, and then the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
