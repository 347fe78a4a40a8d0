/*
 * Hides the surprise coloring layout, then shows the claim-prop popup anchored to the activity's
 * root view.
 */
package com.obtetro.coloringbynumber.activity

import android.view.View

internal fun ColoringActivity.hideSurpriseOverlay() {
    mSurpriseColoringBinding?.surpriseRootLayout?.visibility = View.GONE
    // With no root view there is no anchor, so the popup is skipped.
    val root = mBinding?.root ?: return
    mPopupClaimProp.showPopup(root, "suprise_overlay")
}
