/*
 * Describes one row of a multi-type theme list. getItemType reports the type fixed by the
 * constructor, and each constructor fills a different field group: header with pic_info, image,
 * link with theme id, or update-tab texts with an end flag. The remaining public fields are set
 * directly. No constructor checks that its itemType matches the fields it fills.
 */
package com.obtetro.coloringbynumber.database;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ThemeMultipleItem implements MultiItemEntity {

    /**
     * The ten row types run from 0 to 9. FOOTER is 0 here, whereas the other multi-type item uses
     * 0 for HEADER.
     */
    public static final int FOOTER = 0;
    public static final int HEADER = 1;
    public static final int LINK = 2;
    public static final int FREE_OR_SHARE_TAB = 3;
    public static final int UPDATE_TAB = 4;
    public static final int SQUARE = 5;
    public static final int SQUARE_WITH_TEXT = 6;
    public static final int RECT = 7;
    public static final int RECT_WITH_TEXT = 8;
    public static final int ITEM = 9;

    /**
     * This is private with no setter, so a row keeps the type it was built with.
     */
    private int itemType;
    /**
     * type is separate from itemType and is not read anywhere in this class.
     */
    public int type;
    public ThemeBean.Header header;
    public ThemeBean.Link link;
    public String updateLeftText;
    public String updateRightText;
    public ImgInfo imgInfo;
    public float aspectRatio;
    public String themeId;
    public String pic_info;
    public boolean hideTab;
    public boolean isEnd;
    public String actionUrl;

    public ThemeMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    public ThemeMultipleItem(int itemType,ThemeBean.Header header,String pic_info) {
        this.itemType = itemType;
        this.header = header;
        this.pic_info = pic_info;
    }

    public ThemeMultipleItem(int itemType, ImgInfo imgInfo) {
        this.itemType = itemType;
        this.imgInfo = imgInfo;
    }

    public ThemeMultipleItem(int itemType, ThemeBean.Link link, String themeId) {
        this.itemType = itemType;
        this.link = link;
        this.themeId = themeId;
    }

    /**
     * Fills only the update-tab fields; header, link and imgInfo stay null.
     */
    public ThemeMultipleItem(int itemType,String updateLeftText,String updateRightText,boolean isEnd) {
        this.itemType = itemType;
        this.updateLeftText = updateLeftText;
        this.updateRightText = updateRightText;
        this.isEnd = isEnd;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
