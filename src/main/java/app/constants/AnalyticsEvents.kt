/*
 * Defines a flat set of fixed strings, with a few Int codes, that the class's own doc marks as
 * event-tracking constants; there is no logic and no state. Every member is a const val inside one
 * companion object, so the compiler copies each value into every place that reads it, and a
 * changed value only reaches callers once they are rebuilt. Callers need no instance: Kotlin reads
 * AnalyticsEvents.homeValue, and Java sees each one as a static field on AnalyticsEvents. Several
 * members hold the same text, so a comparison against one also matches its twin.
 */
package app.constants

/**
 * 埋点事件常量
 */
class AnalyticsEvents {
    /**
     * The companion object is what makes the values reachable through the class name; the class
     * itself has no members, so an instance made with its default constructor carries nothing.
     */
    companion object {
        const val offValue: String = "off"
        /**
         * Like freeLabel and incentiveLabel further down, and unlike the other strings, this value
         * is written as Unicode escapes, so its runtime text is non-ASCII; anything that stores or
         * compares it must handle that text, while the source file itself stays ASCII.
         */
        const val subscribeValue: String = "\u8ba2\u9605"
        const val jigsawValue: String = "jigsaw"
        const val achievement1Value: String = "achievement_1"
        const val widgetValue: String = "widget"
        const val getValue: String = "get"
        const val libraryValue: String = "library"
        const val enterValue: String = "enter"
        const val achievement2Value: String = "achievement_2"
        const val clocksValue: String = "clocks"
        const val colorPaletteValue: String = "color_palette"
        const val importImageValue: String = "import_image"
        const val returnValue: String = "return"
        const val achievement3Value: String = "achievement_3"
        const val dateValue: String = "date"
        const val magicPenValue: String = "magic_pen"
        const val createValue: String = "create"
        const val continueValue: String = "continue"
        /**
         * reward_1 through reward_5 are five separate constants rather than text built from a
         * number, so a further step needs its own constant; code that formed "reward_" plus n
         * would only match a constant here for n from 1 to 5.
         */
        const val reward1Value: String = "reward_1"
        const val albumValue: String = "album"
        const val remindToastValue: String = "remind_toast"
        const val imageValue: String = "image"
        const val homeValue: String = "home"
        const val reward2Value: String = "reward_2"
        const val coldstartValue: String = "coldstart"
        /**
         * Comparisons with == or equals are case-sensitive, so "List" does not match "list"; the
         * same holds for the other capitalised values such as Collect, Gallery, Hot_start and
         * Ad_Impression_Revenue, which must be sent or matched exactly as written.
         */
        const val listValue: String = "List"
        const val videoValue: String = "video"
        const val widgetsValue: String = "widgets"
        const val reward3Value: String = "reward_3"
        const val coldstart2Value: String = "coldstart_2"
        const val recommendValue: String = "recommend"
        const val numberFinishValue: String = "number_finish"
        const val dailyValue: String = "daily"
        const val reward4Value: String = "reward_4"
        const val backstageValue: String = "backstage"
        const val categoryValue: String = "category"
        const val numberFinishMeValue: String = "number_finish_me"
        const val myValue: String = "my"
        const val reward5Value: String = "reward_5"
        const val myBannerValue: String = "my_banner"
        const val newPicsValue: String = " new_pics"
        const val freepaintFinishValue: String = "freepaint_finish"
        const val hotStartValue: String = "Hot_start"
        const val adImpressionRevenueValue: String = "Ad_Impression_Revenue"
        const val intoInitPage1Value: String = "into_init_page_1"
        const val recoatValue: String = "recoat"
        const val freepaintFinishMeValue: String = "freepaint_finish_me"
        const val colorblocksDoneValue: String = "colorblocks_done"
        const val paintlygpValue: String = "paintlygp"
        const val intoInitPage2Value: String = "into_init_page_2"
        const val remindValue: String = "remind"
        const val picValue: String = "pic"
        const val workDoneValue: String = "work_done"
        const val collectValue: String = "Collect"
        const val intoSplashValue: String = "into_splash"
        const val paintbrushValue: String = "paintbrush"
        const val pictureValue: String = "picture"
        const val hintsValue: String = "hints"
        const val galleryValue: String = "Gallery"
        const val singleValue: String = "single"
        const val rocketValue: String = "rocket"
        const val useValue: String = "use"
        const val previewValue: String = "preview"
        const val soulColorValue: String = "soul_color"
        const val doubleValue: String = "double"
        const val finishValue: String = "finish"
        const val bajiValue: String = "baji"
        const val removeAdValue: String = "remove_ad"
        const val newTextureValue: String = "new_texture"
        const val recheckValue: String = "recheck"
        const val skipValue: String = "skip"
        const val luckValue: String = "luck"
        /**
         * The digit leads in the value but trails in the name: days1Value is "1days", days3Value
         * is "3days", days7Value is "7days".
         */
        const val days1Value: String = "1days"
        const val textureValue: String = "texture"
        const val freeColorValue: String = "free_color"
        const val otherValue: String = "other"
        const val hint1Value: String = "hint_1"
        const val days3Value: String = "3days"
        const val paintValue: String = "paint"
        const val newValue: String = "new"
        const val hint4Value: String = "hint_4"
        const val days7Value: String = "7days"
        const val textureMoveValue: String = "texture_move"
        const val hotValue: String = "hot"
        const val editRewardValue: String = "edit_reward"
        /**
         * rewardKey and rewardTypeValue further down both hold "reward", as does
         * CategoryConstants.rewardValue, so a string check cannot tell which constant supplied it;
         * editing one leaves the others unchanged, and they then stop matching.
         */
        const val rewardKey: String = "reward"
        const val paintMoveValue: String = "paint_move"
        /**
         * The value ends with an underscore, so text appended to it needs no separator: joining it
         * with "Nature" gives "Collections_Nature".
         */
        const val collectionsPrefixValue: String = "Collections_"
        const val watermarkValue: String = "watermark"
        const val interValue: String = "inter"
        const val guessValue: String = "guess"
        const val importValue: String = "import"
        const val wallpaperValue: String = "wallpaper"
        const val splashValue: String = "splash"
        const val badValue: String = "bad"
        const val challengeValue: String = "challenge"
        const val storyValue: String = "story"
        /**
         * The Int members are code1, the 5xx codes, code302 and invalidIdValue; being const, each
         * can serve directly as a when branch label or an annotation argument.
         */
        const val code1: Int = 1
        /**
         * normalKey and normalTypeValue both hold "normal", while CategoryConstants.normalValue is
         * "NORMAL"; the lowercase and uppercase forms compare unequal unless equals is called with
         * ignoreCase = true.
         */
        const val normalKey: String = "normal"
        const val downloadValue: String = "download"
        const val paintbucketValue: String = "paintbucket"
        const val finish1PicValue: String = "finish_1_pic"
        const val goodValue: String = "good"
        const val setWallpaperValue: String = "set_wallpaper"
        const val bombValue: String = "bomb"
        const val finish2PicValue: String = "finish_2_pic"
        const val editResultValue: String = "edit_result"
        const val picsValue: String = "pics"
        const val materialValue: String = "material"
        const val finish3PicValue: String = "finish_3_pic"
        const val myPageValue: String = "my_page"
        const val setLiveValue: String = "set_live"
        const val jigsawUnlockValue: String = "jigsaw_unlock"
        const val finish5PicValue: String = "finish_5_pic"
        const val saveValue: String = "save"
        const val openAppValue: String = "open_app"
        /**
         * The 5xx codes here are 501 to 506, 508, 509, 516, 517 and 519, plus code302 further
         * down; no two are equal, so they can stand as separate when branches without overlap.
         */
        const val code501: Int = 501
        const val finish7PicValue: String = "finish_7_pic"
        const val shareValue: String = "share"
        const val openScreenValue: String = "open_screen"
        const val code502: Int = 502
        const val finish10PicValue: String = "finish_10_pic"
        /**
         * Same text as setWallpaperValue above, so the two are interchangeable at runtime and
         * cannot be told apart in any data that carries the value.
         */
        const val setWallpaperAltValue: String = "set_wallpaper"
        const val adFloatingValue: String = "ad_floating"
        const val resultsPageValue: String = "Results-page"
        const val code503: Int = 503
        const val retention1Value: String = "retention_1"
        /**
         * Holds the same "watermark" as watermarkValue; watermarkJigsawValue further down is a
         * distinct, longer value.
         */
        const val watermarkAltValue: String = "watermark"
        const val lifetimeFreeValue: String = "lifetime_free"
        const val popUpsValue: String = "Pop-ups"
        const val code504: Int = 504
        const val retention2Value: String = "retention_2"
        const val nextValue: String = "next"
        /**
         * The value puts an underscore before d that the name leaves out: fillall3d1Value is
         * "fillall3_d1" and fillall5d3Value is "fillall5_d3", so a new entry in this family needs
         * the same form to line up with the rest.
         */
        const val fillall3d1Value: String = "fillall3_d1"
        const val rewardTypeValue: String = "reward"
        const val code505: Int = 505
        const val retention3Value: String = "retention_3"
        const val recreateValue: String = "recreate"
        const val fillall4d1Value: String = "fillall4_d1"
        const val normalTypeValue: String = "normal"
        const val code506: Int = 506
        const val retention4Value: String = "retention_4"
        const val deleteValue: String = "delete"
        const val fillall5d1Value: String = "fillall5_d1"
        const val firstOpenAppValue: String = "first_open_app"
        const val code508: Int = 508
        const val retention5Value: String = "retention_5"
        const val saveXingzuoValue: String = "save_xingzuo"
        const val fillall4d2Value: String = "fillall4_d2"
        const val showFeedValue: String = "show_feed"
        const val code509: Int = 509
        const val retention6Value: String = "retention_6"
        const val paintXingzuoValue: String = "paint_xingzuo"
        const val fillall5d2Value: String = "fillall5_d2"
        const val popupValue: String = "popup"
        const val code516: Int = 516
        const val retention7Value: String = "retention_7"
        const val saveShengxiaoValue: String = "save_shengxiao"
        const val fillall6d2Value: String = "fillall6_d2"
        const val mainValue: String = "main"
        const val code517: Int = 517
        /**
         * The suffixes differ in width: 001, 003 and 005 have three digits while 01 to 04 have
         * two, so "Total_Ads_Revenue_01" and "Total_Ads_Revenue_001" are different strings, and
         * one padding rule applied to a number would not reproduce all of them.
         */
        const val totalAdsRevenue001Value: String = "Total_Ads_Revenue_001"
        const val paintShengxiaoValue: String = "paint_shengxiao"
        const val fillall5d3Value: String = "fillall5_d3"
        const val tapPicValue: String = "tap_pic"
        const val code519: Int = 519
        const val totalAdsRevenue003Value: String = "Total_Ads_Revenue_003"
        const val retainValue: String = "retain"
        const val fillall6d3Value: String = "fillall6_d3"
        const val enterEditorValue: String = "enter_editor"
        const val code302: Int = 302
        const val totalAdsRevenue005Value: String = "Total_Ads_Revenue_005"
        const val tenPicValue: String = "ten_pic"
        const val fillall7d3Value: String = "fillall7_d3"
        const val finishPicValue: String = "finish_pic"
        const val enterPicValue: String = "enter_pic"
        const val totalAdsRevenue01Value: String = "Total_Ads_Revenue_01"
        const val closeValue: String = "close"
        /**
         * This family has no underscore between finish and the digit ("finish1_d0"), unlike
         * finish1PicValue's "finish_1_pic", so the two families share only the leading "finish".
         */
        const val finish1d0Value: String = "finish1_d0"
        const val quitEditorValue: String = "quit_editor"
        const val continuePicValue: String = "continue_pic"
        const val totalAdsRevenue02Value: String = "Total_Ads_Revenue_02"
        const val startValue: String = "start"
        const val finish2d0Value: String = "finish2_d0"
        const val enterLibraryValue: String = "enter_Library"
        const val doingPicValue: String = "doing_pic"
        const val totalAdsRevenue03Value: String = "Total_Ads_Revenue_03"
        const val storeValue: String = "store"
        const val finish3d0Value: String = "finish3_d0"
        const val enterImportValue: String = "enter_Import"
        const val againPicValue: String = "again_pic"
        const val totalAdsRevenue04Value: String = "Total_Ads_Revenue_04"
        const val constellationValue: String = "constellation"
        const val finish2d1Value: String = "finish2_d1"
        const val enterChallengeValue: String = "enter_challenge"
        const val quitPicValue: String = "quit_pic"
        const val iaaLtv01Value: String = "iaa_ltv_01"
        const val zodiacValue: String = "zodiac"
        const val finish4d1Value: String = "finish4_d1"
        const val enterMeValue: String = "enter_me"
        /**
         * The only negative value here; -1 differs from every other Int in this object, which are
         * 1, 302 and the 5xx codes.
         */
        const val invalidIdValue: Int = -1
        const val iaaLtv02Value: String = "iaa_ltv_02"
        const val inValue: String = "in"
        const val finish5d1Value: String = "finish5_d1"
        const val newHotPageValue: String = "new_hot_page"
        const val jigsawUnlock100Value: String = "jigsaw_unlock_100"
        const val iaaLtv03Value: String = "iaa_ltv_03"
        const val outValue: String = "out"
        const val finish2d2Value: String = "finish2_d2"
        const val collectionsPageValue: String = "collections_page"
        const val jigsawUnlock144Value: String = "jigsaw_unlock_144"
        const val iaaLtv04Value: String = "iaa_ltv_04"
        const val brushValue: String = "brush"
        const val finish4d2Value: String = "finish4_d2"
        /**
         * The value joins "removeads" into one word although the name splits it, as do
         * tapPurchaseRemoveAdsValue and removeAdsSuccessValue, while removeAdValue holds
         * "remove_ad"; a text search for one spelling will not find the other.
         */
        const val showRemoveAdsValue: String = "show_removeads"
        const val jigsawUnlock225Value: String = "jigsaw_unlock_225"
        const val iaaLtv05Value: String = "iaa_ltv_05"
        const val tipsValue: String = "tips"
        const val finish5d2Value: String = "finish5_d2"
        const val tapPurchaseRemoveAdsValue: String = "tap_purchase_removeads"
        const val edgeJigsawValue: String = "edge_jigsaw"
        const val iaaLtv06Value: String = "iaa_ltv_06"
        const val hint3Value: String = "hint_3"
        const val hint2Value: String = "hint_2"
        const val removeAdsSuccessValue: String = "removeads_success"
        const val watermarkJigsawValue: String = "watermark_jigsaw"
        const val iaaLtv07Value: String = "iaa_ltv_07"
        const val toolBrushValue: String = "tool_brush"
        const val result1Value: String = "result_1"
        const val notificationSuccessValue: String = "notification_success"
        const val hintJigsawValue: String = "hint_jigsaw"
        const val iaaLtv08Value: String = "iaa_ltv_08"
        /**
         * This value begins with hint3Value's text, so a startsWith("hint_3") test is true for
         * both while an equality test separates them.
         */
        const val hint3DoubleValue: String = "hint_3_double"
        const val result2Value: String = "result_2"
        const val tapPushValue: String = "tap_push"
        const val completeJigsawValue: String = "complete_jigsaw"
        /**
         * Only the minute figure changes across these three values (10, 20, 30); each remains its
         * own constant rather than a formatted string.
         */
        const val time10min1dayValue: String = "time_10min_1day"
        const val firstPageValue: String = "first_page"
        const val doingValue: String = "doing"
        const val freeLabel: String = "\u514d\u8d39"
        const val enterJigsawValue: String = "enter_jigsaw"
        const val time20min1dayValue: String = "time_20min_1day"
        const val settingPageValue: String = "setting_page"
        const val doneValue: String = "done"
        const val incentiveLabel: String = "\u6fc0\u52b1"
        const val countdownValue: String = "countdown"
        const val time30min1dayValue: String = "time_30min_1day"
        /**
         * Unlike setting_page and first_page, this value runs inapppurchase together with no
         * separators, so it must be copied exactly rather than rebuilt from words.
         */
        const val inAppPurchasePageValue: String = "inapppurchase_page"
    }
}
