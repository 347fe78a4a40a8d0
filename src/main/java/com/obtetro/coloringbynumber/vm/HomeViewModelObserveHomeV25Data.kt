/*
 * Builds the home screen's category list and template list from a triple of category, resource and
 * template-info rows, then posts both to LiveData. Resource rows are joined to template-info rows
 * through a map keyed on packageResourceId. Each kept resource becomes a type-1
 * TemplateMultipleItem, in the order of the resource list.
 */
package com.obtetro.coloringbynumber.vm

import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem
import com.obtetro.coloringbynumber.bean.v25.V25BeanCategoryDBM
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM

/**
 * 首页分类与模板列表数据组装，分类中最后一个“花式拜年”会被移除。
 * [hideFinishPic]：仅影响模板列表，不影响分类数据。
 */
internal suspend fun HomeViewModel.observeHomeV25Data(
    triple: Triple<
            MutableList<V25BeanCategoryDBM>,
            MutableList<V25BeanResourceContentsDBM>,
            MutableList<BeanTemplateInfoDBM>
            >,
    hideFinishPic: Boolean,
) {
    // Copying first means the removal below never changes the caller's triple.first.
    val mPackages = triple.first.toMutableList()
    // lastOrNull drops only the last matching category, so earlier rows with the same text stay.
    val last = mPackages.lastOrNull { it.defaultText == "花式拜年" }
    if (last != null) {
        mPackages.remove(last)
    }
    val resultList = fillCategoryShowTitle(mPackages)
    val templateInfoDBMMutableList = triple.second
    val beanTemplateInfoDBMMutableList = triple.third
    // If packageResourceId repeats, associateBy keeps the last row for that id.
    val beanTemplateInfoDBMMap = beanTemplateInfoDBMMutableList.associateBy { it.packageResourceId }
    val resultTemplateList = ArrayList<TemplateMultipleItem>()
    templateInfoDBMMutableList.forEach { resourceRelationInfo ->
        var resultOptInfo: BeanTemplateInfoDBM? = null
        // A resource with no matching info is still listed, with a null beanTemplateInfo.
        if (beanTemplateInfoDBMMap.containsKey(resourceRelationInfo.id)) {
            resultOptInfo = beanTemplateInfoDBMMap[resourceRelationInfo.id]
        }
        // Only isPainted == 2 is hidden. For example, hideFinishPic true with isPainted 2 skips
        // the row, while any other value or missing info keeps it.
        if (hideFinishPic && resultOptInfo != null && resultOptInfo.isPainted == 2) {
            return@forEach
        }
        val resultBean = BeanResourceRelationTemplateInfo(
            beanTemplateInfo = resultOptInfo,
            activeDate = resourceRelationInfo.activeDate,
            beanResourceV25 = resourceRelationInfo
        )
        resultTemplateList.add(TemplateMultipleItem(1, null, resultBean))
    }
    mCategoryData.postValue(resultList)
    mTemplateData.postValue(resultTemplateList)
}
