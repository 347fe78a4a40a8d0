/*
 * Polls the reward ad load state for up to about five seconds and publishes each tick's progress
 * to mRewardAdvLoadingObserver on the main thread. An Rx interval drives the ticks, and the
 * subscription is handed to addDisposable from BaseViewModel, so its lifetime follows whatever
 * that base class does with disposables.
 */
package com.obtetro.coloringbynumber.adv.vm

import androidx.lifecycle.MutableLiveData
import com.obtetro.coloringbynumber.tools.Logger
import com.obtetro.coloringbynumber.vm.BaseViewModel
import com.qq.control.QQSDKAds
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AdvLoadingViewModel : BaseViewModel() {

    /**
     * Carries (tick index, loaded) pairs; the index runs from 0 to 199, so 199 marks the last
     * tick.
     */
    var mRewardAdvLoadingObserver: MutableLiveData<Pair<Long, Boolean>> = MutableLiveData()

    // Ticks every 25 ms (200 ticks max); the reward ad state is only queried on every 40th tick.
    fun requestLoadingRewardAdv() {
        addDisposable(
            Observable.interval(0, 25, TimeUnit.MILLISECONDS)
                .take(200)
                .observeOn(Schedulers.io())
                .flatMap { t: Long ->
                    Observable.just(
                        Pair(
                            t, if ((t + 1) % 40 == 0L
                            ) {
                                QQSDKAds.instance().rvLoadStates
                            } else {
                                false
                            }
                        )
                    )
                }.takeUntil { pair: Pair<Long, Boolean> ->
                    pair.second
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pair: Pair<Long, Boolean> ->
                        Logger.logInfo(TAG, "requestLoadingRewardAdv pair = $pair")
                        mRewardAdvLoadingObserver.value = pair
                    },
                    {
                        Logger.logInfo(TAG, "requestLoadingRewardAdv error = ${it.message}")
                        // On error a final pair with tick 199 and false is posted, the same shape
                        // as a window that ran out without the ad loading.
                        mRewardAdvLoadingObserver.value = Pair(199L, false)
                    }
                )
        )
    }

}
