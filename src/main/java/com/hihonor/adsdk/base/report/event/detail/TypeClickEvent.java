/*
 * Reports a click in the feedback detail under id 8817000029 through the caller's callback. The
 * long constructor merges caller track info with click type and report type. The short one records
 * only the type.
 */
package com.hihonor.adsdk.base.report.event.detail;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.BaseReportEvent;
import com.hihonor.adsdk.base.report.track.event.callback.ReportCallback;

import java.util.LinkedHashMap;

/**
 * 详情页遮罩-负反馈详情点击
 */
public class TypeClickEvent extends BaseReportEvent {

    public TypeClickEvent(LinkedHashMap<String, String> filedValueTrackInfoMap, int clickType,
                          String reportType, String traceId,
                          @NonNull ReportCallback reportCallback) {
        // 8817000029
        super(traceId, reportCallback);
        // Copied before the explicit puts, so click_type and type from the arguments win over
        // same-named track-info keys.
        params.putAll(filedValueTrackInfoMap);
        // Appending "" makes the int a decimal string, so 2 is stored as "2".
        params.put("click_type", clickType + "");
        params.put("type", reportType);
    }

    public TypeClickEvent(String reportType, String traceId,
                          @NonNull ReportCallback reportCallback) {
        // 8817000029
        super(traceId, reportCallback);
        // No track info or click type is added on this path.
        params.put("type", reportType);
    }

    @Override
    public String getEventId() {
        return "8817000029";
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
