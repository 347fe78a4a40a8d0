/*
 * Property-animator counterpart of HideViewAnimationListener: sets the given view to GONE when the
 * Animator ends.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideViewAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation);
        view.visibility = View.GONE
    }
}
