// Stand-in for the QQ SDK's attribution adapter contract (com.qq.control.Interface.IAttribution, closed SDK).
package com.qq.control.Interface;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * The tree's com.qq.attribution.TtAttribution implements it; QQSDKInit loads that adapter.
 */
public interface IAttribution {
    void initAttribution(Context context, String appKey, String channel, initAttributionResult result);

    String getAttributionData();

    boolean getAttDKInitStatus();

    void startAttribution(Activity activity);

    void setCustomerUserId(String userId);

    void setAFActiveEvent(String event);

    String getAfId();

    String getAfConversionData();

    void logSubscribeRevenue(double revenue, String label, String extra);

    void logPurchaseRevenue(double revenue, String label, String extra, String productId);

    void logAdsRevenue(double revenue);

    void logAppFlyerEvent(String eventName);

    void logAppFlyerEvent(String eventName, String json);

    void logAppFlyerEvent(String eventName, Map<String, Object> eventParams);
}
