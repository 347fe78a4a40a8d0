/*
 * Picks a display language from the device locale and serves translations of default texts from an
 * in-memory cache filled from the language table in the database. The language is resolved lazily
 * on the first getCurrentLanguage call. preloadLanguage fills the cache in bulk from a coroutine,
 * loadTranslation looks up one text off the main thread and caches it, and translate only reads
 * the cache. Changing the language empties the cache, so entries of the previous language are not
 * served.
 */
package com.obtetro.coloringbynumber.tools

import com.obtetro.coloringbynumber.bean.v25.V25BeanLanguageDBM
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * 语言工具类
 * 处理翻译、语言检测和本地化
 */
object LanguageUtils {
    
    private const val TAG = "LanguageUtils"
    
    // 支持的语言代码列表
    private val supportedLanguages = arrayOf(
        "en", "de", "ja", "ru", "ko", "fr", "it", "es", "pt", "zh", "zh-Hant", "zh-Hans"
    )
    
    // 当前语言代码
    private var currentLanguage: String? = null
    
    // 翻译缓存
    private val translationCache = ConcurrentHashMap<String, String>()
    
    /**
     * 初始化语言
     */
    private fun initLanguage() {
        // Only the language part is checked against the list; for "zh" the country picks the
        // script, where CN gives zh-Hans and any other country, including an empty one, gives
        // zh-Hant. Unsupported languages fall back to en.
        val language = Locale.getDefault().language
        language.logTagged(TAG)
        if (language in supportedLanguages) {
            currentLanguage = when (language) {
                "zh" -> {
                    val country = Locale.getDefault().country
                    country.logTagged(TAG)
                    if (country == "CN") "zh-Hans" else "zh-Hant"
                }
                else -> language
            }
        } else {
            currentLanguage = "en"
        }
        getCurrentLanguage()?.let { it.logTagged(TAG) }
    }
    
    /**
     * 获取当前语言
     */
    fun getCurrentLanguage(): String? {
        if (currentLanguage == null) {
            initLanguage()
        }
        return currentLanguage
    }
    
    /**
     * 翻译文本（同步版本）
     * @param defaultText 默认文本
     * @return 翻译后的文本
     */
    fun translate(defaultText: String): String {
        // This never touches the database, so until preloadLanguage or loadTranslation has filled
        // the cache it returns the input unchanged.
        if (defaultText.isEmpty()) {
            return defaultText
        }
        
        // 检查缓存
        translationCache[defaultText]?.let {
            return it
        }
        
        return defaultText
    }
    
    /**
     * 预加载语言翻译
     * @param defaultTexts 默认文本集合
     * @return 是否有翻译更新
     */
    suspend fun preloadLanguage(defaultTexts: Collection<String>): Boolean {
        if (defaultTexts.isEmpty()) {
            return false
        }
        
        if (getCurrentLanguage() == null) {
            initLanguage()
        }
        
        // Empty entries and duplicates are dropped so the query carries each text once.
        val safeTexts = defaultTexts.filter { it.isNotEmpty() }.distinct()
        if (safeTexts.isEmpty()) {
            return false
        }
        
        val language = getCurrentLanguage() ?: "en"
        val languageDao = V25DBDataManager.instance.v25DaoLanguage()
        // A null result from the DAO returns false and leaves the cache as it was.
        val languageList = languageDao.queryLanguagesByDefaultTexts(
            safeTexts.toMutableList(),
            language
        ) ?: return false
        
        var hasUpdate = false
        for (item in languageList) {
            val defaultText = item.defaultText ?: continue
            // A row with no value caches the default text itself; hasUpdate becomes true only when
            // a cached value actually changes.
            val translateText = item.value ?: defaultText
            if (translationCache[defaultText] != translateText) {
                translationCache[defaultText] = translateText
                hasUpdate = true
            }
        }
        
        return hasUpdate
    }

    /**
     * 设置当前语言
     */
    fun setCurrentLanguage(newLanguage: String?) {
        // A language change clears translationCache, so entries of the previous language are dropped.
        // Setting null makes the next getCurrentLanguage re-detect from Locale.
        if (newLanguage != currentLanguage) {
            translationCache.clear()
        }
        currentLanguage = newLanguage
    }
    
    /**
     * 加载翻译文本
     */
    fun loadTranslation(defaultText: String): String {
        if (defaultText.isEmpty()) {
            return defaultText
        }
        
        // 检查缓存
        translationCache[defaultText]?.let {
            return it
        }
        
        // 主线程不查询数据库，直接返回默认文本
        if (android.os.Looper.getMainLooper() == android.os.Looper.myLooper()) {
            return defaultText
        }

        if (getCurrentLanguage() == null) {
            initLanguage()
        }
        
        val languageDao = V25DBDataManager.instance.v25DaoLanguage()
        val languageData: V25BeanLanguageDBM? = languageDao.queryLanguageSync(
            defaultText,
            getCurrentLanguage() ?: "en"
        )
        
        val translateText = languageData?.value ?: defaultText
        // Misses are cached as the default text, so a text without a translation is not queried
        // again until the cache is cleared.
        translationCache[defaultText] = translateText
        return translateText
    }
}
