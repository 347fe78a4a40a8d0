/*
 * Mutable holder with public fields and only Java defaults, so an unset giftList stays null.
 */
package com.obtetro.coloringbynumber.jsonBean;

import com.obtetro.coloringbynumber.database.ImgInfo;

import java.util.List;

/**
 * Result of a gift check: popType 0 shows the already-owned popup, 1 shows the pictures in
 * giftList.
 */
public class PicGiftBean {
    public int popType;
    public List<ImgInfo> giftList;
}
