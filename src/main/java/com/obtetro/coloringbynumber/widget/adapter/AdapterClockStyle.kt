/*
 * Lists clock styles as drawable resource IDs and shows a marker on the row whose layout position
 * equals curSelectPosition.
 */
package com.obtetro.coloringbynumber.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.paint.number.draw.wallpaper.R

class AdapterClockStyle : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.adapter_clock_style) {
    /**
     * Redraws only the old and new rows, and a negative value skips its redraw. The second check
     * reads the property back, which already holds the new value.
     */
    var curSelectPosition: Int = 0
        set(value) {
            val oldPosition = field
            field = value
            if (oldPosition > -1){
                notifyItemChanged(oldPosition)
            }
            if (curSelectPosition > -1){
                notifyItemChanged(curSelectPosition)
            }
        }
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.adapter_clock_style_bg,item)
        holder.setGone(R.id.adapter_clock_style_sel,curSelectPosition == holder.layoutPosition)
    }
}
