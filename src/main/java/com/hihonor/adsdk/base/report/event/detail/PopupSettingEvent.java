/*
 * Reports a popup setting action under id 8817000057 through the caller's callback. The first
 * constructor records the type plus click, set-time, show-time and close-action values. The second
 * records only the type, which is passed in already as a string.
 */
package com.hihonor.adsdk.base.report.event.detail;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.BaseReportEvent;
import com.hihonor.adsdk.base.report.track.event.callback.ReportCallback;

/**
 * 详情页遮罩-设置（屏蔽该广告点击回传）
 */
public class PopupSettingEvent extends BaseReportEvent {

    public PopupSettingEvent(int reportType, String traceId, int clickType, int setTime,
        int showTime, int closedAction, @NonNull ReportCallback reportCallback) {
        // 8817000057
        super(traceId, reportCallback);
        // Appending "" turns each int into its decimal string, so a setTime of 3 is stored as "3".
        params.put("type", reportType + "");
        params.put("click_type", clickType + "");
        params.put("set_time", setTime + "");
        params.put("show_time", showTime + "");
        params.put("closed_action", closedAction + "");
    }

    public PopupSettingEvent(String reportType, String traceId,
        @NonNull ReportCallback reportCallback) {
        // 8817000057
        super(traceId, reportCallback);
        // Only "type" is set here; the other four fields are absent rather than defaulted.
        params.put("type", reportType);
    }

    @Override
    public String getEventId() {
        return "8817000057";
    }

    @Override
    public int getReportType() {
        return 0;
    }

    @Override
    public int getReportLevel() {
        return 1;
    }
}
