/*
 * Combines an optional resource record with an optional template record into one list item and
 * derives display state from them: paint and guess status, list type, labels, aspect ratio, cover
 * path and placeholder drawable. Badge, banner and long-touch fields are set from outside through
 * the setters. The today flag and placeholder are computed on their first call and then kept, so
 * later changes to resourceContents do not update them. Both caches are declared in the body, so
 * the generated equals, hashCode and copy ignore them, and a copy starts with them empty.
 */
package relation

import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM
import com.obtetro.coloringbynumber.tools.isToday
import com.paint.number.draw.wallpaper.R

/**
 * 资源和模板的组合数据类
 */
data class BeanResourceRelationTemplateInfo2(
    var resourceContents: V25BeanResourceContentsDBM? = null, //资源文件
    var templateInfo: BeanTemplateInfoDBM? = null,//模板文件
    private var longTouch: Boolean = false,//是否触发长按

    private var badgeUrl: String? = null,//角标地址
    private var grayBadgeUrl: String? = null,//灰色角标地址
    private var bannerPair: Pair<String, String>? = null,//横幅图标地址

    private var badgeColorInt: Int? = null,
    private val itemType: Int = ITEM_TYPE_ONE,
) {

    /**
     * Values for itemType, which defaults to ITEM_TYPE_ONE.
     */
    companion object {
        //默认类型
        const val ITEM_TYPE_ONE = 1

        const val ITEM_TYPE_TWO = 2

        const val ITEM_TYPE_THREE = 3
    }

    /**
     * 资源是否标记为 guess
     */
    fun isGuessed(): Boolean {
        // Only an isGuess of exactly 1 counts; a null resource gives false.
        return resourceContents?.isGuess == 1
    }

    /**
     * Same test as isTemplateFinished; a null template gives false.
     */
    fun isTemplatePainted() = templateInfo?.isPainted == 2

    private var todayCache: Boolean? = null

    fun isLongTouch(): Boolean = longTouch

    /**
     * 计算是否为今日，结果会缓存
     */
    fun isToday(): Boolean {
        // Once set, the cached value is returned even if the day changes or resourceContents is
        // replaced.
        if (todayCache != null) return todayCache!!
        todayCache = isToday(getActiveDate())
        return todayCache!!
    }

    fun getActiveDate(): String? = resourceContents?.activeDate
    fun getAnimation(): String? = resourceContents?.contentSnapshot?.animation
    /**
     * Falls back to an empty string when the resource or its snapshot is missing.
     */
    val code: String get() = resourceContents?.contentSnapshot?.code ?: ""
    fun getPayTypeCode(): String? = resourceContents?.payTypeCode
    fun getId(): String? = resourceContents?.id
    fun getSequence(): Int? = resourceContents?.sequence

    /**
     * A non-null blockTemplate on the template decides; otherwise the resource's sc must be 1.
     */
    fun isBlockTemplate(): Boolean =
        templateInfo?.blockTemplate ?: (resourceContents?.sc == 1)

    /**
     * 模板是否已完成
     */
    fun isTemplateFinished(): Boolean = templateInfo?.isPainted == 2

    /**
     * 没有 subType 时为 Gallery，有角标地址时为 Collect，否则为 daily
     */
    fun getListType(): String = if (resourceContents?.subType == null) {
        "Gallery"
    } else {
        // For example, subType "x" with a badgeUrl of "" or null gives "daily".
        if (badgeUrl.isNullOrEmpty()) {
            "daily"
        } else {
            "Collect"
        }
    }

    fun setBadgeColor(color: Int?) {
        badgeColorInt = color
    }

    fun setBadgeUrl(url: String?) {
        badgeUrl = url
    }

    fun setBannerPair(pair: Pair<String, String>?) {
        bannerPair = pair
    }

    fun setGrayBadgeUrl(url: String?) {
        grayBadgeUrl = url
    }

    fun setLongTouch(touch: Boolean) {
        longTouch = touch
    }

    /**
     * Missing values fall back to "normal" and "paint".
     */
    fun getCopyright() = resourceContents?.contentSnapshot?.copyright ?: "normal"
    fun getTypeCode() = resourceContents?.contentSnapshot?.typeCode ?: "paint"

    /**
     * 获取宽高比（宽/高）
     */
    fun getAspectRatio(): Float {
        val width = resourceContents?.contentSnapshot?.resourceWidth ?: 0f
        val height = resourceContents?.contentSnapshot?.resourceHeight ?: 0f
        // For example, width 300 and height 600 give 0.5; a missing or non-positive side gives
        // 1.0.
        return if (width > 0 && height > 0) {
            width / height
        } else {
            1.0f
        }
    }

    /**
     * 获取高宽比（高/宽）
     */
    fun getInverseAspectRatio(): Float {
        val width = resourceContents?.contentSnapshot?.resourceWidth ?: 0f
        val height = resourceContents?.contentSnapshot?.resourceHeight ?: 0f
        return if (width > 0 && height > 0) {
            height / width
        } else {
            1.0f
        }
    }

    fun getColorBlockNums() = resourceContents?.contentSnapshot?.colorBlockNums ?: ""

    fun getLabels(
        mCalendarList: List<String>,
        mCollectList: List<String>
    ): List<String> {
        // Labels can repeat: "Calendar" is added twice when isCalendar is 1 and subType is also in
        // mCalendarList.
        val list = ArrayList<String>()

        resourceContents?.let { resource ->
            if (resource.isCalendar == 1) {
                list.add("Calendar")
            }

            val subType = resource.subType
            if (!subType.isNullOrEmpty()) {
                if (mCalendarList.contains(resource.subType)) {
                    list.add("Calendar")
                }
                if (mCollectList.contains(resource.subType)) {
                    list.add("Collect")
                }
            }
            if (!resource.categoryNames.isNullOrEmpty()) {
                // Splitting is on bare commas with no trimming, so "A, B" yields "A" and " B", and
                // "A,,B" yields an empty label.
                resource.categoryNames?.split(",")?.forEach {
                    list.add(it)
                }
            }
        }

        return list
    }

    fun getCategoryNames() = resourceContents?.categoryNames ?: ""
    fun getResourceContentsAlias(): V25BeanResourceContentsDBM? = resourceContents
    fun getTemplateInfoValue(): BeanTemplateInfoDBM? = templateInfo
    fun isLongTouchValue(): Boolean = longTouch
    fun getBadgeUrl(): String? = badgeUrl
    fun getGrayBadgeUrlValue(): String? = grayBadgeUrl
    fun getBannerPair(): Pair<String, String>? = bannerPair
    fun getBadgeColor(): Int? = badgeColorInt
    fun getItemTypeValue(): Int = itemType
    fun getBadgeColorValue(): Int? = badgeColorInt
    fun getBadgeUrlValue(): String? = badgeUrl
    fun getBannerPairValue(): Pair<String, String>? = bannerPair

    fun getThumbnailOrTime(): Any {
        val thumbnail = resourceContents?.contentSnapshot?.thumbnail
        // The result's type varies: the template's updateTime if present, else the thumbnail
        // string, else 0L.
        return templateInfo?.updateTime ?: thumbnail ?: 0L
    }

    fun getCoverPath(): String? {
        val thumbnail = resourceContents?.contentSnapshot?.thumbnail
        val coverPath = templateInfo?.coverPath

         // Priority is the template coverPath, then the paint progress bitmap path, then the
         // snapshot thumbnail, which may itself be null or empty.
         return if (!coverPath.isNullOrEmpty()) {
            coverPath
        } else {
             // 本地模板
             val paintPath = templateInfo?.paintProgressBitmapFilePath
             if (!paintPath.isNullOrEmpty()) {
                 paintPath
             } else {
                 thumbnail
             }
         }
    }

    fun getGrayBadgeUrl(): String? = grayBadgeUrl
    fun getItemType(): Int = itemType

    /**
     * 是否是待猜测
     */
    fun isPendingGuess(): Boolean {
        // A finished template is never pending, whatever the guess flag says.
        return if (templateInfo?.isPainted == 2) false else isGuessed()
    }

    /**
     * 是否是被锁定？
     */
    fun isRewardLocked(): Boolean {
        // Locked only when the pay type is "reward" and no template exists yet.
        return resourceContents?.payTypeCode == "reward" && (templateInfo == null)
    }

    val resourceContentsValue: V25BeanResourceContentsDBM? get() = resourceContents

    private var placeholderRes: Int? = null

    fun getPlaceholderRes(): Int {
        // The drawable is chosen once; a ratio of exactly 1.0 also covers items with missing
        // dimensions.
        if (placeholderRes != null) return placeholderRes!!
        placeholderRes = if (getAspectRatio() == 1.0f) {
            R.drawable.ic_placeholder_rounded
        } else {
            R.drawable.ic_placeholder_rounded_large
        }
        return placeholderRes!!
    }

    /**
     * Replaces the generated data-class text; the two cached values are not included.
     */
    override fun toString(): String {
        return "BeanResourceRelationTemplateInfo(v25BeanResource=$resourceContents, " +
                "beanTemplateInfo=$templateInfo, " +
                "isLongTouch=$longTouch, " +
                "badgeUrl=$badgeUrl, " +
                "grayBadgeUrl=$grayBadgeUrl, " +
                "bannerPair=$bannerPair, " +
                "badgeColorInt=$badgeColorInt, " +
                "itemType=$itemType)"
    }

}
