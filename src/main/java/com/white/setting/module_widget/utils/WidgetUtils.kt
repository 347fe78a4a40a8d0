/*
 * Keeps each widget kind's settings as JSON in WidgetPrefs and turns them back into RemoteViews.
 * saveWidgetConfig writes all three kinds. buildRemoteViews reads one kind into a fresh
 * WidgetConfigManager and draws it, and updateWidgets pushes the result to the given widget ids.
 * callWithSplashCheck finds the placed widgets of a kind, or asks to pin one, and then updates
 * them. Nothing is drawn for a kind until its JSON has been saved.
 */
package com.white.setting.module_widget.utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.google.gson.Gson
import com.base.module.tools.model_base.BaseApp
import com.white.setting.module_widget.R
import com.white.setting.module_widget.bean.WidgetCalendarConfig
import com.white.setting.module_widget.bean.WidgetClockConfig
import com.white.setting.module_widget.bean.WidgetPictureConfig
import com.white.setting.module_widget.provider.CalendarAppWidgetProvider
import com.white.setting.module_widget.provider.ClockAppWidgetProvider
import com.white.setting.module_widget.provider.PictureAppWidgetProvider
import com.white.setting.module_widget.widgetconfig.WidgetConfigManager
import prefs.WidgetPrefs

/**
 * Saves what ActivityWidgetConfig applies and rebuilds the home-screen widgets from it. The kinds
 * are "clock", "calendar" and "picture".
 */
object WidgetUtils {
    /** TextClock formats of clock styles 0, 1 and 2. */
    val CLOCK_FORMATS = arrayOf("HH:mm", "hh:mm", "HH:mm:ss")

    /**
     * Used to find the widgets placed for a kind. A kind missing from this map makes
     * callWithSplashCheck answer false.
     */
    private val providers = mapOf(
        "clock" to ClockAppWidgetProvider::class.java,
        "calendar" to CalendarAppWidgetProvider::class.java,
        "picture" to PictureAppWidgetProvider::class.java
    )

    /** The picture at path, cut to a 170dp square with the given corner radius; null if unreadable. */
    fun roundBitmap(path: String?, corner: Float): Bitmap? {
        // A null path and a file that BitmapFactory cannot decode both give null.
        val source = BitmapFactory.decodeFile(path ?: return null) ?: return null
        // Glide's BitmapPoolAdapter keeps no bitmaps, so each transform allocates new ones.
        val pool = BitmapPoolAdapter()
        val size = dpToPx(170f)
        // The picture is cropped to fill the square first and then rounded. The radius is
        // truncated and kept at 1 or more; for example, a corner of 12.7 gives 12 and 0.4 gives 1.
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, source, size, size), corner.toInt().coerceAtLeast(1))
    }

    fun saveWidgetConfig(manager: WidgetConfigManager) {
        val context = BaseApp.appContext()
        // Every call overwrites all three kinds with the manager's current configs.
        WidgetPrefs.saveConfig(context, "clock", Gson().toJson(manager.clockConfig))
        WidgetPrefs.saveConfig(context, "calendar", Gson().toJson(manager.calendarConfig))
        WidgetPrefs.saveConfig(context, "picture", Gson().toJson(manager.pictureConfig))
    }

    /**
     * The saved config of that kind drawn through a WidgetConfigManager; a tap opens target with
     * the widget's source. Null while nothing was saved.
     */
    fun buildRemoteViews(context: Context, type: String, widgetId: Int, target: Class<*>): RemoteViews? {
        val json = WidgetPrefs.getConfig(context, type) ?: return null
        // A new manager is made per call, so nothing from an earlier widget carries over. The
        // target is set before any view is bound.
        val manager = WidgetConfigManager().apply { targetClass = target }
        // Any kind other than clock and picture, including an unknown one, is read as calendar
        // JSON.
        when (type) {
            "clock" -> Gson().fromJson(json, WidgetClockConfig::class.java).let {
                manager.bindClockView(context, View.inflate(context, R.layout.widget_theme_clock, null))
                manager.setClockStyle(it.clockStyle)
                manager.updateClockTextColor(it.tvColor)
                // When no background path was saved, this call is skipped.
                it.settingBgPath?.let(manager::updateClockBgPath)
            }
            "picture" -> Gson().fromJson(json, WidgetPictureConfig::class.java).let {
                manager.bindPictureView(context, View.inflate(context, R.layout.widget_theme_picture, null))
                manager.updatePictureFramePath(it.pictureFrameString)
                manager.updatePicturePath(it.pictureString)
            }
            else -> Gson().fromJson(json, WidgetCalendarConfig::class.java).let {
                // The style is set before binding and also picks the layout: 1 gives
                // widget_theme_two, 2 gives widget_theme_three, and any other value gives
                // widget_theme_one.
                manager.setCalendarStyle(it.calendarStyle)
                when (it.calendarStyle) {
                    1 -> manager.bindCalendarTwoView(context, View.inflate(context, R.layout.widget_theme_two, null))
                    2 -> manager.bindCalendarThreeView(context, View.inflate(context, R.layout.widget_theme_three, null))
                    else -> manager.bindCalendarOneView(context, View.inflate(context, R.layout.widget_theme_one, null))
                }
                manager.updateCalendarTextColor(it.tvColor)
                manager.updateCalendarTvPosition(it.tvPosition)
                manager.updateCalendarCorner(it.corner)
                it.settingBgPath?.let(manager::updateCalendarBgPath)
            }
        }
        return manager.buildRemoteViews(type, context, widgetId)
    }

    /** Puts the saved config of that kind on the given widgets. */
    fun updateWidgets(context: Context, type: String, widgetIds: IntArray, target: Class<*>) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Ids whose views come back null, because nothing is saved for the kind, are skipped and
        // keep what they showed.
        widgetIds.forEach { id -> buildRemoteViews(context, type, id, target)?.let { appWidgetManager.updateAppWidget(id, it) } }
    }

    /**
     * Updates the widgets of that kind already on the home screen, else asks the launcher to pin
     * one. callback gets false when neither can be done, so the user is shown how to add it.
     */
    fun callWithSplashCheck(type: String, context: Context, splashClass: Class<*>, callback: (Boolean) -> Unit) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, providers[type] ?: return callback(false))
        val ids = appWidgetManager.getAppWidgetIds(provider)
        updateWidgets(context, type, ids, splashClass)
        // A pin is only requested when no widget of the kind is placed, and only where pinning is
        // supported. If requestPinAppWidget returns false, the callback also gets false. With no
        // ids, updateWidgets above does nothing.
        callback(ids.isNotEmpty() || (appWidgetManager.isRequestPinAppWidgetSupported && appWidgetManager.requestPinAppWidget(provider, null, null)))
    }
}
