// Stand-in for the QQ SDK's analytics entry point (com.qq.control.QQSDKAnalytics, closed SDK).
package com.qq.control;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Events are accepted and dropped, nothing is sent; the distinct id is generated once per process.
 */
public class QQSDKAnalytics {
    private static final QQSDKAnalytics INSTANCE = new QQSDKAnalytics();

    private final String distinctId = UUID.randomUUID().toString();

    public static QQSDKAnalytics instance() {
        return INSTANCE;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void logTaskEvent(String eventName, String properties) {
    }

    public void logTaskEventWithPage(String page, String module, String action, boolean success, String properties) {
    }

    public void logClickEvent(String eventName, String properties) {
    }

    public void logShowEvent(String eventName, String properties) {
    }

    public void logPageViewBeginEvent(String eventName, String properties) {
    }

    public void logPageViewEndEvent(String eventName, String properties) {
    }

    public void logPvBeginHomeEvent() {
    }

    public void logErrorLocation(String scenes, int errorCode, String adType) {
    }

    public void logSplashLocation(String scenes) {
    }

    public void logNativeLocation(String scenes) {
    }

    public void logInterLocation(String scenes) {
    }

    public void logRewardLocation(String scenes) {
    }

    public void setUserProperty(JSONObject properties, boolean once) {
    }

    public void applicationDidBecomeActive() {
    }

    public void applicationDidEnterBackground() {
    }
}
