package com.obtetro.coloringbynumber.tools;

public class LogUtils2 {

    /**
     * Discards its arguments, so every logWithTag call logs nothing.
     */
    public static void logWithTag(String tag, Object obj) {
        // 不输出日志
    }

    public static void logWithLogger(String message) {
        com.orhanobut.logger.j_2.c(message);
    }

    public static void logMessage(String message) {
        // 不输出日志
    }

}
