/*
 * Keeps drawing-related path pieces in one class that cannot be instantiated. ROOT_DIR carries
 * both slashes and the subfolder names carry none, so ROOT_DIR + PAINT_DIR yields "/Paint By
 * Number/paint".
 */
package app.constant;

import org.jetbrains.annotations.NotNull;

/**
 * 绘制路径常量管理类
 * 集中管理所有绘制相关的路径常量
 */
public final class PaintPathConstants {
    
    // 根目录路径
    @NotNull
    public static final String ROOT_DIR = "/Paint By Number/";
    
    // 子目录名称
    @NotNull
    public static final String PAINT_DIR = "paint";
    @NotNull
    public static final String EDIT_DIR = "Edit";
    
    // 私有构造函数，防止实例化
    private PaintPathConstants() {}
    
    // 单例实例
    @NotNull
    public static final PaintPathConstants INSTANCE = new PaintPathConstants();
}
