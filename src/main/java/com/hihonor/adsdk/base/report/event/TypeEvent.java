/*
 * Reports a single numeric type for one ad, with priority 0 and category 1.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.stats.report.event.model.ReportCallback;

/**
 * 描述：按类型上报的事件
 */

public class TypeEvent extends BaseReportEvent {
    /**
     * 构造方法
     *
     * @param adId      广告唯一ID
     * @param extension 扩展属性
     * @param type      类型
     */
    public TypeEvent(String adId, ReportCallback extension, int type) {
        super(adId, extension);
        // The type is stored as decimal text, so type 3 becomes "3".
        params.put("type", String.valueOf(type));
    }

    @Override
    public String getEventId() {
        return "8817000060";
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
