/*
 * Lists gallery frame styles, showing each style's stroke drawable and highlighting the selected
 * one. Changing the selection redraws only the previous and the new position.
 */
package com.obtetro.coloringbynumber.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.paint.number.draw.wallpaper.R
import com.white.setting.module_widget.bean.WidgetGalleryFrameStyle

/**
 * 相册样式
 *
 */
class AdapterGalleryFrameStyle :
    BaseQuickAdapter<WidgetGalleryFrameStyle, BaseViewHolder>(R.layout.adapter_gallery_frame_style) {

    var curSelectPosition: Int = 0  //当前位置
        set(value) {
            val oldData = field
            field = value
            // Only -1 means no selection, so a change from -1 to 2 redraws just row 2.
            if (oldData != -1) {
                notifyItemChanged(oldData)
            }
            if (value != -1) {
                notifyItemChanged(value)
            }
        }

    override fun convert(holder: BaseViewHolder, item: WidgetGalleryFrameStyle) {
        holder.setImageResource(R.id.ivBg, item.strokeRes)
        // At position 0 the check icon stays hidden while the highlight below still shows, so the
        // first style is marked by the highlight alone.
        holder.setVisible(
            R.id.ivSelected,
            (curSelectPosition == holder.absoluteAdapterPosition)
                    && holder.absoluteAdapterPosition != 0
        )
        holder.setVisible(
            R.id.vSelected,
            curSelectPosition == holder.absoluteAdapterPosition
        )
    }

}
