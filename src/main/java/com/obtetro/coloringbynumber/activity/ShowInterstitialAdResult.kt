package com.obtetro.coloringbynumber.activity

import android.widget.Toast
import com.paint.number.draw.wallpaper.R

/**
 * Handles an interstitial ad result: shows the ad-skipped toast for error code 502,
 * then invokes the optional [startLoad] callback with `false`.
 */
fun showInterstitialAdResult(errorCode: Int?, activity: ColoringActivity, startLoad: ((Boolean) -> Unit)?) {
    // A null code never matches, so no toast shows.
    if (errorCode == 502) {
        Toast.makeText(
            activity,
            R.string.ad_skipped_with_ad_token,
            Toast.LENGTH_SHORT
        ).show()
    }
    // Runs for every result, including 502 and null, always with false.
    startLoad?.invoke(false)
}
