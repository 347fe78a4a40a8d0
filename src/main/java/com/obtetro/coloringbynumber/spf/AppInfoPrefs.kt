/*
 * Keeps app-wide settings, counters and one-time flags as properties of a single object, so every
 * caller shares the same values. Each property is delegated to a typed helper inherited from
 * PreferenceStore, so reading or assigning it goes through that helper instead of a backing field.
 * The argument passed to a helper is that property's default, for example true for
 * soundEffectControl. Properties marked @JvmStatic can be called from Java as static accessors.
 * fileName supplies this object's store name to PreferenceStore.
 */
package com.obtetro.coloringbynumber.spf

import com.obtetro.coloringbynumber.logIn.PreferenceStore

object AppInfoPrefs : PreferenceStore() {

    /**
     * This is a getter, so each read returns "0". It is the default for the three data...TimeStamp
     * string properties below, while the timeStampV25 properties are stored as longs.
     */
    val defaultStringValue: String
        get() = "0"

    /**
     * No argument is passed here, so these properties start with whatever default longPreference
     * itself defines.
     */
    var timeStampV25CategoryList by longPreference()
    var timeStampV25LanguageList by longPreference()
    var timeStampV25ResourceList by longPreference()

    var autoMaticColor by booleanPreference(false)

    var soundEffectControl by booleanPreference(true)
    var vibratorControl by booleanPreference(true)

    var mPaintColorHintCount by intPreference(3)
    var mPaintColorAutoCount by intPreference(1)

    var subStatus: Int by intPreference(0)

    /**
     * isSubStatusActive compares subStatus with this constant, so the constant decides which
     * stored status counts as active.
     */
    private const val SUB_STATUS_ACTIVE = 1

    /**
     * Only a stored value of 1 returns true. The default 0, or any other number such as 2, returns
     * false.
     */
    fun isSubStatusActive(): Boolean = subStatus == SUB_STATUS_ACTIVE

    var openAppCurDayTime by stringPreference(null)

    var curDayFinishPictureNumber: Int by intPreference(0)
    var finishPicNum by intPreference(0)
    var curCalculateDay: Int by intPreference(0)
    var curDayFinishPicCount by intPreference(0)
    var curCalculateOpenDay by intPreference(0)

    var newUserFirstClickColorBall by booleanPreference(true)
    var clickJumpAnimToast by booleanPreference(true)

    var watchRewardTimes by intPreference(0)

    var otherBannerEnable by booleanPreference(true)

    var showPickColorPopup: Boolean by booleanPreference(true)

    var userFirstInTemplate by booleanPreference(true)
    var userFirstDoneTemplate by booleanPreference(true)

    var hideFinishWorks by booleanPreference(false)

    /**
     * Declared String? with a null default, so callers must handle the case where nothing has been
     * set.
     */
    var abTestRemoveWaterMark: String? by stringPreference(null)

    var eventRetention1 by booleanPreference(false)
    var eventRetention2 by booleanPreference(false)
    var eventRetention3 by booleanPreference(false)
    var eventRetention4 by booleanPreference(false)
    var eventRetention5 by booleanPreference(false)
    var eventRetention6 by booleanPreference(false)
    var eventRetention7 by booleanPreference(false)

    /**
     * Like the long timestamps, these float properties pass no default and rely on the one
     * floatPreference itself defines.
     */
    var applovinAdsCacheRevenueOO1 by floatPreference()
    var applovinAdsCacheRevenueOO3 by floatPreference()
    var applovinAdsCacheRevenueOO5 by floatPreference()

    var applovinAdsCacheRevenueO1 by floatPreference()
    var applovinAdsCacheRevenueO2 by floatPreference()
    var applovinAdsCacheRevenueO3 by floatPreference()
    var applovinAdsCacheRevenueO4 by floatPreference()

    var iaaLtv01Reported by booleanPreference(false)
    var iaaLtv02Reported by booleanPreference(false)
    var iaaLtv03Reported by booleanPreference(false)
    var iaaLtv04Reported by booleanPreference(false)
    var iaaLtv05Reported by booleanPreference(false)
    var iaaLtv06Reported by booleanPreference(false)
    var iaaLtv07Reported by booleanPreference(false)
    var iaaLtv08Reported by booleanPreference(false)

    @JvmStatic
    var userCreativeTime by longPreference()

    @JvmStatic
    var taskGetHintTimes by intPreference(0)
    var taskGetPreviewTimes by intPreference(0)
    var taskGetRemoveAdvTimes by intPreference(0)
    @JvmStatic
    var taskGetMagicPaintTimes by intPreference(0)

    var userRetention1Reported by booleanPreference(false)
    var userRetention3Reported by booleanPreference(false)
    var userRetention7Reported by booleanPreference(false)

    @JvmStatic
    var showTaskCenterPopupWindow by booleanPreference(false)

    @JvmStatic
    var abTestUserCIntoEditShowInterTimes by intPreference(0)

    @JvmStatic
    var showReadPhoneStateDialog by booleanPreference(false)
    @JvmStatic
    var firstIntoMain by booleanPreference(true)

    @JvmStatic
    var firstIntoEdit by booleanPreference(true)

    /**
     * These three share defaultStringValue, so until something is written they read as "0" rather
     * than null.
     */
    @JvmStatic
    var dataBusinessPackageTimeStamp by stringPreference(defaultStringValue)
    @JvmStatic
    var dataCategoryListTimeStamp by stringPreference(defaultStringValue)
    @JvmStatic
    var dataExtensionCategoryTimeStamp by stringPreference(defaultStringValue)

    @JvmStatic
    var showReadFileStateDialog by booleanPreference(false)
    @JvmStatic
    var scoreFunction by booleanPreference(true)
    @JvmStatic
    var showRatingDialog by booleanPreference(false)
    @JvmStatic
    var showRatingDialogFinish1 by booleanPreference(false)
    @JvmStatic
    var showRatingDialogFinish10 by booleanPreference(false)
    @JvmStatic
    var userTotalPaintTemplateNumber by intPreference(0)

    @JvmStatic
    var queryAllPackages by booleanPreference(false)
    @JvmStatic
    var queryAllPackagesOther by booleanPreference(false)

    @JvmStatic
    var scoreDialog1Show by booleanPreference(false)
    @JvmStatic
    var scoreDialog2Show by booleanPreference(false)
    @JvmStatic
    var scoreDialog3Show by booleanPreference(false)

    /**
     * Passes 0L explicitly, unlike the earlier longPreference() calls, so the starting value does
     * not depend on the helper's own default.
     */
    @JvmStatic
    var lastClickCommentTime by longPreference(0L)

    @JvmStatic
    var userCompletePicNum by intPreference(0)
    @JvmStatic
    var lastReuseOldPicTime by longPreference(0L)

    var firstFortuneDownload by booleanPreference(true)
    var firstFortuneColor by booleanPreference(true)
    var firstZodiacDownload by booleanPreference(true)
    var firstZodiacColor by booleanPreference(true)
    @JvmStatic
    var intoHomePageTimes by intPreference(0)
    @JvmStatic
    var clickFortune by booleanPreference(false)

    @JvmStatic
    var showFortuneTips by booleanPreference(true)
    @JvmStatic
    var showFortuneRedDot by booleanPreference(true)

    @JvmStatic
    var resultViewShowWidgetHint by booleanPreference(false)

    @JvmStatic
    var newUserResConfigData by stringPreference("")
    @JvmStatic
    var widgetEntranceExpand by booleanPreference(true)

    @JvmStatic
    var doubleSplash by booleanPreference(false)

    @JvmStatic
    var advEnable by booleanPreference(true)

    var migrated by booleanPreference(false)

    /**
     * Overrides the abstract name from PreferenceStore. The getter returns the same fixed string
     * on every read, so the name never changes at runtime.
     */
    override val fileName: String
        get() = "spf_appInfo"
}
