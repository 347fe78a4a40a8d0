/*
 * Process-wide screen and grid measurements. init reads the display metrics and derives a square
 * item size for a two-column grid. Many aliases expose the same numbers to Kotlin and Java
 * callers.
 */
package com.obtetro.coloringbynumber

import android.content.Context
import android.util.Log
import com.base.module.tools.model_base.BaseApp
import com.base.module.tools.model_base.tools.ScreenTools
import com.base.module.tools.model_base.tools.dpToPx

object ScreenSize {
    val minCount = 1
    val maxWidth = 2048
    val maxHeight = 2048
    /**
     * 4 MiB in bytes: 4 × 1024 × 1024 = 4194304.
     */
    val cacheSize = 4 * 1024 * 1024

    var scale = 1f

    @JvmField var screenWidth = 0

    var screenHeight = 0

    @JvmField var itemWidth = 0

    // Cells are square; width and height are the whole screen's, as are WIDTH and HEIGHT.
    @JvmField var itemHeight = 0
    /**
     * These are getters, not stored copies, so they follow itemWidth after every init.
     */
    val templateItemSize get() = itemWidth
    val thumbnailWidth get() = itemWidth
    val thumbnailHeight get() = itemWidth
    @JvmField var width = 0
    val height get() = screenHeight
    @JvmField var WIDTH = 0
    @JvmField var HEIGHT = 0

    // Two columns of items, as itemWidth assumes
    val spanCount = 2
    @JvmField val columnCount = 2
    @JvmField val gridColumns = 2

    // Templates read from the database per page
    @JvmField val screenType = 30

    // queryUserWork ignores its limit
    val workQueryFlag = -1

    // ThemeActivity refreshes its themes once when this is set
    @JvmField var needRefreshTheme = false

    /**
     * Call this after BaseApp.init. Until then the screen and item sizes stay 0.
     */
    fun init(context: Context = BaseApp.mBaseApp) {
        // widthPixels follows the current orientation, so calling init in landscape gives
        // landscape sizes.
        screenWidth = context.resources.displayMetrics.widthPixels
        screenHeight = context.resources.displayMetrics.heightPixels
        // For example, at density 3 on a 1080 px wide screen the spacings are 42 and 45, so
        // itemWidth is (1080 - 129) / 2 = 475 after truncation.
        val spaceH = dpToPx(14f)
        val colSpace = dpToPx(15f)
        // Half of the screen width left after the side spacing and the gap between items
        itemWidth = ((screenWidth - (spaceH * 2 + colSpace)) / 2f).toInt()
        itemHeight = itemWidth
        width = screenWidth
        WIDTH = screenWidth
        HEIGHT = screenHeight

        Log.i("TemplateSize", "screenDw = $screenWidth  screenDh = $screenHeight")
    }

    fun getStatusBarHeight(context: Context): Int {
        return ScreenTools.getStatusBarHeight()
    }

    /**
     * Sizes again from the current configuration, e.g. after a rotation.
     */
    @JvmStatic
    fun refresh(context: Context) {
        // Runs init again with the given context, overwriting every size field.
        init(context)
    }
}
