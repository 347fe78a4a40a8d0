/*
 * Keeps two live lists of the user's paintings for UI observers: one for in-progress work and one
 * for finished work. After startObserve, each list is rebuilt whenever its template-table flow or
 * its legacy user-work flow emits. queryMixData merges the two sources, attaches resource content
 * from two resource stores and sorts the result newest first. Results are posted from the IO
 * dispatcher through postValue, so LiveData observers receive them on the main thread.
 */
package com.obtetro.coloringbynumber.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obtetro.coloringbynumber.bean.BeanResourceContentInfo
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.BeanUserPaintInfo
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM
import com.obtetro.coloringbynumber.database.UserWork
import com.obtetro.coloringbynumber.dbroom.DBPaintManager
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.dbroom.OldDataBase
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.tools.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class UserLibraryViewModel : BaseViewModel() {

    /**
     * Set by startObserve so that the two collectors are launched at most once for each instance
     * of this ViewModel.
     */
    private var observeStarted = false

    val incompleteData = MutableLiveData<List<BeanUserPaintInfo>>()
    val completeData = MutableLiveData<List<BeanUserPaintInfo>>()

    /**
     * 订阅 incomplete（绘制中/未完成）：模板库 status=1 + userwork 未完成
     */
    private fun observeIncomplete() {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared. combine
        // produces nothing until both flows have emitted at least once.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 两个 Flow 任一变化时重新合并：模板库 status=1 + userwork 未完成
                combine(
                    DBUserPaintManager.instance.daoTemplate().flowTemplateInfosByPaintState(1, "0"),
                    OldDataBase.INSTANCE.userWordDao().observeWorksByState(0)
                ) { templates, works ->
                    queryMixData(works, templates)
                }.collectLatest { merged ->
                    incompleteData.postValue(merged)
                }
            } catch (e: Throwable) {
                // Any error ends collection permanently and resets the list to empty. Because
                // observeStarted stays true, a later startObserve call will not relaunch this
                // collector.
                Logger.logError(TAG, "observeIncomplete failed: ${e.message}")
                incompleteData.postValue(emptyList())
            }
        }
    }

    /**
     * 订阅 complete（已完成）：模板库 status=2 + userwork 已完成
     */
    private fun observeComplete() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // This follows the same path as observeIncomplete, with template paint state 2 and
                // user-work state 1.
                combine(
                    DBUserPaintManager.instance.daoTemplate().flowTemplateInfosByPaintState(2, "0"),
                    OldDataBase.INSTANCE.userWordDao().observeWorksByState(1)
                ) { templates, works ->
                    queryMixData(works, templates)
                }.collectLatest { merged ->
                    completeData.postValue(merged)
                }
            } catch (e: Throwable) {
                Logger.logError(TAG, "observeComplete failed: ${e.message}")
                completeData.postValue(emptyList())
            }
        }
    }

    fun startObserve() {
        // Repeat calls return here, so each source is never subscribed to twice.
        if (observeStarted) return
        observeStarted = true
        observeIncomplete()
        observeComplete()
    }

    /**
     * 数据由 Flow 订阅自动更新，这里无需操作
     */
    fun refreshIncomplete() {}

    fun refreshComplete() {}

    fun refreshAll() {}

    /**
     * 查询混合数据：合并旧作品与模板数据，按时间倒序排列
     */
    private suspend fun queryMixData(listOld: List<UserWork>, listNew: List<BeanTemplateInfoDBM>): List<BeanUserPaintInfo> {
        // Legacy works are added first as type 0 with no template relation. Templates are added
        // afterwards as type 1.
        val listAll = arrayListOf<BeanUserPaintInfo>()
        if (listOld.isNotEmpty()) {
            listOld.forEach {
                val beanUserPaintInfo = BeanUserPaintInfo(it, null, 0)
                listAll.add(beanUserPaintInfo)
            }
        }
        if (listNew.isNotEmpty()) {
            // 查询共有资源
            // 查询私有资源
            val listId: List<String> = listNew.map { it.packageResourceId }.toList()
            val listCommonContent = DBPaintManager.INSTANCE.daoResource().getResourceContentsByIds(listId)
            val mapCommon = mutableMapOf<String, BeanResourceContentInfo>()
            // A null result is treated as no common matches. A template can then still be kept
            // through a private record alone.
            listCommonContent?.forEach { bean -> mapCommon.put(bean.id, bean) }
            val listPrivateContent = V25DBDataManager.instance.v25DaoResource().queryResourcesByIds(listId)
            val mapPrivate = mutableMapOf<String, V25BeanResourceContentsDBM>()
            listPrivateContent.forEach { bean -> mapPrivate.put(bean.id, bean) }
            listNew.forEach { bean ->
                val idPackageResource = bean.packageResourceId
                val beanCommon: BeanResourceContentInfo? = mapCommon[idPackageResource]
                val beanPrivate: V25BeanResourceContentsDBM? = mapPrivate[idPackageResource]
                // 共有和私有资源都不存在时跳过该模板
                if (beanCommon != null || beanPrivate != null) {
                    val beanUserPainInfo = BeanUserPaintInfo(
                        null,
                        BeanResourceRelationTemplateInfo(
                            beanCommon,
                            bean,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            false,
                            beanPrivate?.activeDate,
                            beanPrivate
                        ),
                        1
                    )
                    listAll.add(beanUserPainInfo)
                }
            }
        }
        // Lists with zero or one element are returned without sorting.
        if (listAll.size > 1) {
            // Each entry is sorted by its template updateTime, then by its work paintTime, then by
            // 0. For example, a work painted at 800 sorts above a template updated at 500. A
            // template with a null updateTime falls to 0 and sinks to the end. The sort is stable,
            // so entries with equal keys keep their insertion order, with works before templates.
            listAll.sortWith(compareByDescending<BeanUserPaintInfo> {
                it.beanResourceRelationTemplateInfo?.beanTemplateInfo?.updateTime
                    ?: (it.userWork?.paintTime ?: 0L)
            })
        }
        return listAll
    }
}
