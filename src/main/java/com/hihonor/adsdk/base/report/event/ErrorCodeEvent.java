/*
 * Reports a bare error code for one ad, with priority 1 and category 0.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.stats.report.event.model.ReportCallback;

/**
 * 描述：错误码上报事件
 */

public class ErrorCodeEvent extends BaseReportEvent {
    /**
     * 构造方法
     *
     * @param errorCode 错误码
     * @param adId      广告唯一标识
     * @param extension 扩展属性
     */
    public ErrorCodeEvent(int errorCode, String adId, @NonNull ReportCallback extension) {
        super(adId, extension);
        // String concatenation gives the same decimal text as String.valueOf, so errorCode 1001 is
        // stored as "1001".
        params.put("error_code", "" + errorCode);
    }

    @Override
    public String getEventId() {
        return "8817000028";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getCategory() {
        return 0;
    }
}
