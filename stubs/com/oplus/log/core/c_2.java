// Stand-in for the OPPO log SDK's logger config (obfuscated as com.oplus.log.core.c_2, closed SDK).
package com.oplus.log.core;

public class c_2 {
}
