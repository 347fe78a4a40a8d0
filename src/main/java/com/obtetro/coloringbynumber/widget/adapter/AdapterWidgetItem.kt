/*
 * Binds widget template tiles whose style depends on the mCurType passed at construction. Types 1,
 * 2 and 3 are handled, and any other value sets only the tile size. In each type, an item whose
 * packageId is "0" becomes a custom tile with an icon, a label, a label colour and a gradient
 * background. Every other item shows its own drawableId, with the icon and label toggled off.
 */
package com.obtetro.coloringbynumber.widget.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obtetro.coloringbynumber.widget.bean.BeanWidgetData
import com.paint.number.draw.wallpaper.R
import screen.ScreenInfo

/**
 * mCurType is fixed for the adapter's lifetime, so every row goes through the same branch of the
 * when.
 */
class AdapterWidgetItem(private val mCurType: Int) :
    BaseQuickAdapter<BeanWidgetData, BaseViewHolder>(R.layout.adapter_widget_item) {
    override fun convert(holder: BaseViewHolder, item: BeanWidgetData) {
        // Every bind forces the image to a square whose sides are both ScreenInfo.itemSize(),
        // which keeps all tiles equal in size.
        val image = holder.getView<View>(R.id.adapter_widget_img)
        val params = image.layoutParams
        params.width = ScreenInfo.itemSize()
        params.height = ScreenInfo.itemSize()
        image.layoutParams = params

        when (mCurType) {
            1 -> {
                // The custom tile sets icon, text, colour and background together. The else branch
                // resets icon and label visibility because a recycled holder may still carry the
                // custom overlay.
                if (item.packageId == "0") {
                    holder.setGone(R.id.adapter_widget_icon, true)
                    holder.setGone(R.id.adapter_widget_tv, true)
                    holder.setImageResource(R.id.adapter_widget_icon, R.drawable.icon_time)
                    holder.setText(
                        R.id.adapter_widget_tv,
                        mContext.getString(R.string.custom_clock)
                    )
                    // The colour string is parsed as ARGB on every bind, and type 3 reuses the
                    // same value.
                    holder.setTextColor(R.id.adapter_widget_tv, Color.parseColor("#FFFF95AE"))
                    holder.setImageResource(
                        R.id.adapter_widget_img,
                        R.drawable.bg_gradient_color
                    )
                } else {
                    holder.setGone(R.id.adapter_widget_icon, false)
                    holder.setGone(R.id.adapter_widget_tv, false)
                    holder.setImageResource(R.id.adapter_widget_img, item.drawableId)
                }
            }

            2 -> {
                if (item.packageId == "0") {
                    holder.setGone(R.id.adapter_widget_icon, true)
                    holder.setGone(R.id.adapter_widget_tv, true)
                    // Type 2 differs from type 1 only in its date icon, calendar text, label
                    // colour and green gradient.
                    holder.setImageResource(R.id.adapter_widget_icon, R.drawable.icon_date)
                    holder.setText(
                        R.id.adapter_widget_tv,
                        mContext.getString(R.string.custom_calendar)
                    )
                    holder.setTextColor(R.id.adapter_widget_tv, Color.parseColor("#FF5BD27C"))
                    holder.setImageResource(
                        R.id.adapter_widget_img,
                        R.drawable.bg_gradient_color_green
                    )
                } else {
                    holder.setGone(R.id.adapter_widget_icon, false)
                    holder.setGone(R.id.adapter_widget_tv, false)
                    holder.setImageResource(R.id.adapter_widget_img, item.drawableId)
                }
            }

            3 -> {
                if (item.packageId == "0") {
                    holder.setGone(R.id.adapter_widget_icon, true)
                    holder.setGone(R.id.adapter_widget_tv, true)
                    // Type 3 reuses the time icon, label colour and gradient of type 1, and
                    // differs only in its custom_pic text.
                    holder.setImageResource(R.id.adapter_widget_icon, R.drawable.icon_time)
                    holder.setText(
                        R.id.adapter_widget_tv,
                        mContext.getString(R.string.custom_pic)
                    )
                    holder.setTextColor(R.id.adapter_widget_tv, Color.parseColor("#FFFF95AE"))
                    holder.setImageResource(
                        R.id.adapter_widget_img,
                        R.drawable.bg_gradient_color
                    )
                } else {
                    holder.setGone(R.id.adapter_widget_icon, false)
                    holder.setGone(R.id.adapter_widget_tv, false)
                    holder.setImageResource(R.id.adapter_widget_img, item.drawableId)
                }
            }
        }
    }
}
