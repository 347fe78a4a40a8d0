/*
 * Static adapters that forward to AppUtils and keep no logic or state of their own.
 */
package com.calvofen.color.a.b.c.tools;

import android.content.Context;

import com.obtetro.coloringbynumber.tools.AppUtils;

/**
 * The screen helpers of TemplateConfig; the app keeps them in AppUtils.
 */
public final class Utils {

    /**
     * Private constructor: the class has only static methods.
     */
    private Utils() {
    }

    public static boolean isTabletDevice(Context context) {
        return AppUtils.isLargeScreen(context);
    }

    public static int dip2px(Context context, float dpValue) {
        return AppUtils.dp2px(context, dpValue);
    }
}
