/*
 * Feeds the home screen through LiveData fields that the UI observes. Category rows, resource
 * contents and the user's template rows are read as database flows and merged. Each emission is
 * handed to an observeHomeV25Data overload that takes the three lists. fillCategoryShowTitle
 * localises category titles from a language table. Banner pairs of thumbnail and content URL come
 * from a text file cache, or from the discover endpoint plus one request per theme when the cache
 * is empty. Coroutine work runs on Dispatchers.IO and posts its values, while the banner Single
 * sets its value in the subscriber.
 */
package com.obtetro.coloringbynumber.vm

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem
import com.obtetro.coloringbynumber.bean.v25.V25BeanCategoryDBM
import com.obtetro.coloringbynumber.database.DiscoverBean
import com.obtetro.coloringbynumber.database.ThemeBean
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.net.ApiUrls
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.tools.LanguageUtils
import com.obtetro.coloringbynumber.tools.Logger
import com.obtetro.coloringbynumber.tools.ioToMainThread
import io.reactivex.Single
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File

class HomeViewModel : BaseViewModel() {

    /**
     * Holds the running flow collection, so a repeat call to observeHomeV25Data can cancel it
     * before starting another and keep one collector alive.
     */
    private var observeJob: Job? = null

    val mBannerUrl = MutableLiveData<List<Pair<String, String>>>()
    val mCategoryData = MutableLiveData<List<V25BeanCategoryDBM>>()
    val mTemplateData = MutableLiveData<List<TemplateMultipleItem>>()
    val mTemplateUpdate = MutableLiveData<Pair<String, BeanTemplateInfoDBM>>()

    /**
     * Sets showTitle on each category in place and returns the same list. The lookup key is
     * defaultText, falling back to name. For example, a category with defaultText null and name
     * "Cars" is looked up as "Cars". If no row matches, or the row's value is null, showTitle
     * stays "Cars".
     */
    internal suspend fun fillCategoryShowTitle(categoryList: List<V25BeanCategoryDBM>): List<V25BeanCategoryDBM> {
        if (categoryList.isEmpty()) return categoryList

        // 按当前语言查询分类默认文本的翻译，查不到时沿用原文本。
        val defaultTexts = categoryList
            .mapNotNull { category -> (category.defaultText ?: category.name)?.takeIf { it.isNotEmpty() } }
        // When no category has a non-empty text, no query is made and showTitle is left untouched.
        if (defaultTexts.isEmpty()) return categoryList

        // A null current language falls back to "en" for the query.
        val currentLanguage = LanguageUtils.getCurrentLanguage() ?: "en"
        val languageDao = V25DBDataManager.instance.v25DaoLanguage()
        // Duplicate texts are collapsed before the query.
        val languageRows = languageDao.queryLanguagesByDefaultTexts(defaultTexts.distinct(), currentLanguage)

        // A null result counts as no rows. If two rows share a defaultText, associate keeps the
        // later one.
        val translationMap = (languageRows ?: emptyList()).associate { row ->
            val defaultText = row.defaultText.orEmpty()
            defaultText to (row.value ?: defaultText)
        }

        categoryList.forEach { category ->
            val title = category.defaultText ?: category.name.orEmpty()
            category.showTitle = translationMap[title] ?: title
        }

        return categoryList
    }

    @WorkerThread
    private fun requestUrl(url: String): Request {
        return Request.Builder().url(url).build()
    }

    fun observeHomeV25Data(hideFinishPic: Boolean) {
        observeJob?.cancel()
        observeJob = viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // combine emits only after all three flows have emitted once. After that it emits
                // again whenever any one of them changes, always pairing the latest value of each.
                // The lists are copied into mutable lists before being passed on.
                combine(
                    V25DBDataManager.instance.v25DaoCategory().queryCategoryListFlow("NORMAL", "1.4.6"),
                    V25DBDataManager.instance.v25DaoResource().queryResourceContentsFlow(),
                    DBUserPaintManager.instance.daoTemplate().flowTemplateInfos("0")
                ) { categoryList, resourceContents, userTemplates ->
                    Triple(categoryList, resourceContents, userTemplates)
                }.collect { (categoryList, resourceContents, userTemplates) ->
                    observeHomeV25Data(Triple(categoryList.toMutableList(), resourceContents.toMutableList(), userTemplates.toMutableList()), hideFinishPic)
                }
            }.onFailure {
                // On failure, empty lists are posted so observers clear their content instead of
                // keeping stale data.
                Logger.logError(TAG, "observeHomeV25Data error=${it.message}")
                mCategoryData.postValue(arrayListOf())
                mTemplateData.postValue(arrayListOf())
            }
        }
    }

    fun requestTemplateUpdate(resourceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            requestTemplateUpdateTask(resourceId)
        }
    }


    fun requestThemeBanner() {
        // Blocking file and network work runs inside the Single. An exception thrown here, such as
        // a failed call or malformed JSON, goes to the subscription's error callback.
        val bannerSingle = Single.create<List<Pair<String, String>>> {
            val result = arrayListOf<Pair<String, String>>()
            // 读取本地保存的结果
            val storageFile = File("${ZApp.instance.filesDir.absolutePath}${File.separator}homeBanner2.txt")
            // Creating an empty file on first run makes readText return an empty string, which
            // sends the flow to the network branch.
            if (!storageFile.exists()) {
                storageFile.createNewFile()
            }
            val localData = storageFile.readText()
            if (localData.isNotEmpty()) {
                result.addAll(
                    Gson().fromJson<List<Pair<String, String>>>(
                        localData,
                        object : TypeToken<List<Pair<String, String>>>() {}.type
                    )!!
                )
            }
            // 本地没有缓存时
            if (result.isEmpty()) {
                // 使用线上的推荐资源
                val okHttpClient = OkHttpClient.Builder().addInterceptor(ApiUrls.SERVER_BASE_INTERCEPTOR).build()
                val discoverUrl = ApiUrls.discoverUrl

                // 请求线上的推荐资源
                val discoverResponse: Response = okHttpClient.newCall(requestUrl(discoverUrl)).execute()
                // Anything but a successful response with a body leaves result empty. Nothing is
                // then cached, so the next call tries the network again.
                if (discoverResponse.isSuccessful && discoverResponse.body != null) {
                    val discoverBean = Gson().fromJson<DiscoverBean>(
                        String(discoverResponse.body!!.bytes()),
                        object : TypeToken<DiscoverBean>() {}.type
                    )

                    // 合并 theme 资源池
                    if (!discoverBean.newTheme.isNullOrEmpty()) {
                        val iterator = discoverBean.newTheme.iterator()
                        while (iterator.hasNext()) {
                            val theme = iterator.next()
                            // New themes whose androidVersionCode is above 146 are removed before
                            // they are merged into theme.
                            if (146 < theme.androidVersionCode) {
                                iterator.remove()
                            }
                        }
                        discoverBean.theme.addAll(discoverBean.newTheme)
                    }
                    // Reversal moves the appended new themes to the front: theme [A, B] plus
                    // newTheme [C] becomes [C, B, A].
                    discoverBean.theme.reverse()

                    // 从主题列表中移除该主题
                    val themeIterator = discoverBean.theme.listIterator()
                    while (themeIterator.hasNext()) {
                        // Only the first theme with this id is removed.
                        if (themeIterator.next().id == "topic_yijianzongqing") {
                            themeIterator.remove()
                            break
                        }
                    }

                    // 解析取出 thumbnail
                    for (theme in discoverBean.theme) {
                        // Each theme costs one blocking request, made in list order. A failed
                        // response skips that theme. Only a header with a non-empty thumbnail adds
                        // a (thumbnail, content URL) pair.
                        val resp: Response = okHttpClient.newCall(requestUrl(theme.content_url)).execute()
                        if (resp.isSuccessful && resp.body != null) {
                            val bean = Gson().fromJson<ThemeBean>(
                                String(resp.body!!.bytes()),
                                object : TypeToken<ThemeBean>() {}.type
                            )
                            if (bean.header != null && !bean.header.thumbnail.isNullOrEmpty()) {
                                result.add(Pair(bean.header.thumbnail, theme.content_url))
                            }
                        }
                    }
                }

                // 对象转 String
                if (result.isNotEmpty()) {
                    // The cache is written only when the result is non-empty. Once it holds data,
                    // later calls return the cached data without any network request.
                    val stringData = Gson().toJson(result)
                    storageFile.writeText(stringData)
                }

            }

            it.onSuccess(result)
        }.ioToMainThread()

        addDisposable(
            bannerSingle.subscribe({
                // setValue must run on the main thread, unlike the postValue calls used in the
                // coroutines.
                mBannerUrl.value = it
            }, {
                Logger.logError(TAG, "${it.message}")
            })
        )

    }
}
