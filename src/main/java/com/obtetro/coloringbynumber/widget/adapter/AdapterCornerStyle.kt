/*
 * Lists corner-radius choices, drawing each item's radius on a sample view and marking the
 * selected row. Changing the selection redraws only the old and new rows.
 */
package com.obtetro.coloringbynumber.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obtetro.coloringbynumber.widget.view.ColorOrCornerView
import com.paint.number.draw.wallpaper.R

class AdapterCornerStyle : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.adapter_circularbead_style) {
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
        // The item is passed as a float with no dp conversion, so item 8 becomes a radius of 8f.
        holder.getView<ColorOrCornerView>(R.id.adapter_circularbead_radius).setSettingRoundCorner(item.toFloat())
        holder.setGone(R.id.adapter_circularbead_sel,curSelectPosition == holder.layoutPosition)
    }
}
