// Stand-in for the QQ SDK's logger (com.qq.tools.Util_Loggers, closed SDK): writes to logcat.
package com.qq.tools;

import android.util.Log;

public class Util_Loggers {
    private static final String TAG = "QQSDK";

    public static void LogE(String msg) {
        Log.e(TAG, msg);
    }
}
