/*
 * A flat holder for the whole remote config: int switches and timings, strings for URLs and text,
 * and nested objects for best week, the IP activity, promotion, ad test, community and story
 * promotion. Nothing here validates it: a nested object that was never assigned stays null, so
 * readers check bestWeekConfigV2, mickeyConfig and the others before use, and every unassigned int
 * reads 0.
 */
package com.obtetro.coloringbynumber.database;

/** The remote config file (abtest/remoteConfig.json): switches, entry URLs and the activity parts. */
public class RemoteConfigureBean {
    public int show_interstitial_in_for_new_user;
    public int show_h5_recommend_new;
    public String edit_redp_click_url;
    public String edit_redp_img_url;
    public int show_gdt_splash;
    public int edit_redp_show_time;
    public int show_inmobi_splash;
    public int startNewbiePic;
    public int editToolBrushTime;
    public int show_tool_gift_delay;
    public String qq_group;
    public BestWeekConfig bestWeekConfigV2;
    public String socialbonus_enter_1;
    public String socialbonus_enter_2;
    public MickeyMouseActivityBean mickeyConfig;
    public PromotionBean promotionConfig;
    public AdTest adTest;
    public String skinIconUrl;
    public int pushDataIntervalTime;
    public int defaultSelBlockBg;
    public int colorNum;
    public int downLoadDYOmTime;
    public boolean showBonusFragment;
    public String tipsConfig;
    public SocialConfig communityConfigV2;
    public StoryPromotionConfig storyPromotionConfigV2;
    /**
     * fcm and fcmver each hold one value per store channel through ChannelSwitch, and either may
     * be null.
     */
    public ChannelSwitch fcm;
    public ChannelSwitch fcmver;
    public boolean adOrganicOpen;

    /** One number per store channel; "moren" is every other channel. */
    public static class ChannelSwitch {
        public int xiaomi;
        public int huawei;
        public int oppo;
        public int yingyongbao;
        public int vivo;
        public int douyin;
        public int moren;
    }
}
