/*
 * Reports an action, with its type, error code and message, for one ad. The constructor hands the
 * ad id and callback to the base event and then adds its own parameters. The overrides return a
 * fixed event name and event id, priority 0 and category 1.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.stats.report.event.model.ReportCallback;

/**
 * 描述：具体的行为事件
 */

public class ActionEvent extends BaseReportEvent {

    /**
     * 构造方法
     *
     * @param adId       广告唯一ID
     * @param extension  扩展属性
     * @param msg        错误消息
     * @param errorCode  错误码
     * @param actionType 行为类型
     */
    public ActionEvent(String adId, @NonNull ReportCallback extension, String msg, int errorCode, int actionType) {
        super(adId, extension);
        params.put("msg", msg);
        // Numbers are stored as decimal text, so errorCode -1 becomes "-1" and actionType 2
        // becomes "2".
        params.put("error_code", String.valueOf(errorCode));
        params.put("action_type", String.valueOf(actionType));
    }

    @Override
    public String getEventName() {
        return "900001057";
    }

    @Override
    public String getEventId() {
        return "8817000070";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getCategory() {
        return 1;
    }
}
