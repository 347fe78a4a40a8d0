/*
 * A Room table of per-month calendar themes holding year, month, background animation URLs and a
 * theme color, plus in-memory image lists that are not stored. Every persisted string is kept
 * non-null by the constructor, the setters and the getters, which turn null into an empty string.
 * compareTo orders beans by year and month with the latest first.
 */
package com.obtetro.coloringbynumber.database;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity
public class CalendarThemeBean implements Comparable<CalendarThemeBean>{

    /**
     * The key is a boxed Long so that a null id lets Room generate it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;

    private String year = "";

    private String month = "";

    /**
     * 背景动画url
     */
    private String bgAnimatorUrl = "";

    /**
     * 主题颜色
     */
    private String themeColor = "";
    /**
     * iPad 背景动画url
     */
    private String bgAnimatorIpadUrl = "";

    @Ignore
    private List<ImgInfo> listData;

    @Ignore
    private String typeId;

    public CalendarThemeBean(Long id, String year, String month, String bgAnimatorUrl, String themeColor, String bgAnimatorIpadUrl) {
        this.id = id;
        this.year = (year == null ? "" : year);
        this.month = (month == null ? "" : month);
        this.bgAnimatorUrl = (bgAnimatorUrl == null ? "" : bgAnimatorUrl);
        this.themeColor = (themeColor == null ? "" : themeColor);
        this.bgAnimatorIpadUrl  = (bgAnimatorIpadUrl == null ? "" : bgAnimatorIpadUrl);
    }

    public CalendarThemeBean() {
    }

    public String getBgAnimatorIpadUrl() {
        return bgAnimatorIpadUrl == null ? "" : bgAnimatorIpadUrl;
    }

    public String getBgAnimatorUrl() {
        return bgAnimatorUrl == null ? "" : bgAnimatorUrl;
    }

    public Long getId() {
        return id;
    }

    public List<ImgInfo> getListData() {
        return listData;
    }

    public String getMonth() {
        return month == null? "" : month;
    }

    public String getThemeColor() {
        return themeColor == null ? "" : themeColor;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getYear() {
        return year == null ? "" : year;
    }

    public void setBgAnimatorIpadUrl(String bgAnimatorIpadUrl) {
        this.bgAnimatorIpadUrl = (bgAnimatorIpadUrl == null ? "" : bgAnimatorIpadUrl);
    }

    public void setBgAnimatorUrl(String bgAnimatorUrl) {
        this.bgAnimatorUrl = (bgAnimatorUrl == null ? "" : bgAnimatorUrl);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setListData(List<ImgInfo> listData) {
        this.listData = listData;
    }

    public void setMonth(String month) {
        this.month = (month == null ? "" : month);
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = (themeColor == null ? "" : themeColor);
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setYear(String year) {
        this.year = (year == null? "" : year);
    }



    /**
     * Builds yyyyMM-style integers, padding a one-character month with a leading zero, and returns
     * 1 when the other bean is later. Example: this 2020/3 gives 202003 and the other 2020/12
     * gives 202012, so the result is 1 and this sorts after it, giving a newest-first order. An
     * empty year and month together make parseInt throw NumberFormatException.
     */
    @Override
    public int compareTo(CalendarThemeBean o) {
        String head = o.getMonth();
        String tail = this.getMonth();

        if (o.getMonth().length() == 1) {
            head = "0" + head;
        }
        if (this.getMonth().length() == 1) {
            tail = "0" + tail;
        }
        int inthead = Integer.parseInt(o.getYear() + head);
        int intTail = Integer.parseInt(this.getYear() + tail);

        if (inthead > intTail) {
            return 1;
        } else if (inthead < intTail) {
            return -1;
        } else {
            return 0;
        }
    }
}
