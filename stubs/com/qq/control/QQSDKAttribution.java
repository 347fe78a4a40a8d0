// Stand-in for the QQ SDK's attribution entry point (com.qq.control.QQSDKAttribution, closed SDK).
package com.qq.control;

import android.os.Bundle;

/**
 * Events are accepted and dropped, nothing is sent.
 */
public class QQSDKAttribution {
    private static final QQSDKAttribution INSTANCE = new QQSDKAttribution();

    public static QQSDKAttribution instance() {
        return INSTANCE;
    }

    public void logFacebookEvent(String eventName, Bundle params) {
    }

    public void logFirebaseEvent(String eventName, Bundle params) {
    }

    public void logCustomEvent(String eventName, String properties) {
    }
}
