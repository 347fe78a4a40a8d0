package com.obtetro.coloringbynumber.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtetro.coloringbynumber.adapter.AdapterSelectPaintColor
import com.obtetro.coloringbynumber.svg.SvgBlock

/**
 * The editor's palette: one row per colour of the picture, through AdapterSelectPaintColor. A tap
 * selects the colour and reports it to onColorSelected.
 */
class BaseColorListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var colorAdapter: AdapterSelectPaintColor? = null
        private set
    var onColorSelected: ((SvgBlock.SvgColorInfo2) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun setColorInfos(colorInfos: MutableList<SvgBlock.SvgColorInfo2>, toolType: Int) {
        val adapter = AdapterSelectPaintColor(colorInfos, toolType)
        adapter.setOnItemChildClickListener { _, _, position -> selectPosition(position) }
        colorAdapter = adapter
        setAdapter(adapter)
        // The first colour not yet finished starts selected.
        val first = colorInfos.indexOfFirst { it.paintCount < it.totalCount }
        if (first >= 0) selectPosition(first)
    }

    fun selectPosition(position: Int) {
        val adapter = colorAdapter ?: return
        val info = adapter.getItem(position) ?: return
        adapter.setBeforeSelectedPosition(adapter.selectedPosition)
        adapter.setSelectedPosition(position)
        adapter.setClickPathId(info.colorId)
        adapter.notifyDataSetChanged()
        onColorSelected?.invoke(info)
    }

    /**
     * Called after a region of colorId was painted; the row's ring and, once full, its dismiss
     * animation follow.
     */
    fun updatePaintCount(colorId: Int, paintCount: Int) {
        val adapter = colorAdapter ?: return
        val position = adapter.data.indexOfFirst { it.colorId == colorId }
        if (position >= 0) {
            adapter.data[position].paintCount = paintCount
            adapter.notifyItemChanged(position)
        }
    }

    fun setBrushMode(brushMode: Boolean) {
        colorAdapter?.setBrushMode(brushMode)
    }
}
