/*
 * Holds the base for page events, which copies PageInfo values into the inherited params map.
 * Subclasses call the constructor and then fillPageInfo, adding any extra keys of their own before
 * or after it. The subclasses then supply their own event id, priority and category.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.stats.report.event.model.PageInfo;
import com.hihonor.adsdk.base.stats.report.event.model.ReportCallback;

/**
 * 描述:大部分的事件都包含pageInfo
 */

public abstract class PageInfoEvent extends BaseReportEvent {

    /**
     * 构造方法
     *
     * @param adId      广告唯一ID
     * @param extension 扩展属性
     */
    public PageInfoEvent(String adId, @NonNull ReportCallback extension) {
        super(adId, extension);
    }

    /**
     * 提供给其它 PageInfo 类型上报进行填充
     *
     * @param pageInfo 页面信息
     */
    public void fillPageInfo(PageInfo pageInfo) {
        // A null pageInfo is skipped silently, so the event is still sent, but without any page
        // keys.
        if (pageInfo != null) {
            // These keys are written on every call, whatever their values, and they overwrite any
            // earlier entries with the same names.
            params.put("item_pos", pageInfo.getItemPos());
            params.put("type", pageInfo.getType());
            params.put("cost_time", pageInfo.getCostTime());
            params.put("load_url", pageInfo.getLoadUrl());
            params.put("landing_page_type", pageInfo.getLandingPageType());
            params.put("interaction_page_type", String.valueOf(pageInfo.getInteractionPageType()));
            params.put("new_landing_page_type", pageInfo.getNewLandingPageType());
            // Main page, click times and jump times are added only when present. A null value
            // leaves the key out instead of writing it.
            if (pageInfo.getMainPage() != null) {
                params.put("main_page", String.valueOf(pageInfo.getMainPage()));
            }
            if (pageInfo.getClickTimes() != null) {
                params.put("click_times", String.valueOf(pageInfo.getClickTimes()));
            }
            if (pageInfo.getJumpTimes() != null) {
                params.put("jump_times", String.valueOf(pageInfo.getJumpTimes()));
            }
            // The two WeChat version keys are always written through String.valueOf, with no
            // presence check.
            params.put("wechat_version", String.valueOf(pageInfo.getWechatVersion()));
            params.put("wechat_sdk_version", String.valueOf(pageInfo.getWechatSdkVersion()));
        }
    }
}
