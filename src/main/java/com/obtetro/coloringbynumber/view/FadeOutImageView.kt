package com.obtetro.coloringbynumber.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.appcompat.widget.AppCompatImageView
import com.obtetro.coloringbynumber.database.BannerBgColor

/**
 * Backdrop of the home banner: a top-to-bottom gradient that fades to the colours of the banner
 * page shown.
 */
class FadeOutImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.WHITE, Color.WHITE))
    private var startColor = Color.WHITE
    private var endColor = Color.WHITE
    private var animator: ValueAnimator? = null

    init {
        background = gradient
    }

    fun setGradientColors(start: String, end: String) {
        animator?.cancel()
        applyColors(Color.parseColor(start), Color.parseColor(end))
    }

    /**
     * Fades from the colours shown now to those of the page at position; a page without colours
     * leaves the backdrop as it is.
     */
    fun fadeToColor(colors: SparseArray<BannerBgColor>, position: Int) {
        val target = colors.get(position) ?: return
        val fromStart = startColor
        val fromEnd = endColor
        val toStart = Color.parseColor(target.startColor)
        val toEnd = Color.parseColor(target.endColor)
        val evaluator = ArgbEvaluator()
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300L).apply {
            addUpdateListener {
                val t = it.animatedFraction
                applyColors(evaluator.evaluate(t, fromStart, toStart) as Int, evaluator.evaluate(t, fromEnd, toEnd) as Int)
            }
            start()
        }
    }

    private fun applyColors(start: Int, end: Int) {
        startColor = start
        endColor = end
        gradient.colors = intArrayOf(start, end)
    }
}
