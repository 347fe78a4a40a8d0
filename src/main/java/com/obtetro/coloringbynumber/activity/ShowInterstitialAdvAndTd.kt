/*
 * Branches on the error code held in a shared reference. With no error, it asks AdsActivityManager
 * to show an interstitial under its cooldown and passes startLoad false on close or true when no
 * ad is shown. Otherwise, it runs the error handling on the main thread and logs the failure.
 */
package com.obtetro.coloringbynumber.activity

import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun ColoringActivity.showInterstitialAdvAndTd(
    errorCode: Ref.ObjectRef<Int?>,
    startLoad: ((isNormal: Boolean) -> Unit)?,
) {
    if (errorCode.element == null) {
        AdsActivityManager.showInterstitialWithCooldown(
            mAdvPosition,
            this@showInterstitialAdvAndTd,
            onClosed = {
                startLoad?.invoke(false)
            },
            onNoAd = {
                startLoad?.invoke(true)
            }
        )
    } else {
        withContext(Dispatchers.Main) {
            loadInterstitialAfterError(errorCode, this@showInterstitialAdvAndTd, startLoad)
        }
        // The log is written only after the main-thread error handling returns.
        AnalyticsEvents.logAdError(mAdvPosition, errorCode.element!!, "inter")
    }
}
