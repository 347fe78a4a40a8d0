/*
 * Forwards each size to ScreenSize or ScreenTools. Screen width and status bar height sit in the
 * nested object.
 */
package screen

import com.base.module.tools.model_base.tools.ScreenTools
import com.obtetro.coloringbynumber.ScreenSize

/**
 * Sizes of the screen and its system bars.
 */
object ScreenInfo {
    fun getScreenHeight(): Int = ScreenSize.screenHeight

    fun getBottomBarHeight(): Int = ScreenTools.getNavigationBarHeight()

    /**
     * Written with its package because a bare ScreenUtils here means the nested object, which has
     * no isPad.
     */
    fun isPad(): Boolean = screen.ScreenUtils.isPad()

    // Widget cells share the two-column grid
    fun itemSize(): Int = ScreenSize.itemWidth

    object ScreenUtils {
        fun getScreenWidth(): Int = ScreenSize.screenWidth

        fun getStatusBarHeight(): Int = ScreenTools.getStatusBarHeight()
    }
}
