/*
 * Base for clock widget helpers. Construction stores the shared clock config, calls inflateViews,
 * then refreshes content and layout. Unlike the calendar base, the initial refresh never calls
 * applyStyle, so style is applied only when a caller invokes it.
 */
package com.white.setting.module_widget.widgetconfig.base

import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.white.setting.module_widget.bean.WidgetClockConfig

public abstract class BaseClockWidgetConfig(mContext: Context,
                                            view: View? = null,
                                            configInfo: WidgetClockConfig) {

    protected var  clockConfig:WidgetClockConfig
    protected lateinit var mRemoteViews: RemoteViews
    /**
     * Throws UninitializedPropertyAccessException if inflateViews never assigned mRemoteViews.
     */
    fun requireRemoteViews(): RemoteViews {
        return mRemoteViews
    }
    init {
        this.clockConfig = configInfo
        setup(mContext,view)
    }

    private fun setup(mContext: Context, view: View?) {
        inflateViews(mContext,view)
        refresh()

    }

    abstract fun updateContent()
    abstract fun updateLayout()
    /**
     * setup and refresh are private here, so outside callers can re-render only through the
     * abstract hooks.
     */
    private fun refresh(){
        updateContent()
        updateLayout()
    }
    abstract fun applyStyle()

    abstract fun setClickIntent(pendingIntent: PendingIntent)
    abstract fun bindViews(mContext: Context, view: View)
    abstract fun inflateViews(mContext: Context, view: View?)
}
