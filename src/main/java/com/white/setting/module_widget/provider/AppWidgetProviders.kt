/*
 * Three AppWidgetProvider subclasses differ only in the kind string they pass to the base class.
 * On every update, the base rebuilds the given widget ids through WidgetUtils.updateWidgets. The
 * picture provider also records one widget id in WidgetPrefs before that rebuild.
 */
package com.white.setting.module_widget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.white.setting.module_widget.utils.WidgetUtils
import prefs.WidgetPrefs

/**
 * The home-screen widgets. Each shows what ActivityWidgetConfig last applied for its kind; a tap
 * opens SplashActivity, looked up by name as WidgetForegroundService does.
 */
abstract class BaseAppWidgetProvider(private val type: String) : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        WidgetUtils.updateWidgets(context, type, appWidgetIds, Class.forName("com.obtetro.coloringbynumber.SplashActivity"))
    }
}

class ClockAppWidgetProvider : BaseAppWidgetProvider("clock")

class CalendarAppWidgetProvider : BaseAppWidgetProvider("calendar")

/** Keeps its widget id for WidgetForegroundService, which loops the album pictures on it. */
class PictureAppWidgetProvider : BaseAppWidgetProvider("picture") {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Only the last id of this update is kept, so with several picture widgets the stored id
        // is the last one in the array. An empty array saves nothing.
        appWidgetIds.lastOrNull()?.let { WidgetPrefs.saveWidgetId(context, it) }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}
