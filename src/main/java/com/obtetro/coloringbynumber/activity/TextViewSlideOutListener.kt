/*
 * Shows the text view while its slide animation runs, then hides it and sets its translationY to
 * the given value, leaving it at that offset.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

class TextViewSlideOutListener(private val textView: TextView, private val translationY:Int) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        textView.visibility = View.VISIBLE
        super.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        textView.translationY = translationY.toFloat()
        textView.visibility = View.GONE
    }
}
