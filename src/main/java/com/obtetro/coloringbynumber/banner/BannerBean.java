/*
 * Gson fills the fields from banner JSON. The two image fields come from the keys thumbnail and
 * padThumbnail, and the rest match their field names. The first four fields are private behind
 * getters; the others are public.
 */
package com.obtetro.coloringbynumber.banner;

import com.google.gson.annotations.SerializedName;

/** One banner of the home page: its phone and pad images, and what a tap opens. */
public class BannerBean {
    @SerializedName("thumbnail")
    private String bannerUrl;
    @SerializedName("padThumbnail")
    private String padBannerUrl;
    private String type;
    private String clickUrl;
    // Top colour of the page behind the banner, hex without '#'
    public String startColor;
    public String themeUrl;
    public String templateName;
    public String promotionAppName;
    public String promotionDownLoadUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getPadBannerUrl() {
        return padBannerUrl;
    }

    public String getType() {
        return type;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
