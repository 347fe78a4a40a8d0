/*
 * Plain data model for a theme with public fields. Nested Header, Link and Extra (with Intro)
 * types hold its header details, link rows and extra assets. compareTo orders themes by sequence
 * alone, so sorting a list of them puts the lowest sequence first.
 */
package com.obtetro.coloringbynumber.database;

import com.obtetro.coloringbynumber.jsonBean.RoleItemsBean;

import java.util.List;

public class ThemeBean implements Comparable<ThemeBean>{

    public Header header;
    public List<Link> link;
    public List<ImgInfo> pic;
    public int sequence;
    public String content_url;
    public String cover;
    public String banner;
    public String description;
    public String name;
    public String id;
    public String themeId;
    public int androidVersionCode;
    public boolean isNew;
    public boolean isAudio;
    public boolean isSpecial;
    public String pic_type;
    public String pic_info;
    public Extra extra;

    @Override
    public int compareTo(ThemeBean o) {
        // Integer.compare avoids the overflow that subtracting two ints could cause. For sequences
        // 2 and 5 it returns a negative value, so 2 sorts first. Equal sequences give 0 and count
        // as ties. A null argument throws NullPointerException.
        return Integer.compare(this.sequence, o.sequence);
    }

    /**
     * Header has its own themeId and isAudio fields alongside the outer ones, and nothing here
     * keeps the two in sync.
     */
    public static class Header{
        public String themeId;
        public String title;
        public String author;
        public String info;
        public String shareImg;
        public String thumbnail;
        public String detail;

        public boolean isSpecialTheme;
        public String amount;
        public String type_1;
        public String type_2;
        public double purchasePrice;
        public int purchaseId;
        public String bgStart;
        public String bgEnd;
        public boolean isEnd;
        public int android_iap;
        public String continue_btn_color;
        public String contentColor;
        public String introduceBg_color;
        public String introduceBg_top;
        public String introduceBg_bottom;
        public boolean isAudio;
    }
    public static class Link{
        public String leftIcon;
        public String leftText;
        public String rightText;
        public int action;
        public String url;
    }

    /**
     * roleItems and Intro are nested here, so a theme without an extra block has both unreachable
     * through a null extra.
     */
    public static class Extra{
        public Intro intro;
        public String bgUrl;
        public String zipUrl;
        public String actionUrl;
        public String zipVersion;
        public List<RoleItemsBean> roleItems;
        public static class Intro{
            public String text;
            public String picName;
            public String audioName;
        }
    }
}
