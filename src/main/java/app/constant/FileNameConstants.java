/*
 * Holds string constants for file names, folder names and extensions in one class that cannot be
 * instantiated, so callers build paths from shared values. Every member is static. The INSTANCE
 * singleton is created through the empty private constructor and carries no state of its own.
 */
package app.constant;

import org.jetbrains.annotations.NotNull;

/**
 * 文件名常量管理类
 * 集中管理所有文件名和文件扩展名常量
 */
public final class FileNameConstants {
    
    // 图片文件名
    @NotNull
    public static final String CLIP_PNG_FILE = "clip.png";
    @NotNull
    public static final String IMAGE_SVG_FILE = "image.svg";
    @NotNull
    public static final String DATA_JSON_FILE = "data.json";
    @NotNull
    public static final String MASK_PNG_FILE = "mask.png";
    @NotNull
    public static final String MASK_PDF_FILE = "mask.pdf";
    @NotNull
    public static final String OK_PNG_FILE = "ok.png";
    @NotNull
    public static final String SORT_JSON_FILE = "sort.json";
    @NotNull
    public static final String TRANS_PNG_FILE = "trans.png";
    @NotNull
    public static final String LAST_PNG_FILE = "last.png";
    @NotNull
    public static final String PROGRESS_JSON_FILE = "progress.json";
    @NotNull
    public static final String PROGRESS_PNG_FILE = "progress.png";
    @NotNull
    public static final String PAINT_ANIM_MP4_FILE = "paintAnim.mp4";
    @NotNull
    public static final String ANIMATION_MP4_FILE = "animation.mp4";
    
    // 文件扩展名
    @NotNull
    public static final String MP4_EXTENSION = ".mp4";
    
    // 文件名常量
    @NotNull
    public static final String INFO_NAME = "info";
    
    // 文件夹名称常量
    @NotNull
    public static final String ZIP_FOLDER_NAME = "zip";
    
    // 应用相关目录名
    @NotNull
    public static final String APP_NAME_DIR = "HuiTuBiZhi";
    /**
     * APP_NAME_DIR above holds the same text as AppNameConfig.APP_NAME, but the two are separate
     * constants, so changing one does not change the other.
     */
    @NotNull
    public static final String BLOCK_COLOR_DIR = "BlockColor";
    /**
     * Same value as ZIP_FOLDER_NAME: both are "zip", so a file and a folder built from them share
     * a base name.
     */
    @NotNull
    public static final String ZIP_FILE_NAME = "zip";
    
    // 文件扩展名常量
    @NotNull
    public static final String SVG_EXTENSION = ".svg";
    /**
     * Extensions carry their leading dot, so names join by plain concatenation: INFO_NAME +
     * JSON_EXTENSION gives "info.json".
     */
    @NotNull
    public static final String JPG_EXTENSION = ".jpg";
    @NotNull
    public static final String PNG_EXTENSION = ".png";
    @NotNull
    public static final String JSON_EXTENSION = ".json";
    @NotNull
    public static final String ZIP_EXTENSION = ".zip";
    
    // 全局配置文件名
    @NotNull
    public static final String GLOBAL_CONFIG_NAME = "globalConfig";
    
    // 私有构造函数，防止实例化
    private FileNameConstants() {}
    
    // 单例实例
    @NotNull
    public static final FileNameConstants INSTANCE = new FileNameConstants();
}
