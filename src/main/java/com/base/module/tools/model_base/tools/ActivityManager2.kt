/*
 * Keeps a process-wide list of activities that callers add and remove by hand, and finishes them
 * by class or all but one. Lookups by full name use Kotlin qualifiedName, while finishActivity
 * matches the simple name. Two classes with the same simple name in different packages are
 * therefore both finished.
 */
package com.base.module.tools.model_base.tools

import android.app.Activity

import java.util.LinkedList

/**
 * Activity 栈管理
 * 
 * - 线程安全：单例通过 lazy(SYNCHRONIZED) 创建
 * 
 */
class ActivityManager2 private constructor() {
    
    companion object {
        /**
         * Created on the first getInstance call; later calls return the same object.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityManager2() }
        
        fun getInstance(): ActivityManager2 {
            return instanceHolder.value
        }
        
    }
    
    /**
     * Only singleton creation is synchronized; reads and writes of this list have no locking.
     */
    private val activities = LinkedList<Activity>()
    
    /**
     * 添加 Activity
     */
    fun addActivity(activity: Activity) {
        // Duplicates are allowed: adding the same activity twice leaves two entries, and
        // removeActivity drops only the first.
        activities.add(activity)
    }
    
    /**
     * 检查 Activity 是否已经在任务栈中
     * 
     * @param fullClassName 要检查的 Activity 类名
     */
    fun containsActivity(fullClassName: String?): Boolean {
        if (fullClassName.isNullOrEmpty() || activities.isEmpty()) {
            return false
        }
        
        // 遍历 activities，检查是否包含该类型的 Activity
        for (activity in activities) {
            // qualifiedName is null for local or anonymous classes, so those never match a
            // non-empty name.
            if (activity::class.qualifiedName == fullClassName) {
                return true
            }
        }

        return false
    }
    
    /**
     * 关闭该简单类名的所有 Activity
     */
    fun finishActivity(simpleClassName: String?) {
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // A null simpleClassName does not return early; it matches only activities whose class
            // has no simpleName.
            if (activity::class.simpleName == simpleClassName) {
                iterator.remove()
                activity.finish()
            }
        }
    }

    /**
     * 移除 Activity
     */
    fun removeActivity(activity: Activity) {
        // Removes the first equal entry only, and does nothing when the activity is absent.
        activities.remove(activity)
    }
    
    /**
     * 关闭所有 Activity，除了指定的 Activity
     * 
     * @param thisA 不需要关闭的 Activity
     */
    fun finishAllExcept(thisA: Activity) {
        if (activities.isEmpty()) {
            return
        }

        // Removing through the iterator avoids ConcurrentModificationException; each entry leaves
        // the list before finish() is called on it.
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // Activity does not override equals, so only this exact instance is kept.
            if (activity != thisA) {
                iterator.remove()
                activity.finish()
            }
        }
    }

    /**
     * Keeps every instance whose class matches; a null or empty name finishes nothing.
     */
    fun finishAllExceptClass(fullClassName: String?) {
        if (fullClassName.isNullOrEmpty() || activities.isEmpty()) {
            return
        }

        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // Compared with qualifiedName here, so the argument must include the package.
            if (activity::class.qualifiedName != fullClassName) {
                iterator.remove()
                activity.finish()
            }
        }
    }

}
