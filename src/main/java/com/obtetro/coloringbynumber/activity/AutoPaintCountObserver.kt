/*
 * Delegate for the auto-paint count: after every assignment it redraws the paint tools bar from
 * mPaintToolsBinding and keeps the stored AppInfoPrefs counter in step. Null bindings make the
 * view updates no-ops.
 */
package com.obtetro.coloringbynumber.activity

import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.setVisibleOrGone
import com.paint.number.draw.wallpaper.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AutoPaintCountObserver(initialValue: Int, private val activity: ColoringActivity) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Int,
        newValue: Int,
    ) {
        // 填充数量变化
        with(AppInfoPrefs) {
            val count = newValue
            val old = oldValue
            // Subscribers see the unlimited icon instead of a number, and the stored counter is
            // left untouched.
            if (isSubStatusActive()) {
                activity.mPaintToolsBinding?.tvAutoNum?.setVisibleOrGone(false)
                activity.mPaintToolsBinding?.ivAutoPaintsUnLimited?.setVisibleOrGone(true)
            } else {
                activity.mPaintToolsBinding?.tvAutoNum?.setVisibleOrGone(true)
                activity.mPaintToolsBinding?.ivAutoPaintsUnLimited?.setVisibleOrGone(false)

                if (count > 0) {
                    activity.mPaintToolsBinding?.tvAutoNum?.text = "$count"
                    // Only a drop lowers the stored counter, and by exactly one: old 3, new 2,
                    // stored 3 gives stored 2; old 5, new 2 also subtracts just one.
                    if (old > count && mPaintColorAutoCount > 0) {
                        mPaintColorAutoCount = mPaintColorAutoCount - 1
                    }

                } else {
                    // 显示广告提示文字
                    if (old > count && mPaintColorAutoCount > 0) {
                        mPaintColorAutoCount = mPaintColorAutoCount - 1
                    }
                    // At zero or below, with ads enabled the label shows the color_ad_tag text and
                    // a reward location is logged; otherwise it shows the zero string.
                    if (AdsActivityManager.isAdEnabled()) {
                        AnalyticsEvents.logRewardLocation2("hint_2")
                        activity.mPaintToolsBinding?.tvAutoNum?.text =
                            activity.getString(R.string.color_ad_tag)
                    } else {
                        activity.mPaintToolsBinding?.tvAutoNum?.text = activity.getString(R.string.zero)
                    }
                }
            }
        }
    }
}
