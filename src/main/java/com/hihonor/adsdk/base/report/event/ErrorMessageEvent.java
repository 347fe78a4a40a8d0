/*
 * Reports an error code and message with no ad or callback. It uses the module id from
 * ReportConfig and has priority 1 and category 1.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.stats.report.config.ReportConfig;

/**
 * 描述: 未初始化的事件上报
 */

public class ErrorMessageEvent extends BaseReportEvent {

    /**
     * 构造方法
     *
     * @param errorCode 错误码
     * @param msg       错误信息
     */
    public ErrorMessageEvent(String errorCode, String msg) {
        // Uses an empty ad id and the module id because no ad context exists.
        super("", ReportConfig.getModuleId());
        // errorCode is already a String here and is stored unchanged.
        params.put("error_code", errorCode);
        params.put("msg", msg);
    }

    @Override
    public String getEventId() {
        return "8817000063";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getCategory() {
        return 1;
    }
}
