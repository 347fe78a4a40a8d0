package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.callback.ReportCallback;

import java.util.LinkedHashMap;

/**
 * Records a button click with "button" fixed to "6", under event id 8817000007 shared with the
 * other button click events. The caller's track info is merged first, then position and click
 * values are written as decimal strings.
 */
public class ItemButtonClickSixEvent extends BaseReportEvent {
    private final String BUTTON_TYPE = "6";

    public ItemButtonClickSixEvent(LinkedHashMap<String, String> filedValueTrackInfoMap,
                                   int itemPos, int clickType, int clickSubType, String traceId,
                                   @NonNull ReportCallback reportCallback) {
        // 8817000007
        super(traceId, reportCallback);
        // Copied before the explicit puts, so same-named track-info keys are replaced by the
        // argument values.
        params.putAll(filedValueTrackInfoMap);
        params.put("item_pos", String.valueOf(itemPos));
        params.put("click_type", String.valueOf(clickType));
        params.put("click_sub_type", String.valueOf(clickSubType));
        // "6" is the only value separating this event from its siblings.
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
