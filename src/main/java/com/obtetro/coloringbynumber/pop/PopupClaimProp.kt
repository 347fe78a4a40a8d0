/*
 * Full-screen popup that offers props, inflated from popup_prop_claim. showPopup records a
 * location and shows the popup centred, and the reward button passes that location to
 * AdsActivityManager.showRewardAds. The popup closes once the ad reports back, whether or not it
 * rewarded, and the close icon closes it without any ad.
 */
package com.obtetro.coloringbynumber.pop

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.PopupPropClaimBinding
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.paint.number.draw.wallpaper.R

/**
 * Offers one hint and one auto paint for a reward ad; onClaimed runs once the ad has rewarded.
 */
class PopupClaimProp(private val activity: Activity, private val onClaimed: () -> Unit) : PopupWindow(activity) {
    private val binding: PopupPropClaimBinding
    /**
     * Empty until showPopup sets it; read when the reward button is tapped.
     */
    private var location = ""

    init {
        // The transparent background lets the layout draw the whole window.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Covers the whole parent window.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // With a MATCH_PARENT size there is no outside area, and touches outside do not dismiss
        // the popup.
        isOutsideTouchable = false
        binding = PopupPropClaimBinding.bind(View.inflate(activity, R.layout.popup_prop_claim, null))
        // Fixed amounts: each claim gives one of each prop.
        binding.popupClaimHintNum.text = "+1"
        binding.popupClaimAutoNum.text = "+1"
        contentView = binding.root
        binding.popupClaimCloseIcon.setOnClickListener { dismiss() }
        binding.popupClaimGetRewardBtn.setOnClickListener {
            // location is read at tap time, so the latest showPopup value is used; onRewarded runs
            // when the ad flow ends.
            AdsActivityManager.showRewardAds(location, activity, onRewarded = { rewarded ->
                if (rewarded) onClaimed()
                dismiss()
            })
        }
    }

    fun showPopup(parent: View, location: String) {
        this.location = location
        // A second call while the popup is showing only updates location; the popup is never shown
        // twice.
        if (!isShowing) showAtLocation(parent, Gravity.CENTER, 0, 0)
    }
}
