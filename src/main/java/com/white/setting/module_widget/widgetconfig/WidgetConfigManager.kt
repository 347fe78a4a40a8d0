/*
 * Holds one shared config object per widget kind (clock, calendar, picture) and at most one view
 * helper per layout. Each setter writes a config field and then re-renders the helpers that show
 * it. buildRemoteViews then assembles the RemoteViews for a widget on demand. A helper must be
 * bound before buildRemoteViews asks for it, or the result is null. Helpers created by the bind
 * methods receive these same config objects, so later setter calls change what they render.
 */
package com.white.setting.module_widget.widgetconfig

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.white.setting.module_widget.bean.WidgetCalendarConfig
import com.white.setting.module_widget.bean.WidgetClockConfig
import com.white.setting.module_widget.bean.WidgetPictureConfig

public class WidgetConfigManager {
    /**
     * Activity opened when a widget is tapped; while it is null, buildRemoteViews attaches no
     * click intent.
     */
    var targetClass: Class<*>? = null
    /**
     * Builds an activity PendingIntent that records the widget kind under the widgetSource extra.
     * With FLAG_UPDATE_CURRENT, a later call with the same request code and class updates the
     * extra on the existing PendingIntent instead of making a new one. FLAG_IMMUTABLE stops the
     * receiver from filling in the intent.
     */
    private fun createPendingIntent(
        context: Context,
        requestCode: Int,
        clazz: Class<*>,
        source: String
    ): PendingIntent {
        val intent = Intent(context, clazz).apply {
            putExtra("widgetSource", source)
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }


    /**
     * Each helper stays null until its bind method is first called, and buildRemoteViews skips a
     * null helper.
     */
    private var clockView: ClockViewWidgetConfig? = null
    private var calendarOneView: CalendarOneBaseViewWidgetConfig? =
        null
    private var calendarTwoView: CalendarTwoBaseViewWidgetConfig? =
        null
    private var calendarThreeView: CalendarThreeBaseViewWidgetConfig? =
        null
    private var pictureView: PictureViewWidgetConfig? = null

    /**
     * Each config is passed by reference into the helpers of its kind, so the three calendar
     * helpers all read the single calendarConfig.
     */
    val clockConfig = WidgetClockConfig()
    val calendarConfig = WidgetCalendarConfig()
    val pictureConfig = WidgetPictureConfig()
    /**
     * Background and corner are content-level changes, so they call updateContent on every bound
     * calendar helper; any of the three layouts may be the one shown next.
     */
    fun updateCalendarBgPath(
        imgPath: String
    ) {
        calendarConfig.settingBgPath = imgPath
        calendarOneView?.updateContent()
        calendarTwoView?.updateContent()
        calendarThreeView?.updateContent()
    }

    fun updateClockBgPath(
        imgPath: String
    ) {
        clockConfig.settingBgPath = imgPath
        clockView?.updateContent()
    }

    fun updateCalendarCorner(
        corner: Float
    ) {
        calendarConfig.corner = corner
        calendarOneView?.updateContent()
        calendarTwoView?.updateContent()
        calendarThreeView?.updateContent()
    }

    /**
     * For the calendar helpers, text color is re-rendered through applyStyle, while the clock
     * setter below uses updateLayout instead.
     */
    fun updateCalendarTextColor(color: Int,
    ) {
        calendarConfig.tvColor = color
        calendarOneView?.applyStyle()
        calendarTwoView?.applyStyle()
        calendarThreeView?.applyStyle()

    }

    fun updateCalendarTvPosition(
        type: String
    ) {
        calendarConfig.tvPosition = type
        calendarOneView?.updateLayout()
        calendarTwoView?.updateLayout()
        calendarThreeView?.updateLayout()
    }
    /**
     * Only stores the style and refreshes no helper. The value decides which calendar helper
     * buildRemoteViews picks the next time it runs.
     */
    fun setCalendarStyle(
        style: Int,

    ) {
        calendarConfig.calendarStyle = style
    }


    fun updateClockTextColor(
        color: Int
    ) {
        clockConfig.tvColor = color
        clockView?.updateLayout()
    }
    /**
     * A clock style change goes through applyStyle, which the clock base never calls during its
     * own initial refresh.
     */
    fun setClockStyle(
        style: Int,

        ) {
        clockConfig.clockStyle = style
        clockView?.applyStyle()
    }

    /**
     * The main picture path is applied through applyStyle, while the frame path goes through
     * updateContent.
     */
    fun updatePicturePath(
        imgPath: String
    ) {
        pictureConfig.pictureString = imgPath
        pictureView?.applyStyle()
    }
    fun updatePictureFramePath(
        imgPath: String
    ) {
        pictureConfig.pictureFrameString = imgPath
        pictureView?.updateContent()
    }

    /**
     * The picture list and the loop time are only stored and trigger no refresh, so they reach the
     * widget only on a later re-render.
     */
    fun setPictureList(

        pic: List<String>
    ) {
        pictureConfig.pictureList = pic
    }

    fun setLoopTime(
        times: Long
    ) {
        pictureConfig.loopTime = times

    }

    /**
     * The first call builds the helper from this context and view. Later calls rebind the existing
     * helper to the new ones and keep the same config object. The other bind methods follow this
     * pattern.
     */
    fun bindCalendarOneView(mContext: Context, mView: View) {
        if (calendarOneView != null) {
            calendarOneView?.bindViews(mContext, mView)

        } else {
            calendarOneView = CalendarOneBaseViewWidgetConfig(
                mContext, mView, calendarConfig
            )
        }

    }

    fun bindCalendarThreeView(mContext: Context, mView: View) {
        if (calendarThreeView != null) {
            calendarThreeView?.bindViews(mContext, mView)
        } else {
            calendarThreeView = CalendarThreeBaseViewWidgetConfig(
                mContext, mView, calendarConfig
            )
        }
    }

    fun bindCalendarTwoView(mContext: Context, mView: View) {
        if (calendarTwoView != null) {
            calendarTwoView?.bindViews(mContext, mView)
        } else {
            calendarTwoView = CalendarTwoBaseViewWidgetConfig(
                mContext, mView, calendarConfig
            )
        }
    }

    fun bindClockView(mContext: Context, mView: View) {
        if (clockView != null) {
            clockView?.bindViews(mContext, mView)
        } else {
            clockView = ClockViewWidgetConfig(
                mContext, mView, clockConfig
            )
        }
    }

    fun bindPictureView(mContext: Context, mView: View) {
        if (pictureView != null) {
            pictureView?.bindViews(mContext, mView)
        } else {
            pictureView = PictureViewWidgetConfig(
                mContext, mView, pictureConfig
            )
        }
    }
    /**
     * Picks a helper by curShowType: clock, picture, or otherwise a calendar layout chosen by
     * calendarStyle, so style 2 gives calendarThreeView and style 0 or 7 gives calendarOneView.
     * Returns null if that helper was never bound. i serves as the PendingIntent request code, and
     * the source extra is clock, album or date.
     */
    fun buildRemoteViews(curShowType:String,mContext: Context, i: Int):RemoteViews?{
        var widgetRemoteView:RemoteViews? = null
        if(curShowType=="clock"){
            widgetRemoteView= clockView?.requireRemoteViews()
            targetClass?.let {
                val pendingIntent = createPendingIntent(mContext,i,it,"clock")
                clockView?.setClickIntent(pendingIntent)
            }
        }else if (curShowType == "picture") {
            widgetRemoteView= pictureView?.requireRemoteViews()
            targetClass?.let {
                val pendingIntent = createPendingIntent(mContext,i,it,"album")
                pictureView?.setClickIntent(pendingIntent)
            }
        }else{
            // Style 1 and 2 have their own layouts; any other style falls back to the first one
            when (calendarConfig.calendarStyle) {
                1 -> {
                    widgetRemoteView= calendarTwoView?.requireRemoteViews()
                    targetClass?.let {
                        val pendingIntent = createPendingIntent(mContext,i,it,"date")
                        calendarTwoView?.setClickIntent(pendingIntent)
                    }
                }
                2 -> {
                    widgetRemoteView = calendarThreeView?.requireRemoteViews()
                    targetClass?.let {
                        val pendingIntent = createPendingIntent(mContext,i,it,"date")
                        calendarThreeView?.setClickIntent(pendingIntent)
                    }
                }
                else -> {
                    widgetRemoteView= calendarOneView?.requireRemoteViews()
                    targetClass?.let {
                        val pendingIntent = createPendingIntent(mContext,i,it,"date")
                        calendarOneView?.setClickIntent(pendingIntent)
                    }
                }
            }
        }
        return widgetRemoteView
    }
}
