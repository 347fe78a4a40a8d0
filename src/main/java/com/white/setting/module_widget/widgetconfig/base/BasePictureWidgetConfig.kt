/*
 * Base for picture widget helpers. Construction stores the shared picture config, inflates through
 * the subclass, and then refreshes. Both hooks and inflateViews run inside the base constructor,
 * ahead of subclass property initializers.
 */
package com.white.setting.module_widget.widgetconfig.base

import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.white.setting.module_widget.bean.WidgetPictureConfig

public abstract class BasePictureWidgetConfig (
    mContext: Context,
    view: View? = null,
    configInfo: WidgetPictureConfig
) {
    protected var pictureConfig: WidgetPictureConfig

    protected lateinit var mRemoteViews: RemoteViews
    fun requireRemoteViews(): RemoteViews {
        return mRemoteViews
    }

    init {
        this.pictureConfig = configInfo
        setup(mContext, view)
    }

    fun setup(mContext: Context, view: View?) {
        inflateViews(mContext, view)
        refresh()

    }
    abstract fun updateContent()
    /**
     * Applies style before content, the reverse of the calendar base's content-first order, and
     * has no layout step.
     */
    fun refresh() {
        applyStyle()
        updateContent()
    }

    abstract fun applyStyle()

    abstract fun setClickIntent(pendingIntent: PendingIntent)
    abstract fun bindViews(mContext: Context, view: View)
    abstract fun inflateViews(mContext: Context, view: View?)
}
