/*
 * Opens the painting editor for an image held in the older Room database (OldDataBase), together
 * with its saved UserWork found through GreenDaoUtils. loadPaintData looks up the ImgInfo on an IO
 * coroutine and stores it in mCurSvg and mUserWork. It then preloads any audio and, back on the
 * main thread, shows the loading cover and schedules the introduction and ad. Most overrides read
 * mCurSvg and do nothing while it is null, so they only take effect after that lookup has
 * succeeded. The navigation overrides build an intent carrying the image name and a colour-change
 * flag, start it and finish this activity, while trackEditEvent turns each EditEvent into a named
 * analytics event.
 */
package com.obtetro.coloringbynumber.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.signature.ObjectKey
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.appEnum.EditEvent
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.database.UserWork
import com.obtetro.coloringbynumber.dbroom.OldDataBase
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.obtetro.coloringbynumber.tools.EventUtils
import com.obtetro.coloringbynumber.tools.Logger
import com.paint.number.draw.wallpaper.R
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Declared open so other editor screens can subclass it; its shared state is the two nullable
 * fields below, which stay null until loadPaintData's background lookup succeeds.
 */
open class OldDataToolPathActivity : NewToolPathActivity() {

    /**
     * Current image record, assigned on an IO coroutine in loadPaintData; gift counts, the
     * introduction flag and the subscription flag are later written onto this same object.
     */
    var mCurSvg: ImgInfo? = null
    /**
     * Saved work for mCurSvg, which may be null even when mCurSvg is set; loadingCover reads its
     * size, svg file name, id and signature.
     */
    var mUserWork: UserWork? = null

    /**
     * Decides how many tool gifts the image offers. A stored count of -1 means the count has not
     * been derived yet; it is then computed from mPathTotalCount and written back onto mCurSvg, so
     * later calls reuse the stored value.
     */
    override fun initCurSvgToolNumber() {
        mCurSvg?.let { mCurSvg ->
            if (mCurSvg.toolGiftCount == 0 && !mCurSvg.fixToolGiftCount) {
                mCurSvg.fixToolGiftCount = true
                mCurSvg.toolGiftCount = -1
            }
            if (mCurSvg.toolGiftCount == -1) {
                // Bounds are inclusive: 100 or fewer paths give 0 gifts, 150 give 1, 500 give 2
                // and 501 give 3.
                mPaintGiftCount = if (mPathTotalCount <= 100) {
                    0
                } else if (mPathTotalCount <= 200) {
                    1
                } else if (mPathTotalCount <= 500) {
                    2
                } else {
                    3
                }
                // Only the in-memory record changes here; settingCurSvg is the method in this
                // class that writes the record to the database.
                mCurSvg.toolGiftCount = mPaintGiftCount
            } else {
                mPaintGiftCount = mCurSvg.toolGiftCount
            }
        }
    }

    /**
     * Decides texture mode before parsing, because initTemplateInfo runs right after with the
     * record's contentUrl.
     */
    override fun startTemplateParse() {
        mCurSvg?.let { mCurSvg ->
            isTextureTemplate = AppUtils.isTextureImg(mCurSvg)
            val isThemeImg = intent.getBooleanExtra("type_theme", false)
            // For theme entries, the name prefix replaces the AppUtils result, so a name starting
            // with "t" is a texture template and any other name is not.
            if (isThemeImg) {
                isTextureTemplate = mCurSvg.name.startsWith("t")
            }
            initTemplateInfo(mCurSvg.contentUrl)
        }
    }

    /**
     * The extras are added only when both mCurSvg and mPathView are non-null; otherwise a bare
     * intent to LibActivity is still started and this activity still finishes.
     */
    override fun jumpLibActivity() {
        val intent = Intent(this@OldDataToolPathActivity, LibActivity::class.java)
        mCurSvg?.let { mCurSvg ->
            mPathView?.let { mPathView ->
                if (isEnterWithReward) {
                    // Entering with a reward always sends the change flag, whatever the path view
                    // reports.
                    intent.putExtra(
                        "change_template_color",
                        true
                    )
                } else {
                    // The colour-change flag is sent when the user entered through a reward, when
                    // mPathView.isColorChanged() is true, when the purchase state changed, or when a remote
                    // work needs a forced save.
                    if (mPathView.isColorChanged() || mEditPurchaseStateChange || isNeedForceSave) {
                        intent.putExtra("change_template_color", true)
                    }
                }
                // The back interstitial flag and the image name are added on every path that
                // reaches this point, whether or not the colour changed.
                intent.putExtra(
                    "show_back_interstitial_ad",
                    true
                )
                intent.putExtra(
                    "svg_path",
                    mCurSvg.name
                )
            }
        }
        // Starting and finishing run unconditionally, after the optional extras.
        startActivity(intent)
        finish()
    }

    /**
     * Follows the same rules as jumpLibActivity, but keeps the decision in mIsTemplateColorChange.
     * These branches only ever set it to true, so a value that is already true still sends the
     * flag even if nothing changed during this visit.
     */
    override fun jumpTemplateActivity() {
        val intent = Intent(this@OldDataToolPathActivity, TemplateActivity::class.java)
        mCurSvg?.let { mCurSvg ->
            mPathView?.let { mPathView ->
                intent.putExtra(
                    "show_back_interstitial_ad",
                    true
                )
                intent.putExtra(
                    "svg_path",
                    mCurSvg.name
                )
                if (isEnterWithReward) {
                    mIsTemplateColorChange = true
                } else {
                    if (mPathView.isColorChanged() || mEditPurchaseStateChange || isNeedForceSave) {
                        mIsTemplateColorChange = true
                    }
                }
                if (mIsTemplateColorChange) {
                    intent.putExtra(
                        "change_template_color",
                        true
                    )
                }
            }
        }
        startActivity(intent)
        finish()
    }

    /**
     * Same logic as jumpTemplateActivity, with StoryActivity as the target; the
     * mIsTemplateColorChange rules are identical.
     */
    override fun jumpStoryActivity() {
        val intent: Intent = Intent(this, StoryActivity::class.java)
        mCurSvg?.let { mCurSvg ->
            mPathView?.let { mPathView ->
                intent.putExtra(
                    "show_back_interstitial_ad",
                    true
                )
                intent.putExtra(
                    "svg_path",
                    mCurSvg.name
                )
                if (isEnterWithReward) {
                    mIsTemplateColorChange = true
                } else {
                    if (mPathView.isColorChanged() || mEditPurchaseStateChange || isNeedForceSave) {
                        mIsTemplateColorChange = true
                    }
                }
                if (mIsTemplateColorChange) {
                    intent.putExtra(
                        "change_template_color",
                        true
                    )
                }
            }
        }
        startActivity(intent)
        finish()
    }

    /**
     * Gives mCurSvg to the path view. The callback runs oldDataCheckProgress on the parsed
     * svgEntity, and is skipped if the view or its entity is null by the time setImgInfo calls it.
     */
    override fun pathViewAddView() {
        mPathView?.let {
            mCurSvg?.let { mCurSvg ->
                mPathView?.setImgInfo(mCurSvg) {
                    mPathView?.svgEntity?.let { oldDataCheckProgress(it) }
                }
            }
        }
    }

    /**
     * Returns true when audio1 has text, and false when it is empty or null or when mCurSvg is
     * null.
     */
    override fun judgeAudio1IsEmpty(): Boolean {
        return mCurSvg?.let { mCurSvg ->
            !TextUtils.isEmpty(mCurSvg.audio1)
        } ?: false
    }

    /**
     * Returns true when audio2 has text, and false when it is empty or null or when mCurSvg is
     * null.
     */
    override fun judgeAudio2IsEmpty(): Boolean {
        return mCurSvg?.let { mCurSvg ->
            !TextUtils.isEmpty(mCurSvg.audio2)
        } ?: false
    }

    /**
     * Each listed EditEvent is sent under a fixed event name with EventUtils.buildImgProperties
     * for mCurSvg. Nothing is sent while mCurSvg is null, and a null or unlisted event falls into
     * the empty else branch.
     */
    override fun trackEditEvent(event: EditEvent?) {
        mCurSvg?.let { mCurSvg ->
            when (event) {
                EditEvent.ENTER_EDITOR -> {
                    EventUtils.trackEvent(
                        this,
                        "enter_editor",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.LONG_PRESS -> {
                    EventUtils.trackEvent(
                        this,
                        "LongTap",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.USE_WAND -> {
                    EventUtils.trackEvent(
                        this,
                        "use_wand",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.GET_WAND -> {
                    EventUtils.trackEvent(
                        this,
                        "get_wand",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.USE_BRUSH -> {
                    EventUtils.trackEvent(
                        this,
                        "use_brush",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.GET_BRUSH -> {
                    EventUtils.trackEvent(
                        this,
                        "get_brush",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.USE_HINT -> {
                    EventUtils.trackEvent(
                        this,
                        "use_hint",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                // play_duration is the number of seconds since mStartPaintTime, rounded: 45500 ms
                // becomes 46. pic_progress is the percentage of painted paths: 30 of 120 gives 25.
                EditEvent.FIRST_PIC_DONE -> {
                    EventUtils.trackEvent(
                        this,
                        "firstpic_done",
                        *EventUtils.buildImgProperties(
                            mCurSvg,
                            "play_duration",
                            Math.round(
                                (System.currentTimeMillis() - mStartPaintTime) / 1000.0f
                            ), "pic_progress", Math.round(
                                mPathPaintCount / mPathTotalCount.toFloat() * 100
                            )
                        )
                    )
                }
                EditEvent.FIRST_PIC_UNDONE -> {
                    EventUtils.trackEvent(
                        this,
                        "firstpic_undone",
                        *EventUtils.buildImgProperties(
                            mCurSvg,
                            "play_duration",
                            Math.round(
                                (System.currentTimeMillis() - mStartPaintTime) / 1000.0f
                            ), "pic_progress", Math.round(
                                mPathPaintCount / mPathTotalCount.toFloat() * 100
                            )
                        )
                    )
                }
                // Sent only when checkPicError returns false, and it carries duration but no
                // progress.
                EditEvent.FINISH_PIC -> {
                    if (!checkPicError()) {
                        EventUtils.trackEvent(
                            this,
                            "finish_pic",
                            *EventUtils.buildImgProperties(
                                mCurSvg,
                                "play_duration",
                                Math.round(
                                    (System.currentTimeMillis() - mStartPaintTime) / 1000.0f
                                )
                            )
                        )
                    }
                }
                EditEvent.ENTER_SHARING -> {
                    EventUtils.trackEvent(
                        this,
                        "enter_sharing",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.GET_HINT_1 -> {
                    EventUtils.trackEvent(
                        this,
                        "get_hint_1",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.GET_HINT_2 -> {
                    EventUtils.trackEvent(
                        this,
                        "get_hint_2",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.GET_HINT_3 -> {
                    EventUtils.trackEvent(
                        this,
                        "get_hint_3",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.TAP_BRUSH -> {
                    EventUtils.trackEvent(
                        this,
                        "tap_brush",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.TAP_WAND -> {
                    EventUtils.trackEvent(
                        this,
                        "tap_wand",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.TAP_SHARE -> {
                    EventUtils.trackEvent(
                        this,
                        "tap_share",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.TAP_SAVE -> {
                    EventUtils.trackEvent(
                        this,
                        "tap_save",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.TAP_WATERMARK -> {
                    EventUtils.trackEvent(
                        this,
                        "tap_watermark",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.TAP_NEXT -> {
                    EventUtils.trackEvent(
                        this,
                        "tap_next",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.QUIT_SHARING -> {
                    EventUtils.trackEvent(
                        this,
                        "quit_sharing",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                // Uses the same checkPicError gate as FINISH_PIC, but reports pic_progress as well
                // as play_duration.
                EditEvent.QUIT_EDITOR -> {
                    if (!checkPicError()) {
                        EventUtils.trackEvent(
                            this,
                            "quit_editor",
                            *EventUtils.buildImgProperties(
                                mCurSvg,
                                "play_duration",
                                Math.round(
                                    (System.currentTimeMillis() - mStartPaintTime) / 1000.0f
                                ),
                                "pic_progress",
                                Math.round(mPathPaintCount / mPathTotalCount.toFloat() * 100)
                            )
                        )
                    }
                }
                EditEvent.TAP_SOCIAL -> {
                    EventUtils.trackEvent(
                        this,
                        "tap_social",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.TOOL_GIFT_ACTIVE -> {
                    EventUtils.trackEvent(
                        this,
                        "Toolgift_active",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.TOOL_GIFT_SHOW -> {
                    EventUtils.trackEvent(
                        this,
                        "Toolgift_show",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                // The tap count is recorded before the analytics event is sent.
                EditEvent.TOOL_GIFT_TAP -> {
                    recordTapGiftCount()
                    EventUtils.trackEvent(
                        this,
                        "Toolgift_tap",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.TOOL_GIFT_POP_SHOW -> {
                    EventUtils.trackEvent(
                        this,
                        "Toolgift_popupshow",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.TOOL_GIFT_DOUBLE_TAP -> {
                    EventUtils.trackEvent(
                        this,
                        "Toolgift_popup2xtap",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.GET_WAND_POPUP -> {
                    EventUtils.trackEvent(
                        this,
                        "get_wand_popup",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                EditEvent.GET_WAND_POPUP_TAP -> {
                    EventUtils.trackEvent(
                        this,
                        "get_wand_popup_tap",
                        *EventUtils.buildImgProperties(
                            mCurSvg
                        )
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sets the gift count on the in-memory record only; nothing happens when mCurSvg is null.
     */
    override fun settingToolGifCount(gifCount: Int) {
        mCurSvg?.let { mCurSvg ->
            mCurSvg.toolGiftCount = gifCount
        }
    }

    /**
     * Marks the start of painting. mStartPaintTime is reset before enter_editor is tracked, and
     * every later play_duration is measured from that time. The whole record is then saved with
     * isSubscriptionUsed set to 1.
     */
    override fun settingCurSvg() {
        mCurSvg?.let { mCurSvg ->
            mStartPaintTime = System.currentTimeMillis()
            trackEditEvent(EditEvent.ENTER_EDITOR)
            mCurSvg.isSubscriptionUsed = 1
            // The database update runs on the IO dispatcher without being awaited, so the code
            // that follows does not wait for the write.
            lifecycleScope.launch(Dispatchers.IO) {
                OldDataBase.INSTANCE.imgInfoDao().update(mCurSvg)
            }
        }
    }

    /**
     * On a visit where isShowIntroduce is set, that flag is cleared in memory and either the
     * interstitial or the theme introduction is shown. On any other visit, either the interstitial
     * is shown with mIsObserveInterstitialInForAudioPic set, or parsing starts at once.
     */
    override fun judgeInterstitialAdsShowAndThemeShow(showInterstitialAd: Boolean) {
        mCurSvg?.let { mCurSvg ->
            if (mCurSvg.isShowIntroduce) {
                mCurSvg.isShowIntroduce = false
                if (showInterstitialAd) {
                    showInterstitialInAd(
                        mAdScenes
                    )
                } else {
                    showThemeIntroduce(mCurSvg)
                }
            } else {
                if (showInterstitialAd) {
                    mIsObserveInterstitialInForAudioPic = true
                    showInterstitialInAd(
                        mAdScenes
                    )
                } else {
                    // With no ad and no introduction, template parsing begins directly.
                    startTemplateParse()
                }
            }
        }
    }

    /**
     * Story images get their URL from AppUtils.getAudioUrl by index. For other images, index 0
     * returns audio1 and any other index returns audio2. The result is null when mCurSvg is null.
     */
    override fun getSpecifiedAudioUrl(index: Int): String? {
        mCurSvg?.let { mCurSvg ->
            return if (isStory) {
                AppUtils.getAudioUrl(mCurSvg, index)
            } else {
                if (index == 0) mCurSvg.audio1 else mCurSvg.audio2
            }
        }
        return null
    }

    override fun getImgInfo(): ImgInfo? {
        return mCurSvg
    }

    /**
     * Any one of the three audio fields being non-empty is enough. With audios set but audioDomain
     * empty, this returns true even though getPreLoadAudioUrl adds no URLs for audios.
     */
    fun checkIsAudioPic(info: ImgInfo): Boolean {
        val audio1 = info.audio1
        val audio2 = info.audio2
        val audios = info.audios
        return (!TextUtils.isEmpty(audio1) || !TextUtils.isEmpty(audio2) || !TextUtils.isEmpty(audios))
    }

    /**
     * URLs are gathered in this order: audio1, audio2, then each name in audios prefixed with
     * audioDomain. For example, audios "a.mp3,b.mp3," with domain "D/" gives "D/a.mp3" and
     * "D/b.mp3"; the trailing empty piece is dropped, but empty pieces in the middle are kept.
     */
    fun getPreLoadAudioUrl(info: ImgInfo): Array<String> {
        val list = LinkedList<String>()
        val audio1 = info.audio1
        val audio2 = info.audio2
        val audios = info.audios
        if (!TextUtils.isEmpty(audio1)) {
            list.add(audio1!!)
        }
        if (!TextUtils.isEmpty(audio2)) {
            list.add(audio2!!)
        }
        // When audioDomain is empty, audios adds nothing to the list.
        if (!TextUtils.isEmpty(audios)) {
            val audioDomain = info.audioDomain
            if (!TextUtils.isEmpty(audioDomain)) {
                // audios holds one or more comma-separated file names relative to audioDomain
                if (audios!!.contains(",")) {
                    val audioNames = audios.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (audioName in audioNames) {
                        list.add(audioDomain + audioName)
                    }
                } else {
                    list.add(audioDomain + audios)
                }
            }
        }
        return list.toTypedArray()
    }

    /**
     * Reads the image id and name from the intent, sets a null category or source to an empty
     * string, and then resolves the record off the main thread.
     */
    override fun loadPaintData() {
        val picId = intent.getLongExtra("svg_path", -1)
        // mDataId becomes the id as text, so a missing extra gives "-1".
        mDataId = picId.toString() + ""
        val picName = intent.getStringExtra("svg_name")
        Logger.logInfo(
            "NewToolPathActivity",
            "picId = $picId picName = $picName"
        )

        if (mCategoryName == null) {
            mCategoryName = ""
        }

        if (mSource == null) {
            mSource = ""
        }

        lifecycleScope.launch(Dispatchers.IO) {
            // A positive id together with a name uses findByIdOrName, an id alone uses findById
            // and a name alone uses findByName. An id of zero or less counts as absent, and with
            // no name as well the lookup is null, which leads to the error view.
            val imgInfo =
                when {
                    picId > 0 && !TextUtils.isEmpty(picName) -> {
                        OldDataBase.INSTANCE.imgInfoDao().findByIdOrName(picId, picName!!)
                    }

                    picId > 0 -> {
                        OldDataBase.INSTANCE.imgInfoDao().findById(picId)
                    }

                    !TextUtils.isEmpty(picName) -> {
                        OldDataBase.INSTANCE.imgInfoDao().findByName(picName!!)
                    }

                    else -> null
                }
            if (imgInfo != null) {
                val userWork = GreenDaoUtils.queryProductByImgInfo(imgInfo)
                // A remote work turns on isNeedForceSave, and the navigation methods then send
                // change_template_color.
                if (userWork?.isRemotePic == true) {
                    isNeedForceSave = true
                }
                // Both fields are set on the IO thread before the main-thread steps below read
                // them through showNewLoadAnim.
                mCurSvg = imgInfo
                mUserWork = userWork

                mCurSvg?.let { myCurSvg ->
                    AnalyticsEvents.logEvent(
                        "pic_enter",
                        "pic_id", myCurSvg.name,
                        "category", mCategoryName,
                        "source", mSource
                    )

                    val enterLocation =
                        intent.getStringExtra("from_location")
                    // Only the value "my" is copied onto the record; any other location leaves
                    // enterLocation untouched.
                    if ("my" == enterLocation) {
                        myCurSvg.enterLocation = enterLocation
                    }

                    // Audio preloading is started before the loading UI appears.
                    mIsAudioPic = checkIsAudioPic(myCurSvg)
                    if (mIsAudioPic) {
                        val preLoadAudioUrl = getPreLoadAudioUrl(myCurSvg)
                        mSoundServer.preload(*preLoadAudioUrl)
                    }

                    mSvgName = myCurSvg.name
                    // Any isPainted value other than 2 turns on mIsRecordFinishEvent.
                    if (myCurSvg.isPainted != 2) {
                        mIsRecordFinishEvent = true
                    }
                    // On a first paint, the first-pic events are turned on and the help button is
                    // hidden; the view change has to run on the main thread.
                    if (AppPreferences.isFirstPaint(this@OldDataToolPathActivity)) {
                        recordFirstPicEvent = true
                        withContext(Dispatchers.Main) {
                            mIvHelp?.visibility = View.GONE
                        }
                    }
                    // showNewLoadAnim runs before scheduleIntroduceAndAd, and both run on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        showNewLoadAnim()
                        scheduleIntroduceAndAd()
                    }
                }
            } else {
                // The log includes the widget flag along with the id and name that failed to
                // resolve.
                Logger.logError(
                    "NewToolPathActivity",
                    "loadPaintData imgInfo is null, picId=$picId, picName=$picName, isWidget=${
                        intent.getBooleanExtra("type_widget", false)
                    }"
                )
                // The error view is shown on the main thread; mCurSvg stays null, so the overrides
                // above do nothing.
                withContext(Dispatchers.Main) {
                    showErrorView()
                }
            }
        }
    }

    /**
     * When isPainted is 2, only the progress bar is hidden and no cover is loaded; any other
     * value, including a null record, goes to loadingCover.
     */
    override fun showNewLoadAnim() {
        if (mCurSvg?.isPainted == 2) {
            mSvgParsePb?.visibility = View.GONE
        } else {
            loadingCover()
        }
    }

    /**
     * Sizes the cover and its mask to the saved work's aspect ratio, then loads a preview into the
     * cover, using the local paint file when present and the thumbnail otherwise.
     */
    private fun loadingCover() {
        // Defaults of 1 by 1 are used when there is no work or its size is not positive, and they
        // give a square layout.
        var needDrawWidth = 1
        var needDrawHeight = 1
        if (mUserWork != null && mUserWork?.resWidth!! > 0 && mUserWork?.resHeight!! > 0) {
            needDrawHeight = mUserWork?.resHeight!!.toInt()
            needDrawWidth = mUserWork?.resWidth!!.toInt()
        }
        // The cover width is the screen width minus 220 dp, and both the cover and the mask are
        // sized from it.
        val logoWidth = ScreenSize.screenWidth - DensityUtils.dp2px(220f)
        mIvLoadingCover?.let { imageView ->
            val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = logoWidth
            // Only portrait sizes stretch the height. With logoWidth 500 and a work of 800x1200,
            // the ratio is 1.5 and the height is 750; square or landscape work gives a height of
            // 500.
            if (needDrawHeight > needDrawWidth) {
                val ratio = needDrawHeight.toFloat() / needDrawWidth
                val logoHeight = (logoWidth * ratio).toInt()
                layoutParams.height = logoHeight
            } else {
                layoutParams.height = logoWidth
            }
            imageView.layoutParams = layoutParams
        }
        mIvLoadingCoverMask?.let { cover_mask ->
            cover_mask.setImageResource(
                if (needDrawWidth >= needDrawHeight) {
                    R.drawable.ic_color_loading_mask_1
                } else {
                    R.drawable.ic_color_loading_mask_2
                }
            )
            // The mask is made wider than the cover by a fixed factor and then gets the same
            // portrait stretch as the cover.
            val coverWidth = (1.0414013f * logoWidth).toInt()
            val layoutParams = cover_mask.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = coverWidth
            if (needDrawHeight > needDrawWidth) {
                val ratio = needDrawHeight.toFloat() / needDrawWidth
                val coverLogoHeight = (coverWidth * ratio).toInt()
                layoutParams.height = coverLogoHeight
            } else {
                layoutParams.height = coverWidth
            }
            cover_mask.layoutParams = layoutParams
        }
        val absolutePath = this@OldDataToolPathActivity.filesDir.absolutePath
        var path: String
        // The local file path is filesDir, "/", the key from AppUtils.chooseSvgKey and the suffix
        // "paint"; the id falls back to 0 when there is no work.
        val absoluteFilePrefix = absolutePath + "/" + AppUtils.chooseSvgKey(
            AppUtils.isNewUser(),
            mUserWork?.svgFileName,
            mUserWork?.imgInfoId ?: 0L
        ) + "paint"
        path = File(absoluteFilePrefix).absolutePath
        Logger.logInfo(
            "NewToolPathActivity",
            "path = $path"
        )
        val exists = File(path).exists()
        // When there is no local file, the record's thumbnailUrl is used, or an empty string when
        // mCurSvg is null.
        if (!exists) {
            path = mCurSvg?.thumbnailUrl ?: ""
        }
        // The UserWork signature goes into Glide's cache key, so a changed signature loads a fresh
        // image instead of a cached one. CenterCrop fills the view that was sized above.
        Glide.with(this@OldDataToolPathActivity).load(path).signature(
            ObjectKey(
                (mUserWork?.signature) ?: ""
            )
        ).transform(
            CenterCrop()
        ).into(mIvLoadingCover!!)
    }

    companion object {
        /**
         * Puts svg_path as a Long, which matches getLongExtra in loadPaintData. No svg_name is
         * added, so a picId of zero or less resolves to no record and the error view appears.
         */
        @JvmStatic
        fun start(
            context: Context,
            picId: Long,
            isEnterWithReward: Boolean,
            picFlag: String,
            categoryName: String,
            source: String
        ) {
            val intent = Intent(context, OldDataToolPathActivity::class.java)
                .putExtra("svg_path", picId)
                .putExtra("enter_with_reward", isEnterWithReward)
                .putExtra("pic_flag", picFlag)
                .putExtra("type_category", categoryName)
                .putExtra("type_source", source)

            context.startActivity(intent)
        }
    }
}
