// Stand-in for the OPPO log SDK's logger contract (obfuscated as com.oplus.log.d_2, closed SDK).
package com.oplus.log;

import com.oplus.log.core.c_2;

public interface d_2 {
    /** Applies the config. */
    void c(c_2 config);

    /** Sets the listener. */
    void b(com.oplus.log.core.e.b_2 listener);

    /** Writes one record. */
    void a(String tag, String msg, byte level, int type);

    /** Flushes written records. */
    void a();
}
