/*
 * Base for calendar widget helpers. Construction stores the shared calendar config, inflates
 * through the subclass, and refreshes content, layout and style in that order. inflateViews must
 * assign mRemoteViews, or requireRemoteViews throws.
 */
package com.white.setting.module_widget.widgetconfig.base

import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.white.setting.module_widget.bean.WidgetCalendarConfig

abstract class BaseCalendarWidgetConfig ( mContext: Context,
                                                 view: View? = null,
                                                 configInfo: WidgetCalendarConfig) {
    protected var calendarConfig: WidgetCalendarConfig

    protected lateinit var mRemoteViews: RemoteViews
    fun requireRemoteViews(): RemoteViews {
        return mRemoteViews
    }

    /**
     * Runs during base construction, before subclass property initializers, so overrides called
     * from setup cannot rely on subclass fields.
     */
    init {
        this.calendarConfig = configInfo
        setup(mContext, view)
    }

    fun setup(mContext: Context, view: View?) {
        inflateViews(mContext, view)
        refresh()

    }
    abstract fun updateContent()
     abstract fun updateLayout()
    fun refresh() {
        updateContent()
        updateLayout()
        applyStyle()
    }

    abstract fun applyStyle()

    abstract fun setClickIntent(pendingIntent: PendingIntent)
    abstract fun bindViews(mContext: Context, view: View)
    abstract fun inflateViews(mContext: Context, view: View?)
}
