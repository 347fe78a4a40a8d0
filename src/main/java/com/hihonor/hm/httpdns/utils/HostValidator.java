/*
 * Accepts hosts of two or more letters, digits, hyphens or dots that start and end
 * alphanumerically, so "a" and "-ab" fail.
 */
package com.hihonor.hm.httpdns.utils;

import androidx.annotation.NonNull;

/**
 * 域名校验类
 */
public class HostValidator {
    private static final String domainPattern = "^[0-9a-zA-Z]+[0-9a-zA-Z\\-\\.]*[0-9a-zA-Z]+$";

    public static boolean isValidDomain(@NonNull String host) {
        return host.matches(domainPattern);
    }
}
