// Stand-in for the OPPO log SDK's log core (obfuscated as com.oplus.log.core.e, closed SDK).
package com.oplus.log.core;

/**
 * Only its listener type is used.
 */
public class e {
    /** Told about the logger's write state; the stand-in has none to report. */
    public interface b_2 {
    }
}
