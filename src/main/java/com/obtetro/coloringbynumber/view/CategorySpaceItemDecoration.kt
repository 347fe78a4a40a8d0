package com.obtetro.coloringbynumber.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps for a horizontal grid of spanCount rows (filled column by column): edge before the first
 * and after the last column, space between columns, rowSpace between rows.
 */
class CategorySpaceItemDecoration(
    private val spanCount: Int,
    private val space: Int,
    private val edge: Int,
    private val rowSpace: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position / spanCount
        val lastColumn = (state.itemCount - 1) / spanCount
        outRect.set(
            if (column == 0) edge else 0,
            if (position % spanCount == 0) 0 else rowSpace,
            if (column == lastColumn) edge else space,
            0
        )
    }
}
