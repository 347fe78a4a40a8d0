/*
 * The constructor stores both strings as passed, null included, and the public fields stay
 * writable afterwards.
 */
package com.obtetro.coloringbynumber.database;

/**
 * Payload of event 1021: the role of a story theme whose picture has just been painted.
 */
public class StoryBannerRefreshBean {
    public String themeId;
    public String roleItemName;

    public StoryBannerRefreshBean(String themeId, String roleItemName) {
        this.themeId = themeId;
        this.roleItemName = roleItemName;
    }
}
