/*
 * Reports a page load failure: an error code plus the shared page fields that PageInfoEvent fills
 * in. Its priority is 1 and its category is 1, and it overrides isRealtime to return false.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.stats.report.event.model.PageInfo;
import com.hihonor.adsdk.base.stats.report.event.model.ReportCallback;

/**
 * 描述：页面加载错误上报
 */

public class ErrorPageEvent extends PageInfoEvent {

    /**
     * 构造方法
     *
     * @param errorCode 错误码
     * @param pageInfo  错误页面信息
     * @param adId      广告唯一ID
     * @param extension 扩展属性
     */
    public ErrorPageEvent(int errorCode, PageInfo pageInfo, String adId, @NonNull ReportCallback extension) {
        super(adId, extension);
        // fillPageInfo never writes "error_code", so this value is never overwritten.
        params.put("error_code", String.valueOf(errorCode));
        // If pageInfo is null, the event carries only the error code beyond the base parameters.
        fillPageInfo(pageInfo);
    }

    @Override
    public String getEventId() {
        return "8817000032";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getCategory() {
        return 1;
    }

    /**
     * Returns false, overriding the base class's realtime behaviour for page errors.
     */
    @Override
    public boolean isRealtime() {
        return false;
    }
}
