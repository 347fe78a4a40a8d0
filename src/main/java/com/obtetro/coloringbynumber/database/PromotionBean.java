/*
 * Nine public fields with no logic; the two enabled booleans read false and the seven strings read
 * null until assigned.
 */
package com.obtetro.coloringbynumber.database;

/** The app promotion part of the remote config: the float icon and the home popup. */
public class PromotionBean {
    public String package_name;
    public String download_url;
    public String float_icon_location;
    public boolean float_icon_enabled;
    public String float_icon_img;
    public String home_popup_img;
    public boolean home_popup_enabled;
    public String flag;
    public String themeUrl;
}
