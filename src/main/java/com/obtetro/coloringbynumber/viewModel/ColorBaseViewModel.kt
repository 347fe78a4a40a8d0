/*
 * Holds coloring screen state as LiveData: a category value and a free color palette split into
 * rows. createFreeColorList reads a bundled JSON asset off the main thread, parses it with Gson,
 * cuts it into rows and publishes them with postValue, so observers receive them on the main
 * thread. A private helper builds an id-keyed lookup of categories, querying the database on the
 * IO dispatcher.
 */
package com.obtetro.coloringbynumber.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obtetro.coloringbynumber.AppProvider
import com.obtetro.coloringbynumber.vm.BaseViewModel
import com.obtetro.coloringbynumber.bean.BeanFreeColor
import com.obtetro.coloringbynumber.bean.v25.V25BeanCategoryDBM
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.tools.LogUtils
import relation.BeanResourceRelationTemplateInfo2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ColorBaseViewModel : BaseViewModel() {

    val mBeanCategoryLiveData = MutableLiveData<V25BeanCategoryDBM>()

    val freeColorListLiveData = MutableLiveData<List<List<BeanFreeColor>>>()

    /**
     * Returns an empty map when the query yields null; if an id repeats, the last category with
     * that id wins because later entries overwrite earlier ones.
     */
    private suspend fun badgeIconMap(): MutableMap<String, V25BeanCategoryDBM> {
        val map: MutableMap<String, V25BeanCategoryDBM> = HashMap<String, V25BeanCategoryDBM>();
        val queryCategory =
            withContext(Dispatchers.IO) {
                V25DBDataManager.instance.v25DaoCategory().queryCategoryByTypeAndCollectionType(
                    "COLLECTION",
                    "collectEvents", "1.4.6"
                )
            }
        queryCategory?.forEach {
            map[it.id] = it
        }
        return map;
    }

    fun queryTemplateCategory(mBean: BeanResourceRelationTemplateInfo2) {
    }


    fun createFreeColorList() {
        // Runs on Default because reading the asset and parsing it can block; that is also why the
        // result is sent with postValue rather than set directly.
        viewModelScope.launch(Dispatchers.Default) {
            val fileName = "freecolor.json"
            val jsonText = AppProvider.getApp().assets.open(fileName)
                .bufferedReader().use { it.readText() }
            val beanList = Gson().fromJson<List<BeanFreeColor>>(
                jsonText,
                object : TypeToken<List<BeanFreeColor?>?>() {}.getType()
            )

            val mLastList = ArrayList<List<BeanFreeColor>>()

            // Split into groups of 8; a trailing incomplete group is left out
            var index = 0
            while (true) {
                // With 20 entries, groups start at 0 and 8; at index 16 the check 20 < 24 ends the
                // loop, so the last 4 entries never appear.
                if (beanList.size < index + 8) {
                    break
                }
                // subList returns views backed by beanList, not copies.
                mLastList.add(beanList.subList(index, index + 8))
                index += 8
            }

            LogUtils.logInfo("tag_coloring", "createFreeColorList mLastList size = ${mLastList.size}")

            freeColorListLiveData.postValue(mLastList)
        }
    }


}
