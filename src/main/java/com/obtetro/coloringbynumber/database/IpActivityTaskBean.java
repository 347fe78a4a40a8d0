/*
 * Holds a task as sent together with device state in one object: the condition fields such as
 * login_day, tool_num and theme_finish_num are strings that readers parse, status starts at 0 and
 * lock at false until the device sets them, and reward nests one IpActivityRewardBean, which is
 * null when absent.
 */
package com.obtetro.coloringbynumber.database;

/**
 * One task of an IP activity level. task_type: 101 use tools, 102 finish a theme, 103 share,
 * 104 visit the shop, 105 open the app on login_day days. status (0 open, 1 done, 2 received) and
 * lock are worked out on the device.
 */
public class IpActivityTaskBean {
    public String task_id;
    public String task_type;
    public String task_name;
    public String event_describe;
    public String event_describe_finish;
    public String login_day;
    public String tool_num;
    public String theme_id;
    public String theme_url;
    public String theme_finish_num;
    public String share_type;
    public String share_url;
    public String action_type;
    public String shop_url;
    public boolean lock;
    public int status;
    public IpActivityRewardBean reward;
}
