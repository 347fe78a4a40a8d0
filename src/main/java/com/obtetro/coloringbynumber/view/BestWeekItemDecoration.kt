package com.obtetro.coloringbynumber.view

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps around the best-week cards; until today's vote is cast the last card keeps room
 * below it for the vote buttons.
 */
class BestWeekItemDecoration(private var dataSize: Int) : RecyclerView.ItemDecoration() {
    private var vote = false
    private val gap = (8 * Resources.getSystem().displayMetrics.density).toInt()

    fun setDataSize(dataSize: Int) {
        this.dataSize = dataSize
    }

    fun setVote(vote: Boolean) {
        this.vote = vote
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == dataSize - 1
        outRect.set(gap / 2, gap / 2, gap / 2, if (last && !vote) gap * 8 else gap / 2)
    }
}
