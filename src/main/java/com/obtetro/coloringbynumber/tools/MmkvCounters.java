/*
 * Reads and writes ad and template counters, plus an install time, in MMKV's default instance
 * under fixed string keys. Each getter returns 0 for a key never written. Each setter overwrites
 * rather than adds, so callers increment by reading, adding one and setting.
 */
package com.obtetro.coloringbynumber.tools;

import com.tencent.mmkv.MMKV;

public class MmkvCounters {

    public static int getRewardClickCount(){
        return MMKV.defaultMMKV().decodeInt("RewardClickCount", 0);
    }

    public static void setRewardClickCount(int count){
        MMKV.defaultMMKV().encode("RewardClickCount", count);
    }

    public static int getRewardWatchedCount(){
        return MMKV.defaultMMKV().decodeInt("RewardWatchedCount", 0);
    }

    public static void setRewardWatchedCount(int count){
        MMKV.defaultMMKV().encode("RewardWatchedCount", count);
    }

    public static int getTemplateFinishedCount(){
        return MMKV.defaultMMKV().decodeInt("TemplateFinishedCount", 0);
    }

    public static void setTemplateFinishedCount(int count){
        MMKV.defaultMMKV().encode("TemplateFinishedCount", count);
    }

    public static int getCpWatchedCount(){
        return MMKV.defaultMMKV().decodeInt("CpWatchedCount", 0);
    }

    public static void setCpWatchedCount(int count){
        MMKV.defaultMMKV().encode("CpWatchedCount", count);
    }

    public static int getCpClickCount(){
        return MMKV.defaultMMKV().decodeInt("CpClickCount", 0);
    }

    public static void setCpClickCount(int count){
        MMKV.defaultMMKV().encode("CpClickCount", count);
    }

    /**
     * Encoded as a long, so reading it back needs a long decode rather than decodeInt.
     */
    public static void setUserInstallTime(long time){
        MMKV.defaultMMKV().encode("UserInstallTime",time);
    }
}
