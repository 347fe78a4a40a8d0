// Stand-in for orhanobut Logger as the code imports it under the obfuscated name j_2; hands on to the served Logger.
package com.orhanobut.logger;

public final class j_2 {
    private j_2() {
    }

    /** Logs the message at debug level through the adapters added to Logger. */
    public static void c(String message) {
        Logger.d(message);
    }
}
