/*
 * Uploads theme beans in chunks of five through the "save" request and emits how many beans in
 * each chunk were saved. needSave is cleared before sending and set back to 1 for beans the server
 * rejects. Each chunk is then written to the database.
 */
package com.obtetro.coloringbynumber.logIn

import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.database.UserWorkThemeBean
import com.obtetro.coloringbynumber.tools.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<Int>.pushThemeFlow(pushList: MutableList<UserWorkThemeBean>?) {
    if (pushList.isNullOrEmpty()) return

    // For example, 12 beans are sent as chunks of 5, 5 and 2.
    pushList.chunked(5).forEach { temList ->
        val picJson = JSONObject()
        temList.forEach {
            it.needSave = 0
            picJson.put("history_" + it.themeFlag, ReportUtil.themeBeanToJson(it))
        }

        LogUtil.log("TQW==server==theme==pushStart", picJson)

        val ret = ServerApi.request("save", picJson.toString())

        LogUtil.log("TQW==server==theme==pushResponse", "theme==$ret")
        // An "error" reply counts the whole chunk as unsent, so every bean is flagged again and 0
        // is emitted.
        if ("error".equals(ret, true)) {
            temList.forEach { it.needSave = 1 }
            emit(0)
        } else if (ret.isNotEmpty()) {
            // the server answers with the flags it failed to save, separated by "|"
            ret.split("|").forEach { name ->
                GreenDaoUtils.queryThemeBeanByFlag(name.replace("history_", ""))?.needSave = 1
            }
            emit(0)
        } else {
            // An empty reply means every bean in the chunk was saved.
            emit(temList.size)
        }

        GreenDaoUtils.updateThemeBean(temList)
    }
}
