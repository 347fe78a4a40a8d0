/*
 * Stores ad-experiment flags and counters in a private preference file named "ad_test_file" and
 * reads them back with fixed defaults. The defaults are 0 for the hint-animation count, false for
 * each flag and -1 for the reward-picture user type. Every getter and setter opens the file
 * through getAdTestPrefs, so they all share one file reached through the application context.
 * saveAdTest copies an AdTest record into the file and is the only method that can pick a user
 * type by itself. The setters each write one value with an asynchronous apply.
 */
package com.obtetro.coloringbynumber.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.obtetro.coloringbynumber.database.AdTest;

import java.util.Random;

public class AdTestPrefs {
    /**
     * Preference keys; changing any of them makes values stored under the old key unreachable, and
     * the getters then return their defaults.
     */
    private static final String editHintAnimScaleCountKey = "edit_hint_normal_trigger_anim_scale_count";
    private static final String rewardPicPopDailyFirstShowKey = "reward_pic_pop_daily_first_show";
    private static final String rewardPopTestConditionTriggerKey = "reward_pop_test_condition_trigger";
    private static final String rewardPicTestTriggerKey = "reward_pic_test_trigger";
    private static final String rewardPicUserTypeKey = "reward_pic_user_type";
    private static final String isNewUserKey = "is_new_user";

    /**
     * The two accepted reward-picture user types; saveAdTest assigns or keeps only these values.
     */
    public static final int userTypeOne = 1;
    public static final int userTypeTwo = 2;

    /**
     * Uses the application context so a short-lived Activity passed in is not held by the
     * preferences lookup.
     */
    private static SharedPreferences getAdTestPrefs(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences("ad_test_file",
                        Context.MODE_PRIVATE);
    }

    public static int getEditHintAnimScaleCount(Context context) {
        SharedPreferences sharedPreferences = getAdTestPrefs(context);
        return sharedPreferences.getInt(editHintAnimScaleCountKey, 0);
    }

    public static boolean isNewUser(Context context) {
        SharedPreferences sharedPreferences = getAdTestPrefs(context);
        return sharedPreferences.getBoolean(isNewUserKey, false);
    }

    public static boolean isRewardPicPopDailyFirstShow(Context context) {
        SharedPreferences sharedPreferences = getAdTestPrefs(context);
        return sharedPreferences.getBoolean(rewardPicPopDailyFirstShowKey, false);
    }

    public static boolean isRewardPicTestTrigger(Context context) {
        SharedPreferences sharedPreferences = getAdTestPrefs(context);
        return sharedPreferences.getBoolean(rewardPicTestTriggerKey, false);
    }

    public static int getRewardPicUserType(Context context) {
        SharedPreferences sharedPreferences = getAdTestPrefs(context);
        // -1 means no type has been assigned yet, and saveAdTest depends on this value to decide
        // whether to pick a random type.
        return sharedPreferences.getInt(rewardPicUserTypeKey, -1);
    }

    public static boolean isRewardPopTestConditionTrigger(Context context) {
        SharedPreferences sharedPreferences = getAdTestPrefs(context);
        return sharedPreferences.getBoolean(rewardPopTestConditionTriggerKey, false);
    }


    /**
     * Writes the hint count and settles the user type, then commits both in one apply call. A
     * record value of -1 keeps an existing type, or assigns 1 or 2 at random when none is stored.
     * A value of 1 or 2 overwrites the stored type, and any other value leaves it untouched. For
     * example, a record value of -1 with nothing stored makes nextInt(2) return 0 or 1, so the
     * stored type becomes 1 or 2.
     */
    public static void saveAdTest(Context context, AdTest adTest) {
        SharedPreferences sharedPreferences = getAdTestPrefs(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(editHintAnimScaleCountKey, adTest.edit_hint_normal_trigger_anim_scale_count);
        int userType = adTest.reward_pic_type_test;
        if (userType == -1) {
            // Reads the value already saved in the file, so once a random type has been assigned,
            // later saves with -1 keep it fixed.
            int currentUserType = getRewardPicUserType(context);
            //如果类型未存储， 存储一个随机类型
            if (currentUserType == -1) {
                Random random = new Random();
                // nextInt(2) returns 0 or 1, and adding 1 maps it onto userTypeOne or userTypeTwo.
                editor.putInt(rewardPicUserTypeKey, random.nextInt(2) + 1);
            }
        } else {
            if (userType == userTypeOne || userType == userTypeTwo) {
                editor.putInt(rewardPicUserTypeKey, userType);
            }
        }
        editor.apply();
    }

    /**
     * Has the same effect as setRewardPicPopDailyFirstShow(context, false).
     */
    public static void resetRewardPicPopDailyFirstShow(Context context) {
        SharedPreferences sharedPreferences = getAdTestPrefs(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(rewardPicPopDailyFirstShowKey, false);
        editor.apply();
    }

    public static void setNewUser(Context context, boolean isNewUser) {
        SharedPreferences sharedPreferences = getAdTestPrefs(context);
        sharedPreferences.edit().putBoolean(isNewUserKey, isNewUser).apply();
    }

    public static void setRewardPicPopDailyFirstShow(Context context, boolean isTrigger) {
        SharedPreferences sharedPreferences = getAdTestPrefs(context);
        sharedPreferences.edit().putBoolean(rewardPicPopDailyFirstShowKey, isTrigger)
                .apply();
    }

    public static void setRewardPicTestTrigger(Context context, boolean isTrigger) {
        SharedPreferences sharedPreferences = getAdTestPrefs(context);
        sharedPreferences.edit().putBoolean(rewardPicTestTriggerKey, isTrigger)
                .apply();
    }

    /**
     * Stores any int as given, without the 1-or-2 check that saveAdTest applies.
     */
    public static void setRewardPicUserType(Context context, int userType) {
        SharedPreferences sharedPreferences = getAdTestPrefs(context);
        sharedPreferences.edit().putInt(rewardPicUserTypeKey, userType)
                .apply();
    }

    public static void setRewardPopTestConditionTrigger(Context context, boolean isTrigger) {
        SharedPreferences sharedPreferences = getAdTestPrefs(context);
        sharedPreferences.edit().putBoolean(rewardPopTestConditionTriggerKey, isTrigger)
                .apply();
    }

}
