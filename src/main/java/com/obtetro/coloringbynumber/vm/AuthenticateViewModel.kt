/*
 * Reads two A/B test groups and a cloud control response and turns them into app-wide settings.
 * The two test methods poll the SDK every five seconds until the group stops reporting noinit.
 * They then map groups a, b and c, with noset counted as a, to an interstitial interval or a
 * reward label. requestCloudControl fetches one response and hands its three lists to private
 * helpers, each of which writes a preference and falls back to true when no matching entry exists.
 * Every subscription is registered with addDisposable, so it is disposed when the view model is
 * cleared.
 */
package com.obtetro.coloringbynumber.vm

import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.bean.AdvEnable
import com.obtetro.coloringbynumber.bean.QueryAllPackage
import com.obtetro.coloringbynumber.bean.ScoreBean
import com.obtetro.coloringbynumber.net.ApiClient
import com.obtetro.coloringbynumber.net.fetchCloudControl
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.Logger
import com.obtetro.coloringbynumber.tools.MarketUtils
import com.obtetro.coloringbynumber.tools.ioToMainThread
import com.qq.control.QQSDKInit
import com.qq.tools.constant.CommonConstants
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AuthenticateViewModel : BaseViewModel() {

    fun requestAdTimeTest() {
        // Polling starts at once and repeats every 5000 ms. takeUntil emits the item that
        // satisfies it before completing, so the subscriber sees each noinit reading and then one
        // initialized value, after which polling stops.
        val disposable = Observable.interval(0, 5000, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .flatMap {
                Observable.just(QQSDKInit.instance().getAB("advert_time"))
            }
            .takeUntil { it != CommonConstants.ABNums.noinit.toString() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Skips the noinit readings that still reach the subscriber while polling; a value
                // outside the groups listed below leaves the interval unchanged.
                if (it != CommonConstants.ABNums.noinit.toString()) {
                    if (it == CommonConstants.ABNums.a.toString()
                        || it == CommonConstants.ABNums.noset.toString()
                    ) {
                        // Group a or noset gives 20 seconds, b gives 0 and c gives 12.
                        AdsActivityManager.interstitialIntervalSeconds = 20
                    } else if (it == CommonConstants.ABNums.b.toString()) {
                        AdsActivityManager.interstitialIntervalSeconds = 0
                    } else if (it == CommonConstants.ABNums.c.toString()) {
                        AdsActivityManager.interstitialIntervalSeconds = 12
                    }
                }
                Logger.logInfo(TAG, "requestAdTimeTest success = $it")
            }, {
                Logger.logInfo(TAG, "requestAdTimeTest failed = ${it.message}")
            })
        addDisposable(disposable)
    }

    /**
     * Polls the "reward_numbers" AB group until it is initialized.
     */
    fun requestRewardNumbersTest() {
        val disposable = Observable.interval(0, 5000, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .flatMap {
                Observable.just(QQSDKInit.instance().getAB("reward_numbers"))
            }
            .takeUntil { it != CommonConstants.ABNums.noinit.toString() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != CommonConstants.ABNums.noinit.toString()) {
                    // Same mapping as the interval test: noset is treated like group a.
                    if (it == CommonConstants.ABNums.a.toString()
                        || it == CommonConstants.ABNums.noset.toString()
                    ) {
                        ZApp.rewardNumbersAb = "REWARD_NUMBERS_AB_USER_A"
                    } else if (it == CommonConstants.ABNums.b.toString()) {
                        ZApp.rewardNumbersAb = "REWARD_NUMBERS_AB_USER_B"
                    } else if (it == CommonConstants.ABNums.c.toString()) {
                        ZApp.rewardNumbersAb = "REWARD_NUMBERS_AB_USER_C"
                    }
                }
                Logger.logInfo(TAG, "requestRewardNumbersTest success = $it")
            }, {
                Logger.logInfo(TAG, "requestRewardNumbersTest failed = ${it.message}")
            })
        addDisposable(disposable)
    }

    fun requestCloudControl() {
        val disposable = ApiClient.getApiService().fetchCloudControl()
            .observeOn(Schedulers.io())
            .ioToMainThread()
            .subscribe({
                // A non-successful response or a network error writes nothing, so all preferences
                // keep their earlier values.
                if (it.isSuccessful) {
                    it.body()?.let { bean ->
                        advEnable(bean.adv?.enable)
                        queryAllPackage(bean.queryAllPackages)
                        score(bean.scores)
                    }
                }
            }, {
            })
        addDisposable(disposable)
    }

    /**
     * 是否关闭广告展示
     */
    private fun advEnable(advEnable: List<AdvEnable>?) {
        //先取最后一位
        var isOpenAd = true
        // Stays null when the list is null or has no entry for the matched channel at version 146,
        // and isOpenAd then remains true.
        var adv: AdvEnable? = null
        advEnable?.let {
            // With two matching entries, findLast lets the later one in the list decide.
            adv =
                it.findLast { advEnable: AdvEnable -> advEnable.channel == "vivo" && advEnable.version == 146 }
        }

        adv?.let {
            isOpenAd = adv!!.isOpen
        }
        AppInfoPrefs.advEnable = isOpenAd
    }

    /**
     * 应用中心：organic 与 other 两类
     */
    private fun queryAllPackage(queryAllPackages: List<QueryAllPackage>, negative: Boolean = false) {
        // Set only when some entry has the matched channel; otherwise requestControlError runs
        // after the loop.
        var hasControl = false
        queryAllPackages.forEach {
            if (it.channel == "vivo") {
                hasControl = true
                if (it.attNetwork == "organic") {
                    // Entries at version 146 use their isOpen flag and any other version forces
                    // true. Entries are handled in order, so a later matching entry overwrites an
                    // earlier one.
                    if (it.version == 146) {
                        // The only caller here omits negative, so this stores isOpen.
                        AppInfoPrefs.queryAllPackages = if (negative) false else it.isOpen
                    } else {
                        AppInfoPrefs.queryAllPackages = true
                    }
                }
                if (it.attNetwork == "other") {
                    if (it.version == 146) {
                        AppInfoPrefs.queryAllPackagesOther = it.isOpen
                    } else {
                        AppInfoPrefs.queryAllPackagesOther = true
                    }
                }
            }
        }
        if (!hasControl) requestControlError()
    }

    /**
     * Resets only queryAllPackages, and queryAllPackagesOther keeps whatever it held.
     */
    private fun requestControlError() {
        AppInfoPrefs.queryAllPackages = true
    }

    /**
     * 分数打分，品牌机与其他
     * 版本内按配置展示，其他正常展示
     */
    private fun score(scores: List<ScoreBean>) {
        var scoreBean: ScoreBean? = null
        var otherScoreBean: ScoreBean? = null
        scores.forEach {
            // A brand-specific entry is preferred over the "other" entry, and within each kind the
            // last match in the list wins.
            if (it.device == MarketUtils.getBrandName()) {
                scoreBean = it
            } else if (it.device == "other") {
                otherScoreBean = it
            }
        }
        Logger.logInfo(TAG, "scoreBean = $scoreBean")
        Logger.logInfo(TAG, "otherScoreBean = $otherScoreBean")
        if (scoreBean != null) {
            // For example, a brand entry at version 146 with isOpen false disables scoring, while
            // the same entry at version 145 enables it.
            AppInfoPrefs.scoreFunction = if (scoreBean!!.version == 146) scoreBean!!.isOpen else true
        } else if (otherScoreBean != null) {
            AppInfoPrefs.scoreFunction = if (otherScoreBean!!.version == 146) otherScoreBean!!.isOpen else true
        } else {
            AppInfoPrefs.scoreFunction = true
        }
    }
}
