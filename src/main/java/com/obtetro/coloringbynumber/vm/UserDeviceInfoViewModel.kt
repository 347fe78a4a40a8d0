/*
 * Works out how many days have passed since the user's creation time and, on day 1, sends a
 * next-day-launch analytics event once. The check runs inside a Single that ioToMainThread
 * schedules, and the subscription is handed to addDisposable so the base view model tracks it.
 */
package com.obtetro.coloringbynumber.vm

import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.Logger
import com.obtetro.coloringbynumber.tools.daysSince
import com.obtetro.coloringbynumber.tools.ioToMainThread
import io.reactivex.Single

class UserDeviceInfoViewModel : BaseViewModel() {

    fun requestCalUserRetention() {
        val mObservable = Single.create<Boolean> {

            val days = daysSince(AppInfoPrefs.userCreativeTime)
            Logger.logInfo(TAG, "days = $days")

            if (days > 0) {
                // Only days equal to 1 triggers any action; later days do nothing and still
                // succeed.
                when (days) {
                    1 -> {
                        if (!AppInfoPrefs.userRetention1Reported) {
                            AppInfoPrefs.userRetention1Reported = true
                            // report next-day retention only once
                            AnalyticsEvents.logEvent("next_day_launch")
                            Logger.logInfo(TAG, "userRetention1Reported")
                        }
                    }
                }
            }

            // The Single always emits true, so the success callback just logs.
            it.onSuccess(true)
        }.ioToMainThread()

        val mDisposable = mObservable.subscribe({
            Logger.logInfo(TAG, "requestCalUserRetention = $it")
        }, {
            Logger.logInfo(TAG, "requestCalUserRetention error = ${it.message}")
        })
        addDisposable(mDisposable)
    }
}
