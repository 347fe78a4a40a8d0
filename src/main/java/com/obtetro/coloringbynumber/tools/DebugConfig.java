package com.obtetro.coloringbynumber.tools;

/**
 * Debug mode always reports off, and the flag setter stores nothing.
 */
public class DebugConfig {

    public static boolean isDebug() {
        return false;
    }

    public static void setShowFlag(boolean b) {

    }
}
