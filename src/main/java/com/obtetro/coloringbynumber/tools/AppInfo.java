/*
 * Plain mutable holder for one app's icon, package name, launcher class name and display name.
 * Every field starts null and is set only through its setter, with no checks.
 */
package com.obtetro.coloringbynumber.tools;

import android.graphics.drawable.Drawable;

/**
 * 应用信息
 */
public class AppInfo {
    private Drawable appIcon;
    private String packageName;
    /**
     * Stored exactly as passed to setLauncherClassName; nothing here ties it to packageName.
     */
    private String launcherClassName;
    private String appName;

    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getLauncherClassName() {
        return launcherClassName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public void setLauncherClassName(String appLauncherClassName) {
        this.launcherClassName = appLauncherClassName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String appPkgName) {
        this.packageName = appPkgName;
    }
}
