/*
 * Stores remote-config values in a private SharedPreferences file so they can be read later
 * without a network call. saveConfig writes the interstitial, reward and banner values in one
 * call. The template version, fix version, no-ad price and update-once flag each have their own
 * setter instead. Every getter falls back to a hard-coded default until a value has been stored,
 * so callers always get a usable number or string.
 */
package com.obtetro.coloringbynumber.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class FirebaseConfigPrefs {

    /**
     * File name shared by every accessor through getPrefs; renaming it would orphan values already
     * saved on devices.
     */
    private static String prefsName = "fireBase_config";

    private static String rewardCheck = "reward_check";
    private static String androidInterstitialInterval = "android_interstitial_interval";
    private static String androidInterstitialInterval100 = "android_interstitial_interval_100";
    private static String noAdPrice = "no_ad_price";
    private static String updateOnLineOnce = "update_on_line_once";
    private static String templateVersion = "template_version";
    private static String fixVersion = "fix_version";
    private static String editRewardInterval = "edit_reward_interval";

    private static String editPathSlideCount = "edit_path_slide_count";
    private static String editRewardHintShowImmediate = "edit_reward_hint_show_immediate";
    private static String bannerUrl = "banner_url";

    public static int getInterstitialInterval(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Returns 10 until saveConfig stores a value.
        return prefs.getInt(androidInterstitialInterval, 10);
    }

    public static int getInterstitialInterval100(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Separate interval from the one above, stored under its own key and defaulting to 5.
        return prefs.getInt(androidInterstitialInterval100, 5);
    }

    public static int getRewardCheck(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getInt(rewardCheck, 5);
    }

    public static String getBannerUrl(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Empty string, not null, when no banner address was saved, so callers can test isEmpty
        // without a null check.
        return prefs.getString(bannerUrl, "");
    }

    public static int getEditPathSlideCount(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getInt(editPathSlideCount, 5);
    }

    public static boolean isEditRewardHintShowImmediate(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Defaults to true, so the hint shows immediately until the config says otherwise.
        return prefs.getBoolean(editRewardHintShowImmediate, true);
    }

    public static int getEditRewardInterval(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Returns 30 until saveConfig stores a value.
        return prefs.getInt(editRewardInterval, 30);
    }

    public static int getFixVersion(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Returns 0 until setFixVersion runs; saveConfig never writes this key.
        return prefs.getInt(fixVersion, 0);
    }

    public static String getNoAdPrice(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Display string used until setNoAdPrice stores another price; it is text, not a number.
        return prefs.getString(noAdPrice, "$4.99");
    }

    /**
     * Uses the application context, so passing an Activity does not matter: all calls reach the
     * same file.
     */
    private static SharedPreferences getPrefs(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                prefsName, Context.MODE_PRIVATE);
        return prefs;
    }

    public static int getTemplateVersion(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Returns 0 until setTemplateVersion runs; saveConfig does not touch it.
        return prefs.getInt(templateVersion, 0);
    }

    public static boolean isUpdateOnLineOnce(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // False until setUpdateOnLineOnce(true) is called.
        return prefs.getBoolean(updateOnLineOnce, false);
    }

    /**
     * Writes seven keys through one editor, with arguments in the order shown: rc goes to
     * reward_check, interval to edit_reward_interval, count to edit_path_slide_count. apply
     * updates the in-memory map at once and writes to disk in the background, so the getters above
     * see the new values right away. The no-ad price, template version, fix version and
     * update-once flag are kept as they are.
     */
    public static void saveConfig(Context context, int rc,
                                  int interInterval, int inter100Interval, int interval,
                                  int count, boolean immediate, String url) {
        SharedPreferences prefs = getPrefs(context);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(rewardCheck, rc).apply();
        editor.putInt(androidInterstitialInterval, interInterval).apply();
        editor.putInt(androidInterstitialInterval100, inter100Interval).apply();
        editor.putInt(editRewardInterval, interval).apply();
        editor.putInt(editPathSlideCount, count).apply();
        editor.putBoolean(editRewardHintShowImmediate, immediate).apply();
        editor.putString(bannerUrl, url).apply();
        editor.apply();
    }

    public static void setFixVersion(Context context, int ft) {
        SharedPreferences prefs = getPrefs(context);

        SharedPreferences.Editor editor = prefs.edit();
        // Overwrites any earlier fix version; the value is not compared with the stored one.
        editor.putInt(fixVersion, ft).apply();
        editor.apply();
    }

    public static void setNoAdPrice(Context context, String price) {
        SharedPreferences prefs = getPrefs(context);

        SharedPreferences.Editor editor = prefs.edit();
        // Overwrites the stored price string; a null argument removes the key, so getNoAdPrice
        // falls back to its default.
        editor.putString(noAdPrice, price).apply();
        editor.apply();
    }

    public static void setTemplateVersion(Context context, int tv) {
        SharedPreferences prefs = getPrefs(context);

        SharedPreferences.Editor editor = prefs.edit();
        // Overwrites the stored template version as given.
        editor.putInt(templateVersion, tv).apply();
        editor.apply();
    }

    public static void setUpdateOnLineOnce(Context context, boolean b) {
        SharedPreferences prefs = getPrefs(context);

        SharedPreferences.Editor editor = prefs.edit();
        // Stored as given; passing false returns the flag to the same state as never set.
        editor.putBoolean(updateOnLineOnce, b).apply();
        editor.apply();
    }


}
