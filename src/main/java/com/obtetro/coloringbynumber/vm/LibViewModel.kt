/*
 * Builds the picture list for one library category by joining that category's resources with the
 * user's saved template records, and fetches single template records on request. observeLibV25Data
 * keeps one collector at a time in observeJob and combines two database flows, so a change in
 * either rebuilds the full list and posts it to mTemplateData. requestTemplateUpdate runs a
 * one-off query and posts the result to mTemplateUpdate. Both work on the IO dispatcher and use
 * postValue, so observers receive the values on the main thread.
 */
package com.obtetro.coloringbynumber.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.tools.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class LibViewModel : BaseViewModel() {

    val mTemplateData: MutableLiveData<List<TemplateMultipleItem>> = MutableLiveData()
    val mTemplateUpdate: MutableLiveData<Pair<String, BeanTemplateInfoDBM>> = MutableLiveData()

    private var observeJob: Job? = null

    fun observeLibV25Data(categoryId: String, hideFinishPic: Boolean) {
        // Cancelling the previous collector first stops an earlier category from overwriting the
        // new category's list.
        observeJob?.cancel()
        observeJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // A blank id posts an empty list and never touches the database.
                if (categoryId.isBlank()) {
                    mTemplateData.postValue(mutableListOf())
                    return@launch
                }

                // combine emits only after both flows have produced a value, then re-pairs the
                // latest of each whenever either changes; collectLatest abandons a rebuild still
                // in progress when newer data arrives.
                combine(
                    V25DBDataManager.instance.v25DaoResource().observeResourcesByCategory(categoryId),
                    DBUserPaintManager.instance.daoTemplate().flowTemplateInfos("0"),
                    transform = { resources, templates -> resources to templates }
                ).collectLatest { (resources, templates) ->
                    val templateMap = templates.associateBy { it.packageResourceId }
                    val data = mutableListOf<TemplateMultipleItem>()
                    // A resource with no matching template gets a null templateInfo and is still
                    // listed; if two templates share a packageResourceId, associateBy keeps the
                    // last one.
                    resources.forEach {
                        val templateInfo = templateMap[it.id]
                        if (hideFinishPic && templateInfo != null && templateInfo.isPainted == 2) {
                            // hide finish picture
                            return@forEach
                        }
                        data.add(
                            TemplateMultipleItem(
                                1,
                                null,
                                BeanResourceRelationTemplateInfo(
                                    beanResourceV25 = it,
                                    beanTemplateInfo = templateInfo,
                                    activeDate = it.activeDate
                                )
                            )
                        )
                    }

                    // The whole rebuilt list is posted each time, not only the rows that changed.
                    mTemplateData.postValue(data)
                }
            } catch (e: Throwable) {
                Logger.logError(TAG, "observeLibV25Data error=${e.message}")
                // Any error ends the collection, and the screen is left with an empty list.
                mTemplateData.postValue(mutableListOf())
            }
        }
    }

    fun requestTemplateUpdate(resourceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val templateInfo = DBUserPaintManager.instance.daoTemplate().queryTemplateInfoByResourceIdAsync(
                    "0",
                    resourceId
                )
                // The resource id is paired with the record so observers can tell which row to
                // refresh.
                mTemplateUpdate.postValue(resourceId to templateInfo)
            } catch (e: Throwable) {
                // A failed query is only logged, and mTemplateUpdate keeps its previous value.
                Logger.logError(TAG, "requestTemplateUpdate error=${e.message}")
            }
        }
    }
}
