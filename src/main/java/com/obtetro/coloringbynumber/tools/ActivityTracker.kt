/*
 * Keeps a list of live activities and detects when the app returns from the background, using
 * lifecycle callbacks that registerTracker installs on the Application. Nothing is tracked until
 * registerTracker has been called. Each created activity is added to both ActivityManager2 and
 * activityStack, and destroyed ones are removed from both. The started and stopped callbacks keep
 * a count of visible activities. When the first activity starts after all were stopped, and it is
 * an app activity other than SplashActivity, an interstitial is shown unless a reward is pending.
 */
@file:Suppress("unused")

package com.obtetro.coloringbynumber.tools

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import com.base.module.tools.model_base.tools.ActivityManager2
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import java.util.LinkedList

object ActivityTracker {
    private const val TAG = "ActivityUtil"
    /**
     * Activities are held in creation order from onActivityCreated until onActivityDestroyed;
     * isActivityOpen and finishAllActivities only read this list.
     */
    private val activityStack: MutableList<Activity> = LinkedList()
    private var startedActivityCount = 0
    private var inBackground = false

    /**
     * 是否存在某个activity
     */
    @JvmStatic
    fun isActivityOpen(activityClass: Class<out Activity?>): Boolean {
        for (openingActivity in activityStack) {
            // Matching is by simple class name, ignoring case, so two activities with the same
            // simple name in different packages both match.
            if (activityClass.simpleName.equals(openingActivity.javaClass.simpleName, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun finishAllActivities() {
        for (activity in activityStack) {
            activity.finish()
        }
    }

    @JvmStatic
    fun registerTracker(application: Application) {
        val activityLifecycleCallbacks: ActivityLifecycleCallbacks =
            object : ActivityLifecycleCallbacks {
                override fun onActivityCreated(
                    activity: Activity,
                    savedInstanceState: Bundle?
                ) {
                    ActivityManager2.getInstance().addActivity(activity)
                    activityStack.add(activity)
                }

                override fun onActivityStarted(activity: Activity) {
                    startedActivityCount++
                    val activityClassName: String? = activity::class.qualifiedName
                    Logger.logInfo(TAG, "onActivityStarted = $activityClassName $startedActivityCount")
                    // inBackground starts false, so the first cold start never counts. For
                    // example, after a stop brings the count to 0 and sets inBackground, the next
                    // start makes the count 1 and takes this branch.
                    if (startedActivityCount == 1 && inBackground) { // 是否处于后台
                    inBackground = false
                        if (activityClassName != "com.obtetro.coloringbynumber.SplashActivity" && activityClassName
                                ?.startsWith("com.obtetro.coloringbynumber") == true
                        ) {
                            Logger.logInfo(TAG, "后台到前台")
                            // inBackground has already been reset, so a pending reward skips this
                            // return's interstitial entirely and does not defer it.
                            if (AdsActivityManager.isRewardPending) return
                            AnalyticsEvents.logInterLocation2("backstage")
                            AdsActivityManager.showInterstitial2(activity, "backstage")
                        }
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                    // The guard keeps the count from going negative. inBackground becomes true
                    // only when the count reaches exactly 0.
                    if (startedActivityCount > 0) startedActivityCount--
                    inBackground = startedActivityCount == 0
                    Logger.logInfo(TAG, "onActivityStopped = ${activity::class.qualifiedName} $startedActivityCount")
                }

                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    outState: Bundle
                ) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                    ActivityManager2.getInstance().removeActivity(activity)
                    activityStack.remove(activity)
                }
            }
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }
}
