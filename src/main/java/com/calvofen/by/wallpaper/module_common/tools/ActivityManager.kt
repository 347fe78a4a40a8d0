/*
 * Holds one process-wide list of activities that callers register with addActivity and drop with
 * removeActivity, so other code can look one up by class name or finish all but one. The list has
 * no locking; only the lazy creation of the instance is synchronized.
 */
package com.calvofen.by.wallpaper.module_common.tools

import android.app.Activity
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode

class ActivityManager private constructor() {
    private val activityList: LinkedList<Activity> = LinkedList()

    fun hasActivity(name: String?): Boolean {
        if (name.isNullOrEmpty()) return false
        if (activityList.isEmpty()) return false
        for (it in activityList) {
            // Compares the fully qualified class name, so a simple name passed in never matches.
            if (it::class.qualifiedName == name) {
                return true
            }
        }
        return false
    }

    fun finishAllExcept(thisA: Activity) {
        if (activityList.isEmpty()) return

        // Removing through the iterator keeps the traversal valid, where removing from the list
        // during a for loop would throw ConcurrentModificationException.
        val it = activityList.iterator()
        while (it.hasNext()) {
            val activity = it.next()
            if (activity != thisA) {
                it.remove()
                activity.finish()
            }
        }
    }

    // Finishes every tracked activity whose class name differs from the given one
    fun finishAllExceptClass(name: String?) {
        if (name.isNullOrEmpty()) return
        if (activityList.isEmpty()) return
        val it = activityList.iterator()
        while (it.hasNext()) {
            val activity = it.next()
            // Uses simpleName, unlike hasActivity, so the name must be given without its package.
            if (activity::class.simpleName != name) {
                it.remove()
                activity.finish()
            }
        }
    }

    fun removeActivity(activity: Activity) {
        activityList.remove(activity)
    }

    fun addActivity(activity: Activity) {
        // Duplicates are not checked: adding an activity twice stores two entries, and
        // removeActivity drops only the first.
        activityList.add(activity)
    }

    companion object {
        val instance: ActivityManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityManager()
        }
    }
}
