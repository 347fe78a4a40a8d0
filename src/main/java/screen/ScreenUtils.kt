/*
 * Reads the configuration through Resources.getSystem on every call, so answers follow the system
 * configuration rather than the app's resources. Width and item size come from ScreenSize.
 */
package screen

import android.content.res.Configuration
import android.content.res.Resources
import com.obtetro.coloringbynumber.ScreenSize

/**
 * The kind of screen the app runs on, from the system configuration, and its width.
 */
object ScreenUtils {
    /**
     * Computed on each call, so a changed system configuration is picked up without caching.
     */
    private val configuration: Configuration get() = Resources.getSystem().configuration

    val screenWidth: Int get() = ScreenSize.screenWidth

    fun screenWidth(): Int = screenWidth

    // LARGE and XLARGE size classes count as tablets
    fun isTablet(): Boolean =
        (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    fun isPad(): Boolean = isTablet()

    /**
     * A smallest width of 320dp counts as small; 360dp does not.
     */
    fun isSmallScreen(): Boolean = configuration.smallestScreenWidthDp < 360

    // Colouring effects are left out on small screens
    fun isEffectDisabled(): Boolean = isSmallScreen()

    // Background cells share the two-column grid
    fun getBgItemSize(): Int = ScreenSize.itemWidth
}
