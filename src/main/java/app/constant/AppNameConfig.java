package app.constant;

import org.jetbrains.annotations.NotNull;

// 应用名称配置类
public final class AppNameConfig {
    // 应用名称常量
    @NotNull
    public static final String APP_NAME = "HuiTuBiZhi";
}
