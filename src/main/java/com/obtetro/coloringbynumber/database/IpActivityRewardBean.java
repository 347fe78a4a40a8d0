/*
 * Counts and day limits are held as strings, not numbers, so each reader parses them, -1 included;
 * rewardNum is the only int and starts at 0.
 */
package com.obtetro.coloringbynumber.database;

import java.util.List;

/**
 * A reward of an IP activity task or level. reward_type: 100 hints (tool_num), 101 free themes
 * (theme_list for theme_free_time days), 102 no ads (no_ad_time days, -1 for ever), 103 free skins
 * (skin_free_time days, -1 for ever). rewardNum numbers the reward on the device.
 */
public class IpActivityRewardBean {
    public String reward_type;
    public String reward_name;
    public String reward_pic;
    public String tool_num;
    public List<String> theme_list;
    public String theme_free_time;
    public String no_ad_time;
    public String skin_free_time;
    public int rewardNum;
}
