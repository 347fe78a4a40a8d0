package com.base.module.tools.model_base

import android.content.Context
import android.util.Log
import com.base.module.tools.model_base.tools.dpToPx
import dimens.DimenUtils

object ScreenParams {
    val minCount = 1
    val maxWidth = 2048
    val maxHeight = 2048
    val cacheSize = 4 * 1024 * 1024

    var scale = 1f

    var screenWidth = 0

    var screenHeight = 0

    var itemWidth = 0

    /**
     * Call this after BaseApp.init. Until then the screen and item sizes stay 0.
     */
    fun init() {
        screenWidth = BaseApp.mBaseApp.resources.displayMetrics.widthPixels
        screenHeight = BaseApp.mBaseApp.resources.displayMetrics.heightPixels
        // For example, at density 3 on a 1080 px wide screen the spacings are 42 and 45, so
        // itemWidth is (1080 - 129) / 2 = 475 after truncation.
        val spaceH = dpToPx(14f)
        val colSpace = dpToPx(15f)
        // Half of the screen width left after the side spacing and the gap between items
        itemWidth = ((screenWidth - (spaceH * 2 + colSpace)) / 2f).toInt()

        Log.i("TemplateSize", "screenDw = $screenWidth  screenDh = $screenHeight")
    }

    fun getStatusBarHeight(context: Context): Int {
        return DimenUtils.getDimensionPixelSize(context, "status_bar_height")
    }
}
