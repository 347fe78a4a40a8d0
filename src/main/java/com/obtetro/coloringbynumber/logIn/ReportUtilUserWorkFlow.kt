/*
 * Uploads user works to the server in batches of five, clearing each work's needSave flag before
 * posting and setting it again for works the server rejects. Each batch emits its size when the
 * response is empty, or 0 for an "error" response or a list of failures, then persists the batch's
 * flags through GreenDaoUtils.
 */
package com.obtetro.coloringbynumber.logIn

import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.database.UserWork
import com.obtetro.coloringbynumber.tools.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FlowCollector<Int>.emitUserWorkPushes(pushList: List<UserWork>?) {
    if (pushList == null || pushList.isEmpty()) return
    LogUtil.log("CJY==server==userWork==pushStart", "start")
    // For example, 12 works become batches of 5, 5 and 2.
    val splitList = pushList.chunked(5)
    splitList.forEach { subList ->
        val jsonObject = JSONObject()
        subList.forEach {
            // Cleared first so that only failed works need to be flagged again below.
            it.needSave = false
            jsonObject.put("history_${it.svgFileName}", ReportUtil.userWorkToJson(it))
        }
        LogUtil.log("CJY==server==userWork==push", jsonObject)
        val response = ServerApi.post("save", jsonObject.toString())
        LogUtil.log("CJY==server==userWork==pushResponse", "userWork==$response")
        if ("error".equals(response, true)) {
            subList.forEach {
                it.needSave = true
            }
            emit(0)
        } else if (response.isNotEmpty()) {
            // A non-empty response lists the entries that were not saved, separated by "|"
            val split = response.split("|")
            split.forEach {
                // Removes the key prefix used when building the request so the name matches a
                // work's svgFileName, ignoring case.
                val replace = it.replace("history_", "")
                for (o in subList) {
                    if (o.svgFileName.equals(replace, true)) {
                        o.needSave = true
                        break
                    }
                }
            }
            // A partial failure still emits 0, even if some works in the batch were saved.
            emit(0)
        } else {
            emit(subList.size)
        }
        // Runs for every batch whatever the response, so both cleared and restored flags are
        // stored.
        GreenDaoUtils.updateProducts(subList)
    }
    LogUtil.log("CJY==server==userWork==pushStart", "end")
}
