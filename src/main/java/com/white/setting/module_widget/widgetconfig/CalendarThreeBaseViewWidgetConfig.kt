/*
 * Keeps all of the first calendar style's behaviour and answers only a different layoutId, from
 * which inflateViews builds the RemoteViews.
 */
package com.white.setting.module_widget.widgetconfig

import android.content.Context
import android.view.View
import com.white.setting.module_widget.R
import com.white.setting.module_widget.bean.WidgetCalendarConfig

/** The third calendar style, in its own layout. */
class CalendarThreeBaseViewWidgetConfig(mContext: Context, view: View? = null, configInfo: WidgetCalendarConfig) :
    CalendarOneBaseViewWidgetConfig(mContext, view, configInfo) {
    override val layoutId: Int get() = R.layout.widget_theme_three
}
