/*
 * At app start, fetches the category, language and resource lists from the API in parallel on a
 * background scope. Each request sends the last stored timestamp for its list. Any returned rows
 * are saved through the matching Room DAO, and then the server's timestamp is saved in
 * AppInfoPrefs for the next launch. The three syncs share nothing but those prefs, and each logs
 * and swallows its own errors.
 */
package com.obtetro.coloringbynumber.net

import android.util.Log
import com.obtetro.coloringbynumber.bean.v25.V25BeanCategoryDBM
import com.obtetro.coloringbynumber.bean.v25.V25BeanCategoryList
import com.obtetro.coloringbynumber.bean.v25.V25BeanLanguageDBM
import com.obtetro.coloringbynumber.bean.v25.V25BeanLanguageList
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentList
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

object V25StartupSyncManager {

    private val TAG = "V25StartupSync"
    /**
     * SupervisorJob stops one child's failure from cancelling the others or the scope, and
     * Dispatchers.IO keeps network and database work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // 启动时异步同步，失败自动兜底，不影响UI、不崩溃
    @JvmStatic
    fun syncOnAppStart() {
        // The caller returns at once and gets no result, and each call starts a new, overlapping
        // sync.
        scope.launch {
            try {
                awaitAll(
                    async { syncCategory() },
                    async { syncLanguage() },
                    async { syncResource() }
                )
            } catch (e: Throwable) {
                Log.e(TAG, "syncOnAppStart failed", e)
            }
        }
    }

    private suspend fun syncCategory() {
        try {
            val response = ApiClient.api.getCategories(
                timestamped = AppInfoPrefs.timeStampV25CategoryList
            )

            if (!response.isSuccessful) return
            val body = response.body() ?: return
            // If data is another type, the cast throws, the catch below logs it, and the timestamp
            // stays unchanged; a null category list becomes empty.
            val list = (body.records.data as V25BeanCategoryList).category ?: emptyList<V25BeanCategoryDBM>()
            // An empty list skips the insert but still advances the timestamp; a missing or
            // non-numeric timestamp such as "abc" gives null from toLongOrNull and leaves the pref
            // as it was.
            if (list.isNotEmpty()) {
                // The insert runs before the timestamp update, so if it throws, the next launch
                // resends the old timestamp.
                V25DBDataManager.instance.v25DaoCategory().insertCategories(list)
            }
            // 更新时间戳
            body.records.timestamp?.toLongOrNull()?.let { AppInfoPrefs.timeStampV25CategoryList = it }
        } catch (e: Throwable) {
            Log.e(TAG, "syncCategory failed", e)
        }
    }

    private suspend fun syncLanguage() {
        try {
            val response = ApiClient.api.getLanguages(
                timestamped = AppInfoPrefs.timeStampV25LanguageList
            )
            if (!response.isSuccessful) return
            val body = response.body() ?: return
            val list =
                (body.records.data as V25BeanLanguageList).language ?: emptyList<V25BeanLanguageDBM>()
            if (list.isNotEmpty()) {
                V25DBDataManager.instance.v25DaoLanguage().insertLanguages(list)
            }
            body.records.timestamp?.toLongOrNull()?.let { AppInfoPrefs.timeStampV25LanguageList = it }
        } catch (e: Throwable) {
            Log.e(TAG, "syncLanguage failed", e)
        }
    }

    private suspend fun syncResource() {
        try {
            val response = ApiClient.api.getResources(
                timestamped = AppInfoPrefs.timeStampV25ResourceList
            )
            if (!response.isSuccessful) return
            val body = response.body() ?: return
            // Same cast, empty-list and timestamp rules as in syncCategory.
            val list = (body.records.data as V25BeanResourceContentList).businessResource.orEmpty()
            if (list.isNotEmpty()) {
                V25DBDataManager.instance.v25DaoResource().insertResources(list)
            }
            body.records.timestamp?.toLongOrNull()?.let { AppInfoPrefs.timeStampV25ResourceList = it }
        } catch (e: Throwable) {
            Log.e(TAG, "syncResource failed", e)
        }
    }

}
