/*
 * Room entity for one stored row of app-wide user state: subscription and purchase flags, tool and
 * hint counters, ad interval settings, launch and completion counts, first-show flags, and two
 * download-date strings. Field initializers supply defaults only when the no-argument constructor
 * is used. The full constructor replaces every field with its arguments. The two date strings are
 * kept non-null on every write path and read path, and two pairs of accessors share one field
 * each.
 */
package com.obtetro.coloringbynumber.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PainByNumberInfoBean {
    /**
     * Because id is a primitive long, Room treats 0 as unset on insert and generates a key. A
     * newly built bean with id 0 is therefore inserted as a new row, while a bean read back keeps
     * its key.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * These defaults apply only through the no-argument constructor. The full constructor stores
     * whatever it is given, so passing 0 there leaves editHintCount at 0, not 3.
     */
    private boolean isUserSubscription = false;//判断用户状态
    private int userType = 700;//用户类型
    private int editHintCount = 3;//修改上限
    private int toolWandCount = 1;//使用魔棒道具的个数
    private int toolBrushCount = 1;//使用画笔道具的个数
    private long downLoadJsonTime; //主题下载时间
    private int initAppCount; //判定是否是首次启动,以及判断启动次数
    private int displaySubscriptionCount;//控制订阅展示的次数,订阅
    private int interstitialIntervalTime = 10;//控制插屏广告展示时间
    private boolean isPurchaseNoAd;//是否支付了去广告
    private int an_InterstitialActiveInterval_100 = 5;//控制插屏广告能否展示
    private int finishTemplatePaintCount;//完成模板画画的次数
    /**
     * Both flags start true. The getIs/is getter pairs and the setIs/set setter pairs below read
     * and write these same two fields.
     */
    private boolean firstShowShareSocialWindow = true;
    private boolean firstShowRateUsWindow = true;

    /**
     * Neither string is ever null here. The initializer gives "", and both setters, the full
     * constructor and both getters turn null into "", so callers can call isEmpty() without a null
     * check.
     */
    private String downLoadNetDataDate = "";//做过保存的网络数据下载完成时间，""表示没获取
    private String downLoadTestDataDate = "";//做过保存测试数据下载完成时间, ""表示没获取

    public int getAn_InterstitialActiveInterval_100() {
        return an_InterstitialActiveInterval_100;
    }

    public int getDisplaySubscriptionCount() {
        return displaySubscriptionCount;
    }

    public long getDownLoadJsonTime() {
        return downLoadJsonTime;
    }

    public String getDownLoadNetDataDate() {
        return downLoadNetDataDate == null ? "" : downLoadNetDataDate;
    }

    public String getDownLoadTestDataDate() {
        return downLoadTestDataDate == null ? "" : downLoadTestDataDate;
    }

    public int getEditHintCount() {
        return editHintCount;
    }

    public int getFinishTemplatePaintCount() {
        return finishTemplatePaintCount;
    }

    public long getId() {
        return id;
    }

    public int getInitAppCount() {
        return initAppCount;
    }

    public int getInterstitialIntervalTime() {
        return interstitialIntervalTime;
    }

    /**
     * This reads the same field as isFirstShowRateUsWindow, so both names always return the same
     * value.
     */
    public boolean getIsFirstShowRateUsWindow() {
        return firstShowRateUsWindow;
    }

    /**
     * This reads the same field as isFirstShowShareSocialWindow.
     */
    public boolean getIsFirstShowShareSocialWindow() {
        return firstShowShareSocialWindow;
    }

    public boolean getIsPurchaseNoAd() {
        return isPurchaseNoAd;
    }

    public boolean getIsUserSubscription() {
        return isUserSubscription;
    }

    public int getToolBrushCount() {
        return toolBrushCount;
    }

    public int getToolWandCount() {
        return toolWandCount;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isFirstShowRateUsWindow() {
        return firstShowRateUsWindow;
    }

    public boolean isFirstShowShareSocialWindow() {
        return firstShowShareSocialWindow;
    }

    public void setAn_InterstitialActiveInterval_100(int an_InterstitialActiveInterval_100) {
        this.an_InterstitialActiveInterval_100 = an_InterstitialActiveInterval_100;
    }

    public void setDisplaySubscriptionCount(int displaySubscriptionCount) {
        this.displaySubscriptionCount = displaySubscriptionCount;
    }

    public void setDownLoadJsonTime(long downLoadJsonTime) {
        this.downLoadJsonTime = downLoadJsonTime;
    }

    public void setDownLoadNetDataDate(String downLoadNetDataDate) {
        this.downLoadNetDataDate = downLoadNetDataDate == null ? "" : downLoadNetDataDate;
    }

    public void setDownLoadTestDataDate(String downLoadTestDataDate) {
        this.downLoadTestDataDate = downLoadTestDataDate == null ? "" : downLoadTestDataDate;
    }

    public void setEditHintCount(int editHintCount) {
        this.editHintCount = editHintCount;
    }

    public void setFinishTemplatePaintCount(int finishTemplatePaintCount) {
        this.finishTemplatePaintCount = finishTemplatePaintCount;
    }

    public void setFirstShowRateUsWindow(boolean firstShowRateUsWindow) {
        this.firstShowRateUsWindow = firstShowRateUsWindow;
    }

    public void setFirstShowShareSocialWindow(boolean firstShowShareSocialWindow) {
        this.firstShowShareSocialWindow = firstShowShareSocialWindow;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInitAppCount(int initAppCount) {
        this.initAppCount = initAppCount;
    }

    public void setInterstitialIntervalTime(int interstitialIntervalTime) {
        this.interstitialIntervalTime = interstitialIntervalTime;
    }

    /**
     * This writes the same field as setFirstShowRateUsWindow, so the two setters are
     * interchangeable.
     */
    public void setIsFirstShowRateUsWindow(boolean firstShowRateUsWindow) {
        this.firstShowRateUsWindow = firstShowRateUsWindow;
    }

    /**
     * This writes the same field as setFirstShowShareSocialWindow.
     */
    public void setIsFirstShowShareSocialWindow(boolean firstShowShareSocialWindow) {
        this.firstShowShareSocialWindow = firstShowShareSocialWindow;
    }

    public void setIsPurchaseNoAd(boolean purchaseNoAd) {
        isPurchaseNoAd = purchaseNoAd;
    }

    public void setIsUserSubscription(boolean userSubscription) {
        isUserSubscription = userSubscription;
    }

    public void setToolBrushCount(int toolBrushCount) {
        this.toolBrushCount = toolBrushCount;
    }

    public void setToolWandCount(int toolWandCount) {
        this.toolWandCount = toolWandCount;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }



    /**
     * Parameters follow the field declaration order. Each argument is stored unchanged, except the
     * two date strings, where null becomes "".
     */
    public PainByNumberInfoBean(long id, boolean isUserSubscription, int userType, int editHintCount, int toolWandCount, int toolBrushCount, long downLoadJsonTime, int initAppCount, int displaySubscriptionCount, int interstitialIntervalTime, boolean isPurchaseNoAd, int an_InterstitialActiveInterval_100, int finishTemplatePaintCount, boolean firstShowShareSocialWindow, boolean firstShowRateUsWindow, String downLoadNetDataDate, String downLoadTestDataDate) {
        this.id = id;
        this.isUserSubscription = isUserSubscription;
        this.userType = userType;
        this.editHintCount = editHintCount;
        this.toolWandCount = toolWandCount;
        this.toolBrushCount = toolBrushCount;
        this.downLoadJsonTime = downLoadJsonTime;
        this.initAppCount = initAppCount;
        this.displaySubscriptionCount = displaySubscriptionCount;
        this.interstitialIntervalTime = interstitialIntervalTime;
        this.isPurchaseNoAd = isPurchaseNoAd;
        this.an_InterstitialActiveInterval_100 = an_InterstitialActiveInterval_100;
        this.finishTemplatePaintCount = finishTemplatePaintCount;
        this.firstShowShareSocialWindow = firstShowShareSocialWindow;
        this.firstShowRateUsWindow = firstShowRateUsWindow;
        this.downLoadNetDataDate = downLoadNetDataDate == null ? "" : downLoadNetDataDate;
        this.downLoadTestDataDate = downLoadTestDataDate == null ? "" : downLoadTestDataDate;
    }

    /**
     * Leaves every field at its initializer. The result is unsubscribed, userType 700, 3 edit
     * hints, 1 wand, 1 brush, interstitial interval 10, active interval 5, both first-show flags
     * true, both dates "", and everything else 0 or false.
     */
    public PainByNumberInfoBean() {
    }
}
