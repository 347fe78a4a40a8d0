/*
 * Base activity that gives subclasses a helper for showing a reward video through QQSDKAds. The
 * SDK's immediate status code goes to rewardAdvStatus right after the show call returns.
 * completeFun runs later, from the listener's close callback, which also increments a persisted
 * watched count and reports it.
 */
package com.obtetro.coloringbynumber.activity

import androidx.appcompat.app.AppCompatActivity
import com.obtetro.coloringbynumber.tools.EventUtils
import com.obtetro.coloringbynumber.tools.Logger
import com.obtetro.coloringbynumber.tools.MmkvCounters
import com.qq.control.Interface.RewardVideoStateListener
import com.qq.control.QQSDKAds

abstract class AdvBaseActivity: AppCompatActivity() {

    /**
     * Simple name of the concrete subclass, used as the log tag; it is null for anonymous classes.
     */
    protected val TAG: String? = this::class.simpleName

    /**
     * @param completeFun : callback invoked when the reward video is closed
     */

    fun showRewardAds(location: String, picId: String, allowSkip: Boolean = true, rewardAdvStatus: (Int) -> Unit, completeFun: () -> Unit) {
        val status = QQSDKAds.instance().showRewardVideo(this, null, object : RewardVideoStateListener {
            override fun onClick() {
                Logger.logInfo(TAG, "showRewardVideo onClick()")
            }

            override fun onClose() {
                Logger.logInfo(TAG, "showRewardVideo onClose()")
                completeFun.invoke()
                // completeFun runs before this update, so it still sees the old count; for
                // example, a stored count of 4 becomes 5, and 5 is tracked.
                val t = MmkvCounters.getRewardWatchedCount() + 1
                MmkvCounters.setRewardWatchedCount(t)
                EventUtils.trackHotCloudRewardKeyEvent(t)
            }

            override fun onComplete(result: String?) {
                Logger.logInfo(TAG, "showRewardVideo omComplete()")
            }

            override fun onOpen() {
                Logger.logInfo(TAG, "showRewardVideo onOpen()")
            }

            override fun onPlayFailed(error: String) {
                Logger.logInfo(TAG, "showRewardVideo onPlayFailed()")
            }

            override fun onUserRewarded(reward: String?) {
                Logger.logInfo(TAG, "showRewardVideo onUserRewarded()")
            }
        })
        Logger.logInfo("ads", "status = "+ status)
        rewardAdvStatus.invoke(status)
    }
}
