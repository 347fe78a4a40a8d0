/*
 * Merges a server login snapshot into the local database. The server's user properties are applied
 * only before the first sync, and the local ones are then pushed. Each server history entry either
 * updates nothing, queues a local work for upload, or becomes a StashPic when no local work has
 * that name. Works and themes that need pushing are saved with their needSave flags set, and the
 * sync flag is recorded last.
 */
package com.obtetro.coloringbynumber.logIn

import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.database.StashPic
import com.obtetro.coloringbynumber.database.UserWork
import com.obtetro.coloringbynumber.database.UserWorkThemeBean
import com.obtetro.coloringbynumber.tools.LogUtil
import org.json.JSONObject
import java.util.LinkedList

suspend fun restoreAndUploadData(serverData: JSONObject) {
    LogUtil.log("TQW==server==logIn", "start")

    // update user property
    val userJson = serverData.getJSONObject("user")
    // Server values overwrite local user properties only until the sync flag is set, so later
    // logins keep local edits.
    if (!ServerPrefs.isUserDataSynced()) {
        ReportUtil.applyUserProperties(userJson)
    }
    ReportUtil.pushUserProperty()

    val historyJson = serverData.getJSONObject("history")
    val stashPicList = LinkedList<StashPic>()
    val needPushWorkList = LinkedList<UserWork>()
    val needPushThemeList = LinkedList<UserWorkThemeBean>()
    val serverName = LinkedList<String>()
    val keySet = historyJson.keys()

    // server already saved
    while (keySet.hasNext()) {
        val key = keySet.next()
        serverName.add(key)
        // The server stores progress as an integer scaled by 10000; for example, 2500 becomes
        // 0.25.
        val value = historyJson.getInt(key) / 10000.0f
        val userWork = GreenDaoUtils.queryUserWorkByName(key)
        if (userWork != null) {
            // Local progress is cut to four decimals before comparing, so 0.50004 becomes 0.5 and
            // matches a server value of 5000.
            val currentProgress = (userWork.paintProgress * 10000).toInt() / 10000.0f
            // Equal progress means nothing changed, so the entry is skipped; any other value
            // queues the local work for upload.
            if ((value != -1.0f || currentProgress == -1.0f) && currentProgress == value) continue
            LogUtil.log("TQW==server==localChangePic", "${userWork.paintProgress}==$value")
            needPushWorkList.add(userWork)
        } else {
            // The server knows this picture but the device does not, so its progress is stashed
            // under the server name.
            val stashPic = StashPic()
            stashPic.picName = key
            LogUtil.log("TQW==server==name", key)
            stashPic.progress = value
            stashPicList.add(stashPic)
        }
    }

    GreenDaoUtils.insertStashPic(stashPicList)

    if (serverName.isEmpty()) {
        GreenDaoUtils.queryPushServerPicList(serverName)?.run {
            needPushWorkList.addAll(this)
            needPushWorkList.forEach { it.needSave = true }
        }
        GreenDaoUtils.queryPushServerThemeBean(serverName)?.run {
            needPushThemeList.addAll(this)
            needPushThemeList.forEach { it.needSave = 1 }
        }
    } else {
        // The whole name list is queried at once: a work the server lacks is missing from all of its names.
        serverName.let { list ->
            GreenDaoUtils.queryPushServerPicList(list)?.run {
                needPushWorkList.addAll(this)
                needPushWorkList.forEach { it.needSave = true }
            }
            GreenDaoUtils.queryPushServerThemeBean(list)?.run {
                needPushThemeList.addAll(this)
                needPushThemeList.forEach { it.needSave = 1 }
            }
        }
    }

    // save to history
    GreenDaoUtils.updateThemeBean(needPushThemeList)
    GreenDaoUtils.updateProducts(needPushWorkList)

    LogUtil.log("TQW==server==needPushWork", needPushWorkList.size)
    LogUtil.log("TQW==server==needPushTheme", needPushThemeList.size)
    ServerPrefs.setSyncUserData(1)
    LogUtil.log("TQW==server==logIn", "end")
}
