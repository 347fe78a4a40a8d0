/*
 * Plain model of one channel's upgrade entry, with no logic; unset ints read 0, the boolean false
 * and strings null.
 */
package com.obtetro.coloringbynumber.jsonBean;

/**
 * One channel's entry of the upgrade config, with the shared title and content.
 */
public class UpgradeConfig {
    public String channelName;
    public String title;
    public String content;
    public int apkautoupdate;
    public String apkver;
    // 1: the apk is downloaded directly from apkurl, otherwise the shop opens
    public int apkaddr;
    public String apkurl;
    public int apkvercode;
    public String upgradeShop;
    public boolean needForceOpenShop;
}
