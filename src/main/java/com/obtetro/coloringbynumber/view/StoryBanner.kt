/*
 * Image view that holds a StoryCover. Binding the cover and loading its image are separate calls,
 * and a tap opens the theme of the cover's first banner.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.obtetro.coloringbynumber.activity.themeActivity.ThemeActivity
import com.obtetro.coloringbynumber.jsonBean.StoryCover

/**
 * Banner over the story list showing the story cover's first banner; a tap opens its theme.
 */
class StoryBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var storyCover: StoryCover? = null

    init {
        scaleType = ScaleType.CENTER_CROP
        // The cover is read at tap time, so the tap follows the latest bindData; a missing cover,
        // an empty banner list or a null theme URL makes the tap do nothing.
        setOnClickListener { storyCover?.banners?.firstOrNull()?.themeUrl?.let { ThemeActivity.launch(context, it) } }
    }

    fun bindData(storyCover: StoryCover) {
        // Only stores the cover; the picture changes when loadImg is called.
        this.storyCover = storyCover
    }

    fun loadImg() {
        // Call after bindData, because the URL is read from the stored cover.
        Glide.with(this).load(storyCover?.banners?.firstOrNull()?.bannerUrl).into(this)
    }
}
