package com.obtetro.coloringbynumber.component;

/**
 * Identifies which flow granted a reward. Reordering entries changes the ordinal() values of the
 * constants.
 */
public enum  RewardCategory {
    NONE,//无奖励动画
    EDIT_COLOR_HINT_TOP,//编辑界面签到有奖-顶部
    TEMPLATE, //主题详情界面解锁某个图片
    WATER_MARK,//发布界面去水印
    EDIT_COLOR_HINT_LEFT,//编辑界面海绵宝宝卖萌的签到有奖
    EDIT_COLOR_HINT_POPUP,//编辑界面签到有奖-popup
    EDIT_COLOR_HINT_RIGHT,//编辑界面签到有奖-右边
    MAGIC_PEN,//开启魔术笔
    WALLPAPER,//设置壁纸
    EDIT_COLOR_AUTO_TOP,//编辑界面自动涂色-顶部
    EDIT_COLOR_PROP_GIFT,//编辑页面礼物
    EDIT_COLOR_PROP_PALETTE,//编辑页面调色盘
    TEMPLATE_UPDATE_138,
    TEMPLATE_SIMPLE, //主题详情界面解锁某个图片简约样式
    PURCHASE_REWARD, //广告免费领取
    SHARE_STORE_REWARD,//分享到商店的奖励
    SHARE_HINT_REPLENISH,//商店开启自动提示补充
    TOOL_BRUSH,//奖池
    PAINT_GIFT,//奖池
    PAINT_GIFT_DOUBLE,//奖池
    PIC_REWARD,//奖池
    SIGN_IN_REWARD,//奖池
}
