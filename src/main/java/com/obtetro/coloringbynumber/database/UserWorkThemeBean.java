package com.obtetro.coloringbynumber.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class UserWorkThemeBean {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    private String themeUrl = "";
    private String themeImg = "";
    private String themeFlag = "";
    /**
     * Supplied by the caller; nothing here reads the clock.
     */
    private long insertTime;
    /**
     * An int here, unlike the boolean needSave in UserWork, so callers compare it with numbers
     * rather than true or false.
     */
    public int needSave;

    public UserWorkThemeBean() {
    }

    /**
     * Leaves id null so Room assigns it on insert, and leaves needSave at 0.
     */
    public UserWorkThemeBean(String themeUrl, String themeImg, String themeFlag, long insertTime) {
        this.themeUrl = themeUrl==null?"":themeUrl;
        this.themeImg = themeImg==null?"":themeImg;
        this.themeFlag = themeFlag==null?"":themeFlag;
        this.insertTime = insertTime;
    }

    /**
     * Unlike the four-argument form, this one also sets id and needSave, so it can describe a row
     * that already exists.
     */
    public UserWorkThemeBean(Long id, String themeUrl, String themeImg, String themeFlag, long insertTime, int needSave) {
        this.id = id;
        this.themeUrl = themeUrl==null?"":themeUrl;
        this.themeImg = themeImg==null?"":themeImg;
        this.themeFlag = themeFlag==null?"":themeFlag;
        this.insertTime = insertTime;
        this.needSave = needSave;
    }

   

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getThemeUrl() {
        return this.themeUrl==null?"":this.themeUrl;
    }

    public void setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl==null?"":themeUrl;
    }

    public String getThemeImg() {
        return this.themeImg==null?"":this.themeImg;
    }

    public void setThemeImg(String themeImg) {
        this.themeImg = themeImg==null?"":themeImg;
    }

    public String getThemeFlag() {
        return this.themeFlag==null?"":this.themeFlag;
    }

    public void setThemeFlag(String themeFlag) {
        this.themeFlag = themeFlag==null?"":themeFlag;
    }

    public long getInsertTime() {
        return this.insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public int getNeedSave() {
        return this.needSave;
    }

    public void setNeedSave(int needSave) {
        this.needSave = needSave;
    }

   

   
}
