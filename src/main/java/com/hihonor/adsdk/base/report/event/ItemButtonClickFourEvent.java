/*
 * Records a bottom-button click with "button" fixed to "4", under event id 8817000007 shared by
 * the other ItemButtonClick events. Track info from the caller is merged first, and then the
 * position, click type and sub-type ints are added as decimal strings.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.callback.ReportCallback;

import java.util.LinkedHashMap;

/**
 * 底部按钮点击  （仅适用详情页）
 */
public class ItemButtonClickFourEvent extends BaseReportEvent {
    private final String BUTTON_TYPE = "4";

    public ItemButtonClickFourEvent(LinkedHashMap<String, String> filedValueTrackInfoMap,
                                    int itemPos, int clickType, int clickSubType, String traceId,
                                    @NonNull ReportCallback reportCallback) {
        // 8817000007
        super(traceId, reportCallback);
        // Copied first, so same-named keys in the track info lose to the explicit values below.
        params.putAll(filedValueTrackInfoMap);
        params.put("item_pos", String.valueOf(itemPos));
        params.put("click_type", String.valueOf(clickType));
        params.put("click_sub_type", String.valueOf(clickSubType));
        // The fixed "4" alone separates this event from the other button events with the same id.
        params.put("button", BUTTON_TYPE);
    }

    @Override
    public String getEventId() {
        return "8817000007";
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
