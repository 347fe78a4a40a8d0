/*
 * Keeps the last reported state, so subclasses get onStateChanged only when a new offset maps to a
 * different state than before.
 */
package com.obtetro.coloringbynumber.fragment.calendarFragment

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns AppBarLayout offsets into EXPANDED, COLLAPSED or IDLE, and reports only changes of state.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Starting as IDLE means a first offset partway through scrolling reports nothing until the
     * bar reaches either end.
     */
    private var mCurrentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            // With totalScrollRange 300, offset -300 gives COLLAPSED, -120 gives IDLE, and 0 gives
            // EXPANDED.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != mCurrentState) {
            mCurrentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
