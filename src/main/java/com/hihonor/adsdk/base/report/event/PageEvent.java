/*
 * Reports a page, with the fields copied by PageInfoEvent.fillPageInfo, priority 0 and category 1.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.stats.report.event.model.PageInfo;
import com.hihonor.adsdk.base.stats.report.event.model.ReportCallback;

/**
 * 描述：页面事件
 */

public class PageEvent extends PageInfoEvent {

    /**
     * 构造方法
     *
     * @param pageInfo  页面信息
     * @param adId      广告唯一ID
     * @param extension 扩展属性
     */
    public PageEvent(PageInfo pageInfo, String adId, @NonNull ReportCallback extension) {
        super(adId, extension);
        // This runs after the super call so that params already exists. A null pageInfo adds
        // nothing.
        fillPageInfo(pageInfo);
    }

    @Override
    public String getEventId() {
        return "8817000044";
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
