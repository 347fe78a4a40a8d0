package com.obtetro.coloringbynumber.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Splash loading bar (0..100): startLoading creeps towards 80 over 3 s while the app waits, and
 * updateProgress stops that and shows the value given.
 */
class CustomProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    private var loading: ObjectAnimator? = null

    fun startLoading() {
        loading?.cancel()
        loading = ObjectAnimator.ofInt(this, "progress", progress, 80).setDuration(3000).apply { start() }
    }

    fun updateProgress(value: Int) {
        loading?.cancel()
        progress = value
    }
}
