package com.obtetro.coloringbynumber.tools

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Helper per nascondere Status Bar e Navigation Bar.
 */
object SystemBarHelper {

    @JvmStatic
    fun hideSystemBars(activity: Activity) {
        // With no window there is nothing to hide, so the call does nothing.
        val window = activity.window ?: return

        // Mantieni il contenuto protetto dalle insets
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Sfondo nero per le barre di sistema
        window.statusBarColor = 0xFF000000.toInt()
        window.navigationBarColor = 0xFF000000.toInt()

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // A swipe shows the bars briefly, after which they hide again by themselves.
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        controller.hide(
            WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
        )
    }
}
