/*
 * Runs the startup data sync once per call on a background IO coroutine, and a new call is ignored
 * while a run is still active. The run has three steps in a fixed order. First, bundled init data
 * is loaded only while no server timestamp exists. Next, newbie pictures are fetched until one
 * fetch gets a success response with a data list. Last, a resource patch is fetched from the
 * stored timestamp onward, written to the database, and used to top up today's pictures and add
 * the new-user seven-day pictures. Each step catches and logs its own failure, so the later steps
 * still run.
 */
package com.obtetro.coloringbynumber.repository

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.bean.NewUserTemplateBean
import com.obtetro.coloringbynumber.database.BaseResponse
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.database.ServerBean
import com.obtetro.coloringbynumber.dbroom.OldDataBase
import com.obtetro.coloringbynumber.net.ApiService
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.DateUtils
import com.obtetro.coloringbynumber.tools.GameConfig
import com.obtetro.coloringbynumber.tools.TemplateData
import com.obtetro.coloringbynumber.tools.daysSince
import com.obtetro.coloringbynumber.tools.formatTimestamp
import com.obtetro.coloringbynumber.tools.isSameDay
import com.obtetro.coloringbynumber.tools.isSameDayAsString
import app.constants.SaleType
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import java.io.File
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone

object ServerDataStartupSyncManager {

    private const val LOG_TAG = "ServerDataStartupSync"

    private const val BASE_URL = "http://app.template.example"
    private const val RESOURCE_URL = BASE_URL + "/api/base/paintly/resource"
    private const val PLACE_UPDATE_URL = "http://api.inland.example/api/material/place/update"

    private const val EMPTY_VALUE = ""

    /**
     * Set to true before the coroutine starts and reset in its finally block, so a call made
     * during a run returns right away.
     */
    @Volatile
    private var syncing = false
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and the IO dispatcher suits
     * the blocking network and database calls made below.
     */
    private val syncScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    //新用户七天
    private fun applyNewUserSevenDayTemplates(day: Int, serverBean: ServerBean) {
        // day is the number of days since the user's record date, and only the first seven days (0
        // to 6) add pictures.
        if (day < 0 || day > 6) return
        // The preference stores how many days have been applied. For example, day 2 gives nextDay
        // 3, and a saved value of 3 or more means this day was already handled.
        val nextDay = day + 1
        val savedDay = AppPreferences.getNewUserSevenDay(AppUtils.appContext())
        if (savedDay >= nextDay) {
            return
        }
        // The force-refresh flag is set before parsing, so it stays set even when the JSON turns
        // out to be null.
        serverBean.setNewUserForceRefresh(true)
        // A copy of the file in filesDir takes priority, and the bundled asset with the same name
        // is used only when that copy is missing.
        val fileNewUser = File(
            AppUtils.appContext().filesDir.absolutePath + File.separator + "new_user_seven_day_2.json"
        )
        val typeNewUser = object : TypeToken<ArrayList<ArrayList<NewUserTemplateBean>>>() {}.type
        val all: ArrayList<ArrayList<NewUserTemplateBean>>? = if (fileNewUser.exists()) {
            Gson().fromJson(AppUtils.readFileAsString(fileNewUser.absolutePath), typeNewUser)
        } else {
            Gson().fromJson(
                AppUtils.readAssetAsString(AppUtils.appContext(), "new_user_seven_day_2.json"),
                typeNewUser
            )
        }
        // A null parse returns before the day count is saved, so the day is tried again on the
        // next sync.
        if (all == null) return
        // The outer list is indexed by day. If it has fewer than day+1 entries, nothing is
        // inserted, but nextDay is still saved below.
        if (all.size > day) {
            val list = all[day]
            val imgInfoList = LinkedList<ImgInfo>()
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val now = System.currentTimeMillis()
            for (i in list.indices) {
                // Entries with no code, or whose code has no row in the database, are skipped.
                val code = list[i].code ?: continue
                val imgInfo = OldDataBase.INSTANCE.imgInfoDao().findByName(code) ?: continue
                // The A/B group picks which flag marks a picture as REWARD: B uses bUser, C uses
                // cUser, and any other group uses aUser.
                val abGroup = ZApp.rewardNumbersAb
                val saleTypeVal = if (abGroup == "REWARD_NUMBERS_AB_USER_B") {
                    if (list[i].bUser) SaleType.REWARD else SaleType.NORMAL
                } else if (abGroup == "REWARD_NUMBERS_AB_USER_C") {
                    if (list[i].cUser) SaleType.REWARD else SaleType.NORMAL
                } else {
                    if (list[i].aUser) SaleType.REWARD else SaleType.NORMAL
                }
                imgInfo.saleType = saleTypeVal

                imgInfo.typeId = "type_0"
                // Each picture is stamped i seconds earlier than now, so the first entry is the
                // newest. For example, index 2 gets a time two seconds before index 0.
                imgInfo.activeTime = sdf.format(now - i * 1000L)
                imgInfo.weight = 0
                ServerDataManager.updateIsNew(imgInfo)
                imgInfoList.add(imgInfo)
            }
            if (imgInfoList.isNotEmpty()) {
                OldDataBase.INSTANCE.imgInfoDao().insertAllSync(imgInfoList)
            }
        }
        AppPreferences.setNewUserSevenDay(AppUtils.appContext(), nextDay)
    }

    /**
     * Empty stored values are replaced with the device time zone and country code, and those
     * values are saved so later calls reuse them.
     */
    private fun getTimeZoneAndRegion(): Pair<String, String> {
        var timeZone = AppPreferences.getAppTimeZone(ZApp.context())
        var region = AppPreferences.getAppZone(ZApp.context())

        if (TextUtils.isEmpty(timeZone)) {
            timeZone = TimeZone.getDefault().id
            AppPreferences.setAppTimeZone(ZApp.context(), timeZone)
        }
        if (TextUtils.isEmpty(region)) {
            region = AppUtils.getCountryCode(ZApp.context())
            AppPreferences.setAppZone(ZApp.context(), region)
        }
        return Pair(timeZone, region)
    }

    // Tops today's list up to 8 pictures by reusing old ones from the database.
    private fun fillTemplateList(serverBean: ServerBean, diff: Int) {
        // The top-up runs at most once per calendar day. The timestamp is written only when old
        // pictures were actually reused, so a day with no reuse tries again.
        if (isSameDay(AppInfoPrefs.lastReuseOldPicTime)) {
            return
        }
        // A negative day count, meaning a record date in the future, skips the top-up.
        if (diff < 0) return
        val templateList = serverBean.template ?: emptyList<ImgInfo>()
        var maxNum: Int
        var maxWeight2 = 0
        // For day 0 with more than 1000 templates, the list is sorted newest first and today's
        // entries are counted until the first older one. For example, 5 today-dated entries gives
        // 8 - 5 = 3 pictures to reuse.
        if (diff == 0 && templateList.size > 1000) {
            maxNum = 0
            for (imgInfo in templateList.sortedWith(ImgInfoActiveTimeComparator())) {
                if (isSameDayAsString(imgInfo.activeTime)) {
                    maxNum++
                    if (imgInfo.weight > maxWeight2) {
                        maxWeight2 = imgInfo.weight
                    }
                } else {
                    break
                }
            }
            maxNum = 8 - maxNum
        } else {
            // Otherwise the whole template list counts as today's. For example, 3 templates means
            // 5 pictures to reuse. The weight scan runs only for 1 to 7 templates, and it walks
            // the list in server order until it reaches the first entry not dated today.
            maxNum = 8 - templateList.size
            if (maxNum > 0 && maxNum != 8) {
                for (imgInfo in templateList) {
                    if (isSameDayAsString(imgInfo.activeTime)) {
                        if (imgInfo.weight > maxWeight2) {
                            maxWeight2 = imgInfo.weight
                        }
                    } else {
                        break
                    }
                }
            }
        }
        // Today already has 8 or more pictures.
        if (maxNum <= 0) return
        val ids = ArrayList<Long>()
        for ((id, _) in TemplateData.getTemplates()) {
            ids.add(id)
        }
        // maxNum, the category ids and a fixed cutoff time are passed to the DAO, which decides
        // which old rows come back.
        val oldList = OldDataBase.INSTANCE.imgInfoDao().findActiveByCategories("2020-01-01 00:00:00", maxNum, ids)
        if (!oldList.isNullOrEmpty()) {
            // Reused pictures are dated at the start of today and given a weight one above today's
            // highest weight, so they rank above today's other pictures.
            val activeTime = formatTimestamp(DateUtils.getTodayStartMillis())
            for (imgInfo in oldList) {
                imgInfo.activeTime = activeTime
                imgInfo.weight = maxWeight2 + 1
            }
            serverBean.setOldPicRefresh(true)
            OldDataBase.INSTANCE.imgInfoDao().updateAll(oldList)
            AppInfoPrefs.lastReuseOldPicTime = System.currentTimeMillis()
        }
    }

    /**
     * A positive latestTimestamp means a patch sync has already succeeded, so the bundled data is
     * skipped and the data is marked ready.
     */
    private fun syncAssetsInitData() {
        if (GameConfig.latestTimestamp > 0L) {
            ZApp.dataReady.set(true)
            return
        }
        val type = object : TypeToken<BaseResponse<ServerBean>>() {}.type
        val response = AppUtils.appContext().assets.open("init_resource.json").use { inputStream ->
            InputStreamReader(inputStream, StandardCharsets.UTF_8).use { reader ->
                Gson().fromJson<BaseResponse<ServerBean>>(reader, type)
            }
        }
        // A response with no data returns without setting dataReady.
        val serverBean = response.data ?: return
        ServerDataManager.applyServerData(serverBean)
        ZApp.dataReady.set(true)
    }

    private fun syncNewBiePic() {
        // This step runs only while the newbie flag is unset and the newbie-picture preference is
        // on.
        if (GameConfig.isInitNewBiePic || !AppPreferences.isStartNewbiePic()) {
            return
        }
        val (timeZone, region) = getTimeZoneAndRegion()
        val observable = ApiService.instance().newbieUpdate(PLACE_UPDATE_URL, 0, 0, timeZone, region)
        if (observable == null) {
            return
        }
        // Blocks this IO thread until the first response arrives.
        val response = observable.blockingFirst()
        if (response != null && response.code == "6000") {
            var list = response.data
            if (list != null) {
                if (list.isNotEmpty()) {
                    val resultList = LinkedList<ImgInfo>()
                    // The list is reversed before insertion, and each picture's weight is taken
                    // from its sequence value.
                    list = list.reversed().toList()
                    for (imgInfo in list) {
                        val imgName = imgInfo.name ?: continue
                        // Names already in the database are skipped, so repeated runs insert no
                        // duplicates.
                        if (OldDataBase.INSTANCE.imgInfoDao().findByName(imgName) != null) {
                            continue
                        }
                        imgInfo.saleType = SaleType.NORMAL
                        imgInfo.weight = imgInfo.sequence
                        imgInfo.typeId = "type_0"
                        ServerDataManager.updateIsNew(imgInfo)
                        resultList.add(imgInfo)
                    }
                    if (resultList.isNotEmpty()) {
                        OldDataBase.INSTANCE.imgInfoDao().insertAllSync(resultList)
                    }
                }
                // The done flag is set whenever a success response carries a list, even an empty
                // one. A failed or null response leaves the flag unset, so the fetch is retried on
                // the next start.
                GameConfig.isInitNewBiePic = true
            }
        }
    }

    private fun syncPatchData() {
        val region = getTimeZoneAndRegion().second
        // The stored latestTimestamp is sent with the request so the response holds the changes
        // made since the last successful sync.
        val observable: Observable<BaseResponse<ServerBean>?>? = ApiService.instance()
            .patchResource(
                RESOURCE_URL,
                region,
                GameConfig.latestTimestamp,
                "Android",
                "com.paint.number.draw.wallpaper",
                "1.4.6",
                "paintly",
                "",
                System.currentTimeMillis().toString()
            )
        if (observable == null) return
        val response = observable.blockingFirst()
        if (response != null && response.code == "6000") {
            val serverBean = response.data
            if (serverBean != null) {
                // The day count is computed once and shared by both follow-up steps.
                val day = daysSince(AppPreferences.getUserRecordTimeDate(AppUtils.appContext()))
                ServerDataManager.applyServerData(serverBean)
                fillTemplateList(serverBean, day)
                applyNewUserSevenDayTemplates(day, serverBean)
                // The timestamp moves forward only after the apply, top-up and seven-day steps all
                // finish. If any of them throws, the next start requests the same patch again.
                GameConfig.latestTimestamp = serverBean.latestTimestamp
                GameConfig.setInitServerResFlag(false)
            }
        }
    }

    @JvmStatic
    fun syncOnAppStart() {
        // Returns at once, and the sync itself runs asynchronously.
        if (syncing) return
        syncing = true
        syncScope.launch {
            try {
                // Each step has its own try block, so a failure is logged and the next step still
                // runs.
                try {
                    syncAssetsInitData()
                } catch (e: Throwable) {
                    Log.e(LOG_TAG, "syncAssetsInitData failed", e)
                }
                try {
                    syncNewBiePic()
                } catch (e: Throwable) {
                    Log.e(LOG_TAG, "syncNewBiePic failed", e)
                }
                try {
                    syncPatchData()
                } catch (e: Throwable) {
                    Log.e(LOG_TAG, "syncPatchData failed", e)
                }
            } finally {
                // Resets the flag even after failure or cancellation, so a later call can start a
                // new run.
                syncing = false
            }
        }
    }

    // Orders by active time, newest first.
    private class ImgInfoActiveTimeComparator : Comparator<ImgInfo> {
        /**
         * The arguments are swapped so the order is descending, and a null active time is compared
         * as EMPTY_VALUE.
         */
        override fun compare(left: ImgInfo, right: ImgInfo): Int {
            return compareValues(right.activeTime ?: EMPTY_VALUE, left.activeTime ?: EMPTY_VALUE)
        }
    }
}
