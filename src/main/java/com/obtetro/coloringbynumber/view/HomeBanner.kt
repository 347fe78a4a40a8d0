package com.obtetro.coloringbynumber.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Theme banner of the home header: one page per item, snapping, turned to the next page (after
 * the last, back to the first) every interval given to startAutoTurn. While a finger is on it,
 * parentScrollView does not take the swipe.
 */
class HomeBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    var parentScrollView: HorizontalScrollView? = null
    private var interval = 0L
    private val turn = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            val current = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (count > 1) smoothScrollToPosition((current + 1) % count)
            postDelayed(this, interval)
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
    }

    /** Turns the page every interval ms from now on. */
    fun startAutoTurn(interval: Long) {
        this.interval = interval
        removeCallbacks(turn)
        postDelayed(turn, interval)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        parentScrollView?.requestDisallowInterceptTouchEvent(e.actionMasked != MotionEvent.ACTION_UP)
        return super.onInterceptTouchEvent(e)
    }
}
