/*
 * Decides whether a completion callback receives true or false by combining AppInfoPrefs flags and
 * dates with the back-finish flag on NewToolPathActivity's companion. Each check that passes also
 * clears that back-finish flag, so an immediate second call yields false until something sets it
 * again. The WithDefaults methods take a default mask, as Kotlin default arguments do, and forward
 * to the plain checks.
 */
package com.obtetro.coloringbynumber.tools;

import androidx.annotation.Nullable;

import com.obtetro.coloringbynumber.activity.NewToolPathActivity;
import com.obtetro.coloringbynumber.spf.AppInfoPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToolPathGate {
    public static final ToolPathGate INSTANCE = new ToolPathGate();

    private ToolPathGate() {
    }

    /**
     * True only when all of these hold: score function on, dialog 3 not shown, back-finish set,
     * last comment click not today, and at least 10 completed pictures. For example, 9 pictures
     * gives false with the flag left unchanged. On success the flag is cleared even when the
     * listener is null.
     */
    public static void checkRewardAndConsume(@Nullable Function1<? super Boolean, Unit> completeListener) {
        NewToolPathActivity.Companion companion = NewToolPathActivity.Companion;
        if (AppInfoPrefs.getScoreFunction() &&
                !AppInfoPrefs.getScoreDialog3Show() &&
                companion.isBackFinish() &&
                !DateKt.isSameDay(AppInfoPrefs.getLastClickCommentTime()) &&
                AppInfoPrefs.getUserCompletePicNum() >= 10) {
            companion.setBackFinish(false);
            if (completeListener != null) {
                completeListener.invoke(Boolean.TRUE);
            }
        } else if (completeListener != null) {
            completeListener.invoke(Boolean.FALSE);
        }
    }

    // Bit 0 of the mask means the listener was left at its default (null).
    public static void checkRewardAndConsumeWithDefaults(Function1 completeListener, int mask, Object unused) {
        // With mask 1 the passed listener is ignored and the check runs with null, so back-finish
        // can still be cleared but no result is reported.
        checkRewardAndConsume((mask & 1) != 0 ? null : completeListener);
    }

    /**
     * Unlike checkRewardAndConsume, this needs dialog 1 not shown and the creative time to be
     * today, and it has no picture-count threshold.
     */
    public static void checkPathAvailable(@Nullable Function1<? super Boolean, Unit> completeListener) {
        NewToolPathActivity.Companion companion = NewToolPathActivity.Companion;
        if (AppInfoPrefs.getScoreFunction() &&
                !AppInfoPrefs.getScoreDialog1Show() &&
                DateKt.isSameDay(AppInfoPrefs.getUserCreativeTime()) &&
                companion.isBackFinish()) {
            companion.setBackFinish(false);
            if (completeListener != null) {
                completeListener.invoke(Boolean.TRUE);
            }
        } else if (completeListener != null) {
            completeListener.invoke(Boolean.FALSE);
        }
    }

    // Bit 0 of the mask means the listener was left at its default (null).
    public static void checkPathAvailableWithDefaults(Function1 completeListener, int mask, Object unused) {
        // Same mask rule as above: bit 0 set means null replaces the given listener.
        checkPathAvailable((mask & 1) != 0 ? null : completeListener);
    }
}
