/*
 * Holds the data for one pushed app entry: identifiers, download and image URLs, flags, counters
 * and a list of picture URLs wrapped in PushPicture. It has no logic beyond plain getters and
 * setters. The twelve-argument constructor fills every field except pushPicture, which stays null
 * until setPushPicture is called.
 */
package com.obtetro.coloringbynumber.database;

import java.util.List;

public class PushAppBean {

    /**
     * Boxed Long, so the id can be null, unlike the primitive updateTime, clickTimes and
     * staleDays, which start at 0 after the no-argument constructor.
     */
    private  Long id;
    private  String appId;
    private  String apkUrl;
    private boolean isActivate;
    private  String version;
    private  String packageName;
    /**
     * Held as a String, not a boolean, despite the flag-like name.
     */
    private  String isFinishFlag;
    private  String dialogPicture;
    private long updateTime;
    private int clickTimes;
    private int staleDays;
    private String pushIcon;

    private List<PushPicture> pushPicture;

    /**
     * A non-static inner class, so a PushPicture can only be created through an existing
     * PushAppBean instance, as in outer.new PushPicture().
     */
    public class PushPicture{
        private String pictureUrl;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }

    public PushAppBean(Long id, String appId, String apkUrl, boolean isActivate, String version,
            String packageName, String isFinishFlag, String dialogPicture, long updateTime, int clickTimes,
            int staleDays, String pushIcon) {
        this.id = id;
        this.appId = appId;
        this.apkUrl = apkUrl;
        this.isActivate = isActivate;
        this.version = version;
        this.packageName = packageName;
        this.isFinishFlag = isFinishFlag;
        this.dialogPicture = dialogPicture;
        this.updateTime = updateTime;
        this.clickTimes = clickTimes;
        this.staleDays = staleDays;
        this.pushIcon = pushIcon;
    }

    /**
     * Leaves every field at its default: null references, false and 0.
     */
    public PushAppBean() {
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getAppId() {
        return appId;
    }

    public int getClickTimes() {
        return clickTimes;
    }

    public String getDialogPicture() {
        return dialogPicture;
    }

    public Long getId() {
        return id;
    }

    /**
     * getIsActivate and isActivate return the same field, and setActivate and setIsActivate both
     * write it, so either pair reads and changes one value.
     */
    public boolean getIsActivate() {
        return isActivate;
    }

    public String getIsFinishFlag() {
        return isFinishFlag;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPushIcon() {
        return pushIcon;
    }

    public List<PushPicture> getPushPicture() {
        return pushPicture;
    }

    public int getStaleDays() {
        return staleDays;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    public boolean isActivate() {
        return isActivate;
    }

    public void setActivate(boolean activate) {
        isActivate = activate;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClickTimes(int clickTimes) {
        this.clickTimes = clickTimes;
    }

    public void setDialogPicture(String dialogPicture) {
        this.dialogPicture = dialogPicture;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActivate(boolean isActivate) {
        this.isActivate = isActivate;
    }

    public void setIsFinishFlag(String isFinishFlag) {
        this.isFinishFlag = isFinishFlag;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPushIcon(String pushIcon) {
        this.pushIcon = pushIcon;
    }

    public void setPushPicture(List<PushPicture> pushPicture) {
        this.pushPicture = pushPicture;
    }

    public void setStaleDays(int staleDays) {
        this.staleDays = staleDays;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
