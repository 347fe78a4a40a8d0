/*
 * Debounces clicks through one shared instance and a static timestamp of the last accepted click,
 * so every caller shares a single throttle.
 */
package com.obtetro.coloringbynumber.tools;

import org.jetbrains.annotations.NotNull;

public final class ClickFilter {
    @NotNull
    public static final ClickFilter INSTANCE;
    private static long lastClickTime;

    /**
     * Only an accepted click moves lastClickTime, so a burst is measured from its first click.
     * With an interval of 500, clicks at 0, 300 and 600 ms are accepted, rejected and accepted.
     * Math.abs makes a backwards clock jump count as elapsed time.
     */
    public final boolean isRapidClick(long interval) {
        long now = System.currentTimeMillis();
        long passed = Math.abs(now - lastClickTime);
        if (passed < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    // Uses an interval of 1000 ms when bit 0 of mask is set.
    public static boolean isRapidClick(ClickFilter filter, long interval, int mask, Object marker) {
        if ((mask & 1) != 0) {
            interval = 1000L;
        }

        return filter.isRapidClick(interval);
    }

    private ClickFilter() {
    }

    static {
        ClickFilter filter = new ClickFilter();
        INSTANCE = filter;
    }
}
