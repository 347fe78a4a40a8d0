/*
 * Reports that a landing page was opened, with the shared page fields, priority 0 and category 1.
 * It differs from PageEvent only in its event id.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.stats.report.event.model.PageInfo;
import com.hihonor.adsdk.base.stats.report.event.model.ReportCallback;

/**
 * 描述: 详情页打开
 */

public class LandingPageOpenEvent extends PageInfoEvent {
    /**
     * 构造方法
     *
     * @param pageInfo  页面信息
     * @param adId      广告唯一ID
     * @param extension 扩展属性
     */
    public LandingPageOpenEvent(PageInfo pageInfo, String adId, @NonNull ReportCallback extension) {
        super(adId, extension);
        // If pageInfo is null, nothing is added here and only the base parameters are sent.
        fillPageInfo(pageInfo);
    }

    @Override
    public String getEventId() {
        return "8817000055";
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
