/*
 * Routes log calls; only logWithLogger prints, through Logger.d, while logWithTag and logMessage
 * discard their arguments.
 */
package com.obtetro.coloringbynumber.tools;

import com.orhanobut.logger.Logger;

public class LogUtils2 {

    public static void logWithTag(String tag, Object obj) {
        // 不输出日志
    }

    public static void logWithLogger(String message) {
        Logger.d(message);
    }

    public static void logMessage(String message) {
        // 不输出日志
    }

}
