/*
 * Combines one coloring resource with its local template state and derives the values that display
 * and ad decisions read. Resource getters read the beanResourceV25 record first and fall back to
 * beanResourceContents, while the cover getters try the template's local files first. The ad flags
 * combine payTypeCode with the two purchase flags. All fields are mutable, so a getter reflects
 * whatever was assigned last.
 */
package com.obtetro.coloringbynumber.bean

import app.constants.SaleType
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM

data class BeanResourceRelationTemplateInfo(
    var beanResourceContents: BeanResourceContentInfo? = null,
    var beanTemplateInfo: BeanTemplateInfoDBM? = null,
    var isLongTouch: Boolean = false,
    var isBoughtCollectPackage: Boolean = false, //是否购买的合集
    var badgeUrl: String? = null,
    var part: String? = null,
    var categoryId: String? = null,
    var categoryName: String? = null,
    var isBoughtRes: Boolean = false, //是否已经购买的图片
    var activeDate: String? = null,
    var beanResourceV25: V25BeanResourceContentsDBM? = null
) {
    /**
     * Builds the same object from the first ten fields with beanResourceV25 set to null, so every
     * resource getter falls back to beanResourceContents.
     */
    constructor(
        beanResourceContents: BeanResourceContentInfo? = null,
        beanTemplateInfo: BeanTemplateInfoDBM? = null,
        isLongTouch: Boolean = false,
        isBoughtCollectPackage: Boolean = false,
        badgeUrl: String? = null,
        part: String? = null,
        categoryId: String? = null,
        categoryName: String? = null,
        isBoughtRes: Boolean = false,
        activeDate: String? = null
    ) : this(
        beanResourceContents,
        beanTemplateInfo,
        isLongTouch,
        isBoughtCollectPackage,
        badgeUrl,
        part,
        categoryId,
        categoryName,
        isBoughtRes,
        activeDate,
        null
    )

    /**
     * Prefers the template's updateTime, then the thumbnail, then 0L, so the result may be a time
     * value, a String or a Long; with no template and no snapshots it is 0L.
     */
    val coverKey: Any
        get() {
            val thumb = beanResourceV25?.contentSnapshot?.thumbnail
                ?: beanResourceContents?.contentSnapshot?.thumbnail
            return beanTemplateInfo?.updateTime
                ?: thumb
                ?: 0L
        }

    /**
     * Checks the local cover path, then the paint-progress bitmap path, and skips either one when
     * it is null or empty; the thumbnail is returned as is, even when it is empty.
     */
    val coverPath: String?
        get() {
            val thumb = beanResourceV25?.contentSnapshot?.thumbnail
                ?: beanResourceContents?.contentSnapshot?.thumbnail

            val localCover = beanTemplateInfo?.coverPath
            if (!localCover.isNullOrEmpty()) return localCover

            val progressBmp = beanTemplateInfo?.paintProgressBitmapFilePath
            if (!progressBmp.isNullOrEmpty()) return progressBmp

            return thumb
        }

    /**
     * Gives "block" only when a V25 record exists and its sc equals 1; otherwise, including when
     * there is no V25 record, it gives "svg".
     */
    val templateType: String
        get() = if (beanResourceV25?.sc == 1) "block" else "svg"

    val resourceHeight: Float?
        get() {
            // The fallback happens per snapshot, not per value: if a V25 snapshot exists but its
            // height is null, this returns null without checking beanResourceContents.
            beanResourceV25?.contentSnapshot?.let {
                return it.resourceHeight
            }
            beanResourceContents?.contentSnapshot?.let {
                return it.resourceHeight
            }
            return null
        }

    val resourceWidth: Float?
        get() {
            beanResourceV25?.contentSnapshot?.let {
                return it.resourceWidth
            }
            beanResourceContents?.contentSnapshot?.let {
                return it.resourceWidth
            }
            return null
        }

    /**
     * Unlike the size getters, this falls back value by value, so a null V25 code still lets the
     * older snapshot's code through.
     */
    val resourceCode: String?
        get() {
            return beanResourceV25?.contentSnapshot?.code
                ?: beanResourceContents?.contentSnapshot?.code
        }

    val resourceId: String?
        get() {
            return beanResourceV25?.id ?: beanResourceContents?.id
        }

    val resourceOther: String?
        get() {
            return beanResourceV25?.contentSnapshot?.otherResource
                ?: beanResourceContents?.contentSnapshot?.otherResource
        }

    val resourceThumbnail: String?
        get() {
            return beanResourceV25?.contentSnapshot?.thumbnail
                ?: beanResourceContents?.contentSnapshot?.thumbnail
        }

    val isGuess: Int
        get() {
            // Falls back to 0 when neither record gives a value, and 0 reads as no guide.
            return beanResourceV25?.isGuess ?: beanResourceContents?.isGuess ?: 0
        }

    val payTypeCode: String?
        get() {
            return beanResourceV25?.payTypeCode ?: beanResourceContents?.payTypeCode
        }

    //获取指导提示,isPainted = 2 的图片 不弹指导提示框
    val showGuessTips: Boolean
        get() {
            // An isPainted value of 2 wins over isGuess, so isGuess == 1 still returns false here.
            if (beanTemplateInfo?.isPainted == 2) return false
            return isGuess == 1
        }

    //进入 时 是否展示广告
    val showEnterPicInterstitialAdv: Boolean
        get() {
            // Either purchase flag stops the ad. Otherwise an empty or null payTypeCode, or one of
            // the two ad pay types, shows it. IN_PAINT_AD_PAY_TYPE is left out here.
            if (isBoughtCollectPackage) return false
            if (isBoughtRes) return false
            return payTypeCode.isNullOrEmpty() || payTypeCode == SaleType.PRIMARY_AD_PAY_TYPE||payTypeCode == SaleType.SECONDARY_AD_PAY_TYPE
        }

    //上下页 时 是否展示广告
    val showNextPicInterstitialAdv: Boolean
        get() {
            if (isBoughtCollectPackage) return false
            // Only the collection purchase is checked here, so a picture with isBoughtRes true and
            // IN_PAINT_AD_PAY_TYPE still returns true.
            return payTypeCode.isNullOrEmpty() || payTypeCode == SaleType.PRIMARY_AD_PAY_TYPE || payTypeCode == SaleType.SECONDARY_AD_PAY_TYPE || payTypeCode == SaleType.IN_PAINT_AD_PAY_TYPE
        }

    //完成 时 是否展示广告
    val showDoingPicInterstitialAdv: Boolean
        get() {
            // Uses the same rule as showNextPicInterstitialAdv.
            if (isBoughtCollectPackage) return false
            return payTypeCode.isNullOrEmpty() || payTypeCode == SaleType.PRIMARY_AD_PAY_TYPE || payTypeCode == SaleType.SECONDARY_AD_PAY_TYPE || payTypeCode == SaleType.IN_PAINT_AD_PAY_TYPE
        }

    //重置 时 是否展示广告
    val showResetPicInterstitialAdv: Boolean
        get() {
            // Uses the same rule as showNextPicInterstitialAdv.
            if (isBoughtCollectPackage) return false
            return payTypeCode.isNullOrEmpty() || payTypeCode == SaleType.PRIMARY_AD_PAY_TYPE || payTypeCode == SaleType.SECONDARY_AD_PAY_TYPE || payTypeCode == SaleType.IN_PAINT_AD_PAY_TYPE
        }

    //退出时 是否展示广告
    val showQuitePicInterstitialAdv: Boolean
        get() {
            // Uses the same rule as showEnterPicInterstitialAdv: both purchase flags are checked
            // and the in-paint type is left out.
            if (isBoughtCollectPackage) return false
            if (isBoughtRes) return false
            return payTypeCode.isNullOrEmpty() || payTypeCode == SaleType.PRIMARY_AD_PAY_TYPE || payTypeCode == SaleType.SECONDARY_AD_PAY_TYPE
        }
}
