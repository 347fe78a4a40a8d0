package com.hihonor.hm.httpdns;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.hihonor.hm.httpdns";
    public static final String BUILD_TYPE = "release";
}
