// Stand-in for the OPPO log SDK's logger (obfuscated as com.oplus.log.e, closed SDK): records go to logcat.
package com.oplus.log;

import android.util.Log;

import com.oplus.log.core.c_2;

public class e implements d_2 {
    @Override
    public void c(c_2 config) {
    }

    @Override
    public void b(com.oplus.log.core.e.b_2 listener) {
    }

    /** The level is taken as a logcat priority; one outside VERBOSE..ASSERT is written as INFO. */
    @Override
    public void a(String tag, String msg, byte level, int type) {
        int priority = level >= Log.VERBOSE && level <= Log.ASSERT ? level : Log.INFO;
        Log.println(priority, tag, msg);
    }

    /** Logcat needs no flushing. */
    @Override
    public void a() {
    }
}
