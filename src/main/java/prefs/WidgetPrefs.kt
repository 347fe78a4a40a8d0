/*
 * All values live in one private SharedPreferences file, widget_prefs. Each save uses apply, which
 * updates memory at once and writes the file in the background. Each getter returns its default
 * when the key was never saved.
 */
package prefs

import android.content.Context

/**
 * The widget settings that ActivityWidgetConfig applies, read back by the widget providers and
 * WidgetForegroundService.
 */
object WidgetPrefs {
    private fun sp(context: Context) = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE)

    /** The album pictures, one comma-joined string. */
    fun savePictureList(context: Context, paths: String) = sp(context).edit().putString("pic_paths", paths).apply()
    fun getPicPaths(context: Context): String? = sp(context).getString("pic_paths", null)

    /** The frame's asset path, e.g. "frame/0_l.png". */
    fun savePictureFrame(context: Context, path: String) = sp(context).edit().putString("frame_path", path).apply()
    fun getFramePath(context: Context): String? = sp(context).getString("frame_path", null)

    fun saveLoopTime(context: Context, time: Long) = sp(context).edit().putLong("loop_time", time).apply()
    /**
     * Reads the loop_time key that saveLoopTime writes, and returns 60000 until a time is saved.
     */
    fun getUpdateInterval(context: Context): Long = sp(context).getLong("loop_time", 60000L)

    /** The picture widget's id, -1 while none was placed. */
    fun saveWidgetId(context: Context, id: Int) = sp(context).edit().putInt("widget_id", id).apply()
    fun getWidgetId(context: Context): Int = sp(context).getInt("widget_id", -1)

    /** One kind's config as JSON; type is "clock", "calendar" or "picture". */
    fun saveConfig(context: Context, type: String, json: String) = sp(context).edit().putString("config_$type", json).apply()
    /**
     * Keys are config_ plus the kind, for example config_clock. null means the kind was never
     * applied, which buildRemoteViews treats as nothing to draw.
     */
    fun getConfig(context: Context, type: String): String? = sp(context).getString("config_$type", null)
}
