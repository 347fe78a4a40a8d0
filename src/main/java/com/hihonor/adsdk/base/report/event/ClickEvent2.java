package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.stats.report.event.model.ReportCallback;

import java.util.LinkedHashMap;

/**
 * 描述：点击事件
 */

public class ClickEvent2 extends BaseReportEvent {

    /**
     * 构造方法
     *
     * @param clickAreaId 扩展参数
     * @param position    item 位置
     * @param clickSource 点击类型
     * @param eComItem    点击子类型
     * @param adId        广告唯一ID
     * @param extension   扩展属性
     */
    public ClickEvent2(LinkedHashMap<String, String> clickAreaId, int position, int clickSource, int eComItem, String adId, @NonNull ReportCallback extension) {
        super(adId, extension);
        // Caller entries are copied first, so the three keys below override any entries of the
        // same name in clickAreaId.
        params.putAll(clickAreaId);
        params.put("item_pos", String.valueOf(position));
        params.put("click_type", String.valueOf(clickSource));
        params.put("click_sub_type", String.valueOf(eComItem));
	}

    /**
     * 构造方法
     *
     * @param showState 事件状态
     * @param adId      广告唯一ID
     * @param extension 扩展属性
     */
    public ClickEvent2(AdShowState showState, String adId, @NonNull ReportCallback extension) {
        // This form takes no clickAreaId and writes no click_sub_type. item_pos and click_type are
        // filled from showState.
        super(adId, extension);
        params.put("item_pos", showState.getItemPos());
        params.put("click_type", showState.getClickType());
    }

    @Override
    public String getEventId() {
        return "8817000009";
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
