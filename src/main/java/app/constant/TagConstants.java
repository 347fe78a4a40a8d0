/*
 * Collects string tags into one class that cannot be instantiated, grouped by area such as SDK,
 * network, ads and storage, with a stateless INSTANCE. Most values are the constant name in
 * lowercase. The numbered tags put dots between the digits instead of underscores, and
 * TAG_1_1_2_AD keeps an uppercase suffix.
 */
package app.constant;

import org.jetbrains.annotations.NotNull;

/**
 * 标签常量管理类
 * 集中管理所有标签常量
 */
public final class TagConstants {
    
    // 通用标签
    @NotNull
    public static final String TAG_LIBRARY = "tag_library";
    @NotNull
    public static final String TAG_CALENDAR = "tag_calendar";
    /**
     * Values are case-sensitive: "tag_1.1.2_AD" ends in uppercase while "tag_sdk_info_ad" ends in
     * lowercase, so equals treats the two suffix styles as different.
     */
    @NotNull
    public static final String TAG_1_1_2 = "tag_1.1.2";
    @NotNull
    public static final String TAG_1_1_2_AD = "tag_1.1.2_AD";
    @NotNull
    public static final String TAG_4_0_3 = "tag_4.0.3";
    @NotNull
    public static final String TAG_4_0_5 = "tag_4.0.5";
    
    // SDK 相关标签
    @NotNull
    public static final String TAG_SDK_INFO = "tag_sdk_info";
    @NotNull
    public static final String TAG_SDK_INFO_AD = "tag_sdk_info_ad";
    
    // 异常和状态标签
    @NotNull
    public static final String TAG_CATCH_ERROR = "tag_catch_error";
    @NotNull
    public static final String TAG_CATCH_SUCCESS = "tag_catch_success";
    /**
     * TAG_COLORING is a prefix of TAG_COLORING_BLOCK and TAG_COLORING_SVG, and TAG_NET is a prefix
     * of TAG_NET_MANAGER, so a startsWith check on the shorter tag also matches the longer ones.
     * All 27 values are distinct.
     */
    @NotNull
    public static final String TAG_COLORING = "tag_coloring";
    @NotNull
    public static final String TAG_COLORING_BLOCK = "tag_coloring_block";
    @NotNull
    public static final String TAG_COLORING_SVG = "tag_coloring_svg";
    
    // 网络相关标签
    @NotNull
    public static final String TAG_NET = "tag_net";
    @NotNull
    public static final String TAG_NET_MANAGER = "tag_net_manager";
    
    // 功能相关标签
    @NotNull
    public static final String TAG_ACHIEVEMENT = "tag_achievement";
    @NotNull
    public static final String TAG_ABTEST = "tag_abtest";
    @NotNull
    public static final String TAG_COLLECTION = "tag_collection";
    @NotNull
    public static final String TAG_EXPLORE_RED_HOT = "tag_explore_red_hot";
    @NotNull
    public static final String TAG_EXPLORE = "tag_explore";
    @NotNull
    public static final String TAG_LIKE = "tag_like";
    
    // 广告相关标签
    @NotNull
    public static final String TAG_APP_ADS = "tag_app_ads";
    
    // 数据存储及其他标签
    @NotNull
    public static final String TAG_DATASTORE = "tag_datastore";
    @NotNull
    public static final String TAG_CRASH = "tag_crash";
    @NotNull
    public static final String TAG_THREAD = "tag_thread";
    @NotNull
    public static final String TAG_TEMPLATE = "tag_template";
    @NotNull
    public static final String TAG_MEMORY = "tag_memory";
    
    // 私有构造函数，防止实例化
    private TagConstants() {}
    
    // 单例实例
    @NotNull
    public static final TagConstants INSTANCE = new TagConstants();
}
