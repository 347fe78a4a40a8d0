/*
 * Backs the ShareFragment base with one ImgInfo template record, which is loaded from OldDataBase
 * by id or, failing that, by name. initIntentData must run before initResourceData, because the
 * lookup uses the templateId and templateName read from the arguments bundle that newInstance
 * builds. Until the background load assigns mImgInfo, most overrides return empty defaults. The
 * audio queries read the record's audio fields, while deletePaint and restartPaint remove the
 * saved user work and its cached paint file, reset the record's progress fields, write it back and
 * post refresh events over EventBus.
 */
package com.obtetro.coloringbynumber.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.database.MessageCode
import com.obtetro.coloringbynumber.database.MessageEvent
import com.obtetro.coloringbynumber.dbroom.OldDataBase
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.EventUtils
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ShareV1Fragment : ShareFragment() {

    /**
     * Assigned only inside initResourceData's IO coroutine, and stays null when neither the id
     * lookup nor the name lookup finds a record.
     */
    private var mImgInfo: ImgInfo? = null

    override fun checkIsAudioPic(): Boolean {
        mImgInfo?.let {
            val audio1 = it.audio1
            val audio2 = it.audio2
            val audios = it.audios
            // Any single non-empty audio field is enough to count the picture as an audio picture;
            // a null record gives false.
            if (!TextUtils.isEmpty(audio1) ||
                !TextUtils.isEmpty(audio2) ||
                !TextUtils.isEmpty(audios)
            ) {
                return true
            }
        }

        return false
    }

    override fun deletePaint() {
        // Runs on the IO dispatcher; if no user work matches the record, nothing is deleted, reset
        // or posted.
        lifecycleScope.launch(Dispatchers.IO) {
            mImgInfo?.run {
                val userWork = GreenDaoUtils.queryProductByImgInfo(this)
                userWork?.let { work ->
                    GreenDaoUtils.deleteUserWork(work)
                    //删除本地缓存的涂色图
                    val paintPicPath = "${AppUtils.getApp().filesDir.absolutePath}/" +
                    "${AppUtils.getUserWorkKey(work)}paint"
                    // The cache file is named by the user work key plus "paint" inside the app's
                    // files directory; the delete result is not checked, so a missing file does
                    // not stop the reset.
                    val paintPicFile = File(paintPicPath)
                    paintPicFile.delete()

                    // These assignments change the ImgInfo itself (the receiver of run), so the
                    // update below stores the cleared state; restartPaint differs by setting
                    // isSubscriptionUsed to 1 and enterLocation to "my".
                    isSubscriptionUsed = 0
                    paintProgress = 0f
                    isPainted = 0
                    toolGiftCount = -1

                    OldDataBase.INSTANCE.imgInfoDao().update(this)

                    // The events and the listener callback are delivered on the main thread after
                    // the database work finishes.
                    withContext(Dispatchers.Main) {
                        EventBus.getDefault().post(MessageEvent(
                            MessageCode.EVENT_REFRESH_HOME, mImgInfo?.name ?: ""
                        ))
                        EventBus.getDefault().post(MessageEvent<Any>(MessageCode.EVENT_REFRESH_USER_WORK))
                        EventBus.getDefault().post(MessageEvent<Any>(MessageCode.EVENT_REFRESH_MAIN_TEMPLATE))
                        listener?.onRefresh()
                    }
                }
            }
        }
    }

    /**
     * Returns how many audio URLs exist rather than the URLs themselves. Example: audio1 "a",
     * audio2 empty, audios "x,y," and audioDomain "d/" give a, d/x, d/y, so the result is 3,
     * because dropLastWhile removes the trailing empty piece. The audios field is skipped entirely
     * when audioDomain is empty.
     */
    override fun getPreLoadAudioUrl(): Int {
        if (mImgInfo == null) {
            return 0
        }
        val list = LinkedList<String>()

        val audio1 = mImgInfo!!.audio1
        val audio2 = mImgInfo!!.audio2
        val audios = mImgInfo!!.audios
        if (!TextUtils.isEmpty(audio1)) {
            list.add(audio1)
        }
        if (!TextUtils.isEmpty(audio2)) {
            list.add(audio2)
        }
        if (!TextUtils.isEmpty(audios)) {
            val audioDomain = mImgInfo!!.audioDomain
            if (!TextUtils.isEmpty(audioDomain)) {
                if (audios.contains(",")) {
                    val audioList = audios
                            .split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (audioName in audioList) {
                        list.add(audioDomain + audioName)
                    }
                } else {
                    list.add(audioDomain + audios)
                }
            }
        }
        return list.size
    }

    /**
     * For stories the index is resolved by AppUtils.getAudioUrl; otherwise index 0 selects audio1
     * and every other index selects audio2, and a null result becomes "".
     */
    override fun getSpecifiedAudioUrl(index: Int): String {
        if (mImgInfo == null) {
            return ""
        }

        val audioUrl: String?
        if (isStory) {
            audioUrl = AppUtils.getAudioUrl(mImgInfo!!, index)
        } else {
            audioUrl = if (index == 0) {
                mImgInfo?.audio1
            } else {
                mImgInfo?.audio2
            }
        }
        return audioUrl ?: ""
    }

    override fun imgInfoName(): String? {
        return mImgInfo?.name
    }

    /**
     * The keys match those written by newInstance; templateId falls back to -1 when absent.
     */
    override fun initIntentData() {
        arguments?.run {
            isStory = getBoolean("isStory", false)
            isTheme = getBoolean("isTheme", false)
            templateId = getLong("templateId", -1)
            templateName = getString("templateName")
            svgWidth = getInt("svgWidth")
            svgHeight = getInt("svgHeight")
            isFromUserWork = getBoolean("fromUserWork")
        }
    }

    override fun initResourceData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The id lookup comes first, and the name lookup is used only when it fails and a name
            // was passed.
            mImgInfo = OldDataBase.INSTANCE.imgInfoDao().findById(templateId)
            //该资源id不存在数据库中时按名称查找
            if (mImgInfo == null && !TextUtils.isEmpty(templateName)) {
                mImgInfo = OldDataBase.INSTANCE.imgInfoDao().findByName(templateName ?: "")
            }
            mImgInfo?.run {
                // templateName is overwritten with the record's name, or with the id as text when
                // the name is empty; setWidget later reports this value.
                templateName = if (!this.name.isNullOrEmpty()) this.name else templateId.toString()
                // A name starting with "t" sets the flag that is passed, together with contentUrl,
                // to initSharePathView on the main thread.
                val isTemplateTexture = this.name.startsWith("t")
                withContext(Dispatchers.Main) {
                    initSharePathView(isTemplateTexture,this@run.contentUrl)
                }
            }
        }
    }

    override fun judgeImgInfo(): Boolean {
        return mImgInfo != null
    }

    /**
     * Only names starting with "t" can qualify: a portrait size (svgHeight greater than svgWidth)
     * returns true, and otherwise the tag text must contain "1". Example: width 800, height 600
     * and tag "2,1" give true through the tag check.
     */
    override fun judgeWallPaper(): Boolean {
        return if (mImgInfo != null) {
            val imgName = mImgInfo!!.name
            if (imgName.startsWith("t")) {
                if (svgHeight > svgWidth) {
                    return true
                } else if (mImgInfo!!.tag == null) {
                    return false
                } else {
                    val tags = mImgInfo!!.tag
                    return tags.contains("1")
                }
            }
            false
        } else {
            false
        }
    }

    /**
     * Unlike deletePaint, the null check comes before the coroutine is launched; after the reset,
     * the same user work is reopened in the paint tool.
     */
    override fun restartPaint() {
        mImgInfo?.run {
            lifecycleScope.launch(Dispatchers.IO) {
                val userWork = GreenDaoUtils.queryProductByImgInfo(this@run)
                userWork?.let { work ->
                    GreenDaoUtils.deleteUserWork(work)
                    //删除本地缓存的涂色图
                    val paintPicPath = "${AppUtils.getApp().filesDir.absolutePath}/" +
                    "${AppUtils.getUserWorkKey(work)}paint"
                    val paintPicFile = File(paintPicPath)
                    paintPicFile.delete()

                    // Marks the record as entered from "my" so the reopened work keeps that
                    // origin.
                    isSubscriptionUsed = 1
                    paintProgress = 0f
                    isPainted = 0
                    toolGiftCount = -1
                    enterLocation = "my"

                    OldDataBase.INSTANCE.imgInfoDao().update(this@run)

                    withContext(Dispatchers.Main) {
                        EventBus.getDefault().post(MessageEvent<Any>(MessageCode.EVENT_REFRESH_USER_WORK))
                        EventBus.getDefault().post(MessageEvent<Any>(MessageCode.EVENT_REFRESH_MAIN_TEMPLATE))
                        // Opens the tool for the deleted work object with "normal" mode and "my"
                        // as the location.
                        AppUtils.startOldToolPathForUserWork(mContext, work, false, "normal", "", "my")
                        listener?.onRefresh()
                    }
                }
            }
        }
    }

    /**
     * Sends the id and name joined by a comma, for example "42,t123".
     */
    override fun setWidget() {
        listener?.onInfoChanged("$templateId,$templateName")
    }

    /**
     * Four of the event names attach properties built from the record; "tap_social_discuss" sends
     * only pic_id; "finish" passes a possibly null record and the type to trackVoiceButtonClick.
     * Any other name does nothing.
     */
    override fun trackEvent(eventName: String?, type: Int) {
        when (eventName) {
            "SetWallpaper" -> {
                mImgInfo?.let {
                    val properties =
                        EventUtils.buildImgProperties(it)
                    EventUtils.trackEvent(mContext, eventName, *properties)
                }
            }
            "tap_share" -> {
                mImgInfo?.let {
                    val properties =
                        EventUtils.buildImgProperties(it)
                    EventUtils.trackEvent(mContext, eventName, *properties)
                }
            }
            "finish" -> {
                EventUtils.trackVoiceButtonClick(
                    mContext,
                    mImgInfo,
                    type,
                    "finish"
                )
            }
            "tap_social" -> {
                mImgInfo?.let {
                    val properties =
                        EventUtils.buildImgProperties(it)
                    EventUtils.trackEvent(mContext, eventName, *properties)
                }
            }
            "tap_watermark" -> {
                mImgInfo?.let {
                    val properties =
                        EventUtils.buildImgProperties(it)
                    EventUtils.trackEvent(mContext, eventName, *properties)
                }
            }
            "tap_social_discuss" -> {
                mImgInfo?.let {
                    EventUtils.trackEvent(mContext, eventName, "pic_id", it.name)
                }
            }

        }
    }

    companion object {
        /**
         * Builds the fragment with every value in its arguments bundle so that initIntentData can
         * read them back under the same keys.
         */
        fun newInstance(templateId: Long, templateName: String?, svgWidth: Int, svgHeight: Int,
                        isTheme: Boolean, isStory: Boolean, fromUserWork: Boolean,
                        theDayFinishNum: Int) : ShareV1Fragment {

            val bundle = Bundle()
            bundle.putLong("templateId", templateId)
            bundle.putString("templateName", templateName)
            bundle.putInt("svgWidth", svgWidth)
            bundle.putInt("svgHeight", svgHeight)
            bundle.putBoolean("isTheme", isTheme)
            bundle.putBoolean("isStory", isStory)
            bundle.putBoolean("fromUserWork", fromUserWork)
            bundle.putInt("theDayFinishNum", theDayFinishNum)

            val fragment = ShareV1Fragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
