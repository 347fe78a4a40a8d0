/*
 * Builds daily constellation and zodiac fortune results and posts them to LiveData, each paired
 * with a randomly picked resource from the V25 database and the current date parts. Both request
 * methods run on the IO dispatcher. They read and rewrite one shared JSON cache file in the app's
 * files directory, keyed by name plus today's date. That cache is emptied whenever its stored date
 * is not today, so results stay the same within a day. A new entry is generated at random and
 * saved as a comma-joined string, later requests split it back, and malformed entries fall back to
 * fixed defaults.
 */
package com.obtetro.coloringbynumber.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.bean.FortuneCacheBean
import com.obtetro.coloringbynumber.bean.FourInOne
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.tools.currentDateParts
import com.obtetro.coloringbynumber.tools.formatDate
import com.obtetro.coloringbynumber.tools.formatToday
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FortuneViewModel : BaseViewModel() {
    // 颜色和对应色值
    private val colorList = listOf(
        Pair("红色", "#FF4E4E"),
        Pair("橙色", "#FF9A5D"),
        Pair("黄色", "#FFC139"),
        Pair("绿色", "#75D336"),
        Pair("青色", "#55D8C0"),
        Pair("蓝色", "#449CFF"),
        Pair("紫色", "#CC64D5")
    )

    // 星座与对应匹配
    private val constellationMatch = hashMapOf(
        "白羊座" to "狮子座",
        "金牛座" to "处女座",
        "双子座" to "天秤座",
        "巨蟹座" to "双鱼座",
        "狮子座" to "白羊座",
        "处女座" to "摩羯座",
        "天秤座" to "双子座",
        "天蝎座" to "巨蟹座",
        "射手座" to "狮子座",
        "摩羯座" to "金牛座",
        "水瓶座" to "天秤座",
        "双鱼座" to "天蝎座"
    )

    /**
     * Carries the picked resource (null when none was found or the query failed), the date parts,
     * and the color name, lucky number, matching constellation and the color's hex value.
     */
    val mFortuneLiveData =
        MutableLiveData<Triple<V25BeanResourceContentsDBM?, FourInOne<Int, Int, Int, Int>, FourInOne<String, String, String, String>>>()
    /**
     * Carries the picked resource, the date parts, the three index values with the direction, and
     * the matching zodiac sign.
     */
    val mZodiacLiveData =
        MutableLiveData<FourInOne<V25BeanResourceContentsDBM?, FourInOne<Int, Int, Int, Int>, FourInOne<String, String, String, String>, String>>()

    // 属相对应属相
    private val zodiacMatch = hashMapOf(
        "鼠" to "牛",
        "虎" to "猪",
        "兔" to "狗",
        "龙" to "鸡",
        "马" to "羊",
        "蛇" to "猴",
        "牛" to "鼠",
        "猪" to "虎",
        "狗" to "兔",
        "鸡" to "龙",
        "羊" to "马",
        "猴" to "蛇"
    )

    /**
     * Holds seven directions, and one is picked uniformly for each new zodiac entry.
     */
    private val positionList = arrayListOf("正南", "正北", "正东", "东西", "东北", "西南", "西北")

    // 随机取近180天内的资源，没有则从全部资源中取，出错返回null
    private suspend fun queryFortuneV25Pic(): V25BeanResourceContentsDBM? = try {
        val v25Dao = V25DBDataManager.instance.v25DaoResource()
        // The offset is 1000 * 60 * 60 * 24 * 180 = 15,552,000,000 ms. The Long literals keep this
        // from overflowing Int.
        val dateStr = formatDate(System.currentTimeMillis() - 1000L * 60L * 60L * 24L * 180L)
        var entityList = v25Dao.queryByDate(dateStr)
        if (entityList.isEmpty()) {
            entityList = v25Dao.queryAll()
        }
        if (entityList.isNotEmpty()) {
            // Random.nextInt(size) gives an index from 0 to size - 1.
            entityList[Random.nextInt(entityList.size)]
        } else {
            null
        }
    } catch (e: Throwable) {
        // Any Throwable, including database errors, is swallowed here, so callers must accept a
        // null entity.
        null
    }

    /**
     * 请求星座运势内容，每日缓存
     */
    fun requestFortuneData(constellation: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val entity = queryFortuneV25Pic()
            val cacheFile =
                File(ZApp.getInstance().filesDir.absolutePath + File.separator + "fortuneCache.json")
            val today = formatToday()
            val cacheBean = if (!cacheFile.exists()) {
                // This leaves an empty file. The date check below then sees a fresh bean with no
                // keys, so a new entry is generated and written straight away.
                cacheFile.createNewFile()
                FortuneCacheBean(today, hashMapOf())
            } else {
                // Parses the whole file on every request, so entries written by either request
                // method are kept when the bean is saved again.
                Gson().fromJson(cacheFile.readText(), FortuneCacheBean::class.java)
            }
            // For example, a cache stored yesterday loses all its keys here, so every sign is
            // regenerated today.
            if (today != cacheBean.date) {
                // 非当天的数据，清空
                cacheBean.date = today
                cacheBean.hashMap.clear()
            }
            // 三项数据：颜色、数字、星座
            val color: String
            val number: String
            val match: String
            // 无缓存生成随机，有缓存拉取数据
            if (!cacheBean.hashMap.containsKey(constellation + today)) {
                // Math.random() is in [0, 1), so multiplying by 7 and truncating gives an index
                // from 0 to 6.
                color = colorList[(Math.random() * colorList.size).toInt()].first
                // This gives 1 to 99, so "100" appears only from the fallback branches.
                number = ((Math.random() * 99).toInt() + 1).toString()
                match =
                    if (constellationMatch.containsKey(constellation)) constellationMatch[constellation]!! else "狮子座"
                // Stored as "color,number,match". The read path accepts only exactly three
                // comma-separated parts.
                cacheBean.hashMap[constellation + today] = "$color,$number,$match"
                // Rewrites the whole bean, so other keys, including zodiac entries, are saved
                // together with the new one.
                cacheFile.writeText(Gson().toJson(cacheBean))
            } else {
                val cacheStr = cacheBean.hashMap[constellation + today]
                if (!cacheStr.isNullOrBlank()) {
                    val arr = cacheStr.split(",")
                    if (arr.size == 3) {
                        // 说明数据是存进来的，还是三项数据
                        color = arr[0]
                        number = arr[1]
                        match = arr[2]
                    } else {
                        // 缓存格式不对，使用默认值
                        color = "橙色"
                        number = "100"
                        match = "狮子座"
                    }
                } else {
                    // 没有缓存内容，使用默认值
                    color = "橙色"
                    number = "100"
                    match = "狮子座"
                }
            }
            // A linear search maps the color name to its hex value. A name not in colorList keeps
            // the purple default. The fallback "橙色" resolves to #FF9A5D.
            var i = 0
            var role = "#CC64D5"
            while (i < colorList.size) {
                if (color == colorList[i].first) {
                    role = colorList[i].second
                    break
                }
                i++
            }
            // postValue is used because this coroutine runs off the main thread.
            mFortuneLiveData.postValue(
                Triple(
                    entity,
                    currentDateParts(),
                    FourInOne(color, number, match, role)
                )
            )
        }
    }

    /**
     * 请求生肖运势内容，每日缓存
     */
    fun requestZodiacData(zodiac: String) {
        // Follows the same cache flow as requestFortuneData, using the zodiac name as the key
        // prefix.
        viewModelScope.launch(Dispatchers.IO) {
            val entity = queryFortuneV25Pic()
            val cacheFile =
                File(ZApp.getInstance().filesDir.absolutePath + File.separator + "fortuneCache.json")
            val today = formatToday()
            val cacheBean = if (!cacheFile.exists()) {
                cacheFile.createNewFile()
                FortuneCacheBean(today, hashMapOf())
            } else {
                Gson().fromJson(cacheFile.readText(), FortuneCacheBean::class.java)
            }
            if (today != cacheBean.date) {
                // 非当天的数据，清空
                cacheBean.date = today
                cacheBean.hashMap.clear()
            }
            // 五项数据：三项指数、方位、相配属相
            var quan: String
            val day: String
            val lottery: String
            val position: String
            val zodiacNext: String
            // 无缓存生成随机，有缓存拉取数据
            if (!cacheBean.hashMap.containsKey(zodiac + today)) {
                // (0 to 19) + 80 gives index values from 80 to 99, the same for day and lottery.
                quan = ((Math.random() * 20).toInt() + 80).toString()
                day = ((Math.random() * 20).toInt() + 80).toString()
                lottery = ((Math.random() * 20).toInt() + 80).toString()
                // Truncating Math.random() * 7 picks one of the seven directions.
                position = positionList[(Math.random() * positionList.size).toInt()]
                zodiacNext = if (zodiacMatch.containsKey(zodiac)) zodiacMatch[zodiac]!! else "牛"
                // Stored as five comma-joined fields, which the read path splits again and
                // requires to be exactly five.
                cacheBean.hashMap[zodiac + today] = "$quan,$day,$lottery,$position,$zodiacNext"
                cacheFile.writeText(Gson().toJson(cacheBean))
            } else {
                val cacheStr = cacheBean.hashMap[zodiac + today]
                if (!cacheStr.isNullOrBlank()) {
                    val arr = cacheStr.split(",")
                    if (arr.size == 5) {
                        // 说明数据是存进来的，还是五项数据
                        quan = arr[0]
                        day = arr[1]
                        lottery = arr[2]
                        position = arr[3]
                        zodiacNext = arr[4]
                    } else {
                        // A cached string with the wrong number of fields yields these defaults
                        // without being rewritten to the file.
                        quan = "100"
                        day = "100"
                        lottery = "100"
                        position = "正南"
                        zodiacNext = "牛"
                    }
                } else {
                    quan = "100"
                    day = "100"
                    lottery = "100"
                    position = "正南"
                    zodiacNext = "牛"
                }
            }
            // Posts the resource, the date parts, the four strings and the matched sign as one
            // value.
            mZodiacLiveData.postValue(
                FourInOne(
                    entity,
                    currentDateParts(),
                    FourInOne(quan, day, lottery, position),
                    zodiacNext
                )
            )
        }
    }
}
