/*
 * Builds the aggregation-init report: the constructor records the message and phone memory size,
 * and the optional putAggInitResult call adds the init result before the event is sent. It has no
 * trace id and reports through the default callback.
 */
package com.hihonor.adsdk.base.report.event;

import android.text.TextUtils;

import com.hihonor.adsdk.base.device.DeviceInfoProvider;
import com.hihonor.adsdk.base.report.track.config.ReportConfig;

/**
 * 聚合初始化事件
 */
public class AggInitResultEvent extends BaseReportEvent {

    public AggInitResultEvent(String msg) {
        super("", ReportConfig.getDefaultCallback());
        params.put("msg", msg);
        // Concatenating with "" turns the memory size into a string, so a size of 8 is stored as
        // "8".
        params.put("phone_memory_size",
            "" + DeviceInfoProvider.getInstance().getPhoneMemorySize());
    }

    /**
     * Null or empty results are skipped, so the key is absent rather than blank; returns this so
     * the call can be chained onto the constructor.
     */
    public AggInitResultEvent putAggInitResult(String aggInitResult) {
        if (!TextUtils.isEmpty(aggInitResult)) {
            params.put("agg_ad_init_result", aggInitResult);
        }
        return this;
    }

    @Override
    public String getEventId() {
        return "8817000038";
    }

    @Override
    public int getReportType() {
        return 0;
    }

    @Override
    public int getReportLevel() {
        return 0;
    }

    @Override
    public boolean needAdInfo() {
        // Overridden to false for this event.
        return false;
    }
}
