// Stand-in for the QQ ads SDK's ads manager (com.qq.control.adsmanager.AdsManager, closed SDK).
package com.qq.control.adsmanager;

public class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();

    public static AdsManager instance() {
        return INSTANCE;
    }

    /** Whether the ad networks may query the installed packages; no ad network runs here. */
    public void setIsPermissionEnable(boolean enable) {
    }
}
