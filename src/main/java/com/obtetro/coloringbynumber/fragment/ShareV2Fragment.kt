/*
 * Specializes a shared share screen for one coloring resource, identified by the id passed in the
 * fragment arguments. newInstance packs the id, name, size and flags into a Bundle, and
 * initIntentData reads them back. initResourceData then loads the resource content and the user's
 * saved template into mBeanInfo, which the delete, restart and info methods all rely on.
 * deletePaint and restartPaint both wipe saved progress on the IO dispatcher, then switch to the
 * main thread to post refresh events or open the coloring screen, and finally notify the listener.
 */
package com.obtetro.coloringbynumber.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.obtetro.coloringbynumber.activity.ColoringActivity
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.database.MessageCode
import com.obtetro.coloringbynumber.database.MessageEvent
import com.obtetro.coloringbynumber.dbroom.DBPaintManager
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.LogUtils2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ShareV2Fragment : ShareFragment() {

    companion object {

        /**
         * Argument keys shared by newInstance and initIntentData; both must use the same constants
         * for values to round-trip.
         */
        private const val RESOURCE_ID = "resource_id"
        private const val SVG_NAME = "svg_name"
        private const val SVG_WIDTH = "svg_width"
        private const val SVG_HEIGHT = "svg_height"
        private const val FROM_USE_WORK = "fromUserWork"

        fun newInstance(
            resourceId: String,
            svgName: String,
            width: Int,
            height: Int,
            fromUserWork: Boolean = false,
            theDayFinishNum: Int
        ): ShareV2Fragment {
            val bundle = Bundle()
            bundle.putString(RESOURCE_ID, resourceId)
            bundle.putString(SVG_NAME, svgName)
            bundle.putInt(SVG_WIDTH, width)
            bundle.putInt(SVG_HEIGHT, height)
            bundle.putBoolean(FROM_USE_WORK, fromUserWork)
            bundle.putInt("theDayFinishNum", theDayFinishNum)
            // Arguments are attached before the fragment is shown, so the system can restore them
            // if it recreates the fragment.
            return ShareV2Fragment().also {
                it.arguments = bundle
            }
        }

    }

    private var mResourceId: String? = null

    /**
     * Pairs the resource content with the user's template. It stays null until initResourceData
     * finds the resource row, so delete and restart change no data before then.
     */
    private var mBeanInfo: BeanResourceRelationTemplateInfo? = null

    override fun setWidget() {
        listener?.setResourceId(mResourceId)
    }

    override fun deletePaint() {
        // The deletion runs off the main thread. The refresh events and the listener callback fire
        // only after deleteDBData has returned.
        lifecycleScope.launch(Dispatchers.IO) {
            deleteDBData()
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post(MessageEvent<Any>(MessageCode.EVENT_REFRESH_USER_WORK))
                EventBus.getDefault().post(MessageEvent<Any>(MessageCode.EVENT_REFRESH_MAIN_TEMPLATE))
                listener?.onActionDone()
            }
        }
    }

    /**
     * Deletes the progress file named by the snapshot code plus "paint" in the app files directory
     * (code "abc" gives filesDir/abcpaint). It then resets the template's progress fields, deletes
     * its cover and JSON files, and stores the cleared template.
     */
    private suspend fun deleteDBData() {
        mBeanInfo?.let {
            it.beanResourceContents?.contentSnapshot?.code?.let { code ->
                File(
                    AppUtils.getContext().filesDir.absolutePath + File.separator + code + "paint"
                ).let {
                    if (it.exists()) {
                        it.delete()
                    }
                }
            }
            it.beanTemplateInfo?.let {
                // 把信息抹除
                it.isPainted = 0
                it.paintPathJson = null
                it.applyToAllMaterial = false
                it.blockAboutCustomColor = null
                it.blockAboutMaterialNameList = null
                it.colorListAboutCustomColor = null
                it.colorListAboutOriginalColor = null
                it.colorListAboutMaterialNameList = null
                it.paintProgress = 0.0f
                it.onlineWorksId = null
                it.updateTime = System.currentTimeMillis()

                // Both paths are read before they are nulled below, so the files they name can
                // still be deleted.
                val cover = File(it.coverPath ?: "")
                val json = File(it.paintProgressJsonFilePath ?: "")

                if (cover.exists()) {
                    cover.delete()
                }
                if (json.exists()) {
                    json.delete()
                }

                // Nulled after deletion so the stored row no longer points at removed files.
                it.coverPath = null
                it.paintProgressJsonFilePath = null
                // 刷新数据库
                DBUserPaintManager.instance.daoTemplate().upsertTemplateInfoAsync(it)
                LogUtils2.logWithTag("UserWorkCompleteFragment", "删除模板成功 $it")
            }
        }
    }

    override fun restartPaint() {
        lifecycleScope.launch(Dispatchers.IO) {
            deleteDBData()
            // A local snapshot of mBeanInfo is used for both the query and the launch, so both see
            // the same object.
            val bloc = mBeanInfo
            // A null or empty resource id gives a null contentInfo. In that case no coloring
            // screen starts, but the listener is still notified.
            val contentInfo  =  bloc?.resourceId?.let {
             if (it.isEmpty()) null else {  V25DBDataManager.instance.v25DaoResource()
                    .queryResourceById(it)}

                }

            withContext(Dispatchers.Main) {
                mContext?.let {
                    // beanTemplateInfo was cleared in place by deleteDBData, so coloring restarts
                    // from blank progress.
                    if (bloc != null && contentInfo != null) {
                        ColoringActivity.start(it, contentInfo, bloc.beanTemplateInfo, false)
                    }
                }
                listener?.onActionDone()
            }
        }
    }

    override fun initIntentData() {
        arguments?.let {
            templateName = it.getString(SVG_NAME)
            mResourceId = it.getString(RESOURCE_ID)
            // getInt yields 0 when the key is missing.
            svgWidth = it.getInt(SVG_WIDTH)
            svgHeight = it.getInt(SVG_HEIGHT)
            isFromUserWork = it.getBoolean(FROM_USE_WORK)
            LogUtils2.logWithTag(
                "Fragment",
                "svgWidth = $svgWidth   svgHeight = $svgHeight  mResourceId = $mResourceId   templateName = $templateName"
            )
        }
    }

    override fun initResourceData() {
        lifecycleScope.launch {
            mResourceId?.let {
                val resourceDbm = DBPaintManager.INSTANCE.daoResource().getResourceContentById(it)

                val localDbm =
                    DBUserPaintManager.instance.daoTemplate()
                        .queryTemplateInfoByResourceIdAsync("0", it)

                // mBeanInfo is set only when the resource row exists; localDbm may be null.
                resourceDbm?.let { urDbm ->
                    mBeanInfo = BeanResourceRelationTemplateInfo(urDbm, localDbm)
                }
                mBeanInfo?.let { ur ->
                    var isAnimaPaint =
                        ur.beanResourceContents?.contentSnapshot?.code?.startsWith("t") ?: false
                    val audioUrl = ur.beanResourceContents?.contentSnapshot?.resource
                    initSharePathView(isAnimaPaint, audioUrl)
                }


            }
        }
    }

    override fun judgeWallPaper(): Boolean {
        // A taller-than-wide image counts as wallpaper: 800x1200 gives true, while equal sides
        // give false.
        return svgHeight.toFloat() > svgWidth
    }

    override fun judgeImgInfo(): Boolean {
        // Becomes true only once initResourceData has found the resource row.
        return mBeanInfo != null
    }

    override fun checkIsAudioPic(): Boolean {
        return  false
    }

    override fun getPreLoadAudioUrl(): Int {
       return 0
    }

    override fun imgInfoName(): String {
        // Returns the snapshot code, or an empty string when any link in the chain is null.
        mBeanInfo?.beanResourceContents?.contentSnapshot?.code?.let {

            return@imgInfoName it
        }
        return ""
    }


}
