/*
 * Reports an exception type, error code and error text for one ad. Its priority is 1 and its
 * category is 0. It also overrides isRealtime to return false.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.stats.report.event.model.ReportCallback;

/**
 * 描述：错误事件
 */

public class ErrorEvent extends BaseReportEvent {

    /**
     * 构造方法
     *
     * @param adId      广告唯一ID
     * @param extension 扩展属性
     * @param type      异常类型
     * @param errorCode 错误码
     * @param msg       错误信息
     */
    public ErrorEvent(String adId, @NonNull ReportCallback extension, int type, int errorCode, String msg) {
        super(adId, extension);
        params.put("type", String.valueOf(type));
        params.put("error_code", String.valueOf(errorCode));
        // The message goes under "error_msg", while ActionEvent, ErrorMessageEvent and
        // ImageLoadEvent store theirs under "msg".
        params.put("error_msg", msg);
    }

    @Override
    public String getEventId() {
        return "8817000059";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getCategory() {
        return 0;
    }

    /**
     * Returns false, so the base class's realtime handling is turned off for this event only.
     */
    @Override
    public boolean isRealtime() {
        return false;
    }

}
