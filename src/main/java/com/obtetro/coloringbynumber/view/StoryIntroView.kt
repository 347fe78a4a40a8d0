/*
 * A full text view that shows a story's intro text in white on a dark veil and hides itself on the
 * first tap.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.obtetro.coloringbynumber.database.ThemeBean

/**
 * Intro of a story shown over its page on the first visit: the intro text on a dark veil; a tap
 * hides it.
 */
class StoryIntroView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        // 0xCC alpha is black at about 80% opacity; toInt is needed because the literal is a Long
        // beyond Int's range.
        setBackgroundColor(0xCC000000.toInt())
        // GONE also frees the space and stops taking touches; nothing in this view shows it again.
        setOnClickListener { visibility = GONE }
    }

    fun setData(themeBean: ThemeBean) {
        // A theme with no extra data or no intro sets null text, which shows as empty.
        text = themeBean.extra?.intro?.text
    }
}
