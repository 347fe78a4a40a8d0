/*
 * Reports a feedback click under id 8817000030 with the given trace id and callback. Unlike
 * TypeClickEvent, it carries only the report type string in "type", with no track info or click
 * type.
 */
package com.hihonor.adsdk.base.report.event.detail;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.BaseReportEvent;
import com.hihonor.adsdk.base.report.track.event.callback.ReportCallback;

/**
 * 详情页遮罩-负反馈点击
 */
public class TypeReportEvent extends BaseReportEvent {

    public TypeReportEvent(String reportType, String traceId,
                           @NonNull ReportCallback reportCallback) {
        // 8817000030
        super(traceId, reportCallback);
        params.put("type", reportType);
    }

    @Override
    public String getEventId() {
        return "8817000030";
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
