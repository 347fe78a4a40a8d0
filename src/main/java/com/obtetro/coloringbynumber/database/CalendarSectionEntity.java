/*
 * A row for a sectioned list adapter: either a header carrying a title string, or an item wrapping
 * one ImgInfo.
 */
package com.obtetro.coloringbynumber.database;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CalendarSectionEntity extends SectionEntity<ImgInfo> {


    public CalendarSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CalendarSectionEntity(ImgInfo imgInfo) {
        super(imgInfo);
    }


}
