/*
 * Keeps the server copy of the user's data in step with this device, in both directions.
 * upLoadData starts an endless loop on the IO dispatcher. Each pass of that loop calls pushData,
 * which pushes changed works, then changed themes, then the user properties, one after another.
 * applyUserProperties copies user properties from a server answer into preferences and the
 * app-info record, and report and uploadAndRestoreData lead into it. The shared sdf formatter
 * gives every timestamp sent the same "yyyy-MM-dd HH:mm:ss" form.
 */
package com.obtetro.coloringbynumber.logIn

import android.text.TextUtils
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.database.MessageCode
import com.obtetro.coloringbynumber.database.MessageEvent
import com.obtetro.coloringbynumber.database.UserWork
import com.obtetro.coloringbynumber.database.UserWorkThemeBean
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

object ReportUtil {

    /**
     * Locale.ENGLISH keeps the digits and format the same whatever the device language is.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    /**
     * Read once, on first use, so a later change to the stored interval does not reach a loop that
     * is already running.
     */
    internal val pushDataIntervalTime: Int by lazy { ServerPrefs.getPushDataIntervalTime() }

    /**
     * 统一做数据上报。
     * 检测数据库，有没有修改过的数据库，要把作品上报。
     * 检测数据库，有没有未上报的主题更新。
     * 检测数据库，用户 VIP 信息，上报一下。
     */
    @JvmStatic
    fun upLoadData() {
        // The loop is not tied to any lifecycle, so each call to upLoadData starts one more
        // independent loop.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // Push loop: report changes, then wait for the configured interval
                while (true) {
                    // The push runs before the first wait, so data goes out as soon as the loop
                    // starts.
                    pushData()
                    // The interval is in seconds, and the 1000L factor makes the sum Long
                    // milliseconds; for example, 30 gives delay(30000).
                    delay(pushDataIntervalTime * 1000L)
                }
            }
        }
    }

    internal suspend fun pushData() {
        LogUtil.d("DEV==server==pushLoop", "trigger==" + ServerPrefs.getCid() + "==" + ServerPrefs.getUid())
        // The flow body runs only when it is collected, so the empty collect is what does the
        // push. The second collect starts only after this one ends, so themes always go after
        // works.
        flow { emitUserWorkPushes(GreenDaoUtils.queryChangeProduct()) }.collect { }
        flow { pushThemeFlow(GreenDaoUtils.queryChangeTheme().toMutableList()) }.collect { }
        pushUserProperty()
        // Login state 1 is the value that report sets.
        if (ServerPrefs.getLoginState() == 1) {
            EventBus.getDefault().post(MessageEvent<Any>(MessageCode.REFRESH_SYNC_DATA_TIME))
        }
    }

    internal suspend fun pushUserProperty() {
        val cid = ServerPrefs.getCid()
        val uid = ServerPrefs.getUid()
        // A cid of 0 skips building the payload and skips the request.
        if (cid != 0) {
            val userJson = JSONObject()
            val userPropertyJson = JSONObject()
            userPropertyJson.put("cid", cid)
            userPropertyJson.put("uid", uid)
            // isVip is sent only as 1, and isFirstPurchase only as 0. When a key is left out,
            // applyUserProperties leaves the matching local value as it is.
            if (AppPreferences.isSpecialUser(AppUtils.getContext())) {
                userPropertyJson.put("isVip", 1)
            }
            val iapList: CharSequence = AppPreferences.getIapList(AppUtils.getContext())
            if (iapList.isNotEmpty()) {
                userPropertyJson.put("iapList", iapList)
            }
            userPropertyJson.put("hintCount", GreenDaoUtils.queryAppInfoBean().editHintCount)
            userPropertyJson.put("magicnum", GreenDaoUtils.queryAppInfoBean().toolBrushCount)
            val regTime: String? = ServerPrefs.getRegisterTime()
            userPropertyJson.put("regtime", regTime ?: "")
            userPropertyJson.put("logindate", sdf.format(System.currentTimeMillis()))
            if (!AppPreferences.isFirstPurchase(AppUtils.getContext())) {
                userPropertyJson.put("isFirstPurchase", 0)
            }
            val skinPurchaseList: CharSequence = AppPreferences.getSkinPurchase()
            if (skinPurchaseList.isNotEmpty()) {
                userPropertyJson.put("skinPurchaseList", skinPurchaseList)
            }
            // For cid 42 the body becomes {"user_42": {...}}, the same key that
            // uploadAndRestoreData looks up.
            userJson.put("user_$cid", userPropertyJson)
            LogUtil.d("DEV==server==userJson", "startPush==$userJson")
            // The cast throws if the request returns anything other than a String.
            val result = ServerApi.request("save", userJson.toString()) as String
            LogUtil.d("DEV==server==userJson", result)
        }
    }

    /**
     * Only keys that are present are applied, so a partial object changes only the fields it
     * carries.
     */
    internal fun applyUserProperties(userPropertyJson: JSONObject) {
        if (userPropertyJson.has("isVip")) {
            val isVip = userPropertyJson.getInt("isVip")
            // Any nonzero isVip counts as VIP, but only isFirstPurchase == 1 is read as true
            // below.
            AppPreferences.setSpecialUser(AppUtils.getContext(), isVip != 0)
        }
        if (userPropertyJson.has("hintCount")) {
            val hintCount = userPropertyJson.getInt("hintCount")
            GreenDaoUtils.queryAppInfoBean().editHintCount = hintCount
        }
        if (userPropertyJson.has("magicnum")) {
            val magicNum = userPropertyJson.getInt("magicnum")
            GreenDaoUtils.queryAppInfoBean().toolBrushCount = magicNum
        }
        if (userPropertyJson.has("iapList")) {
            val iapList = userPropertyJson.getString("iapList")
            AppPreferences.setIapList(AppUtils.getContext(), iapList)
        }
        if (userPropertyJson.has("isFirstPurchase")) {
            val isFirstPurchase = userPropertyJson.getInt("isFirstPurchase")
            AppPreferences.setFirstPurchase(AppUtils.getContext(), isFirstPurchase == 1)
        }
        if (userPropertyJson.has("skinPurchaseList")) {
            AppPreferences.setSkinPurchase(userPropertyJson.getString("skinPurchaseList"))
        }
    }

    /**
     * Gives a theme the same record shape as a work: progress, history and isdel are fixed, and
     * themeFlag fills both themeid and mbname.
     */
    internal fun themeBeanToJson(themeBean: UserWorkThemeBean): JSONObject {
        val json = JSONObject()
        json.put("progress", 0)
        json.put("addtime", sdf.format(themeBean.insertTime))
        json.put("themeurl", themeBean.themeUrl)
        json.put("themeimg", themeBean.themeImg)
        json.put("themeid", themeBean.themeFlag)
        json.put("mbname", themeBean.themeFlag)
        json.put("history", "")
        json.put("isdel", 0)
        json.put("typeId", "")
        json.put("isHide", 0)
        return json
    }

    internal fun userWorkToJson(userWork: UserWork): JSONObject {
        val json = JSONObject()
        // Scales the progress by 10000 and cuts off the fraction; for example, 0.45678 becomes
        // 4567.
        json.put("progress", (userWork.paintProgress * 10000).toInt())
        json.put("addtime", sdf.format(userWork.paintTime))
        json.put("mbname", userWork.svgFileName)
        json.put("history", userWork.paintPathJson)
        json.put("isdel", userWork.isDelete)
        // A null or empty typeId is sent as "".
        json.put("typeId", if (TextUtils.isEmpty(userWork.typeId)) "" else userWork.typeId)
        json.put("isHide", if (userWork.isHide) 1 else 0)
        json.put("themeurl", "")
        json.put("themeimg", "")
        json.put("themeid", "")
        return json
    }

    /**
     * Signs the account in, then merges the server's answer ({user, history}) with this device.
     */
    suspend fun report(serverData: JSONObject) {
        // The login state is set before the merge starts, so a pushData pass that runs during the
        // merge already posts the refresh event.
        ServerPrefs.setLoginState(1)
        withContext(Dispatchers.IO) { restoreAndUploadData(serverData) }
    }

    /**
     * Always emits a single 0.
     */
    suspend fun readHistory(): Flow<Int> = flow {
        emit(0)
    }

    /**
     * Applies only the object under "user_<current cid>". If that key is missing, nothing changes.
     */
    suspend fun uploadAndRestoreData(serverData: JSONObject) {
        withContext(Dispatchers.IO) {
            val userKey = "user_" + ServerPrefs.getCid()
            if (serverData.has(userKey)) {
                applyUserProperties(serverData.getJSONObject(userKey))
            }
        }
    }

    /**
     * Emits a running 1-based count after each item is logged; three themes give 1, 2, 3. A null
     * list emits nothing.
     */
    suspend fun themeFlow(pushList: List<UserWorkThemeBean>?): Flow<Int> = flow {
        pushList?.forEachIndexed { index, themeBean ->
            LogUtil.d("DEV==server==theme", themeBeanToJson(themeBean).toString())
            emit(index + 1)
        }
    }

    /**
     * Counts the same way as themeFlow, but for works, which are logged in the userWorkToJson
     * shape.
     */
    suspend fun userWorkFlow(pushList: List<UserWork>?): Flow<Int> = flow {
        pushList?.forEachIndexed { index, userWork ->
            LogUtil.d("DEV==server==userWork", userWorkToJson(userWork).toString())
            emit(index + 1)
        }
    }
}
