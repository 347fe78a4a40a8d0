/*
 * inflateViews builds the RemoteViews from widget_theme_picture and binds an optional preview.
 * updateContent records the frame bitmap read from the assets, and applyStyle records the picture
 * rounded to the configured corner. Each change is reapplied to a bound preview, while the click
 * intent is only recorded.
 */
package com.white.setting.module_widget.widgetconfig

import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.RemoteViews
import com.white.setting.module_widget.R
import com.white.setting.module_widget.bean.WidgetPictureConfig
import com.white.setting.module_widget.utils.WidgetUtils
import com.white.setting.module_widget.widgetconfig.base.BasePictureWidgetConfig

/**
 * The picture widget: a picture with a frame from the assets on top. Every change goes to the
 * RemoteViews and, while a preview View is bound, is reapplied to it. Fields are lateinit because
 * the base init calls the overrides first.
 */
class PictureViewWidgetConfig(mContext: Context, view: View? = null, configInfo: WidgetPictureConfig) :
    BasePictureWidgetConfig(mContext, view, configInfo) {
    private lateinit var context: Context
    private lateinit var mView: View

    /** The frame, pictureFrameString, is an asset path; an empty one clears the frame. */
    override fun updateContent() {
        // Any failure, such as an empty or missing asset path, is caught and gives null, which
        // clears the frame image. use closes the stream.
        val frame = runCatching { context.assets.open(pictureConfig.pictureFrameString).use(BitmapFactory::decodeStream) }.getOrNull()
        mRemoteViews.setImageViewBitmap(R.id.ivPictureFrame, frame)
        show()
    }

    override fun applyStyle() {
        // roundBitmap gives null for a null or unreadable path, which clears the picture.
        mRemoteViews.setImageViewBitmap(R.id.ivPicture, WidgetUtils.roundBitmap(pictureConfig.pictureString, pictureConfig.corner))
        show()
    }

    override fun setClickIntent(pendingIntent: PendingIntent) {
        // The frame view lies on top of the picture, so it is the one that takes the tap.
        mRemoteViews.setOnClickPendingIntent(R.id.ivPictureFrame, pendingIntent)
    }

    override fun bindViews(mContext: Context, view: View) {
        context = mContext
        mView = view
        show()
    }

    override fun inflateViews(mContext: Context, view: View?) {
        context = mContext
        mRemoteViews = RemoteViews(mContext.packageName, R.layout.widget_theme_picture)
        view?.let { bindViews(mContext, it) }
    }

    private fun show() {
        if (::mView.isInitialized) mRemoteViews.reapply(context, mView)
    }
}
