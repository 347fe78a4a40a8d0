/*
 * Pairs a theme with its rows by reference: the constructor stores the list object as passed, so
 * changes made to that list elsewhere show here too.
 */
package com.obtetro.coloringbynumber.database;

import java.util.List;

/** A loaded story: its theme and the list rows built from it. */
public class StoryMixData {
    public ThemeBean themeBean;
    public List<ThemeMultipleItem> themeMultipleItemList;

    public StoryMixData(ThemeBean themeBean, List<ThemeMultipleItem> themeMultipleItemList) {
        this.themeBean = themeBean;
        this.themeMultipleItemList = themeMultipleItemList;
    }
}
