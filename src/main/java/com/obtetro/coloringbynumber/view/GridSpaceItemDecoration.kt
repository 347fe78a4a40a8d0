package com.obtetro.coloringbynumber.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gaps for a vertical grid or staggered grid of spanCount equal columns: edge on the left and
 * right sides, space between columns and between rows, top above the first row and bottom below
 * the last. Full-width items such as headers get none.
 */
open class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val edge: Int,
    private val top: Int,
    private val space: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = when (val lp = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> if (lp.spanSize == spanCount) return else lp.spanIndex
            is StaggeredGridLayoutManager.LayoutParams -> if (lp.isFullSpan) return else lp.spanIndex
            else -> return
        }
        val position = parent.getChildAdapterPosition(view)
        // Each column gives up the same width: (2 * edge + (spanCount - 1) * space) / spanCount.
        val share = (2 * edge + (spanCount - 1) * space) / spanCount
        outRect.left = edge + column * (space - share)
        outRect.right = share - outRect.left
        outRect.top = if (position < spanCount) top else 0
        outRect.bottom = if (position >= state.itemCount - spanCount) bottom else space
    }
}
