/*
 * inflateViews builds the RemoteViews from widget_theme_clock and binds an optional preview View.
 * updateContent then records the rounded background, updateLayout the text colour and applyStyle
 * the TextClock format. setClickIntent targets widget_root and is the only change not reapplied at
 * once.
 */
package com.white.setting.module_widget.widgetconfig

import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.white.setting.module_widget.R
import com.white.setting.module_widget.bean.WidgetClockConfig
import com.white.setting.module_widget.utils.WidgetUtils
import com.white.setting.module_widget.widgetconfig.base.BaseClockWidgetConfig

/**
 * The clock widget: its background picture and a TextClock. Every change goes to the RemoteViews
 * and, while a preview View is bound, is reapplied to it. Fields are lateinit because the base
 * init calls the overrides first.
 */
class ClockViewWidgetConfig(mContext: Context, view: View? = null, configInfo: WidgetClockConfig) :
    BaseClockWidgetConfig(mContext, view, configInfo) {
    private lateinit var context: Context
    private lateinit var mView: View

    override fun updateContent() {
        mRemoteViews.setImageViewBitmap(R.id.widget_bg, WidgetUtils.roundBitmap(clockConfig.settingBgPath, clockConfig.corner))
        show()
    }

    override fun updateLayout() {
        mRemoteViews.setTextColor(R.id.widget_tv, clockConfig.tvColor)
        show()
    }

    /** Style 0, 1 and 2 are the 24-hour, 12-hour and seconds formats. */
    override fun applyStyle() {
        // An index outside the array falls back to the first format; for example, style 3 or -1
        // shows HH:mm.
        val format = WidgetUtils.CLOCK_FORMATS.getOrElse(clockConfig.clockStyle) { WidgetUtils.CLOCK_FORMATS[0] }
        mRemoteViews.setCharSequence(R.id.widget_tv, "setFormat24Hour", format)
        // Both format setters get the same pattern, so the clock looks the same whether or not the
        // device uses 24-hour time.
        mRemoteViews.setCharSequence(R.id.widget_tv, "setFormat12Hour", format)
        show()
    }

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
        mRemoteViews = RemoteViews(mContext.packageName, R.layout.widget_theme_clock)
        view?.let { bindViews(mContext, it) }
    }

    private fun show() {
        // Does nothing until a preview is bound. After that, every recorded action runs again on
        // mView.
        if (::mView.isInitialized) mRemoteViews.reapply(context, mView)
    }
}
