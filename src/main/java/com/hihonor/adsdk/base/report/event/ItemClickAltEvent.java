/*
 * Reports an item click under event id 8817000008 and can be built in two ways. One constructor
 * copies position and click type from an AdShowState. The other merges caller track info with
 * explicit position, click type and sub-type. Neither sets a "button" field.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.callback.ReportCallback;

import java.util.LinkedHashMap;

/**
 * 广告被点击 (仅适用详情流)
 */
public class ItemClickAltEvent extends BaseReportEvent {

    public ItemClickAltEvent(AdShowState adShowState, String traceId, @NonNull ReportCallback reportCallback) {
        // 8817000008
        super(traceId, reportCallback);
        // Values come straight from the AdShowState getters, and no click_sub_type is added on
        // this path.
        params.put("item_pos", adShowState.getItemPos());
        params.put("click_type", adShowState.getClickType());
    }

    public ItemClickAltEvent(LinkedHashMap<String, String> filedValueTrackInfoMap,
                             int itemPos, int clickType, int clickSubType, String traceId,
                             @NonNull ReportCallback reportCallback) {
        //8817000008
        super(traceId, reportCallback);
        // Copied first, so the explicit item_pos, click_type and click_sub_type overwrite
        // same-named track-info keys.
        params.putAll(filedValueTrackInfoMap);
        // Ints become decimal strings, so itemPos 2 is stored as "2".
        params.put("item_pos", String.valueOf(itemPos));
        params.put("click_type", String.valueOf(clickType));
        params.put("click_sub_type", String.valueOf(clickSubType));
    }

    @Override
    public String getEventId() {
        return "8817000008";
    }

    @Override
    public int getReportType() {
        return 0;
    }

    @Override
    public int getReportLevel() {
        return 1;
    }
}
