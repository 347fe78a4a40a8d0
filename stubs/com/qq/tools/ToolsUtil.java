// Stand-in for the QQ SDK's tool helpers (com.qq.tools.ToolsUtil, closed SDK).
package com.qq.tools;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ToolsUtil {
    /** The running application, as the framework holds it. */
    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The boolean meta-data value under key in the application's manifest; false when absent. */
    public static boolean readValueFromManifestForDebugModel(String key) {
        Application app = getApplication();
        if (app == null) {
            return false;
        }
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null && metaData.getBoolean(key, false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
