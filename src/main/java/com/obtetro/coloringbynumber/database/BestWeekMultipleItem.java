/*
 * A row model for a multi-type list adapter, which calls getItemType to choose each row's layout.
 * The one-argument constructor builds rows without a picture, such as header and footer. The
 * five-argument one reuses the three-argument one for the picture data and then sets type and
 * rank. weekId and userNum are filled afterwards through their setters or the public fields.
 */
package com.obtetro.coloringbynumber.database;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the best-week list: 0 the header with the user count, 1 the voted top picture, 2 a
 * ranked picture, 3 the footer.
 */
public class BestWeekMultipleItem implements MultiItemEntity {

    private int itemType;
    public ImgInfo imgInfo;
    public int likeNum;
    public String coverUrl;
    public int rank;
    public String weekId;
    public int userNum;

    public BestWeekMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * This constructor never sets itemType, so the row reports type 0 unless setItemType is called
     * afterwards; rank also stays 0.
     */
    public BestWeekMultipleItem(ImgInfo imgInfo, int likeNum, String coverUrl) {
        this.imgInfo = imgInfo;
        this.likeNum = likeNum;
        this.coverUrl = coverUrl;
    }

    public BestWeekMultipleItem(int itemType, ImgInfo imgInfo, int likeNum, String coverUrl, int rank) {
        this(imgInfo, likeNum, coverUrl);
        this.itemType = itemType;
        this.rank = rank;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setWeekId(String weekId) {
        this.weekId = weekId;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }
}
