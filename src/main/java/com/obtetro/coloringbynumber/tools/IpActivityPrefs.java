/*
 * Keeps the state of one in-app campaign in the "topic_file" SharedPreferences file. That state
 * covers task and reward levels, counters, share and shop flags, free-item end times, and JSON
 * lists of received reward IDs and free themes. applyMickeyConfig stores the remotely supplied
 * campaign flags and image and shop addresses. When the campaign is switched off, it calls
 * resetActivityPrefs to wipe progress, while the config keys themselves survive the reset. The
 * current task is held only in a static field, not persisted, so it is null in a fresh process
 * until setCurrentTask runs.
 */
package com.obtetro.coloringbynumber.tools;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtetro.coloringbynumber.database.IpActivityTaskBean;
import com.obtetro.coloringbynumber.database.MickeyMouseActivityBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IpActivityPrefs {

    /**
     * Written by applyMickeyConfig and read by isIpActivityStart; resetActivityPrefs leaves it
     * alone.
     */
    public static final String IP_ACTIVITY_START = "ip_activity_start";

    private static final String TOOL_USED = "tool_used";
    private static final String SHARE_THEME = "share_theme";
    private static final String SHARE_IP_MICKEY = "share_ip_mickey";
    private static final String OPEN_SHOP = "open_shop";
    private static final String OPEN_DAY = "open_day";
    private static final String FREE_THEME_LIST = "free_theme_list";
    private static final String FREE_THEME_END_TIME = "free_theme_end_time";
    private static final String FREE_VIP_END_TIME = "free_vip_end_time";
    private static final String RECEIVE_REWARD_ID = "receive_reward_id";
    private static final String FREE_SKIN_END_TIME = "free_skin_end_time";
    private static final String REWARD_LEVEL = "reward_level";
    private static final String SHOW_COUNT = "show_count";
    private static final String HAVE_UN_RECEIVE_REWARD = "have_un_receive_reward";
    private static final String TASK_LEVEL = "task_level";


    public static final String MICKEY_ENTER_FLOAT = "mickey_enter_float";
    public static final String MICKEY_ENTER_THEME = "mickey_enter_theme";
    public static final String MICKEY_ENTER_POP = "mickey_enter_pop";
    public static final String MICKEY_ENTER_POP_IMG = "mickey_enter_pop_img";
    public static final String MICKEY_SHOP_URL = "mickey_shop_url";
    public static final String MICKEY_ENTER_SHOP = "mickey_enter_shop";
    /**
     * Holds one task ID string; it is reset to the empty string, not removed.
     */
    private static final String COMPLETE_TASK_ID =  "complete_task_id";

    public static final String REACH_TASK_LEVEL = "reach_task_level";

    /**
     * Memory-only campaign task shared across callers; lost when the process ends.
     */
    private static IpActivityTaskBean currentTask;

    /**
     * Restores progress keys to the same defaults the getters use, for example SHOW_COUNT 1 and
     * TASK_LEVEL 1. A putString with null removes the key, so the end-time getters and
     * getFreeThemeList then return null. RECEIVE_REWARD_ID and COMPLETE_TASK_ID are set to "",
     * which sends the next add call down its empty-list branch. IP_ACTIVITY_START and the MICKEY_*
     * keys are not touched, and neither is currentTask.
     */
    public static void resetActivityPrefs() {
        SharedPreferences preferences = getPrefs();
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(TOOL_USED,0)
                .putBoolean(SHARE_THEME,false)
                .putBoolean(SHARE_IP_MICKEY,false)
                .putBoolean(OPEN_SHOP,false)
                .putInt(OPEN_DAY,0)
                .putString(FREE_THEME_LIST,null)
                .putString(FREE_THEME_END_TIME,null)
                .putString(FREE_VIP_END_TIME,null)
                .putString(RECEIVE_REWARD_ID,"")
                .putString(COMPLETE_TASK_ID,"")
                .putString(FREE_SKIN_END_TIME,null)
                .putInt(REWARD_LEVEL,0)
                .putInt(SHOW_COUNT,1)
                .putBoolean(HAVE_UN_RECEIVE_REWARD,false)
                .putInt(TASK_LEVEL,1)
                .putInt(REACH_TASK_LEVEL,0);
        edit.apply();
    }

    public static void setCompleteTaskId(String id) {
        SharedPreferences prefs = getPrefs();

        // Replaces any earlier ID; only one completed task ID is kept.
        prefs.edit().putString(COMPLETE_TASK_ID, id).apply();
    }

    public static void setCurrentTask(IpActivityTaskBean taskBean) {
        currentTask = taskBean;
    }

    public static void setFreeSkinEndTime(String time) {
        SharedPreferences prefs = getPrefs();
        // Null removes the key, so getFreeSkinEndTime returns null afterwards.
        prefs.edit().putString(FREE_SKIN_END_TIME, time).apply();
    }

    public static void setFreeThemeEndTime(String time) {
        SharedPreferences prefs = getPrefs();
        prefs.edit().putString(FREE_THEME_END_TIME, time).apply();
    }

    /**
     * Appends IDs to a JSON string array. A null argument clears the list. An empty stored string
     * writes ids as a new array. Otherwise the stored array is decoded, extended and re-encoded.
     * Duplicates are kept: stored ["a"] plus ["b","a"] becomes ["a","b","a"].
     */
    public static void addFreeThemeList(List<String> ids) {
        SharedPreferences prefs = getPrefs();

        if (ids == null) {
            prefs.edit().putString(FREE_THEME_LIST, null).apply();
            return;
        }

        Gson gson = new Gson();
        // Defaults to "" rather than null, so a removed key, for example after resetActivityPrefs,
        // takes the first branch.
        String string = prefs.getString(FREE_THEME_LIST, "");
        if (string.isEmpty()) {
            string = gson.toJson(ids);
            prefs.edit().putString(FREE_THEME_LIST, string).apply();
        } else {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> list = gson.fromJson(string, type);
            list.addAll(ids);
            string = gson.toJson(list);

            prefs.edit().putString(FREE_THEME_LIST, string).apply();
        }

    }

    /**
     * Null removes the key, so getFreeVipEndTime returns null afterwards.
     */
    public static void setFreeVipEndTime(@Nullable String time) {
        SharedPreferences prefs = getPrefs();
        prefs.edit().putString(FREE_VIP_END_TIME, time).apply();
    }

    public static void setHaveUnReceiveReward(boolean haveUnReceiveReward) {
        SharedPreferences prefs = getPrefs();
        prefs.edit().putBoolean(HAVE_UN_RECEIVE_REWARD, haveUnReceiveReward).apply();
    }

    /**
     * Read-then-write increment starting from 0, so the first call stores 1.
     */
    public static void incrementOpenDay() {
        SharedPreferences prefs = getPrefs();
        int openDay = prefs.getInt(OPEN_DAY, 0);
        prefs.edit().putInt(OPEN_DAY, openDay + 1).apply();
    }

    public static void setOpenShop(boolean b) {
        SharedPreferences prefs = getPrefs();
        prefs.edit().putBoolean(OPEN_SHOP, b).apply();
    }

    public static void setReachTaskLevel(int num) {
        SharedPreferences prefs = getPrefs();
        prefs.edit().putInt(REACH_TASK_LEVEL, num).apply();
    }

    /**
     * Appends one ID to a JSON string array, starting a new array when the stored value is "" (the
     * default and the reset value). Duplicates are not filtered: adding "r1" twice to an empty
     * store gives ["r1","r1"].
     */
    public static void addReceiveRewardId(String id) {
        SharedPreferences prefs = getPrefs();

        Gson gson = new Gson();
        String string = prefs.getString(RECEIVE_REWARD_ID, "");
        if (string.isEmpty()) {
            List<String> list = new ArrayList<>();
            list.add(id);
            string = gson.toJson(list);

            prefs.edit().putString(RECEIVE_REWARD_ID, string).apply();
        } else {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> list = gson.fromJson(string, type);
            list.add(id);
            string = gson.toJson(list);

            prefs.edit().putString(RECEIVE_REWARD_ID, string).apply();
        }

    }

    public static void setRewardLevel(int num) {
        SharedPreferences prefs = getPrefs();
        prefs.edit().putInt(REWARD_LEVEL, num).apply();
    }

    public static void setShareIpMickey(boolean b) {
        SharedPreferences prefs = getPrefs();
        prefs.edit().putBoolean(SHARE_IP_MICKEY, b).apply();
    }

    public static void setShareTheme(boolean b) {
        SharedPreferences prefs = getPrefs();
        prefs.edit().putBoolean(SHARE_THEME, b).apply();
    }

    /**
     * Starts from 1, matching the reset value, so the first call after a reset stores 2.
     */
    public static void incrementShowCount() {
        SharedPreferences prefs = getPrefs();
        int oldCount = prefs.getInt(SHOW_COUNT, 1);
        prefs.edit().putInt(SHOW_COUNT, oldCount + 1).apply();
    }

    public static void setTaskLevel(int num) {
        SharedPreferences prefs = getPrefs();
        prefs.edit().putInt(TASK_LEVEL, num).apply();
    }

    /**
     * Adds to the running total, while setToolUsed replaces it; a negative count lowers the total.
     */
    public static void addToolUsed(int count) {
        SharedPreferences prefs = getPrefs();
        int oldCount = prefs.getInt(TOOL_USED, 0);
        prefs.edit().putInt(TOOL_USED, oldCount + count).apply();
    }

    public static void setToolUsed(int count) {
        SharedPreferences prefs = getPrefs();
        prefs.edit().putInt(TOOL_USED, count).apply();
    }

    public static String getCompleteTaskId() {
        SharedPreferences prefs = getPrefs();

        return prefs.getString(COMPLETE_TASK_ID, "");
    }

    /**
     * Null until setCurrentTask has been called in this process.
     */
    public static IpActivityTaskBean getCurrentTask() {
        return currentTask;
    }

    public static String getFreeSkinEndTime() {
        SharedPreferences prefs = getPrefs();
        return prefs.getString(FREE_SKIN_END_TIME, null);
    }

    public static String getFreeThemeEndTime() {
        SharedPreferences prefs = getPrefs();
        return prefs.getString(FREE_THEME_END_TIME, null);
    }

    /**
     * Returns the raw JSON array text, or null when unset or cleared; callers must decode it
     * themselves.
     */
    public static String getFreeThemeList() {
        SharedPreferences prefs = getPrefs();
        return prefs.getString(FREE_THEME_LIST, null);
    }

    public static String getFreeVipEndTime() {
        SharedPreferences prefs = getPrefs();
        return prefs.getString(FREE_VIP_END_TIME, null);
    }

    /**
     * Defaults to true, so the campaign counts as started until applyMickeyConfig stores
     * mickey_start.
     */
    public static boolean isIpActivityStart() {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(IP_ACTIVITY_START, true);
    }

    public static boolean isMickeyEnterFloat() {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(MICKEY_ENTER_FLOAT, false);
    }

    public static boolean isMickeyEnterPop() {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(MICKEY_ENTER_POP, false);
    }

    public static String getMickeyEnterPopImg() {
        SharedPreferences prefs = getPrefs();
        // Built-in image address used until applyMickeyConfig stores one from the config bean.
        return prefs.getString(MICKEY_ENTER_POP_IMG, "http://cdn.example/paintbynumber/activity/IP_Mickey/IP_Mickey_pop.png");
    }

    public static boolean isMickeyEnterShop() {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(MICKEY_ENTER_SHOP, false);
    }

    public static boolean isMickeyEnterTheme() {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(MICKEY_ENTER_THEME, false);
    }

    public static String getMickeyShopUrl() {
        SharedPreferences prefs = getPrefs();
        // Built-in shop address used until applyMickeyConfig stores one.
        return prefs.getString(MICKEY_SHOP_URL, "https://shop.example");
    }

    public static int getOpenDay() {
        SharedPreferences prefs = getPrefs();
        return prefs.getInt(OPEN_DAY, 0);
    }

    public static boolean isOpenShop() {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(OPEN_SHOP, false);
    }

    public static int getReachTaskLevel() {
        SharedPreferences prefs = getPrefs();
        return prefs.getInt(REACH_TASK_LEVEL, 0);
    }

    public static String getReceiveRewardId() {
        SharedPreferences prefs = getPrefs();
        // JSON array text built by addReceiveRewardId, or "" when none was received or after a
        // reset.
        return prefs.getString(RECEIVE_REWARD_ID, "");
    }

    public static int getRewardLevel() {
        SharedPreferences prefs = getPrefs();
        return prefs.getInt(REWARD_LEVEL, 0);
    }

    public static boolean isShareIpMickey() {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(SHARE_IP_MICKEY, false);
    }

    public static boolean isShareTheme() {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(SHARE_THEME, false);
    }

    /**
     * Single access point for this class; every key lives in the "topic_file" file, separate from
     * the remote-config file.
     */
    private static SharedPreferences getPrefs() {
        return AppUtils.getContext().getSharedPreferences(
                "topic_file", Context.MODE_PRIVATE);
    }

    public static int getShowCount() {
        SharedPreferences prefs = getPrefs();
        // Defaults to 1, in line with resetActivityPrefs.
        return prefs.getInt(SHOW_COUNT, 1);
    }

    public static int getTaskLevel() {
        SharedPreferences prefs = getPrefs();
        // Defaults to 1, in line with resetActivityPrefs.
        return prefs.getInt(TASK_LEVEL, 1);
    }

    public static int getToolUsed() {
        SharedPreferences prefs = getPrefs();
        return prefs.getInt(TOOL_USED, 0);
    }

    public static boolean isHaveUnReceiveReward() {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(HAVE_UN_RECEIVE_REWARD, false);
    }

    /**
     * Copies seven campaign fields from the bean in one editor, then wipes progress if
     * mickey_start is false. Because the reset spares these config keys, isIpActivityStart then
     * reports false while the task and reward state returns to its defaults.
     */
    public static void applyMickeyConfig(MickeyMouseActivityBean bean) {
        SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(IP_ACTIVITY_START, bean.mickey_start);
        edit.putBoolean(MICKEY_ENTER_FLOAT, bean.mickey_enter_float);
        edit.putBoolean(MICKEY_ENTER_THEME, bean.mickey_enter_theme);
        edit.putBoolean(MICKEY_ENTER_POP, bean.mickey_enter_pop);
        edit.putString(MICKEY_ENTER_POP_IMG, bean.mickey_enter_pop_img);
        edit.putString(MICKEY_SHOP_URL, bean.mickey_shop);
        edit.putBoolean(MICKEY_ENTER_SHOP, bean.mickey_enter_shop);
        edit.apply();

        if (!bean.mickey_start) {
            resetActivityPrefs();
        }
    }

}
