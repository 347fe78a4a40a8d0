/*
 * Builds the list of backgrounds offered when a home-screen widget is configured. One IO coroutine
 * gathers the user's colored works from the GreenDao user-work table and the Room template table,
 * sorts them newest first, keeps only those whose painted file exists on disk, and posts them to
 * bgPathList. Only when both sources return nothing does it fall back to a bundled JSON list of
 * image names for the clock, calendar or gallery widget; it then posts thumbnails to thumbnailList
 * and refills the matching config map. Each call posts to exactly one of the two LiveData.
 */
package com.obtetro.coloringbynumber.widget.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.BeanUserPaintInfo
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.database.UserWork
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.dbroom.OldDataBase
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.AppUtils
import com.white.setting.module_widget.bean.WidgetBgInfo
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModelWidget  : ViewModel(){

    /**
     * Holds painted-work backgrounds with local file paths; it is written with postValue from the
     * IO thread. It can be posted empty even when works exist, if none of their painted files are
     * on disk.
     */
    val  bgPathList = MutableLiveData<List<WidgetBgInfo>>();

    /**
     * Holds preset entries carrying a thumbnail URL but no local path, posted only when the user
     * has no works in either source.
     */
    val  thumbnailList = MutableLiveData<List<WidgetBgInfo>>()

    /**
     * 时钟参数map
     */
    val mConfigClockMap: MutableMap<String, ImgInfo> = java.util.LinkedHashMap<String,ImgInfo>()

    /**
     * 日历参数 map
     */
    val mConfigCalendarMap: MutableMap<String, ImgInfo> = java.util.LinkedHashMap<String,ImgInfo>()

    /**
     * 图片参数 map
     */
    val mConfigPictureMap: MutableMap<String, ImgInfo> = java.util.LinkedHashMap<String,ImgInfo>()


    /**
     * mResourceId is compared with a work's svgFileName to move that work to the front. curType
     * picks the fallback asset list; the default of -1 matches no branch, so the fallback then
     * posts an empty list and leaves every config map untouched.
     */
    fun queryAllBgList(mResourceId: String?=null,curType: Int = -1){

        viewModelScope.launch(Dispatchers.IO) {
            val temp: MutableList<BeanUserPaintInfo> = java.util.ArrayList()
            // Works from this query are tagged type 0, so the loop below builds their file path
            // from the svg key.
            val workList = GreenDaoUtils.queryUserWorkLimit(0, 8);
           workList.forEach {
               temp.add(
                   BeanUserPaintInfo(
                       userWork = it,
                       beanResourceRelationTemplateInfo = null,
                       type = 0
                   )
               )
           }

            // Template records are tagged type 1 and wrapped in a relation object, so the loop
            // below can tell the two sources apart.
            val list: List<BeanTemplateInfoDBM> = DBUserPaintManager.instance.daoTemplate().queryTemplateInfosByPaintState(2, "0")
            list.forEach {
                val templateInfo = BeanResourceRelationTemplateInfo(
                    beanTemplateInfo = it
                );
                temp.add(
                    BeanUserPaintInfo(
                        userWork = null,
                        beanResourceRelationTemplateInfo = templateInfo,
                        type = 1,
                    )
                )
            }

          //排序
            temp.sortWith{ o1, o2 ->
                val o1time = if (o1.beanResourceRelationTemplateInfo?.beanTemplateInfo != null) o1.beanResourceRelationTemplateInfo!!.beanTemplateInfo!!.updateTime else (o1.userWork?.paintTime ?: 0L)
                // The sort time is the template's updateTime when a template exists, otherwise the
                // work's paintTime, and 0 when neither exists, so such entries sink to the end.
                val o2time = if (o2.beanResourceRelationTemplateInfo?.beanTemplateInfo != null) o2.beanResourceRelationTemplateInfo!!.beanTemplateInfo!!.updateTime else (o2.userWork?.paintTime ?: 0L)
                // The comparator returns -1 for the later time, so the order is descending. For
                // example, updateTime 500 against paintTime 300 gives -1, and the 500 entry comes
                // first.
                if (o1time > o2time) {
                    -1
                } else if (o1time < o2time) {
                    1
                } else {
                    0
                }
            }

            val workPathList: MutableList<WidgetBgInfo> = mutableListOf();
            // The branch depends only on the query results, not on files. If works exist but none
            // of their files do, an empty bgPathList is posted and the preset fallback is skipped.
            if (temp.size > 0 ) {
                for (item in temp) {
                    if (item.type == 0) {
                        //已涂色 作品从磁盘读取替换背景
                        if (item.userWork !=null){
                            val userWork: UserWork = item.userWork!!
                            // The path is filesDir, a separator, the key from chooseSvgKey (which
                            // depends on the new-user flag), then the suffix "paint".
                            val path: String = ZApp.getInstance().filesDir.absolutePath + File.separator + AppUtils.chooseSvgKey(
                                AppPreferences.isNewUser220(),
                                userWork.svgFileName,
                                userWork.imgInfoId
                            )+"paint";
                            val file = File(path);
                            if (file.exists()) {
                                // A work matching mResourceId is inserted at index 0, so the
                                // current selection leads the list. If several match, each goes to
                                // index 0 in turn, so the last one reached in sorted order ends up
                                // first.
                                if (mResourceId != null && mResourceId == userWork.svgFileName) {
                                    val curWork = WidgetBgInfo(0,userWork.svgFileName,null,
                                        file.absolutePath,null)
                                    workPathList.add(0,curWork)
                                } else {
                                    val curWork = WidgetBgInfo(0,userWork.svgFileName,null,
                                        file.absolutePath,null)
                                    workPathList.add(curWork)
                                }
                            }
                        }

                    } else if (item.type == 1) {
                        //画册使用本地作品id 制作预览图
                        val beanResourceRelationTemplateInfo: BeanResourceRelationTemplateInfo? =
                            item.beanResourceRelationTemplateInfo
                        if (beanResourceRelationTemplateInfo != null) {
                            val templateInfo: BeanTemplateInfoDBM? =
                                beanResourceRelationTemplateInfo.beanTemplateInfo
                            if (templateInfo != null) {
                                val path =
                                    ZApp.getInstance().filesDir.absolutePath + File.separator + templateInfo.resourceCode + "paint"
                                val file = File(path)
                                if (file.exists()) {
                                    val curWork = WidgetBgInfo(0,templateInfo.packageResourceId,null,
                                        file.absolutePath,null, resourceCode = templateInfo.resourceCode ?: "")
                                    workPathList.add(curWork)
                                }
                            }


                        }
                    }
                }
                // Posting the whole list at once means observers see only the finished list, never
                // partial state.
                bgPathList.postValue(workPathList)
            } else {
        // 加载本地图片数据
                val inputStreamReader: InputStreamReader
                val gson = Gson()
                var curList: MutableList<WidgetBgInfo> = mutableListOf<WidgetBgInfo>()
                // Each branch reads a list of image names from assets and looks each name up in
                // the old database.
                when (curType) {
                    1 -> {
      // 表盘背景
                        inputStreamReader =
                            InputStreamReader(ZApp.getInstance().assets.open("widget_data_clock.json"))
                        val resListId: List<String> =
                            gson.fromJson(inputStreamReader, object : TypeToken<List<String>>() {}.type)
                        // The map is cleared before refilling so it mirrors only the latest list.
                        // Names not found in the database are skipped in both the list and the
                        // map.
                        mConfigClockMap.clear();
                        resListId.forEach {
                            val templateInfo =
                                OldDataBase.INSTANCE.imgInfoDao().findByName(it)
                            if (templateInfo != null) {
                                // The map is keyed by name, in asset order, so the full ImgInfo of
                                // a chosen thumbnail can be fetched later.
                                curList.add(WidgetBgInfo( 0,templateInfo.name,thumbnail =  templateInfo.thumbnailUrl))
                                mConfigClockMap[templateInfo.name] = templateInfo
                            }
                        }
                    }
                    2 -> {
                        inputStreamReader = InputStreamReader(
                            ZApp.getInstance().assets
                                .open("widget_data_calendar.json")
                        )
                        val resListId: List<String> =
                            gson.fromJson(inputStreamReader, object : TypeToken<List<String>>() {}.type)
                        // The calendar map follows the same clear-and-refill rule as the clock
                        // map.
                        mConfigCalendarMap.clear();
                        resListId.forEach {
                            val templateInfo =
                                OldDataBase.INSTANCE.imgInfoDao().findByName(it)
                            if (templateInfo != null) {
                                curList.add(WidgetBgInfo(0,templateInfo.name, thumbnail =  templateInfo.thumbnailUrl))
                                mConfigCalendarMap[templateInfo.name] = templateInfo
                            }
                        }
                    }
                    3 -> {
                        inputStreamReader =
                            InputStreamReader(ZApp.getInstance().assets.open("widget_data_gallery.json"))
                        val resListId: List<String> =
                            gson.fromJson(inputStreamReader, object : TypeToken<List<String>>() {}.type)
                        // The picture map likewise holds only names found in the latest gallery
                        // asset list.
                        mConfigPictureMap.clear();
                        resListId.forEach {
                            val templateInfo =
                                OldDataBase.INSTANCE.imgInfoDao().findByName(it)
                            if (templateInfo != null) {
                                curList.add(WidgetBgInfo(0,templateInfo.name, thumbnail =  templateInfo.thumbnailUrl))
                                mConfigPictureMap[templateInfo.name] = templateInfo
                            }
                        }
                    }
                }
                // curList is still empty here when curType matched no branch.
                thumbnailList.postValue(curList)
            }
        }
    }
}
