/*
 * One-shot layout listener that briefly scrolls the share screen to the bottom and back, as a
 * scroll hint. It does this at most once per fragment, tracked by hasShownScrollGuide.
 */
package com.obtetro.coloringbynumber.fragment

import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView

class ScrollGuideListener(
    private val view: TextView,
    private val fragment: ShareFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistering first means later layout passes do nothing, even when the guide is skipped
        // below.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (fragment.hasShownScrollGuide) return
        val scrollView = fragment.mScrollView
        if (scrollView != null) {
            scrollView.postDelayed({ scrollToBottomGuide(fragment) }, 550)
        }
    }

    private companion object {
        fun scrollToBottomGuide(fragment: ShareFragment) {
            val scrollView = fragment.mScrollView ?: return
            val container = scrollView.getChildAt(0) ?: return
            // Example: content height 1800 and scroll view height 1200 give 600. Content shorter
            // than the view gives 0, and the method returns without setting the flag.
            val maxScroll = (container.height - scrollView.height).coerceAtLeast(0)
            if (maxScroll <= 0) return
            fragment.hasShownScrollGuide = true
            scrollView.smoothScrollTo(0, maxScroll)
            // After another 550 ms it scrolls back to the top, posted on the fragment's handler.
            fragment.handler.postDelayed({ resetScroll(scrollView) }, 550)
        }

        fun resetScroll(scrollView: ScrollView) {
            scrollView.smoothScrollTo(0, 0)
        }
    }
}
