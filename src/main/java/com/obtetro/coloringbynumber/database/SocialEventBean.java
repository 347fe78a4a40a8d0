/*
 * The two-argument constructor leaves suffix null; the three-argument one delegates to it and then
 * sets suffix, so every instance has url and reason set.
 */
package com.obtetro.coloringbynumber.database;

/**
 * Payload of the social events 1023-1025: the page to open, the reason code and, for a shared
 * picture, its name suffix.
 */
public class SocialEventBean {
    public String url;
    public int reason;
    public String suffix;

    public SocialEventBean(String url, int reason) {
        this.url = url;
        this.reason = reason;
    }

    public SocialEventBean(String url, int reason, String suffix) {
        this(url, reason);
        this.suffix = suffix;
    }
}
