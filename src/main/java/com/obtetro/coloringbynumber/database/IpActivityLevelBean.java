/*
 * Nine public fields with no logic; until the device sets them, lock is false and status,
 * rewardStatus and rewardNum are 0, so a new level reads unlocked and not reached.
 */
package com.obtetro.coloringbynumber.database;

import java.util.List;

/**
 * One level of the IP activity: its tasks, and the gift its finished tasks unlock. lock, status,
 * rewardStatus (0 not reached, 1 to receive, 2 received) and rewardNum are worked out on the device.
 */
public class IpActivityLevelBean {
    public String level_id;
    public boolean lock;
    public int status;
    public int rewardStatus;
    public int rewardNum;
    public String reward_gift_icon;
    public String reward_tag_icon;
    public List<IpActivityRewardBean> expand_reward;
    public List<IpActivityTaskBean> core_task;
}
