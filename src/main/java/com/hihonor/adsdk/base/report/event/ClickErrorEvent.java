package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.stats.report.event.model.ReportCallback;

import java.util.LinkedHashMap;

/**
 * 描述：点击事件报错
 */

public class ClickErrorEvent extends BaseReportEvent {
    /**
     * 构造方法
     *
     * @param clickAreaId 扩展参数
     * @param position    item 位置
     * @param errorCode   错误码
     * @param msg         错误消息
     * @param clickSource 点击类型
     * @param eComItem    点击子类型
     * @param adId        广告唯一ID
     * @param extension   扩展属性
     */
    public ClickErrorEvent(LinkedHashMap<String, String> clickAreaId, int position, int errorCode, String msg, int clickSource, int eComItem, String adId, @NonNull ReportCallback extension) {
        super(adId, extension);
        // clickAreaId is copied first, so the fixed keys below, including error_code and msg, win
        // over entries of the same name.
        params.putAll(clickAreaId);
        params.put("item_pos", String.valueOf(position));
        params.put("error_code", String.valueOf(errorCode));
        params.put("msg", msg);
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
    public ClickErrorEvent(AdShowState showState, String adId, @NonNull ReportCallback extension) {
        // This form writes no click_sub_type and no clickAreaId entries. Values are put as
        // showState returns them, without String.valueOf.
        super(adId, extension);
        params.put("item_pos", showState.getItemPos());
        params.put("error_code", showState.getErrorCode());
        params.put("msg", showState.getMsg());
        params.put("click_type", showState.getClickType());
    }

    @Override
    public String getEventId() {
        return "8817000010";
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
