/*
 * Holds the integer codes that identify app events and UI requests as public constants, with no
 * methods or state. Every value here is distinct, so two codes never compare equal. A new code
 * needs a value that no existing constant already uses.
 */
package com.obtetro.coloringbynumber.database;

public class MessageCode {

    public static final int EVENT_REFRESH_USER_WORK = 1000;
    public static final int EVENT_REFRESH_USER_WORK_THEME = 1001;
    public static final int EVENT_REFRESH_MAIN_TEMPLATE = 1002;
    public static final int EVENT_SHOW_RATEUS_WINDOW = 1003;
    public static final int EVENT_BEST_WEEK_WINDOW = 1005;
    public static final int HIDE_SKIN = 1007;//隐藏画画的皮肤pop
    public static final int SWITCH_HOME = 1008;
    /**
     * Constants are not in numeric order, because 1006 follows 1007 and 1008. Check every value in
     * the 1000 run before choosing a new one.
     */
    public static final int SHOW_STORAGE_DIALOG = 1006;

    public static final int REFRESH_MICKEY_GIF = 1009;

    public static final int MICKEY_ENTER_POP = 1010;

    public static final int PROMOTION_POP = 1011;//限时优惠弹出

    public static final int RESTORE_SERVER_DATA = 1012;//拉取线上数据

    public static final int REFRESH_SYNC_DATA_TIME = 1013;//重新计算保存数据间隔

    public static final int FETCH_REMOTE_DATA = 1014;//拉取线上大数据
    public static final int EDIT_TO_SOCIAL = 1015;//主页发送的到社区
    public static final int RESTORE_PIC_DATA = 1016;//从备份里面恢复画画文件

    public static final int DOUYIN_LOGIN = 1017;

    public static final int RELOAD_IN = 1018;
    public static final int RELOAD_RV = 1019;
    public static final int SHOW_JOIN_US_WINDOW = 1020;//加入我们
    public static final int REFRESH_STORY_COVER = 1021;//刷新故事背景
    public static final int PROMOTION_STORY_POP = 1022;
    public static final int RELOAD_SOCIAL_LOGIN = 1023;//社区重新登录
    public static final int RELOAD_SOCIAL_SIGN_IN = 1024;//社区重新登录
    public static final int RELOAD_SOCIAL_JOIN_COMMENT = 1025;//社区登录状态下重新拉评论表
    public static final int OPEN_SETTING_POP = 1026;
    public static final int HIDE_AGE_SEL = 1027;


    /**
     * 3002 is declared before 3001, and both sit outside the 1000–1027 run, as does 2001 below.
     */
    public static final int EVENT_FROM_WIDGET_TO_COLOR_QUITE = 3002;
    public static final int EVENT_REFRESH_HOME = 3001;

    // fortune back refresh messageCode
    public static final int FORTUNE_BACK_REFRESH = 2001;


}
