/*
 * Opens a coloring screen for one resource id taken from the launching intent. loadPaintData reads
 * that resource's content from one database and its latest template from another, and creates a
 * template row when none exists. It does this in an IO coroutine and stores the pair in
 * mBeanResourceRelationTemplateInfo. pathViewAddView, startTemplateParse, showNewLoadAnim and
 * jumpTemplateActivity all read that field, so they depend on the load having succeeded. Leaving
 * the screen always opens TemplateActivity and finishes this one.
 */
package com.obtetro.coloringbynumber.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.signature.ObjectKey
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.appEnum.EditEvent
import com.obtetro.coloringbynumber.bean.BeanResourceContentInfo
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.dbroom.DBPaintManager
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.obtetro.coloringbynumber.tools.Logger
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.paintFilePath
import com.paint.number.draw.wallpaper.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewDataToolPathActivity : NewToolPathActivity() {

    /**
     * Stays null until the IO coroutine in loadPaintData finds the resource content, and it is
     * assigned from that background coroutine.
     */
    private var mBeanResourceRelationTemplateInfo: BeanResourceRelationTemplateInfo? = null

    /**
     * Reads the "svg_path_id" extra that start puts in; it is null when the activity is launched
     * without it.
     */
    private val mResourceId by lazy { intent.getStringExtra("svg_path_id") }

    override fun getImgInfo(): ImgInfo? {
        return null
    }

    override fun loadPaintData() {
        val dataId = mResourceId
        // Without an id the screen closes before any database work starts.
        if (dataId == null) {
            finish()
            return
        }
        setMDataId(dataId)
        lifecycleScope.launch(Dispatchers.IO) {
            val beanResourceContents =
                DBPaintManager.INSTANCE.daoResource().getResourceContentById(dataId)
            var beanTemplate =
                DBUserPaintManager.instance.daoTemplate().queryLatestTemplateInfoByResourceId("0", dataId)
            val beanResourceRelationTemplateInfo = beanResourceContents?.let { content ->
                // No local template record yet: create one and store it
                if (beanTemplate == null) {
                    // A missing businessPackageId or snapshot code is stored as an empty string
                    // rather than null.
                    beanTemplate = BeanTemplateInfoDBM(
                        "0",
                        content.id,
                        content.businessPackageId ?: "",
                        content.contentSnapshot?.code ?: "",
                        0,
                        1,
                        0
                    )
                    // The new row is inserted on the IO thread before it is wrapped into the
                    // relation.
                    DBUserPaintManager.instance.daoTemplate().insertTemplateInfo(beanTemplate!!)
                }
                BeanResourceRelationTemplateInfo(
                    beanResourceContents = content,
                    beanTemplateInfo = beanTemplate
                )
            }
            // If the resource content is missing, the whole relation is null and the error view is
            // shown instead.
            beanResourceRelationTemplateInfo?.let {
                mBeanResourceRelationTemplateInfo = it
                mSvgName = it.beanResourceContents?.contentSnapshot?.code
                it.beanTemplateInfo?.let { template ->
                    if (template.isPainted != 2) {
                        setMIsRecordFinishEvent(true)
                    }
                }
                if (AppPreferences.isFirstPaint(this@NewDataToolPathActivity)) {
                    setRecordFirstPicEvent(true)
                    // The view changes are posted to Main because this block runs on the IO
                    // dispatcher.
                    lifecycleScope.launch(Dispatchers.Main) { mIvHelp?.visibility = View.GONE }
                }
                lifecycleScope.launch(Dispatchers.Main) { showNewLoadAnim() }
                // The animation was only queued on Main, so this call can run before
                // showNewLoadAnim does.
                scheduleIntroduceAndAd()
            } ?: showErrorView()
        }
    }

    /**
     * Does nothing until both the path view and the loaded relation exist.
     */
    override fun pathViewAddView() {
        mPathView?.let {
            mBeanResourceRelationTemplateInfo?.let { bean -> it.setBeanResourceInfo(bean) }
        }
    }

    /**
     * With startParse the interstitial is shown for mAdScenes and parsing is left to later code;
     * otherwise parsing starts at once.
     */
    override fun judgeInterstitialAdsShowAndThemeShow(startParse: Boolean) {
        if (startParse) {
            setMIsObserveInterstitialInForAudioPic(true)
            showInterstitialInAd(mAdScenes)
        } else {
            startTemplateParse()
        }
    }

    override fun getSpecifiedAudioUrl(position: Int): String {
        return ""
    }

    override fun judgeAudio1IsEmpty(): Boolean {
        return false
    }

    override fun judgeAudio2IsEmpty(): Boolean {
        return false
    }

    override fun settingCurSvg() {
        // The paint start time is recorded only once data has loaded.
        if (mBeanResourceRelationTemplateInfo != null) setMStartPaintTime(System.currentTimeMillis())
    }

    override fun initCurSvgToolNumber() {

    }

    /**
     * The extras are added only when both data and path view exist, but TemplateActivity is
     * started and this screen finished in every case.
     */
    override fun jumpTemplateActivity() {
        val intent = Intent(this, TemplateActivity::class.java)
        if (mBeanResourceRelationTemplateInfo != null && mPathView != null) {
            intent.putExtra("show_back_interstitial_ad", true)
            intent.putExtra(
                "svg_path",
                mBeanResourceRelationTemplateInfo!!.beanResourceContents?.id
            )
            // Entering with a reward always marks the template as color-changed; otherwise a color
            // change, a purchase-state change or isNeedForceSave is needed. The flag is never
            // cleared here.
            if (!isEnterWithReward) {
                if (mPathView!!.isColorChanged() || getMEditPurchaseStateChange() || isNeedForceSave) {
                    setMIsTemplateColorChange(true)
                }
            } else {
                setMIsTemplateColorChange(true)
            }
            if (getMIsTemplateColorChange()) {
                intent.putExtra("change_template_color", true)
            }
        }
        startActivity(intent)
        finish()
    }

    override fun jumpStoryActivity() {

    }

    override fun jumpLibActivity() {

    }

    override fun startTemplateParse() {
        // The texture flag is set before initTemplateInfo runs, and parsing is skipped when the
        // snapshot has no resource.
        mBeanResourceRelationTemplateInfo?.let { beanInfo ->
            setTextureTemplate(AppUtils.isTextureContent(beanInfo.beanResourceContents))
            beanInfo.beanResourceContents?.contentSnapshot?.resource?.let {
                initTemplateInfo(it)
            }
        }
    }

    override fun showNewLoadAnim() {
        // A template with isPainted == 2 gets no cover and no progress bar; any other value, or no
        // data at all, shows both.
        if (mBeanResourceRelationTemplateInfo?.beanTemplateInfo?.isPainted == 2) {
            mSvgParsePb?.visibility = View.GONE
        } else {
            mSvgParsePb?.visibility = View.VISIBLE
            loadingCover(
                mBeanResourceRelationTemplateInfo?.beanResourceContents,
                mBeanResourceRelationTemplateInfo?.beanTemplateInfo
            )
        }
    }

    override fun settingToolGifCount(index: Int) {

    }

    override fun trackEditEvent(editEvent: EditEvent?) {

    }

    private fun loadingCover(
        beanResourceContents: BeanResourceContentInfo? = null,
        beanTemplateInfo: BeanTemplateInfoDBM? = null
    ) {
        val contentSnapshot = beanResourceContents?.contentSnapshot
        // Missing dimensions default to 1. Zero dimensions also fall back to 1×1 below, which
        // keeps the height ratios from dividing by zero.
        val resourceWidth = contentSnapshot?.resourceWidth?.toInt() ?: 1
        val resourceHeight = contentSnapshot?.resourceHeight?.toInt() ?: 1
        val picAppDisplayWidth: Int
        val picAppDisplayHeight: Int
        if (resourceWidth != 0 && resourceHeight != 0) {
            picAppDisplayWidth = resourceWidth
            picAppDisplayHeight = resourceHeight
        } else {
            picAppDisplayWidth = 1
            picAppDisplayHeight = 1
        }

        val rateColor = 1.0414013f
        val standardWidth = ScreenSize.screenWidth

        val appLoadingWidth = DensityUtils.dp2px(220f)
        // The cover width is the screen width minus 220dp, for example 1080px − 660px (at density
        // 3) = 420px.
        val picWidth = standardWidth - appLoadingWidth
        mIvLoadingCover?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = picWidth
            // Only portrait images grow taller than wide. For a 600×900 image, 420 × 1.5 = 630px,
            // while landscape or square images get a 420×420 box.
            height =
                if (picAppDisplayHeight > picAppDisplayWidth)
                    (picWidth * (picAppDisplayHeight.toFloat() / picAppDisplayWidth)).toInt()
                else
                    picWidth
        }
        // The mask drawable follows the orientation, and a square image takes mask_1.
        mIvLoadingCoverMask?.setImageResource(
            if (picAppDisplayWidth >= picAppDisplayHeight)
                R.drawable.ic_color_loading_mask_1
            else
                R.drawable.ic_color_loading_mask_2
        )
        // The mask is slightly larger than the cover, for example (420 × 1.0414013).toInt() =
        // 437px, and it keeps the same aspect rule.
        val picWidthColor = (picWidth * rateColor).toInt()
        mIvLoadingCoverMask?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = picWidthColor
            height =
                if (picAppDisplayHeight > picAppDisplayWidth)
                    (picWidthColor * (picAppDisplayHeight.toFloat() / picAppDisplayWidth)).toInt()
                else
                    picWidthColor
        }
        val relationData = BeanResourceRelationTemplateInfo(
            beanResourceContents = beanResourceContents,
            beanTemplateInfo = beanTemplateInfo
        )
        // A locally saved painting file named by the template's resourceCode is preferred.
        // Otherwise the snapshot thumbnail is used, or an empty string when there is none.
        val imagePathUrl = paintFilePath(relationData.beanTemplateInfo?.resourceCode)
        Logger.logInfo("NewToolPathActivity", "path = $imagePathUrl")
        val pathUrl =
            if (File(imagePathUrl).exists())
                imagePathUrl
            else
                relationData.beanResourceContents?.contentSnapshot?.thumbnail ?: ""
        Glide.with(this)
            .load(pathUrl)
            .signature(ObjectKey(relationData.coverKey))
            .transform(CenterCrop())
            .into(mIvLoadingCover!!)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, resourceId: String, isEntry: Boolean, picFlag: String, categoryName: String, source: String) {
            context.startActivity(
                Intent(context, NewDataToolPathActivity::class.java)
                    .putExtra("svg_path_id", resourceId)
                    .putExtra("enter_with_reward", isEntry)
                    .putExtra("pic_flag", picFlag)
                    .putExtra("type_category", categoryName)
                    .putExtra("type_source", source)
            )
        }
    }

}
