/*
 * Hides the given view with GONE when a view Animation of the android.view.animation kind ends;
 * start and repeat do nothing.
 */
package com.obtetro.coloringbynumber.activity

import android.view.View
import android.view.animation.Animation

class HideViewAnimationListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
