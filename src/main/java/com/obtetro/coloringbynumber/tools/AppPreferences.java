/*
 * Stores the app's flags, counters, remotely supplied settings and purchase records in one private
 * SharedPreferences file, each behind a static getter and setter over a key string. All access
 * goes through getSharedPrefs, so accessors that take a context and those that fetch
 * ZApp.getAppContext() or AppUtils.getContext() all see the same data. Most pairs use a constant
 * key, some use literal keys written inline, and a few build the key from a caller's string plus a
 * fixed suffix. The best-week settings are written into an editor the caller owns, so they land
 * together with that caller's other edits when it commits.
 */
package com.obtetro.coloringbynumber.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.database.BestWeekConfig;

import java.util.UUID;

/**
 * Static accessors over one private SharedPreferences file. The string value of each constant is
 * the key stored on the device, not the field name, so changing that text strands values already
 * saved. Setters use apply(): later reads see the new value at once, and the disk write happens in
 * the background. A getter returns its stated default whenever the key was never written, so a
 * stored value equal to the default can't be told apart from no value.
 */
public class AppPreferences {
    /**
     * Boolean key read by isNewUser143 with default false. The keys ending in 143 share the file
     * with every other key, so only their text keeps them apart.
     */
    private static String isNewUser143 = "is_new_user_143";

    private static String isFirstSession = "is_first_session";

    private static String initTextureDataFirst = "init_texture_data_first";

    /**
     * Public, so code outside this class can use the key text directly. The deprecated accessors
     * below read and write it as an int.
     */
    @Deprecated
    public static final String showCommerceEntrance = "show_commerce_entrance";

    private static String isNewUserWeekCard = "is_new_user_week_card";

    private static String specialUser = "special_user";

    private static String weekCardAbTest = "week_card_ab_test";

    private static String shareWithWechat = "share_with_wechat";

    private static String awardHintCount143 = "award_hint_count_143";

    private static String shareHintScheme143 = "share_hint_scheme_143";

    private static String shareHintObtainCount143 = "share_hint_obtain_count_143";

    private static String isNewUserFirstReward143 = "is_new_user_first_reward_143";

    private static String currentDate143 = "current_date_143";

    private static String installDate143 = "install_date_143";

    private static String lastTimeCountdown143 = "last_time_countdown_143";

    private static String hasAwardTimes143 = "has_award_times_143";

    private static String abTest143 = "ab_test_143";
    /**
     * Boolean key, separate from the int keys expandClickArea and expandClickAreaCount despite the
     * similar names. The three hold different values and types, so reading one through another's
     * getter would throw ClassCastException.
     */
    private static final String hasExpandClickArea = "has_expand_click_area";

    private static String purchasedTheme = "purchased_theme";

    private static String calendarDayRedDot = "calendar_day_red_dot";

    private static String hideLipstickTemplate = "hide_lipstick_template";

    private static String calendarDataVersion = "calendar_data_version";

    private static String userId = "user_id";

    private static String newThemeJson = "new_theme_json";

    private static String randomIndexPurchase = "random_index_purchase";

    private static String themeDayRedDot = "theme_day_red_dot";

    private static String userRedDot = "user_red_dot";

    private static String lastOpenDateUi = "last_open_date_ui";

    /**
     * This names the preferences file, not a key. It is public and not final, and getSharedPrefs
     * reads it on every call, so assigning another value sends every later read and write to a
     * different file and leaves the stored values behind.
     */
    public static String userProperty = "user_property";

    private static String userTotalSpend = "user_total_spend";

    private static String userUseTime = "user_use_time";

    private static String userValue = "user_value";

    private static String userValueChangeTime = "user_value_change_time";

    private static String isHasBuyOneGift = "is_has_buy_one_gift";

    private static String isHasBuyWeeksCard = "is_has_buy_weeks_card";

    private static String weeksCardGetHintDate = "weeks_card_get_hint_date";

    private static String userRecordTimeDate = "user_record_time_date";

    private static String buyWeeksCardDate = "buy_weeks_card_date";

    private static String buyWeeksCardDuration = "buy_weeks_card_duration";

    private static String netTime = "net_time";

    private static final String editGiftShowTime = "edit_gift_show_time";

    private static final String editGiftIndex = "edit_gift_index";

    private static final String editGiftCount = "edit_gift_count";

    private static final String editGiftFixCount = "edit_gift_fix_count";

    public static final String startNewbiePic = "start_newbie_pic";

    public static final String editRedPacketShowTime = "edit_red_packet_show_time";

    public static final String showInmobiAd = "show_inmobi_ad";

    /**
     * The stored text is upper case, so a lower-case spelling used elsewhere would name a
     * different entry.
     */
    public static final String showReadPhonePermission = "SHOW_READ_PHONE_PERMISSION";

    private static final String newUser220 = "new_user_220";

    private static final String endUpdateGroup = "end_update_group";

    /**
     * Public string keys; getSocialBonusEnter1 and getSocialBonusEnter2 fall back to built-in
     * addresses while these keys are absent.
     */
    public static final String socialbonusEnter1 = "socialbonus_enter_1";

    public static final String socialbonusEnter2 = "socialbonus_enter_2";

    private static String progressHintDuration = "progress_hint_duration";

    public static final String brushUseTime = "brush_use_time";

    public static final String showToolGiftDelay = "show_tool_gift_delay";

    private static String rewardWindowType = "reward_window_type";

    private static String doNotSayConfig = "do_not_say_config";

    private static String sanxingAdConfig = "sanxing_ad_config";

    private static String showRateUsWindow = "show_rate_us_window";

    private static String openYumiAd = "open_yumi_ad";

    public static final String firstPaintInAd = "first_paint_in_ad";

    private static String openSigmobAd = "open_sigmob_ad";

    /**
     * Boolean key read by isConfigFlag and written by setConfigFlag. The digits are part of the
     * stored key text and must stay exactly as they are, or the saved flag is no longer found.
     */
    private static String configFlag = "config_082101230509";

    /**
     * Despite the name, this key holds a boolean that isAppVersionSet reads. Reading it with
     * getInt would throw ClassCastException.
     */
    private static String appVersion = "app_version";

    private static String isFirstFinish = "is_first_finish";

    private static String appZone = "app_zone";

    private static String appTimeZone = "app_time_zone";

    private static String adConfig = "ad_config";

    private static final String showMainTeachingTip = "show_main_teaching_tip";

    private static final String showNextTeachingTip = "show_next_teaching_tip";

    private static final String showFindTeachingTip = "show_find_teaching_tip";

    private static final String showTopRewardTeachingTip = "show_top_reward_teaching_tip";

    private static final String showMaskActivity = "show_mask_activity";

    private static final String shareMaskActivity = "share_mask_activity";

    private static String palmistryPicJson = "palmistry_pic_json";

    private static String weekCardDailyCount = "week_card_daily_count";

    private static String palmistryPicChangeTime = "palmistry_pic_change_time";

    private static String palmistryPicShow = "palmistry_pic_show";

    private static String palmistryFaceClickUrl = "palmistry_face_click_url";

    private static String palmistryHandClickUrl = "palmistry_hand_click_url";

    private static final String initLocalTemplate = "init_local_template";

    private static String bannerJson = "banner_json";

    private static String showSplashAd = "show_splash_ad";

    private static final String showPopReward = "show_pop_reward";

    private static String firstPaint = "first_paint";

    private static String firstPaintHintNumber = "first_paint_hint_number";

    private static String firstPaintHintType = "first_paint_hint_type";

    private static String firstPurchase = "first_purchase";

    private static String firstOpen = "first_open";

    private static String purchaseJson = "purchase_json";

    public static final String editRedPacketImgUrl = "edit_red_packet_img_url";
    public static final String qqGroup = "qq_group";
    /**
     * Best-week keys: four booleans (item, float, window, is vote), a separate finish flag, and
     * string keys for the float type and the image and animation addresses. putBestWeekConfig and
     * resetBestWeekConfig write into a caller's editor, while the other setters apply their own
     * edits.
     */
    private static final String bestWeekItem = "best_week_item";
    private static final String bestWeekFloat = "best_week_float";
    private static final String bestWeekFloatUrl = "best_week_float_url";
    private static final String bestWeekFloatType = "best_week_float_type";
    private static final String bestWeekWindow = "best_week_window";
    private static final String bestWeekWindowFinish = "best_week_window_finish";
    private static final String bestWeekWindowImg = "best_week_window_img";
    private static final String bestWeekItemImg = "best_week_item_img";
    private static final String bestWeekBgTopPic = "best_week_bg_top_pic";
    private static final String bestWeekBgBottomPic = "best_week_bg_bottom_pic";
    private static final String bestWeekBgTopLottie = "best_week_bg_top_lottie";
    private static final String bestWeekIsVote = "best_week_is_vote";

    private static final String reference = "reference";
    /**
     * String key for the deep link, read by getDeepLinkUrl with default "" and written by
     * setDeepLinkUrl.
     */
    private static final String deep_link_url = "deep_link_url";
    private static final String lastRefreshTemplateTime = "last_refresh_template_time";
    private static final String emptyKey = "";
    private static final String noviceTeaching = "novice_teaching";
    private static final String brushTeaching = "brush_teaching";
    private static final String accessBrushToolWay = "access_brush_tool_way";
    private static final String newToolVersion = "new_tool_version";
    private static final String updateGroupType = "update_group_type";
    public static final String showGdtSplash = "show_gdt_splash";
    private static final String hideUserWorkThemeUrlEmpty = "hide_user_work_theme_url_empty";
    private static final String newUser220Type = "new_user_220_type";
    private static final String expandClickAreaCount = "expand_click_area_count";
    private static final String expandClickArea = "expand_click_area";
    /**
     * String key. getAnonymousToken reads "" until setAnonymousToken stores a token, and storing
     * null removes the key, so the getter returns "" again.
     */
    private static final String anonymousToken = "anonymous_token";
    private static final String skinIconUrl = "skin_icon_url";
    private static final String skinJson = "skin_json";
    private static final String skinPurchase = "skin_purchase";
    private static final String skinName = "skin_name";

    /**
     * Public boolean key; isShowRecommendImg reads it with default false.
     */
    public static final String showRecommendImg = "show_recommend_img";

    /**
     * getSkinName returns this value when no skin name is stored, so comparing against it detects
     * the default skin.
     */
    public static final String normalSkin = "normal";

    public static final String editRedPacketUrl = "edit_red_packet_url";

    /**
     * Reads false until setFirstPaint stores true, so a new file reports false here.
     */
    public static boolean isFirstPaint(Context context) {
        return getSharedPrefs(context).getBoolean(firstPaint, false);
    }

    public static void setFirstPaint(Context context, boolean isFirst) {
        getSharedPrefs(context).edit().putBoolean(firstPaint, isFirst).apply();
    }

    /**
     * Reads 3 until a number is stored. setFirstPaintHintNumber overwrites the value and does not
     * add to it.
     */
    public static int getFirstPaintHintNumber(Context context) {
        return getSharedPrefs(context).getInt(firstPaintHintNumber, 3);
    }

    public static void setFirstPaintHintNumber(Context context, int number) {
        getSharedPrefs(context).edit().putInt(firstPaintHintNumber, number).apply();
    }

    /**
     * Reads -1 until a type is stored, so a caller sees -1 both when nothing was set and when -1
     * was stored.
     */
    public static int getFirstPaintHintType(Context context) {
        return getSharedPrefs(context).getInt(firstPaintHintType, -1);
    }

    public static void setFirstPaintHintType(Context context, int type) {
        getSharedPrefs(context).edit().putInt(firstPaintHintType, type).apply();
    }

    /**
     * Reads false until the public showGdtSplash key is written with a boolean.
     */
    public static boolean isShowGdtSplash(Context context) {
        return getSharedPrefs(context)
                .getBoolean(showGdtSplash, false);
    }

    /**
     * The accessors without a context parameter call getApplicationContext() on whatever
     * AppUtils.getContext() returns; the ones from isAgreePermission on use ZApp.getAppContext()
     * in the same way. They can only run once that returns a non-null context.
     */
    public static String getSkinIconUrl() {
        return getSharedPrefs(AppUtils.getContext()).getString(skinIconUrl, "");
    }

    public static void setSkinIconUrl(String skinIconUrlValue) {
        getSharedPrefs(AppUtils.getContext()).edit().putString(skinIconUrl, skinIconUrlValue).apply();
    }

    /**
     * Reads "" when no skin JSON is stored, so a caller that parses it has to handle the empty
     * string first.
     */
    public static String getSkinJson() {
        return getSharedPrefs(AppUtils.getContext()).getString(skinJson, "");
    }

    public static void setSkinJson(String skinJsonValue) {
        getSharedPrefs(AppUtils.getContext()).edit().putString(skinJson, skinJsonValue).apply();
    }

    /**
     * Returns the whole comma-separated list. setSkinPurchase below replaces it in one write,
     * while addSkinPurchase appends to it.
     */
    public static String getSkinPurchase() {
        return getSharedPrefs(AppUtils.getContext()).getString(skinPurchase, "");
    }

    public static void setSkinPurchase(String skinPurchaseValue) {
        getSharedPrefs(AppUtils.getContext()).edit().putString(skinPurchase, skinPurchaseValue).apply();
    }

    // Appends to the comma-separated list of purchased skins
    public static void addSkinPurchase(String skinPurchaseValue) {
        // The builder starts from the stored list, or from "" when the key was never written.
        StringBuilder skinPurchase = new StringBuilder(getSkinPurchase());
        // The comma goes in only when something is already stored: "" plus "a" gives "a", then
        // adding "b" gives "a,b". The new value is not checked. Adding "a" again stores "a,b,a",
        // and a null value is appended as the text "null".
        if (!TextUtils.isEmpty(skinPurchase)) {
            skinPurchase.append(",");
        }
        skinPurchase.append(skinPurchaseValue);
        // The key is qualified with the class name because the local StringBuilder named
        // skinPurchase hides the key field.
        getSharedPrefs(AppUtils.getContext()).edit().putString(AppPreferences.skinPurchase, skinPurchase.toString()).apply();
    }

    public static String getSkinName() {
        return getSharedPrefs(AppUtils.getContext()).getString(skinName, normalSkin);
    }

    /**
     * A null name removes the key, which makes getSkinName return normalSkin again.
     */
    public static void setSkinName(String skinNameValue) {
        getSharedPrefs(AppUtils.getContext()).edit().putString(skinName, skinNameValue).apply();
    }

    public static String getAnonymousToken() {
        return getSharedPrefs(AppUtils.getContext()).getString(anonymousToken, "");
    }

    public static void setAnonymousToken(String anonymousTokenValue) {
        getSharedPrefs(AppUtils.getContext()).edit().putString(anonymousToken, anonymousTokenValue).apply();
    }

    public static boolean isFirstPaintInAd(Context context) {
        // This reads true until false is stored, while isFirstPaint above reads false until set,
        // so the two flags start with opposite values.
        return getSharedPrefs(context).getBoolean(firstPaintInAd, true);
    }

    /**
     * Storing false ends the true default that isFirstPaintInAd returns on a new file. Storing
     * true afterwards makes it read true again.
     */
    public static void setFirstPaintInAd(Context context, boolean isFirstPaintPaint) {
        getSharedPrefs(context)
                .edit()
                .putBoolean(firstPaintInAd, isFirstPaintPaint)
                .apply();
    }

    /**
     * Kept as a string, "" until set, unlike the long purchase date key beside it, so callers
     * compare it as text.
     */
    public static String getWeeksCardGetHintDate(Context context) {
        return getSharedPrefs(context).getString(weeksCardGetHintDate, "");
    }

    public static void setWeeksCardGetHintDate(Context context, String cardGetHintDate) {
        getSharedPrefs(context)
                .edit()
                .putString(weeksCardGetHintDate, cardGetHintDate)
                .apply();
    }

    /**
     * A literal mixed-case key that is not among the constants above. It lives in the same file,
     * so its text must not match any other key.
     */
    public static boolean isAgreePermission() {
        return getSharedPrefs(ZApp.getAppContext()).getBoolean("AgreePermission", false);
    }

    public static void setAgreePermission(boolean isAgree) {
        getSharedPrefs(ZApp.getAppContext())
                .edit()
                .putBoolean("AgreePermission", isAgree)
                .apply();
    }

    /**
     * Stored under the literal key AppInstallVersionCode, which getAppInstallVersionCode reads;
     * each call overwrites the earlier code.
     */
    public static void setAppInstallVersionCode(int versionCode) {
        getSharedPrefs(ZApp.getAppContext()).edit().putInt("AppInstallVersionCode", versionCode).apply();
    }

    public static int getAppInstallVersionCode() {
        // This returns -1 until setAppInstallVersionCode runs; a stored -1 reads the same as no
        // value.
        return getSharedPrefs(ZApp.getAppContext()).getInt("AppInstallVersionCode", -1);
    }

    public static int getFcmInstallVersionCode() {
        // This returns -1 until setFcmInstallVersionCode runs.
        return getSharedPrefs(ZApp.getAppContext()).getInt("FcmInstallVersionCode", -1);
    }

    public static void setFcmInstallVersionCode(int fcmInstallVersionCode) {
        getSharedPrefs(ZApp.getAppContext()).edit().putInt("FcmInstallVersionCode", fcmInstallVersionCode).apply();
    }

    public static boolean isShowFirstPermission() {
        // This reads true until set, so the first call on a new install sees true.
        return getSharedPrefs(ZApp.getAppContext()).getBoolean("ShowFirstPermission", true);
    }

    public static void setShowFirstPermission(boolean isShowPermission) {
        getSharedPrefs(ZApp.getAppContext())
                .edit()
                .putBoolean("ShowFirstPermission", isShowPermission)
                .apply();
    }

    /**
     * Reads "" until setBirthday stores a string. The value is kept exactly as given and is not
     * parsed here.
     */
    public static String getBirthday() {
        return getSharedPrefs(ZApp.getAppContext()).getString("birthday", "");
    }

    public static void setBirthday(String birth) {
        getSharedPrefs(ZApp.getAppContext())
                .edit()
                .putString("birthday", birth)
                .apply();
    }

    /**
     * Reads true until false is stored, so a new install sees true.
     */
    public static boolean isShowAdDownloadDialog() {
        return getSharedPrefs(ZApp.getAppContext()).getBoolean("showAdDownloadDialog", true);
    }

    public static void setShowAdDownloadDialog(boolean mShowAdDownloadDialog) {
        getSharedPrefs(ZApp.getAppContext())
                .edit()
                .putBoolean("showAdDownloadDialog", mShowAdDownloadDialog)
                .apply();
    }

    public static String getAdjustNetwork() {
        // This reads "organic" until setAdjustNetwork stores another value.
        return getSharedPrefs(ZApp.getAppContext()).getString("adjustNetwork", "organic");
    }

    /**
     * A null network removes the key, so the getter reads "organic" again.
     */
    public static void setAdjustNetwork(String network) {
        getSharedPrefs(ZApp.getAppContext())
                .edit()
                .putString("adjustNetwork", network)
                .apply();
    }

    /**
     * The getter opens the file through ZApp.getAppContext() and the setter through
     * AppUtils.getContext(). getSharedPrefs reduces both to the application context, so they share
     * one entry, which reads 6 until set.
     */
    public static int getReuseOldTemplateCount() {
        return getSharedPrefs(ZApp.getAppContext()).getInt("ReuseOldTemplateCount", 6);
    }

    public static void setReuseOldTemplateCount(int count) {
        getSharedPrefs(AppUtils.getContext())
                .edit()
                .putInt("ReuseOldTemplateCount", count)
                .apply();
    }

    /**
     * The default is the single string "90,180": two numbers kept as comma-separated text. Callers
     * parse it, and a stored value can be any string.
     */
    public static String getReuseOldTemplateDayRange() {
        return getSharedPrefs(ZApp.getAppContext()).getString("ReuseOldTemplateDayRange", "90,180");
    }

    public static void setReuseOldTemplateDayRange(String range) {
        getSharedPrefs(AppUtils.getContext()).edit().putString("ReuseOldTemplateDayRange", range).apply();
    }

    /**
     * Reads 0 when no time was ever stored; the value is kept as a long.
     */
    public static long getNetTime(Context context) {
        return getSharedPrefs(context).getLong(netTime, 0L);
    }

    public static long getUserRecordTimeDate(Context context) {
        // This reads 0 until setUserRecordTime stores a value; that setter name differs from this
        // getter but writes the same key.
        return getSharedPrefs(context).getLong(userRecordTimeDate, 0L);
    }

    public static void setUserRecordTime(Context context, long lastTime) {
        getSharedPrefs(context).edit().putLong(userRecordTimeDate, lastTime).apply();
    }

    public static long getBuyWeeksCardDate(Context context) {
        // This reads 0 until setBuyWeeksCardDate stores a value.
        return getSharedPrefs(context).getLong(buyWeeksCardDate, 0L);
    }

    /**
     * Storing a date alone does not make the card valid: isWeekCardValid also needs
     * setHasBuyWeeksCard(true).
     */
    public static void setBuyWeeksCardDate(Context context, long buyDate) {
        getSharedPrefs(context).edit().putLong(buyWeeksCardDate, buyDate).apply();
    }

    public static int getBuyWeeksCardDuration(Context context) {
        // This reads 7 until setBuyWeeksCardDuration stores another value.
        return getSharedPrefs(context).getInt(buyWeeksCardDuration, 7);
    }

    /**
     * A number of days, multiplied by 86400000 in isWeekCardValid. A stored 0 makes a bought card
     * invalid from its start time on.
     */
    public static void setBuyWeeksCardDuration(Context context, int buyCardDuration) {
        getSharedPrefs(context).edit().putInt(buyWeeksCardDuration, buyCardDuration).apply();
    }

    public static boolean isHasBuyWeeksCard(Context context) {
        return getSharedPrefs(context).getBoolean(isHasBuyWeeksCard, false);
    }

    public static void setHasBuyWeeksCard(Context context, boolean hasBuyWeeksCard) {
        getSharedPrefs(context).edit().putBoolean(isHasBuyWeeksCard, hasBuyWeeksCard).apply();
    }

    // A bought weeks card runs for its stored number of days from the stored start time.
    public static boolean isWeekCardValid(Context context) {
        // Example: bought at time T with the default 7 days, the card is valid while now is below
        // T + 7 × 86400000 = T + 604800000 ms. The long literal makes the product a long, so a
        // large duration does not overflow int. When no purchase flag is stored, the && stops
        // before either date is read.
        return isHasBuyWeeksCard(context) && System.currentTimeMillis()
                < getBuyWeeksCardDate(context) + getBuyWeeksCardDuration(context) * 86400000L;
    }

    /**
     * Literal key NoAd, outside the constants. isNoAd reads false until this stores true.
     */
    public static void setNoAd(Context context, boolean noAd) {
        getSharedPrefs(context).edit().putBoolean("NoAd", noAd).apply();
    }

    public static boolean isNoAd(Context context) {
        return getSharedPrefs(context).getBoolean("NoAd", false);
    }

    // The saved flags as a JSON array of strings.
    public static String getSavedFlags(Context context) {
        // Reads "" when nothing is stored. That is not a JSON array, so a parser has to handle it.
        return getSharedPrefs(context).getString("SavedFlags", "");
    }

    // The purchased in-app product list as the server stores it.
    public static String getIapList(Context context) {
        return getSharedPrefs(context).getString("IapList", "");
    }

    public static void setIapList(Context context, String iapList) {
        getSharedPrefs(context).edit().putString("IapList", iapList).apply();
    }

    public static int getNewUserSevenDay(Context context) {
        return getSharedPrefs(context).getInt(newUserSevenDay, 0);
    }

    public static void setNewUserSevenDay(Context context, int newUserSevenDayCount) {
        // Overwrites the stored count; nothing here adds to it.
        getSharedPrefs(context).edit().putInt(newUserSevenDay, newUserSevenDayCount).apply();
    }

    public static boolean isHasBuyOneGift(Context context) {
        return getSharedPrefs(context).getBoolean(isHasBuyOneGift, false);
    }

    public static void setHasBuyOneGift(Context context, boolean hasBuyOneGift) {
        getSharedPrefs(context).edit().putBoolean(isHasBuyOneGift, hasBuyOneGift).apply();
    }

    public static int getUserValue(Context context) {
        return getSharedPrefs(context).getInt(userValue, 0);
    }

    /**
     * The parameter is named userCost but is stored under the userValue key, which getUserValue
     * reads with default 0.
     */
    public static void setUserValue(Context context, int userCost) {
        getSharedPrefs(context).edit().putInt(userValue, userCost).apply();
    }

    public static long getUserValueChangeTime(Context context) {
        // Reads 900000 when the key was never written; the value is kept as a long.
        return getSharedPrefs(context).getLong(userValueChangeTime, 900000L);
    }

    /**
     * Every accessor reaches storage through here. Any context, an activity included, is reduced
     * to the application context, so callers passing ZApp.getAppContext(), AppUtils.getContext()
     * or their own context all use the same file and hold no activity. A null context throws here;
     * only the accessors that test for null first return a default instead.
     */
    private static SharedPreferences getSharedPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(userProperty, Context.MODE_PRIVATE);
    }

    /**
     * This is declared below its first use. As a static field it is set during class
     * initialization, before any of these methods can run, so its position has no effect. Its
     * stored text is upper case, unlike most keys here.
     */
    private static String newUserSevenDay = "NEW_USER_SEVEN_DAY";

    /**
     * Reads false until setShowReadPhonePermission stores true under the public upper-case key.
     */
    public static boolean isShowReadPhonePermission() {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(showReadPhonePermission, false);
    }

    public static void setShowReadPhonePermission(boolean isShowReadPhonePermission) {
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(showReadPhonePermission, isShowReadPhonePermission).apply();
    }

    /**
     * The key is `which` with "finish" appended and no separator, in the same file as the fixed
     * keys. For example, isFinishedFor("is_first_") reads "is_first_finish", the same entry as
     * isFirstFinish. A null `which` gives the key "nullfinish".
     */
    public static boolean isFinishedFor(String which) {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(which + "finish", false);
    }

    public static void setFinishedFor(String which, boolean finish) {
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(which + "finish", finish).apply();
    }

    /**
     * This uses the same scheme with "intro" appended. Unlike isFinishedFor, the default is true,
     * so any `which` never written reads as true.
     */
    public static boolean isIntroFor(String which) {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(which + "intro", true);
    }

    public static void setIntroFor(String which, boolean intro) {
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(which + "intro", intro).apply();
    }

    /**
     * The key is `key` plus "zip", so "theme" becomes "themezip". A key that was never stored
     * reads as version 0.
     */
    public static int getZipVersionByKey(String key) {
        return getSharedPrefs(AppUtils.getContext()).getInt(key + "zip", 0);
    }

    public static void setZipVersionByKey(String key, int version) {
        getSharedPrefs(AppUtils.getContext()).edit().putInt(key + "zip", version).apply();
    }

    /**
     * Reads false until setInitLocalTemplate stores true, so a new file reports false.
     */
    public static boolean isInitLocalTemplate() {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(initLocalTemplate, false);
    }

    public static void setInitLocalTemplate(boolean isSet) {
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(initLocalTemplate, isSet).apply();
    }

    /**
     * This uses the raw key with no suffix and a default of 0. It can read the fixed keys too:
     * getIntByKey("expand_click_area") returns the same stored value as getExpandClickArea, but 0
     * instead of 1 when unset. If the key holds a value that is not an int,
     * SharedPreferences.getInt throws ClassCastException.
     */
    public static int getIntByKey(String key) {
        return getSharedPrefs(AppUtils.getContext()).getInt(key, 0);
    }

    /**
     * Writing an int under a key that other accessors read as a boolean or string makes those
     * reads throw ClassCastException.
     */
    public static void setIntByKey(String key, int value) {
        getSharedPrefs(AppUtils.getContext()).edit().putInt(key, value).apply();
    }

    /**
     * The event is sent only while the flag still reads its default true; false is stored
     * afterwards, so it fires once per preferences file. The event goes out before the flag is
     * cleared: if trackEvent throws, the flag stays true and the next call tries again.
     * logFirstEnterTemplate, logFirstInterstitialShow and logFirstRewardShow follow the same
     * pattern, each with its own flag.
     */
    public static void logFirstEnterMainActivity() {
        SharedPreferences sharedPref = getSharedPrefs(ZApp.getAppContext());
        boolean isFirst = sharedPref.getBoolean("firstEnterMainActivity", true);
        if (isFirst) {
            AppUtils.logAdjustToken("v6vpq3");
            // apply() changes the in-memory value at once. A second call right after this one
            // already reads false and sends nothing, even before the write reaches disk.
            sharedPref.edit().putBoolean("firstEnterMainActivity", false).apply();
        }
    }

    public static void logFirstEnterTemplate() {
        SharedPreferences sharedPref = getSharedPrefs(ZApp.getAppContext());
        boolean isFirst = sharedPref.getBoolean("firstEnterTemplate", true);
        if (isFirst) {
            AppUtils.logAdjustToken("sw52m3");
            sharedPref.edit().putBoolean("firstEnterTemplate", false).apply();
        }
    }

    public static void logFirstInterstitialShow() {
        SharedPreferences sharedPref = getSharedPrefs(ZApp.getAppContext());
        boolean isFirst = sharedPref.getBoolean("firstInterstitialShow", true);
        if (isFirst) {
            AppUtils.logAdjustToken("mz2vgh");
            sharedPref.edit().putBoolean("firstInterstitialShow", false).apply();
        }
    }

    public static void logFirstRewardShow() {
        SharedPreferences sharedPref = getSharedPrefs(ZApp.getAppContext());
        boolean isFirst = sharedPref.getBoolean("firstRewardShow", true);
        if (isFirst) {
            AppUtils.logAdjustToken("aenf4c");
            sharedPref.edit().putBoolean("firstRewardShow", false).apply();
        }
    }

    public static boolean hasAccessFcm() {
        return getSharedPrefs(ZApp.getAppContext()).getBoolean("HasAccessFcm", false);
    }

    public static void setHasAccessFcm(boolean hasAccessFcm) {
        getSharedPrefs(ZApp.getAppContext()).edit().putBoolean("HasAccessFcm", hasAccessFcm).apply();
    }

    public static boolean hasExpandClickArea(Context context) {
        return getSharedPrefs(context).getBoolean(hasExpandClickArea, false);
    }

    public static void setHasExpandClickArea(Context context, boolean b) {
        getSharedPrefs(context).edit().putBoolean(hasExpandClickArea, b).apply();
    }

    /**
     * The four gift values default to show time 20, index 1, count 3 and fix count 1. Each getter
     * falls back on its own, so a file where setEditGiftConfig never ran returns all four
     * defaults.
     */
    public static int getEditGiftShowTime(Context context) {
        return getSharedPrefs(context).getInt(editGiftShowTime, 20);
    }

    public static int getEditGiftIndex(Context context) {
        return getSharedPrefs(context).getInt(editGiftIndex, 1);
    }

    public static int getEditGiftCount(Context context) {
        return getSharedPrefs(context).getInt(editGiftCount, 3);
    }

    public static int getEditGiftFixCount(Context context) {
        return getSharedPrefs(context).getInt(editGiftFixCount, 1);
    }

    /**
     * The parameter order is fixCount, showTime, index, count, which differs from the order of the
     * writes and the getters. All four go into one editor and one apply(), so they are stored
     * together rather than one by one.
     */
    public static void setEditGiftConfig(Context context, int fixCount, int showTime, int index, int count) {
        SharedPreferences.Editor edit = getSharedPrefs(context).edit();
        // Each put names its key, so the unusual parameter order cannot swap values: showTime
        // always goes to editGiftShowTime, whatever its position in the call.
        edit.putInt(editGiftShowTime, showTime);
        edit.putInt(editGiftIndex, index);
        edit.putInt(editGiftCount, count);
        edit.putInt(editGiftFixCount, fixCount);
        edit.apply();
    }

    public static int getExpandClickArea(Context context) {
        // Reads 1 until setExpandClickArea stores a count.
        return getSharedPrefs(context).getInt(expandClickArea, 1);
    }

    public static void setExpandClickArea(Context context, int count) {
        getSharedPrefs(context).edit().putInt(expandClickArea, count).apply();
    }

    public static int getExpandClickAreaCount(Context context) {
        // This returns -1 until set, while getExpandClickArea on the key beside it defaults to 1.
        return getSharedPrefs(context).getInt(expandClickAreaCount, -1);
    }

    public static void setExpandClickAreaCount(Context context, int count) {
        getSharedPrefs(context).edit().putInt(expandClickAreaCount, count).apply();
    }

    /**
     * Stores an int. getShareMaskActivity reads 1 until this runs.
     */
    public static void setShareMaskActivity(int num) {
        getSharedPrefs(AppUtils.getContext()).edit().putInt(shareMaskActivity, num).apply();
    }

    public static int getShareMaskActivity() {
        return getSharedPrefs(AppUtils.getContext()).getInt(shareMaskActivity, 1);
    }

    /**
     * The four teaching-tip flags each read false until their setter stores true. Each has its own
     * key, so setting one leaves the others unchanged.
     */
    public static void setShowMainTeachingTip(boolean show) {
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(showMainTeachingTip, show).apply();
    }

    public static boolean isShowMainTeachingTip() {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(showMainTeachingTip, false);
    }

    public static void setShowNextTeachingTip(boolean show) {
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(showNextTeachingTip, show).apply();
    }

    public static boolean isShowNextTeachingTip() {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(showNextTeachingTip, false);
    }

    public static void setShowFindTeachingTip(boolean show) {
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(showFindTeachingTip, show).apply();
    }

    public static boolean isShowFindTeachingTip() {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(showFindTeachingTip, false);
    }

    public static void setShowTopRewardTeachingTip(boolean show) {
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(showTopRewardTeachingTip, show).apply();
    }

    public static boolean isShowTopRewardTeachingTip() {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(showTopRewardTeachingTip, false);
    }

    public static String getDeepLinkUrl(Context context) {
        return getSharedPrefs(context).getString(deep_link_url, "");
    }

    /**
     * A null url removes the key, so getDeepLinkUrl reads "" again.
     */
    public static void setDeepLinkUrl(Context context, String url) {
        getSharedPrefs(context).edit().putString(deep_link_url, url).apply();
    }

    /**
     * The palmistry strings (picture JSON and the two click addresses) each read "" until set. A
     * null stored through their setters removes the key.
     */
    public static String getPalmistryPicJson(Context context) {
        return getSharedPrefs(context).getString(palmistryPicJson, "");
    }

    public static void setPalmistryPicJson(Context context, String newValue) {
        getSharedPrefs(context).edit().putString(palmistryPicJson, newValue).apply();
    }

    /**
     * Reads 30 until setPalmistryPicChangeTime stores another int.
     */
    public static int getPalmistryPicChangeTime(Context context) {
        return getSharedPrefs(context).getInt(palmistryPicChangeTime, 30);
    }

    public static void setPalmistryPicChangeTime(Context context, int newTime) {
        getSharedPrefs(context).edit().putInt(palmistryPicChangeTime, newTime).apply();
    }

    public static boolean isPalmistryPicShow(Context context) {
        return getSharedPrefs(context).getBoolean(palmistryPicShow, false);
    }

    public static void setPalmistryPicShow(Context context, boolean isShow) {
        getSharedPrefs(context).edit().putBoolean(palmistryPicShow, isShow).apply();
    }

    public static String getPalmistryFaceClickUrl(Context context) {
        return getSharedPrefs(context).getString(palmistryFaceClickUrl, "");
    }

    public static void setPalmistryFaceClickUrl(Context context, String url) {
        getSharedPrefs(context).edit().putString(palmistryFaceClickUrl, url).apply();
    }

    public static String getPalmistryHandClickUrl(Context context) {
        return getSharedPrefs(context).getString(palmistryHandClickUrl, "");
    }

    public static void setPalmistryHandClickUrl(Context context, String url) {
        getSharedPrefs(context).edit().putString(palmistryHandClickUrl, url).apply();
    }

    @Deprecated
    public static void setShowCommerceEntrance(Context context, int show) {
        // This key holds an int; reading it with getBoolean would throw ClassCastException.
        getSharedPrefs(context).edit().putInt(showCommerceEntrance, show).apply();
    }

    @Deprecated
    public static int getShowCommerceEntrance(Context context) {
        // Reads 0 until setShowCommerceEntrance stores an int.
        return getSharedPrefs(context).getInt(showCommerceEntrance, 0);
    }

    /**
     * Reads 7 until setBrushUseTime stores another value under the public brushUseTime key.
     */
    public static int getBrushUseTime() {
        return getSharedPrefs(AppUtils.getContext()).getInt(brushUseTime, 7);
    }

    public static void setBrushUseTime(int time) {
        getSharedPrefs(AppUtils.getContext()).edit().putInt(brushUseTime, time).apply();
    }

    public static int getProgressHintDuration(Context context) {
        // Reads 3000 until setProgressHintDuration stores another int.
        return getSharedPrefs(context).getInt(progressHintDuration, 3000);
    }

    public static void setProgressHintDuration(Context context, int time) {
        getSharedPrefs(context).edit().putInt(progressHintDuration, time).apply();
    }

    public static int getShowToolGiftDelay() {
        // Reads 1 until the public showToolGiftDelay key holds an int. A boolean stored there
        // would make this throw ClassCastException.
        return getSharedPrefs(AppUtils.getContext()).getInt(showToolGiftDelay, 1);
    }

    public static boolean isFirstFinish(Context context) {
        return getSharedPrefs(context).getBoolean(isFirstFinish, false);
    }

    public static void setFirstFinish(Context context, boolean firstFinish) {
        getSharedPrefs(context).edit().putBoolean(isFirstFinish, firstFinish).apply();
    }

    public static boolean isFirstOpen(Context context) {
        return getSharedPrefs(context).getBoolean(firstOpen, false);
    }

    public static void setFirstOpen(Context context, boolean isFirst) {
        getSharedPrefs(context).edit().putBoolean(firstOpen, isFirst).apply();
    }

    public static boolean isFirstPurchase(Context context) {
        // This reads true until set, whereas isFirstOpen reads false until set.
        return getSharedPrefs(context).getBoolean(firstPurchase, true);
    }

    public static void setFirstPurchase(Context context, boolean isFirst) {
        getSharedPrefs(context).edit().putBoolean(firstPurchase, isFirst).apply();
    }

    public static String getPurchaseJson(Context context) {
        // Reads "" until setPurchaseJson stores text, so a parser has to handle the empty case.
        return getSharedPrefs(context).getString(purchaseJson, "");
    }

    public static void setPurchaseJson(Context context, String json) {
        getSharedPrefs(context).edit().putString(purchaseJson, json).apply();
    }

    @Deprecated
    public static boolean isOpenYumiAd(Context context) {
        return getSharedPrefs(context).getBoolean(openYumiAd, false);
    }

    @Deprecated
    public static void setOpenYumiAd(Context context, boolean isOpen) {
        getSharedPrefs(context).edit().putBoolean(openYumiAd, isOpen).apply();
    }

    public static boolean isOpenSigmobAd(Context context) {
        // Reads true until its setter stores false, unlike isShowSplashAd and the other splash
        // flag, which read false.
        return getSharedPrefs(context).getBoolean(openSigmobAd, true);
    }

    public static void setOpenSigmobAd(Context context, boolean isOpen) {
        getSharedPrefs(context).edit().putBoolean(openSigmobAd, isOpen).apply();
    }

    public static void setConfigFlag(Context context, boolean hasConfig) {
        getSharedPrefs(context).edit().putBoolean(configFlag, hasConfig).apply();
    }

    public static boolean isAppVersionSet(Context context) {
        // Reads false until setAppVersion(true). The key holds only a flag, not a version number.
        return getSharedPrefs(context).getBoolean(appVersion, false);
    }

    public static void setAppVersion(Context context, boolean set) {
        getSharedPrefs(context).edit().putBoolean(appVersion, set).apply();
    }

    public static String getAppZone(Context context) {
        // The zone and time-zone strings each read "" until set. They are stored as given, and
        // their format is not checked here.
        return getSharedPrefs(context).getString(appZone, "");
    }

    public static void setAppZone(Context context, String zone) {
        getSharedPrefs(context).edit().putString(appZone, zone).apply();
    }

    public static String getAppTimeZone(Context context) {
        return getSharedPrefs(context).getString(appTimeZone, "");
    }

    public static void setAppTimeZone(Context context, String timeZone) {
        getSharedPrefs(context).edit().putString(appTimeZone, timeZone).apply();
    }

    /**
     * Reads false until setConfigFlag stores true. The two methods sit apart in the file but share
     * one key.
     */
    public static boolean isConfigFlag(Context context) {
        return getSharedPrefs(context).getBoolean(configFlag, false);
    }

    public static String getAdConfig(Context context) {
        // Reads "" until setAdConfig stores text; a null config removes the key.
        return getSharedPrefs(context).getString(adConfig, "");
    }

    public static void setAdConfig(Context context, String config) {
        getSharedPrefs(context).edit().putString(adConfig, config).apply();
    }

    public static boolean isShowSplashAd(Context context) {
        // Reads false until setShowSplashAd stores true.
        return getSharedPrefs(context).getBoolean(showSplashAd, false);
    }

    public static void setShowSplashAd(Context context, boolean isShowAd) {
        getSharedPrefs(context).edit().putBoolean(showSplashAd, isShowAd).apply();
    }

    public static int getShowPopReward(Context context) {
        // This is an int, not a boolean, despite the name; it returns -1 until set.
        return getSharedPrefs(context).getInt(showPopReward, -1);
    }

    public static void setShowPopReward(Context context, int isShowReward) {
        getSharedPrefs(context).edit().putInt(showPopReward, isShowReward).apply();
    }

    public static String getBannerJson(Context context) {
        // Reads "" until setBannerJson stores text; a null json removes the key.
        return getSharedPrefs(context).getString(bannerJson, "");
    }

    public static void setBannerJson(Context context, String newJson) {
        getSharedPrefs(context).edit().putString(bannerJson, newJson).apply();
    }

    public static boolean isSanxingAdConfig(Context context) {
        return getSharedPrefs(context).getBoolean(sanxingAdConfig, false);
    }

    public static void setSanxingAdConfig(Context context, boolean hasConfig) {
        getSharedPrefs(context).edit().putBoolean(sanxingAdConfig, hasConfig).apply();
    }

    public static boolean isShowRateUsWindow(Context context) {
        return getSharedPrefs(context).getBoolean(showRateUsWindow, false);
    }

    /**
     * The parameter is named showRateUsWindow1, so it does not hide the key field. Compare
     * setDoNotSayConfig below, which keeps the same name and needs the class prefix instead.
     */
    public static void setShowRateUsWindow(Context context, boolean showRateUsWindow1) {
        getSharedPrefs(context).edit().putBoolean(showRateUsWindow, showRateUsWindow1).apply();
    }

    public static boolean isDoNotSayConfig(Context context) {
        return getSharedPrefs(context).getBoolean(doNotSayConfig, false);
    }

    public static void setDoNotSayConfig(Context context, boolean doNotSayConfig) {
        // The AppPreferences. prefix is required because the boolean parameter has the same name as the
        // key field and hides it.
        getSharedPrefs(context).edit().putBoolean(AppPreferences.doNotSayConfig, doNotSayConfig).apply();
    }

    public static int getRewardWindowType(Context context) {
        // Reads 2 until setRewardWindowType stores another type.
        return getSharedPrefs(context).getInt(rewardWindowType, 2);
    }

    public static void setRewardWindowType(Context context, int type) {
        getSharedPrefs(context).edit().putInt(rewardWindowType, type).apply();
    }

    /**
     * getEmptyKeyFlag and setBlankFlag read and write the same entry, the one under emptyKey.
     */
    public static boolean getEmptyKeyFlag(Context context) {
        return getSharedPrefs(context).getBoolean(emptyKey, false);
    }

    public static void setBlankFlag(Context context, boolean blank) {
        getSharedPrefs(context).edit().putBoolean(emptyKey, blank).apply();
    }

    public static int getAwardHintCount(Context context) {
        // The share-hint values read 3 (award count), 1 (obtain count) and 20 (scheme) until their
        // setters store others.
        return getSharedPrefs(context).getInt(awardHintCount143, 3);
    }

    public static void setAwardHintCount(Context context, int hintCount) {
        getSharedPrefs(context).edit().putInt(awardHintCount143, hintCount).apply();
    }

    public static int getShareHintObtainCount(Context context) {
        return getSharedPrefs(context).getInt(shareHintObtainCount143, 1);
    }

    public static void setShareHintObtainCount(Context context, int obtainCount) {
        getSharedPrefs(context).edit().putInt(shareHintObtainCount143, obtainCount).apply();
    }

    public static int getShareHintScheme(Context context) {
        return getSharedPrefs(context).getInt(shareHintScheme143, 20);
    }

    public static void setShareHintScheme(Context context, int hintScheme) {
        getSharedPrefs(context).edit().putInt(shareHintScheme143, hintScheme).apply();
    }

    public static boolean isNewUser143(Context context) {
        // Reads false until setIsNewUser143 stores true, whereas isNewUserFirstReward below starts
        // as true.
        return getSharedPrefs(context).getBoolean(isNewUser143, false);
    }

    public static void setIsNewUser143(Context context, boolean isNew) {
        getSharedPrefs(context).edit().putBoolean(isNewUser143, isNew).apply();
    }

    public static boolean isNewUserFirstReward(Context context) {
        // This reads true until setNewUserFirstReward stores false.
        return getSharedPrefs(context).getBoolean(isNewUserFirstReward143, true);
    }

    public static void setNewUserFirstReward(Context context, boolean isTrue) {
        getSharedPrefs(context).edit().putBoolean(isNewUserFirstReward143, isTrue).apply();
    }

    public static boolean isSpecialUser(Context context) {
        return getSharedPrefs(context).getBoolean(specialUser, false);
    }

    public static void setSpecialUser(Context context, boolean special) {
        getSharedPrefs(context).edit().putBoolean(specialUser, special).apply();
    }

    public static int getAbTest143(Context context) {
        // This returns -1 while nothing is stored; a caller can't tell a stored -1 from an unset
        // one.
        return getSharedPrefs(context).getInt(abTest143, -1);
    }

    public static void setAbTest143(Context context, int abTest) {
        getSharedPrefs(context).edit().putInt(abTest143, abTest).apply();
    }

    public static void setPurchasedTheme(Context context, String purchasedThemes) {
        // A null context skips storage here, so the write is dropped without error. The paired
        // getter then returns "" as its default. The red-dot, last-open-date, calendar and
        // new-theme-json accessors nearby follow the same rule with their own defaults.
        if (context == null) return;
        getSharedPrefs(context).edit().putString(purchasedTheme, purchasedThemes).apply();
    }

    public static String getPurchasedTheme(Context context) {
        if (context == null) return "";
        return getSharedPrefs(context).getString(purchasedTheme, "");
    }

    public static boolean isThemeDayRedDot(Context context) {
        if (context == null) return false;
        return getSharedPrefs(context).getBoolean(themeDayRedDot, false);
    }

    public static void setThemeDayRedDot(Context context, boolean isShow) {
        if (context == null) return;
        getSharedPrefs(context).edit().putBoolean(themeDayRedDot, isShow).apply();
    }

    public static boolean isUserRedDot(Context context) {
        if (context == null) return false;
        return getSharedPrefs(context).getBoolean(userRedDot, false);
    }

    public static void setUserRedDot(Context context, boolean isShow) {
        if (context == null) return;
        getSharedPrefs(context).edit().putBoolean(userRedDot, isShow).apply();
    }

    public static String getLastOpenDateUi(Context context) {
        if (context == null) return "";
        return getSharedPrefs(context).getString(lastOpenDateUi, "");
    }

    public static void setLastOpenDateUi(Context context, String time) {
        if (context == null) return;
        getSharedPrefs(context).edit().putString(lastOpenDateUi, time).apply();
    }

    public static void setCalendarDayRedDot(Context context, boolean isShow) {
        if (context == null) return;
        getSharedPrefs(context).edit().putBoolean(calendarDayRedDot, isShow).apply();
    }

    public static boolean isCalendarDayRedDot(Context context) {
        if (context == null) return false;
        return getSharedPrefs(context).getBoolean(calendarDayRedDot, false);
    }

    public static int getCalendarDataVersion(Context context) {
        // A null context gives 0, the same value as when no version was ever stored.
        return context == null ? 0 : getSharedPrefs(context).getInt(calendarDataVersion, 0);
    }

    public static void setCalendarDataVersion(Context context, int dataVersion) {
        if (context == null) return;
        getSharedPrefs(context).edit().putInt(calendarDataVersion, dataVersion).apply();
    }

    /**
     * The context must not be null here; unlike the calendar accessors beside it, there is no null
     * test, so a null one throws in getSharedPrefs.
     */
    public static void setHideLipstickTemplate(Context context, boolean isTrue) {
        getSharedPrefs(context).edit().putBoolean(hideLipstickTemplate, isTrue).apply();
    }

    public static boolean isHideLipstickTemplate(Context context) {
        return getSharedPrefs(context).getBoolean(hideLipstickTemplate, false);
    }

    public static String getNewThemeJson(Context context) {
        return context == null ? "" : getSharedPrefs(context).getString(newThemeJson, "");
    }

    public static void setNewThemeJson(Context context, String json) {
        if (context == null) return;
        getSharedPrefs(context).edit().putString(newThemeJson, json).apply();
    }

    public static String getUserId(Context context) {
        // The default is a new random UUID built on every call and never written back. Until
        // setUserId stores one, each call returns a different id, so a caller that needs a stable
        // id has to save it with setUserId.
        return getSharedPrefs(context).getString(userId, UUID.randomUUID().toString());
    }

    /**
     * Storing an id here is what makes getUserId stable. A null uuid removes the key and brings
     * back the random default.
     */
    public static void setUserId(Context context, String uuid) {
        getSharedPrefs(context).edit().putString(userId, uuid).apply();
    }

    public static int getRandomIndexPurchase(Context context) {
        // This returns -1 until an index is stored.
        return getSharedPrefs(context).getInt(randomIndexPurchase, -1);
    }

    public static void setRandomIndexPurchase(Context context, int indexPurchase) {
        getSharedPrefs(context).edit().putInt(randomIndexPurchase, indexPurchase).apply();
    }

    public static void setFirstSession(Context context, boolean isFirst) {
        getSharedPrefs(context).edit().putBoolean(isFirstSession, isFirst).apply();
    }

    public static boolean isFirstSession(Context context) {
        // This reads true until setFirstSession stores false.
        return getSharedPrefs(context).getBoolean(isFirstSession, true);
    }

    public static void setInitTextureDataFirst(Context context, boolean value) {
        getSharedPrefs(context).edit().putBoolean(initTextureDataFirst, value).apply();
    }

    public static boolean isInitTextureDataFirst(Context context) {
        // This reads true until false is stored.
        return getSharedPrefs(context).getBoolean(initTextureDataFirst, true);
    }

    public static void setShareWithWechat(Context context, boolean share) {
        getSharedPrefs(context).edit().putBoolean(shareWithWechat, share).apply();
    }

    public static boolean isShareWithWechat(Context context) {
        return getSharedPrefs(context).getBoolean(shareWithWechat, false);
    }

    /**
     * Total spend is kept as an int and use time as a long. Reading either key with the other
     * type's getter would throw ClassCastException.
     */
    public static int getUserTotalSpend(Context context) {
        return getSharedPrefs(context).getInt(userTotalSpend, 0);
    }

    public static void setUserTotalSpend(Context context, int spend) {
        getSharedPrefs(context).edit().putInt(userTotalSpend, spend).apply();
    }

    public static long getUserUseTime(Context context) {
        return getSharedPrefs(context).getLong(userUseTime, 0);
    }

    public static void setUserUseTime(Context context, long time) {
        getSharedPrefs(context).edit().putLong(userUseTime, time).apply();
    }

    public static int getEditRedPacketShowTime(Context context) {
        // Reads 120 when the public editRedPacketShowTime key was never written.
        return getSharedPrefs(context).getInt(editRedPacketShowTime, 120);
    }

    public static boolean isShowInmobiAd(Context context) {
        return getSharedPrefs(context)
                .getBoolean(showInmobiAd, false);
    }

    public static void setShowInmobiAd(Context context, boolean isShow) {
        getSharedPrefs(context)
                .edit()
                .putBoolean(showInmobiAd, isShow)
                .apply();
    }

    public static int getNewUser220Type() {
        // This returns -1 until setNewUser220Type stores a type.
        return getSharedPrefs(AppUtils.getContext()).getInt(newUser220Type, -1);
    }

    public static void setNewUser220Type(int type) {
        getSharedPrefs(AppUtils.getContext()).edit().putInt(newUser220Type, type).apply();
    }

    public static boolean isNewUser220() {
        // This reads true until setNewUser220 stores false.
        return getSharedPrefs(AppUtils.getContext()).getBoolean(newUser220, true);
    }

    /**
     * The parameter is named type but holds the boolean that isNewUser220 reads. It is separate
     * from the int key behind getNewUser220Type.
     */
    public static void setNewUser220(boolean type) {
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(newUser220, type).apply();
    }

    public static void setEndUpdateGroup(int newValue) {
        getSharedPrefs(AppUtils.getContext()).edit().putInt(endUpdateGroup, newValue).apply();
    }

    public static int getEndUpdateGroup() {
        // This reads 1 until setEndUpdateGroup stores a value.
        return getSharedPrefs(AppUtils.getContext()).getInt(endUpdateGroup, 1);
    }

    public static void setAccessBrushToolWay(int way) {
        getSharedPrefs(AppUtils.getContext()).edit().putInt(accessBrushToolWay, way).apply();
    }

    public static int getAccessBrushToolWay() {
        // Reads 0 until setAccessBrushToolWay stores another way.
        return getSharedPrefs(AppUtils.getContext()).getInt(accessBrushToolWay, 0);
    }

    /**
     * The novice and brush teaching flags each read false until set, and each uses its own key.
     */
    public static void setNoviceTeaching(boolean show) {
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(noviceTeaching, show).apply();
    }

    public static boolean isNoviceTeaching() {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(noviceTeaching, false);
    }

    public static void setBrushTeaching(boolean show) {
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(brushTeaching, show).apply();
    }

    public static boolean isBrushTeaching() {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(brushTeaching, false);
    }

    /**
     * The time is kept as the given string. getLastRefreshTemplateTime reads "" until this runs,
     * so a caller comparing times must handle "".
     */
    public static void setLastRefreshTemplateTime(String lastTime) {
        getSharedPrefs(AppUtils.getContext()).edit().putString(lastRefreshTemplateTime, lastTime).apply();
    }

    public static String getLastRefreshTemplateTime() {
        return getSharedPrefs(AppUtils.getContext()).getString(lastRefreshTemplateTime, "");
    }

    public static String getReference() {
        // Reads "" until setReference stores text.
        return getSharedPrefs(AppUtils.getContext()).getString(reference, "");
    }

    public static void setReference(String ref) {
        getSharedPrefs(AppUtils.getContext()).edit().putString(reference, ref).apply();
    }

    public static int getUpdateGroupType() {
        // This returns -1 until setUpdateGroupType stores a type.
        return getSharedPrefs(AppUtils.getContext()).getInt(updateGroupType, -1);
    }

    public static void setUpdateGroupType(int type) {
        getSharedPrefs(AppUtils.getContext()).edit().putInt(updateGroupType, type).apply();
    }

    public static String getBestWeekFloatUrl() {
        // Unlike the other best-week strings, this one falls back to "". A config with a null
        // float address leaves it empty, with no built-in address.
        return getSharedPrefs(AppUtils.getContext()).getString(bestWeekFloatUrl, "");
    }

    public static String getBestWeekBgBottomPic() {
        // This falls back to the built-in URL when the key is absent, which includes after
        // putBestWeekConfig was given a null for it.
        return getSharedPrefs(AppUtils.getContext()).getString(bestWeekBgBottomPic, "http://cdn.example/paintbynumber/activity/bestpic_note.png");
    }

    public static String getBestWeekBgTopLottie() {
        // Falls back to a built-in address when the key is absent, including after
        // putBestWeekConfig was given a null for it.
        return getSharedPrefs(AppUtils.getContext()).getString(bestWeekBgTopLottie, "http://cdn.example/paintbynumber/activity/top_play.json");
    }

    public static void setHideUserWorkThemeUrlEmpty(boolean isEmpty) {
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(hideUserWorkThemeUrlEmpty, isEmpty).apply();
    }

    public static boolean isHideUserWorkThemeUrlEmpty() {
        // Reads false until setHideUserWorkThemeUrlEmpty stores true.
        return getSharedPrefs(AppUtils.getContext()).getBoolean(hideUserWorkThemeUrlEmpty, false);
    }

    public static String getBestWeekFloatType() {
        // This reads "lottie" when no float type is stored or the config put a null for it.
        return getSharedPrefs(AppUtils.getContext()).getString(bestWeekFloatType, "lottie");
    }

    public static boolean isBestWeekItem() {
        // putBestWeekConfig sets this from the config and resetBestWeekConfig clears it to false.
        // Neither takes effect until the caller commits that editor.
        return getSharedPrefs(AppUtils.getContext()).getBoolean(bestWeekItem, false);
    }

    public static boolean isBestWeekFloat() {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(bestWeekFloat, false);
    }

    public static boolean isBestWeekIsVote() {
        // putBestWeekConfig does not write this flag. setBestWeekIsVote stores it directly, and
        // resetBestWeekConfig puts false.
        return getSharedPrefs(AppUtils.getContext()).getBoolean(bestWeekIsVote, false);
    }

    public static boolean isBestWeekWindow() {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(bestWeekWindow, false);
    }

    public static String getBestWeekWindowImg() {
        // The window, item and top background images each fall back to their own built-in address
        // when their key is absent.
        return getSharedPrefs(AppUtils.getContext()).getString(bestWeekWindowImg, "http://cdn.example/paintbynumber/activity/bestpic_windows.png");
    }

    public static String getBestWeekItemImg() {
        return getSharedPrefs(AppUtils.getContext()).getString(bestWeekItemImg, "http://cdn.example/paintbynumber/activity/bestpic_page.png");
    }

    public static String getBestWeekBgTopPic() {
        return getSharedPrefs(AppUtils.getContext()).getString(bestWeekBgTopPic, "http://cdn.example/paintbynumber/activity/bestpic_page_bg.png");
    }

    // Only writes into the given editor; the caller commits it
    public static void putBestWeekConfig(BestWeekConfig bestWeekConfig, SharedPreferences.Editor editor) {
        // bestWeekIsVote and bestWeekWindowFinish are not written here. SharedPreferences treats
        // putString with a null value as removing the key, so a null URL or type field makes the
        // matching getter fall back to its built-in default.
        editor.putBoolean(bestWeekItem, bestWeekConfig.best_week_item)
                .putBoolean(bestWeekFloat, bestWeekConfig.best_week_float)
                .putString(bestWeekFloatUrl, bestWeekConfig.best_week_float_url)
                .putString(bestWeekFloatType, bestWeekConfig.best_week_float_type)
                .putBoolean(bestWeekWindow, bestWeekConfig.best_week_window)
                .putString(bestWeekWindowImg, bestWeekConfig.best_week_window_img)
                .putString(bestWeekItemImg, bestWeekConfig.best_week_item_img)
                .putString(bestWeekBgTopPic, bestWeekConfig.best_week_bg_top_pic)
                .putString(bestWeekBgBottomPic, bestWeekConfig.best_week_bg_bottom_pic)
                .putString(bestWeekBgTopLottie, bestWeekConfig.best_week_bg_top_lottie);
    }

    // Only writes into the given editor; the caller commits it
    public static void resetBestWeekConfig(SharedPreferences.Editor editor) {
        // Only the four booleans are cleared. The stored URLs, the float type and
        // bestWeekWindowFinish stay, so after a reset the string getters still return what
        // putBestWeekConfig last stored.
        editor.putBoolean(bestWeekItem, false).putBoolean(bestWeekFloat, false)
                .putBoolean(bestWeekWindow, false).putBoolean(bestWeekIsVote, false);
    }

    public static void setBestWeekWindowFinish(boolean isFinish) {
        // Writes and applies at once, unlike the editor-based best-week methods.
        // resetBestWeekConfig leaves this flag as it is, so a finished window stays finished after
        // a reset.
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(bestWeekWindowFinish, isFinish).apply();
    }

    public static boolean isBestWeekWindowFinish() {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(bestWeekWindowFinish, false);
    }

    public static void setBestWeekIsVote(boolean isVote) {
        // Applies its own edit at once. A caller's editor holding resetBestWeekConfig that commits
        // later still turns this back to false.
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(bestWeekIsVote, isVote).apply();
    }

    public static boolean isShowRecommendImg(Context context) {
        // Reads false until the public showRecommendImg key is written with a boolean.
        return getSharedPrefs(context)
                .getBoolean(showRecommendImg, false);
    }

    public static String getQqGroup() {
        // Returns a built-in string when the key was never written.
        return getSharedPrefs(AppUtils.getContext()).getString(qqGroup, "qU0QQ9-atyAbNvT-oB3LMWJsEr1grhNp");
    }

    public static String getSocialBonusEnter1() {
        // Each entry getter returns its own built-in address until its public key is written.
        return getSharedPrefs(AppUtils.getContext()).getString(socialbonusEnter1, "https://share.example/enter1/");
    }

    public static String getSocialBonusEnter2() {
        return getSharedPrefs(AppUtils.getContext()).getString(socialbonusEnter2, "https://share.example/enter2/");
    }

    public static void setNewToolVersion(boolean isNewToolVersion) {
        getSharedPrefs(AppUtils.getContext()).edit().putBoolean(newToolVersion, isNewToolVersion).apply();
    }

    public static boolean isNewToolVersion() {
        return getSharedPrefs(AppUtils.getContext()).getBoolean(newToolVersion, false);
    }

    public static void setShowMaskActivityActivity(boolean flag) {
        // This writes the same key that isShowMaskActivity reads.
        getSharedPrefs(AppUtils.getContext())
                .edit()
                .putBoolean(showMaskActivity, flag)
                .apply();
    }

    public static boolean isShowMaskActivity() {
        return getSharedPrefs(AppUtils.getContext())
                .getBoolean(showMaskActivity, false);
    }

    public static boolean isStartNewbiePic() {
        // Reads false until the public startNewbiePic key is written.
        return getSharedPrefs(AppUtils.getContext())
                .getBoolean(startNewbiePic, false);
    }

    public static String getEditRedPacketImgUrl(Context context) {
        // Both red-packet getters read "" when their public key was never written, and they use
        // the context passed in rather than fetching one.
        return getSharedPrefs(context)
                .getString(editRedPacketImgUrl, "");
    }

    public static String getEditRedPacketUrl(Context context) {
        return getSharedPrefs(context)
                .getString(editRedPacketUrl, "");
    }
}
