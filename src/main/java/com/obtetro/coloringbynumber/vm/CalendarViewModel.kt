/*
 * Builds the calendar screen's list by joining the V25 resource list with user templates, matched
 * by resource id, and turning each dated resource into an item placed under month headers. One
 * coroutine combines the two Room flows. Each emission rebuilds the list, refills relationCache
 * and posts the result to mCalendarData. buildPaintedSchemeMap reads relationCache, so it reflects
 * the last emission processed. requestTemplateUpdate runs apart from this: it looks up one
 * template and posts it to mTemplateUpdate.
 */
package com.obtetro.coloringbynumber.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.fragment.calendarFragment.CalendarImageItem
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.tools.Logger
import com.haibin.custom.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Calendar 页面版本：
 * - 通过 V25DBDataManager 直接取"全量 resources"
 * - 通过 DBUserPaintManager 直接取"全量 templates"
 * - 在 VM 内完成关联并构造日历 UI 数据
 */
class CalendarViewModel : BaseViewModel() {

    /**
     * Holds the running subscription. A second observe call returns early while it is active, but
     * once it ends by error or scope cancellation, the next call starts a new subscription.
     */
    private var observeJob: kotlinx.coroutines.Job? = null

    // Flow 推送的日历数据
    val mCalendarData = MutableLiveData<Pair<List<CalendarImageItem>, Boolean>>()

    // 模板更新推送
    val mTemplateUpdate = MutableLiveData<Pair<String, BeanTemplateInfoDBM?>>()

    // 关联缓存（用于构造涂色打点 Map）
    private val relationCache: MutableList<BeanResourceRelationTemplateInfo> = ArrayList()

    /**
     * 解析日期字符串 "yyyy-MM-dd" 为 (year, month, day)，格式非法返回 null
     */
    private fun parseDate(activeDate: String): Triple<Int, Int, Int>? {
        // Only the first ten characters are split, so any suffix after the day part is dropped
        // before parsing.
        val parts = activeDate.trim().take(10).split("-")
        // Returns null unless there are exactly three dash-separated numeric parts. Month and day
        // are not range-checked, so values such as 13 or 40 still pass.
        if (parts.size != 3) return null
        val y = parts[0].toIntOrNull() ?: return null
        val m = parts[1].toIntOrNull() ?: return null
        val d = parts[2].toIntOrNull() ?: return null
        return Triple(y, m, d)
    }

    /**
     * 根据当前关联缓存构造指定月份的涂色打点 Map。
     */
    fun buildPaintedSchemeMap(year: Int, month: Int, paintColor: Int): MutableMap<String, Calendar> {
        val result = HashMap<String, Calendar>()
        // Entries with a missing or unparseable date, a date outside the requested year and month,
        // or no template are skipped.
        relationCache.forEach { relation ->
            val activeDate = relation.activeDate ?: return@forEach
            val date = parseDate(activeDate) ?: return@forEach
            if (date.first != year || date.second != month) return@forEach
            val beanTemplateInfo = relation.beanTemplateInfo ?: return@forEach
            // A day is marked when its template has any progress above zero or isPainted equals 2.
            if (beanTemplateInfo.paintProgress > 0f || beanTemplateInfo.isPainted == 2) {
                val calendar = Calendar()
                calendar.year = date.first
                calendar.month = date.second
                calendar.day = date.third
                calendar.schemeColor = paintColor
                calendar.scheme = ""
                // Each mark gets the same paintColor and an empty scheme, keyed by the Calendar's
                // toString.
                result[calendar.toString()] = calendar
            }
        }
        return result
    }

    /**
     * 订阅 Room V25：collect resources Flow + templates Flow（全量）。
     * 任意一侧变化都会重新拼装日历数据推送到 mCalendarData。
     */
    fun observeCalendarV25Data() {
        // 避免重复订阅
        if (observeJob?.isActive == true) return
        observeJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val daoResource = V25DBDataManager.instance.v25DaoResource()
                val resourceFlow = daoResource.queryResourceContentsFlow()
                val templateFlow = DBUserPaintManager.instance.daoTemplate()
                    .flowTemplateInfos("0")
                // combine waits for both flows to emit once, then fires on every later emission
                // from either side. collectLatest cancels a rebuild still running when newer data
                // arrives.
                resourceFlow.combine(templateFlow) { resourceList, templateList ->
                    val templateMap = HashMap<String, BeanTemplateInfoDBM>()
                    // If two templates share a packageResourceId, the later one in the list
                    // replaces the earlier one.
                    templateList.forEach { templateMap[it.packageResourceId] = it }
                    resourceList to templateMap
                }.collectLatest { (resourceList, templateMap) ->
                    val calendar = java.util.Calendar.getInstance()
                    val todayYear = calendar.get(java.util.Calendar.YEAR)
                    // Calendar.MONTH is zero-based, so 1 is added to match the one-based month
                    // from parseDate.
                    val todayMonth = calendar.get(java.util.Calendar.MONTH) + 1
                    val todayDay = calendar.get(java.util.Calendar.DAY_OF_MONTH)

                    val items = ArrayList<CalendarImageItem>()
                    // Starting empty guarantees a header before the first item. A header is added
                    // whenever the month differs from the previous resource's, so unsorted input
                    // with months 3, 4, 3 yields three headers.
                    var lastMonthKey: String = ""
                    var currentDayMatched = false
                    // Cleared on every emission so the cache mirrors only the latest resource
                    // list.
                    relationCache.clear()

                    resourceList.forEach { resourceInfo ->
                        val activeDate = resourceInfo.activeDate ?: return@forEach
                        val parsed = parseDate(activeDate) ?: return@forEach
                        val activeYear = parsed.first
                        val activeMonth = parsed.second
                        val activeDay = parsed.third

                        // 月份 header 插入（第一次进入该月时插 header，不做去重合并）
                        val monthKey = String.format(Locale.US, "%04d-%02d", activeYear, activeMonth)
                        if (monthKey != lastMonthKey) {
                            items.add(
                                CalendarImageItem(
                                    2,
                                    activeYear.toString(),
                                    activeMonth.toString()
                                )
                            )
                            lastMonthKey = monthKey
                        }

                        // A resource with no matching template still gets an item, with a null
                        // template.
                        val beanTemplate = templateMap[resourceInfo.id]
                        val relationInfo = BeanResourceRelationTemplateInfo(
                            beanTemplateInfo = beanTemplate,
                            activeDate = activeDate,
                            beanResourceV25 = resourceInfo
                        )
                        relationCache.add(relationInfo)
                        // Only the first resource dated today gets type 1. Any later resources on
                        // today's date fall through to type 3.
                        if (!currentDayMatched && activeYear == todayYear && activeMonth == todayMonth && activeDay == todayDay) {
                            items.add(
                                CalendarImageItem(
                                    1,
                                    relationInfo
                                )
                            )
                            currentDayMatched = true
                        } else {
                            items.add(
                                CalendarImageItem(
                                    3,
                                    relationInfo
                                )
                            )
                        }
                    }
                    // Type 4 is always the last item, including when no resource had a usable
                    // date.
                    items.add(CalendarImageItem(4))

                    mCalendarData.postValue(items to false)
                }
            } catch (t: Throwable) {
                Logger.logError(TAG, "observeCalendarV25Data error=${t.message}")
                // On failure, observers still receive a list holding only the type 4 item, and the
                // job then ends.
                mCalendarData.postValue(mutableListOf(CalendarImageItem(4)) to false)
            }
        }
    }

    /**
     * 业务语义入口，等价于 observeCalendarV25Data()。
     * 订阅仍在进行时重复调用不会再次订阅 Flow。
     */
    fun requestCalendarV25Data(refresh: Boolean = false) {
        // Delegates directly, so the active-job check also applies here.
        observeCalendarV25Data()
    }

    /**
     * 从 DBUserPaintManager 拉取最新 template，再 postValue 到 mTemplateUpdate。
     */
    fun requestTemplateUpdate(resourceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val template = DBUserPaintManager.instance.daoTemplate()
                    .queryTemplateInfoByResourceIdAsync("0", resourceId)
                // The pair is posted even when the template is null, so observers must handle a
                // null second value.
                mTemplateUpdate.postValue(resourceId to template)
            } catch (t: Throwable) {
                // Failures are only logged, and nothing is posted to mTemplateUpdate.
                Logger.logError(TAG, "requestTemplateUpdate error=${t.message}")
            }
        }
    }
}
