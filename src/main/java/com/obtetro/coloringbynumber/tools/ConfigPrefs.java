package com.obtetro.coloringbynumber.tools;

import com.tencent.mmkv.MMKV;

/**
 * Thin accessors over keys in the default MMKV instance. A setter and a getter share data only
 * when their key strings match exactly, including case.
 */
public class ConfigPrefs {

    public static void setJlecmpKey(boolean key) {
        MMKV.defaultMMKV().encode("jlecmpkey", key);
    }

    public static void setKeyEventId(String id) {
        MMKV.defaultMMKV().encode("KeyEventId", id);
    }

    public static void setKeyEventRule(String rule) {
        MMKV.defaultMMKV().encode("KeyEventRule", rule);
    }

    public static void setLiuCunSevenDay(boolean key) {
        MMKV.defaultMMKV().encode("LiuCunSevenDay", key);
    }

    public static void setLiuCunThirdDay(boolean key) {
        MMKV.defaultMMKV().encode("LiuCunThirdDay", key);
    }

    public static void setPackageKeyEvent(boolean key) {
        MMKV.defaultMMKV().encode("PackageKeyEvent", key);
    }

    public static void setRewardEcpmCount(float key) {
        MMKV.defaultMMKV().encode("RewardEcpmCount", key);
    }

    public static void setRewardNumAndEcpm(boolean key) {
        // putBoolean writes the same boolean entry that encode would, so isRewardNumAndEcpm reads
        // it back.
        MMKV.defaultMMKV().putBoolean("RewardNumAndEcpm", key);
    }

    public static void setSplashEcpmCount(float key) {
        MMKV.defaultMMKV().encode("SplashEcpmCount", key);
    }

    public static void setTotalEcpm(float ecpm) {
        MMKV.defaultMMKV().encode("TotalEcpm", ecpm);
    }

    /**
     * Ecpm counters default to 0 until first written.
     */
    public static float getBannerEcpmCount() {
        return MMKV.defaultMMKV().getFloat("BannerEcpmCount", 0);
    }

    public static boolean isCpecmpkey() {
        return MMKV.defaultMMKV().getBoolean("Cpecmpkey", false);
    }

    public static int getEventHourTime() {
        return MMKV.defaultMMKV().getInt("EventHourTime", 0);
    }

    public static float getAdjustInterstitialEcpm() {
        // Until saveAdjustConfig runs, the defaults are interstitial ecpm 5, reward ecpm 9 and
        // both counts 1.
        return MMKV.defaultMMKV().getFloat("adjustInterstitialEcpm", 5F);
    }

    public static int getAdjustInterstitialdNum() {
        return MMKV.defaultMMKV().decodeInt("adjustInterstitialdNum", 1);
    }

    public static float getAdjustRewardEcpm() {
        return MMKV.defaultMMKV().getFloat("adjustRewardEcpm", 9F);
    }

    public static int getAdjustRewardNum() {
        return MMKV.defaultMMKV().getInt("adjustRewardNum", 1);
    }

    public static float getInterEcpmCount() {
        return MMKV.defaultMMKV().getFloat("InterEcpmCount", 0);
    }

    public static boolean isInterstitialNumAndEcpm() {
        return MMKV.defaultMMKV().getBoolean("InterstitialNumAndEcpm", false);
    }

    public static boolean isJlecmpkey() {
        return MMKV.defaultMMKV().getBoolean("jlecmpkey", false);
    }

    /**
     * Returns the supplied empty default rather than null when the key is absent.
     */
    public static String getKeyEventId() {
        return MMKV.defaultMMKV().decodeString("KeyEventId", "");
    }

    public static String getKeyEventRule() {
        return MMKV.defaultMMKV().decodeString("KeyEventRule", "");
    }

    public static boolean isLiuCunSevenDay() {
        return MMKV.defaultMMKV().getBoolean("LiuCunSevenDay", false);
    }

    public static boolean isLiuCunThirdDay() {
        return MMKV.defaultMMKV().getBoolean("LiuCunThirdDay", false);
    }

    public static boolean isNewUserKeyEvent() {
        return MMKV.defaultMMKV().decodeBool("NewUserKeyEvent", false);
    }

    public static boolean isPackageKeyEvent() {
        return MMKV.defaultMMKV().getBoolean("PackageKeyEvent", false);
    }

    public static float getRewardEcpmCount() {
        return MMKV.defaultMMKV().getFloat("RewardEcpmCount", 0);
    }

    public static boolean isRewardNumAndEcpm() {
        return MMKV.defaultMMKV().getBoolean("RewardNumAndEcpm", false);
    }

    public static float getSplashEcpmCount() {
        return MMKV.defaultMMKV().getFloat("SplashEcpmCount", 0);
    }

    public static float getTotalEcpm() {
        // decodeFloat and getFloat read the same stored entry, so either form may be used with
        // encode.
        return MMKV.defaultMMKV().decodeFloat("TotalEcpm", 0);
    }

    /**
     * The four values are written in separate calls. A reader running between them can see new and
     * old values mixed.
     */
    public static void saveAdjustConfig(int rewardNum, float rewardEcpm, int interstitialdNum, float interstitialEcpm) {
        MMKV.defaultMMKV().encode("adjustRewardNum", rewardNum);
        MMKV.defaultMMKV().encode("adjustRewardEcpm", rewardEcpm);
        MMKV.defaultMMKV().encode("adjustInterstitialdNum", interstitialdNum);
        MMKV.defaultMMKV().encode("adjustInterstitialEcpm", interstitialEcpm);
    }

    public static void setBannerEcpmCount(float key) {
        MMKV.defaultMMKV().encode("BannerEcpmCount", key);
    }

    public static void setCpecmpkey(boolean key) {
        MMKV.defaultMMKV().encode("Cpecmpkey", key);
    }

    public static void setEventHourTime(int time) {
        MMKV.defaultMMKV().encode("EventHourTime", time);
    }

    public static void setInterEcpmCount(float key) {
        MMKV.defaultMMKV().encode("InterEcpmCount", key);
    }

    public static void setInterstitialNumAndEcpm(boolean key) {
        MMKV.defaultMMKV().encode("InterstitialNumAndEcpm", key);
    }

}
