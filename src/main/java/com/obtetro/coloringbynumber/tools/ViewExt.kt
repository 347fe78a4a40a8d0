package com.obtetro.coloringbynumber.tools

import android.view.View
import android.view.ViewGroup

/**
 * ViewExt.kt — Extensions for Android Views.
 */

/** Set visibility to VISIBLE or GONE based on boolean condition. */
fun View.setVisibleOrGone(condition: Boolean) {
    // GONE frees the view's layout space; INVISIBLE below keeps it.
    visibility = if (condition) View.VISIBLE else View.GONE
}

@JvmName("setViewVisibleOrGone")
fun setVisibleOrGone(view: View, condition: Boolean) = view.setVisibleOrGone(condition)

/** Set visibility to VISIBLE or INVISIBLE based on boolean condition. */
fun View.setVisibleOrInvisible(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.INVISIBLE
}

@JvmName("setViewVisibleOrInvisible")
fun setVisibleOrInvisible(view: View, condition: Boolean) = view.setVisibleOrInvisible(condition)

/**
 * Layout params updater (non-inline version).
 * Gets the layout params, lets the caller modify it, and reapplies.
 */
fun View.updateLayoutParams(block: (ViewGroup.LayoutParams) -> Unit) {
    // A view with no layout params yet, such as one never added to a parent, throws here.
    val lp = layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
    block(lp)
    // Reassigning the params makes the view request a new layout, so edits made in block take
    // effect.
    layoutParams = lp
}

/**
 * Reified version for specific LayoutParams types (e.g. FrameLayout.LayoutParams).
 * Uses @JvmName to avoid JVM signature clash with the non-inline overload.
 */
@JvmName("updateLayoutParamsTyped")
inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
    // Throws if the params are null or of a different type than T.
    val lp = layoutParams as T
    block(lp)
    layoutParams = lp
}

/** Shrinks the view briefly and springs it back, then runs onEnd. A null view does nothing. */
fun View?.playClickAnim(onEnd: () -> Unit) {
    val view = this ?: return
    view.animate().scaleX(0.85f).scaleY(0.85f).setDuration(100).withEndAction {
        view.animate().scaleX(1f).scaleY(1f).setDuration(100).withEndAction { onEnd() }
    }
}
