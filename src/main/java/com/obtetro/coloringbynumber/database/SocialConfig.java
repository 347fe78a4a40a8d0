/*
 * Five public fields with no logic; the ints read 0 and the booleans false until assigned, and
 * nothing bounds ratio to the range 0 to 100.
 */
package com.obtetro.coloringbynumber.database;

/** The community part of the remote config (communityConfigV2). */
public class SocialConfig {
    public boolean showSocialBanner;
    public boolean showShareBtn;
    /** Percentage of users put in community type 1. */
    public int ratio;
    /** 1 forces every user to type -1. */
    public int resumeAllUser;
    public boolean showStoryAndThemeShareBtn;
}
