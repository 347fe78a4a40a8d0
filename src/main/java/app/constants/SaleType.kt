/*
 * Holds compile-time integer codes for how a picture is sold, plus string pay-type codes. Only
 * five distinct values exist, 0 to 4. Every other integer name is an alias of one of them, so
 * testing a code against NORMAL is the same test as against FREE.
 */
package app.constants

/**
 * Sale types of a picture (ImgInfo.saleType); the other names stand for the same five values.
 */
class SaleType {
    companion object{
        const val FREE = 0 // 免费
        const val REWARD = 1 // 看视频解锁
        const val SHARE = 2 // 分享解锁
        const val THEME_PURCHASE = 3 // 主题购买
        const val REWARD_OTHER = 4 // 其他激励解锁

        /**
         * These are aliases only: two names here never tell two sale types apart.
         */
        const val NORMAL = FREE
        const val TRIAL = FREE
        const val PAID = REWARD
        const val WATCH_AD = REWARD
        const val REWARD_VIDEO = REWARD
        const val VIDEO_LOCKED = REWARD
        const val SUBSCRIPTION = REWARD
        const val LOCKED = REWARD_OTHER
        const val REWARD_LOCKED = REWARD_OTHER
        const val EXPERIENCE = REWARD_OTHER
        const val VIP = THEME_PURCHASE
        const val PURCHASE = THEME_PURCHASE
        const val CHARGE = THEME_PURCHASE

        // payTypeCode of a v25 resource: these show interstitial ads
        const val PRIMARY_AD_PAY_TYPE = "free"
        const val SECONDARY_AD_PAY_TYPE = "ad"
        const val IN_PAINT_AD_PAY_TYPE = "reward"
    }
}
