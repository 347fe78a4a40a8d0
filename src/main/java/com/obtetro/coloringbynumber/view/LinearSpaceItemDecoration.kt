package com.obtetro.coloringbynumber.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps for a list laid out in orientation (RecyclerView.HORIZONTAL or VERTICAL): edge before the
 * first and after the last item, space between items.
 */
class LinearSpaceItemDecoration(
    private val orientation: Int,
    private val space: Int,
    private val edge: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val start = if (position == 0) edge else space
        val end = if (position == state.itemCount - 1) edge else 0
        if (orientation == RecyclerView.HORIZONTAL) outRect.set(start, 0, end, 0) else outRect.set(0, start, 0, end)
    }
}
