/*
 * Loads template data from two database managers on the IO dispatcher and publishes the results
 * through LiveData. queryCategoryListInfo pairs the first resource of each relation in a category
 * with the user's saved template info for that resource id. queryLastNewDataById refreshes the
 * template info for one resource. Both run in viewModelScope coroutines, so the work is cancelled
 * when the view model is cleared.
 */
package com.obtetro.coloringbynumber.fragment.templateV2Fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem
import com.obtetro.coloringbynumber.dbroom.DBPaintManager
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.tools.ioToMainThread
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TemplateV2ViewModel : ViewModel() {
    //获取某一个category下面所有的图片数据
    val curCategoryContainAllData = MutableLiveData<List<TemplateMultipleItem>>()

    /**
     * Holds the queried resource id paired with its possibly null template info, so observers can
     * match the update to the right item.
     */
    val lastNewDataUpdateLiveData = MutableLiveData<Pair<String, BeanTemplateInfoDBM?>>()

    fun queryCategoryListInfo(categoryId: String) {
        Single.create<List<Any>> {
        }.ioToMainThread().subscribe({}, {

        })
        viewModelScope.launch(Dispatchers.IO) {
            val list = DBPaintManager.INSTANCE.daoExtension().getExtensionRelations(categoryId)
                ?: return@launch
            // Collects only the first resource id of each relation, and skips relations that have
            // no resources.
            var resourceIdList = ArrayList<String>()
            for (item in list) {
                var size = item.beanBusinessRelation?.resources?.size ?: 0
                if (size > 0) {
                    item.beanBusinessRelation?.resources?.get(0)?.id?.let {
                        resourceIdList.add(
                            it
                        )
                    }
                }
            }
            // Fetches template infos for all collected ids in one query instead of one query per
            // item.
            var userTemplateInfodbMList =
                DBUserPaintManager.instance.daoTemplate().queryTemplateInfosByResourceIds("0",
                    resourceIdList
                )
            // Indexes the results by packageResourceId; if two share an id, the last one wins. A
            // null result leaves the map null, so every item gets null template info.
            var map = userTemplateInfodbMList?.associateBy { it.packageResourceId }
            var retList = ArrayList<TemplateMultipleItem>()
            // A second pass in the same order keeps the category order and includes only relations
            // that have at least one resource.
            for (item in list) {
                var size = item.beanBusinessRelation?.resources?.size ?: 0
                if (size > 0) {
                    var resource = item.beanBusinessRelation?.resources?.get(0)
                    resource?.let {
                        var beanTemplateInfoDBM = map?.get(it.id)
                        var date = item.beanBusinessRelation?.beanBusinessPackageDBM?.activeDate
                        var resourceItem = BeanResourceRelationTemplateInfo(
                            beanResourceContents = resource,
                            beanTemplateInfo = beanTemplateInfoDBM,
                            activeDate = date,
                        )
                        // Every item built here uses layout type 1 and carries its data in
                        // mRelationInfo rather than mImgInfo.
                        var multipleItem = TemplateMultipleItem(
                            itemLayoutType = 1,
                            mImgInfo = null,
                            mRelationInfo = resourceItem
                        )
                        retList.add(multipleItem)
                    }
                }
            }
            // postValue is required off the main thread. An empty list is still posted when no
            // relation has resources.
            curCategoryContainAllData.postValue(retList)
        }
    }


    fun queryLastNewDataById(resourceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val beanTemplateInfoDBM =
                DBUserPaintManager.instance.daoTemplate()
                    .queryTemplateInfoByResourceIdAsync(
                        "0",
                        resourceId,
                    )
            // Posting the id together with the result lets observers tell replies apart when
            // several lookups overlap.
            lastNewDataUpdateLiveData.postValue(resourceId to beanTemplateInfoDBM)
        }
    }
}
