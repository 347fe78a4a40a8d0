package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text filled with a top-to-bottom gold gradient, as on the best-week vote badges.
 */
class GradientBestWeekTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        paint.shader = LinearGradient(0f, 0f, 0f, h.toFloat(), 0xFFFFC48B.toInt(), 0xFFD86027.toInt(), Shader.TileMode.CLAMP)
    }
}
