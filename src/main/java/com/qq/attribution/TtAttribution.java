/*
 * Implements the attribution interface by starting an attribution SDK on the main thread and
 * reporting its lifecycle to QQSDKAnalytics as tt_att_* task events. initAttribution() first
 * records which thread called it, then posts the configuration and start-up to the main looper, so
 * the SDK is started on the main thread whatever thread called in. The listener turns init and
 * event-send results into analytics events and passes init success or failure on to the caller's
 * result callback. Every other interface method either does nothing or returns a fixed null, empty
 * or false value.
 */
package com.qq.attribution;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.qq.control.Interface.IAttribution;
import com.qq.control.Interface.initAttributionResult;
import com.qq.control.QQSDKAnalytics;
import com.qq.tools.ToolsUtil;
import com.qq.tools.Util_Loggers;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import u0.a_2;

public class TtAttribution implements IAttribution {
    /**
     * Always null, so a successful init passes null to the caller's initResult.
     */
    @Override
    public String getAttributionData() {
        return null;
    }

    @Override
    public void initAttribution(@NonNull Context context, @NonNull String appKey, String channel, initAttributionResult initAttributionResult) {
        // Thread status for the start event: "0" when called on the main thread, "1" otherwise.
        // The main thread is detected by comparing the current thread's id with the main looper
        // thread's id.
        String flag = "0";
        if (Looper.getMainLooper().getThread().getId() != Thread.currentThread().getId()) {
            flag = "1";
            Util_Loggers.LogE("巨量归因初始化不能放子线程...");
        }

        // The start event's payload is a JSON array holding one object with the thread status and
        // thread name; a JSON error here is ignored and initialisation still goes ahead.
        try {   // QQSDK埋点
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            String name = Thread.currentThread().getName();
            jsonObject.put("tt_thread_status", flag);   // 此处名称要添加tt
            jsonObject.put("tt_thread_name", name);
            jsonArray.put(jsonObject);
            QQSDKAnalytics.instance().logTaskEvent("tt_att_start_init", jsonArray.toString());
        } catch (Exception e) {

        }

        // Posting to the main looper moves the SDK start-up onto the main thread even when the
        // caller is on another one. When the caller is already on the main thread, it still runs
        // later, after initAttribution() has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                a_2 config = new a_2();        // SDK提供的类，
                config.i(true);
                // The manifest value under DEBUG_MODEL is passed to the config, while the other
                // three setters get a fixed true.
                config.m(ToolsUtil.readValueFromManifestForDebugModel("DEBUG_MODEL"));
                config.p(true);
                config.n(true);
                // Each callback reports a tt_att_* event to QQSDKAnalytics; init success and failure
                // also reach the caller's result callback. A null throwable is sent as an empty error
                // message.
                config.o(new t0.a_2() {
                    @Override
                    public void onInitSuccess() {   // 初始化成功
                        Util_Loggers.LogE("巨量归因初始化成功...");
                        QQSDKAnalytics.instance().logTaskEvent("tt_att_init_success", "");
                        // The result callback is optional; when it is null, success is only logged
                        // and reported.
                        if (initAttributionResult != null) {
                            initAttributionResult.initResult(getAttributionData());
                        }
                    }

                    @Override
                    public void onInitFailure(int reason, Throwable throwable) {
                        Util_Loggers.LogE("巨量归因初始化失败 reason = " + reason);
                        // The fail event carries the SDK reason code and error message, and the
                        // caller is told afterwards even if building the event failed.
                        try {   // throwable 错误原因
                            JSONArray jsonArray = new JSONArray();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("tt_reason", reason);
                            jsonObject.put("tt_error_msg", throwable != null ? throwable.getMessage() : "");
                            jsonArray.put(jsonObject);
                            QQSDKAnalytics.instance().logTaskEvent("tt_att_init_fail", jsonArray.toString());
                        } catch (Exception e) {

                        }
                        if (initAttributionResult != null) {
                            initAttributionResult.initFailed(throwable != null ? throwable.getMessage() : "");
                        }
                    }

                    // Each successful send is reported with the SDK's event name and request id;
                    // nothing reaches the caller.
                    @Override
                    public void onEventSendSuccess(String eventName, String requestId) {
                        Util_Loggers.LogE("巨量归因事件发送成功 eventName = " + eventName + " requestId = " + requestId);
                        try {
                            JSONArray jsonArray = new JSONArray();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("tt_event_name", eventName);
                            jsonObject.put("tt_request_id", requestId);
                            jsonArray.put(jsonObject);
                            QQSDKAnalytics.instance().logTaskEvent("tt_att_event_success", jsonArray.toString());
                        } catch (Exception e) {

                        }
                    }

                    // The failure payload adds the reason code and error message to the event name
                    // and request id; JSON errors are ignored as in the other callbacks.
                    @Override
                    public void onEventSendFailure(String eventName, int reason, String requestId, Throwable throwable) {
                        Util_Loggers.LogE("巨量归因事件发送失败 eventName = " + eventName + " reason = " + reason);
                        try {
                            JSONArray jsonArray = new JSONArray();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("tt_event_name", eventName);
                            jsonObject.put("tt_reason", reason);
                            jsonObject.put("tt_request_id", requestId);
                            jsonObject.put("tt_error_msg", throwable != null ? throwable.getMessage() : "");
                            jsonArray.put(jsonObject);
                            QQSDKAnalytics.instance().logTaskEvent("tt_att_event_fail", jsonArray.toString());
                        } catch (Exception e) {

                        }
                    }

                    // Errors outside init and event sending are only logged and reported as
                    // tt_att_other_error; the caller's callback is not told.
                    @Override
                    public void onOtherError(int reason, Throwable throwable) {
                        Util_Loggers.LogE("巨量归因其他失败原因 reason = " + reason);
                        try {
                            JSONArray jsonArray = new JSONArray();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("tt_reason", reason);
                            jsonObject.put("tt_error_msg", throwable != null ? throwable.getMessage() : "");
                            jsonArray.put(jsonObject);
                            QQSDKAnalytics.instance().logTaskEvent("tt_att_other_error", jsonArray.toString());
                        } catch (Exception e) {

                        }
                    }
                });  // 事件监听，
                // The config is passed here only after all setters and the listener have been
                // applied, and the application from ToolsUtil is passed rather than the context
                // argument.
                s0.a_2.e.d(ToolsUtil.getApplication(), config);
            }
        });
    }

    /**
     * Does nothing, so the user id is not forwarded anywhere.
     */
    @Override
    public void setCustomerUserId(String userId) {

    }

    @Override
    public void setAFActiveEvent(String event) {

    }

    /**
     * Returns null here, while getAfConversionData() returns an empty string, so the two empty
     * results differ.
     */
    @Override
    public String getAfId() {
        return null;
    }

    @Override
    public String getAfConversionData() {
        return "";
    }

    /**
     * This and the revenue and event logging methods below do nothing, so revenue and events sent
     * through this implementation are dropped.
     */
    @Override
    public void logSubscribeRevenue(double revenue, String label, String extra) {

    }

    @Override
    public void logPurchaseRevenue(double revenue, String label, String extra, String productId) {

    }

    @Override
    public void logAdsRevenue(double revenue) {

    }

    @Override
    public void logAppFlyerEvent(@NonNull String eventName) {

    }

    @Override
    public void logAppFlyerEvent(@NonNull String eventName, @NonNull String json) {

    }

    @Override
    public void logAppFlyerEvent(@NonNull String eventName, @NonNull Map<String, Object> eventParams) {

    }

    /**
     * Does nothing; the SDK is started only in initAttribution().
     */
    @Override
    public void startAttribution(@NonNull Activity activity) {

    }

    @Override
    public boolean getAttDKInitStatus() {
        // Always false: init success here logs, reports an event and calls the result callback only.
        return false;
    }
}
