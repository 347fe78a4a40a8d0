/*
 * Shows a vertical list of rows, where each row is a list of BeanFreeColor drawn by the row view
 * adapterMainColor. A pick in any row goes through adapterListener. That listener stores the color
 * in curSelectColor, which redraws every row so each one can mark the current selection. It then
 * passes the color on to the outer FreeColorListener. submitList replaces the whole contents at
 * once.
 */
package com.obtetro.coloringbynumber.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.AdapterFreeColorListBinding
import com.obtetro.coloringbynumber.bean.BeanFreeColor
import i2.FreeColorListener

class AdapterFreeColorList(private val freeColorListener: FreeColorListener): RecyclerView.Adapter<AdapterFreeColorList.VH>() {
    private val data: MutableList<List<BeanFreeColor>> = ArrayList()

    /**
     * The setter rebinds all rows, because any row may hold or lose the selected color.
     */
    var curSelectColor = Color.parseColor("#ff4e4e")
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    private val adapterListener = object : FreeColorListener {
        override fun onColorPick(color: Int) {
            // The color is stored before the outer listener is called, so all rows already redraw
            // with the new selection.
            curSelectColor = color

            freeColorListener.onColorPick(color)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItems(): List<List<BeanFreeColor>> = data

    fun submitList(list: List<List<BeanFreeColor>>?) {
        // A null list clears the adapter and leaves it empty.
        data.clear()

        if (list != null) {
            data.addAll(list)
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // If the position is past the end of data, the holder keeps whatever it was bound to
        // before.
        val input = data.getOrNull(position) ?: return

        holder.binding.adapterMainColor.apply {

            mListener = adapterListener

            setColors(input)

            setSelectedColor(curSelectColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {

        return VH(
            AdapterFreeColorListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class VH(val binding: AdapterFreeColorListBinding) : RecyclerView.ViewHolder(binding.root)
}
