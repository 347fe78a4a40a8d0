/*
 * Process-wide ad pacing state holding a string-keyed table of frequency and residue rules, two
 * last-close timestamps, and an interval check. Keys missing from the table get frequency 1 and
 * residue 0.
 */
package com.obtetro.coloringbynumber.bean

import com.obtetro.coloringbynumber.tools.LogUtils

object AdvShowRuleManager{


    const val ADS_STATUS = 1

    const val NEW_ADV_INTERVAL_TIME = 5000L
    const val ADV_INTERVAL_TIME = 20000L
    const val NEW_USER_ENTER = "NEW_USER_ENTER"
    const val ENTER = "ENTER"
    const val DOING = "DOING"
    const val CONTINUE = "CONTINUE"
    const val RESET = "RESET"
    const val QUITE = "QUITE"


    var justRewardClose = false

    private val hashMap = hashMapOf(
        NEW_USER_ENTER to AdvShowRuleBean(3,0),
        ENTER to AdvShowRuleBean(1,0),
        DOING to AdvShowRuleBean(1,0),
        CONTINUE to AdvShowRuleBean(1,0),
        RESET to AdvShowRuleBean(1,0),
        QUITE to AdvShowRuleBean(3,0)
    )

    var mNewLastAdvCloseTime = 0L
    var mLastAdvCloseTime = 0L

    fun determineAdInterval(time:Long = NEW_ADV_INTERVAL_TIME):Boolean{
        val curTime = System.currentTimeMillis()

        LogUtils.logInfo("tag_1.1.2_AD","determineAdInterval  curTime = $curTime" +
                "  mNewLastAdvCloseTime = $mNewLastAdvCloseTime" +
                "  mLastAdvCloseTime = $mLastAdvCloseTime")
        // Both gaps must exceed time. With the default 5000 ms, a close 3000 ms ago on either
        // timestamp gives false, while two zero timestamps give true.
        return (curTime - mNewLastAdvCloseTime) > time && (curTime - mLastAdvCloseTime) > time
    }

    fun getAdvShowRule(key:String) = hashMap[key] ?: AdvShowRuleBean(1 , 0)

    fun putAdvShowRule(hm:HashMap<String,AdvShowRuleBean>){
        // Clearing first makes keys absent from hm fall back to the default rule.
        hashMap.clear()
        hashMap.putAll(hm)
    }


}
