/*
 * Reports a click on a list item. It copies the caller's click-area map and then adds the
 * position, click type, click subtype and a fixed button value. Its priority is 0 and its category
 * is 1.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.stats.report.event.model.ReportCallback;

import java.util.LinkedHashMap;

/**
 * 描述：按列表接口返回数据 item 的点击事件上报
 */

public class ItemClickEvent2 extends BaseReportEvent {

    /**
     * Every instance sends the constant "3" under the "button" key.
     */
    private final String buttonType = "3";

    /**
     * 构造方法
     *
     * @param clickAreaId 扩展参数
     * @param position    位置
     * @param clickSource 点击类型
     * @param eComItem    点击子类型
     * @param adId        广告唯一ID
     * @param extension   扩展属性
     */
    public ItemClickEvent2(LinkedHashMap<String, String> clickAreaId, int position, int clickSource, int eComItem, String adId, @NonNull ReportCallback extension) {
        super(adId, extension);
        // The map is copied first, so the item_pos, click_type, click_sub_type and button values
        // written after it replace any entries with the same key. For example, an item_pos of "9"
        // in the map loses to position 2, stored as "2".
        params.putAll(clickAreaId);
        params.put("item_pos", String.valueOf(position));
        params.put("click_type", String.valueOf(clickSource));
        params.put("click_sub_type", String.valueOf(eComItem));
        params.put("button", buttonType);

    }

    @Override
    public String getEventId() {
        return "8817000007";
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
