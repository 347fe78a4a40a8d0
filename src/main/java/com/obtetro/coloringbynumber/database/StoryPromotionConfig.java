/*
 * Eight public fields with no logic; the two enabled booleans read false and the six strings read
 * null until assigned.
 */
package com.obtetro.coloringbynumber.database;

/** The story promotion part of the remote config: the edit-screen float icon and the home popup. */
public class StoryPromotionConfig {
    public String download_url;
    public boolean float_icon_enabled;
    public String float_icon_location;
    public String float_icon_img;
    public String home_popup_img;
    public boolean home_popup_enabled;
    public String home_popup_download_url;
    public String story_url;
}
