/*
 * Describes one row of a multi-type list. The type passed to the constructor is what getItemType
 * reports. Any row can carry two header strings through setHeaderUrl and a level record through
 * setLevelData, and nothing ties either of them to the row type.
 */
package com.obtetro.coloringbynumber.database;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MickeyIpMultipleItem implements MultiItemEntity {

    /**
     * These are the row type values; 1 is not among them.
     */
    public static final int HEADER = 0;
    public static final int NORMAL = 2;
    public static final int FOOTER = 3;

    /**
     * This is assigned only in the constructor and has no setter, so a row keeps its type for
     * life.
     */
    private int itemType;
    private IpActivityLevelBean levelData;
    public String leftThemeUrl;
    public String rightShopUrl;

    public MickeyIpMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    public void setHeaderUrl(String leftThemeUrl, String rightShopUrl) {
        this.leftThemeUrl = leftThemeUrl;
        this.rightShopUrl = rightShopUrl;
    }

    public IpActivityLevelBean getLevelData() {
        return levelData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setLevelData(IpActivityLevelBean ipActivityLevelBean) {
        this.levelData = ipActivityLevelBean;
    }


}
