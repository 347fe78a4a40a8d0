/*
 * Lists calendar styles as drawable resource IDs and shows a marker on the row whose layout
 * position equals curSelectPosition.
 */
package com.obtetro.coloringbynumber.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.paint.number.draw.wallpaper.R

class AdapterCalendarStyle : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.adapter_calendar_style) {
    /**
     * Starts at 0, so the first style is marked before any choice is made. Moving from 0 to 2
     * redraws only rows 0 and 2, and a negative old or new value skips its redraw.
     */
    var curSelectPosition: Int = 0
        set(value) {
            val oldPosition = field
            field = value
            if (oldPosition > -1){
                notifyItemChanged(oldPosition)
            }
            if (value > -1){
                notifyItemChanged(value)
            }

        }

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.adapter_calendar_style_img,item)
        holder.setGone(R.id.adapter_calendar_sel_view,curSelectPosition == holder.layoutPosition)
    }
}
