/*
 * inflateViews builds the RemoteViews from layoutId and, when given a preview View, binds it.
 * updateContent, updateLayout and applyStyle then record the rounded background, the text gravity
 * and the text colour as actions on it. A preview bound later through bindViews receives all the
 * actions recorded so far.
 */
package com.white.setting.module_widget.widgetconfig

import android.app.PendingIntent
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RemoteViews
import com.white.setting.module_widget.R
import com.white.setting.module_widget.bean.WidgetCalendarConfig
import com.white.setting.module_widget.bean.WidgetSettingConfig
import com.white.setting.module_widget.utils.WidgetUtils
import com.white.setting.module_widget.widgetconfig.base.BaseCalendarWidgetConfig

/**
 * The first calendar style: background picture and a date TextClock. The other styles only swap
 * the layout. Every change goes to the RemoteViews and, while a preview View is bound, is
 * reapplied to it. Fields are lateinit because the base init calls the overrides first.
 */
open class CalendarOneBaseViewWidgetConfig(mContext: Context, view: View? = null, configInfo: WidgetCalendarConfig) :
    BaseCalendarWidgetConfig(mContext, view, configInfo) {
    private lateinit var context: Context
    private lateinit var mView: View

    /**
     * This is a getter with no backing field, so a subclass override already answers while the
     * base init runs inflateViews.
     */
    protected open val layoutId: Int get() = R.layout.widget_theme_one

    override fun updateContent() {
        mRemoteViews.setImageViewBitmap(R.id.widget_bg, WidgetUtils.roundBitmap(calendarConfig.settingBgPath, calendarConfig.corner))
        show()
    }

    override fun updateLayout() {
        val gravity = when (calendarConfig.tvPosition) {
            WidgetSettingConfig.TEXT_POSITION_LEFT -> Gravity.START or Gravity.CENTER_VERTICAL
            WidgetSettingConfig.TEXT_POSITION_RIGHT -> Gravity.END or Gravity.CENTER_VERTICAL
            else -> Gravity.CENTER
        }
        // RemoteViews calls setGravity by name on widget_tv when the views are applied.
        // TEXT_POSITION_LEFT and TEXT_POSITION_RIGHT give start or end gravity, and any other
        // value centres the text.
        mRemoteViews.setInt(R.id.widget_tv, "setGravity", gravity)
        show()
    }

    override fun applyStyle() {
        mRemoteViews.setTextColor(R.id.widget_tv, calendarConfig.tvColor)
        show()
    }

    /**
     * This is only recorded; it is not reapplied now, so the preview gets it with the next change.
     */
    override fun setClickIntent(pendingIntent: PendingIntent) {
        mRemoteViews.setOnClickPendingIntent(R.id.widget_root, pendingIntent)
    }

    override fun bindViews(mContext: Context, view: View) {
        context = mContext
        mView = view
        show()
    }

    override fun inflateViews(mContext: Context, view: View?) {
        context = mContext
        mRemoteViews = RemoteViews(mContext.packageName, layoutId)
        view?.let { bindViews(mContext, it) }
    }

    private fun show() {
        // Does nothing before a preview is bound. Once bound, reapply runs every recorded action
        // on mView again, not only the newest.
        if (::mView.isInitialized) mRemoteViews.reapply(context, mView)
    }
}
