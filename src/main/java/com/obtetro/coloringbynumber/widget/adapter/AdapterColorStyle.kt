/*
 * Lists color choices, each item being a color int drawn in a rounded swatch, with a marker on the
 * selected row. Changing the selection redraws just the old and new rows.
 */
package com.obtetro.coloringbynumber.widget.adapter

import com.base.module.tools.model_base.tools.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obtetro.coloringbynumber.widget.view.ColorOrCornerView
import com.paint.number.draw.wallpaper.R

class AdapterColorStyle : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.adapter_color_style) {
    var curSelectPosition: Int = 0
        set(value) {
            // Moving from 1 to 4 redraws rows 1 and 4; starting at 0 marks the first color before
            // any choice is made.
            val oldPosition = field
            field = value
            if (oldPosition > -1) {
                notifyItemChanged(oldPosition)
            }
            if (curSelectPosition > -1) {
                notifyItemChanged(curSelectPosition)
            }
        }

    override fun convert(holder: BaseViewHolder, item: Int) {
        // The 10dp radius is converted to pixels and set on every bind, before the color is
        // applied.
        holder.getView<ColorOrCornerView>(R.id.adapter_color_show_color_view)
            .setSettingRoundCorner(dpToPx(10f))
        holder.getView<ColorOrCornerView>(R.id.adapter_color_show_color_view).setColor(item)
        holder.setGone(R.id.adapter_color_sel_icon, curSelectPosition == holder.layoutPosition)
    }

}
