/*
 * Static logging entry point that forwards every level, with or without a throwable, to one shared
 * Logger created under the name HttpDns. Because that logger is static, setReporter and
 * setDebugEnabled affect output for every caller in the process at once.
 */
package com.hihonor.hm.httpdns.utils;

import androidx.annotation.NonNull;

import com.hihonor.hm.common.log.LogReporter;
import com.hihonor.hm.common.log.Logger;

/**
 * HttpDns日志类
 *
 */
public class HttpDnsLog {
    /**
     * Created when the class is first loaded; every method below writes through this single
     * instance.
     */
    private static final Logger logger = new Logger("HttpDns");

    public static void verbose(@NonNull String tag, String msg) {
        logger.verbose(tag, msg);
    }

    public static void verboseWithThrowable(@NonNull String tag, String msg, Throwable tr) {
        logger.verbose(tag, msg, tr);
    }

    public static void debug(@NonNull String tag, String msg) {
        logger.debug(tag, msg);
    }

    public static void debugWithThrowable(@NonNull String tag, String msg, Throwable tr) {
        logger.debug(tag, msg, tr);
    }

    public static void info(@NonNull String tag, String msg) {
        logger.info(tag, msg);
    }

    public static void infoWithThrowable(@NonNull String tag, String msg, Throwable tr) {
        logger.info(tag, msg, tr);
    }

    public static void error(@NonNull String tag, String msg) {
        logger.error(tag, msg);
    }

    public static void errorWithThrowable(@NonNull String tag, String msg, Throwable tr) {
        logger.error(tag, msg, tr);
    }

    public static void setReporter(@NonNull LogReporter reporter) {
        logger.setReporter(reporter);
    }

    public static void setDebugEnabled(boolean enabled) {
        logger.setDebugEnabled(enabled);
    }
}
