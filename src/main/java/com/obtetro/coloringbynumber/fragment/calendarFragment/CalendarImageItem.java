/*
 * Holds one calendar list row for a multi-type adapter: the item type is fixed at construction,
 * and each constructor fills only the payload that type uses, leaving the other fields null.
 */
package com.obtetro.coloringbynumber.fragment.calendarFragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo;
import com.obtetro.coloringbynumber.database.ImgInfo;

/**
 * One row of the calendar list: 1 today's picture, 2 a month title, 3 a picture cell, 4 the
 * footer. A row carries an ImgInfo, a resource, or the title's year and month strings.
 */
public class CalendarImageItem implements MultiItemEntity {
    private final int itemType;
    /**
     * Public unlike the other fields, and the same object getMonthInfo returns.
     */
    public ImgInfo imgInfo;
    private BeanResourceRelationTemplateInfo resourceInfo;
    private String year;
    private String month;

    public CalendarImageItem(int itemType) {
        this.itemType = itemType;
    }

    public CalendarImageItem(int itemType, ImgInfo imgInfo) {
        this.itemType = itemType;
        this.imgInfo = imgInfo;
    }

    public CalendarImageItem(int itemType, BeanResourceRelationTemplateInfo resourceInfo) {
        this.itemType = itemType;
        this.resourceInfo = resourceInfo;
    }

    public CalendarImageItem(int itemType, String year, String month) {
        this.itemType = itemType;
        this.year = year;
        this.month = month;
    }

    /**
     * MultiItemEntity adapters call this to choose the row's layout, so the value must be one of
     * the four types.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The row's ImgInfo, whose month and year date a month title.
     */
    public ImgInfo getMonthInfo() {
        return imgInfo;
    }

    public BeanResourceRelationTemplateInfo getResourceInfo() {
        return resourceInfo;
    }

    /**
     * Returns the same field as getResourceInfo, null unless the resource constructor was used.
     */
    public BeanResourceRelationTemplateInfo resourceInfo() {
        return resourceInfo;
    }

    public String getMonth() {
        return month;
    }

    /**
     * Returns the same string as getMonth, null unless the year-and-month constructor was used.
     */
    public String monthText() {
        return month;
    }

    public String yearText() {
        return year;
    }
}
