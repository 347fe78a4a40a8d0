/*
 * Reports an item click through the same two constructor shapes as ItemClickAltEvent, but under
 * event id 8817000034. It uses report type 1 and level 0, the reverse of the 0 and 1 the click
 * events above use.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.callback.ReportCallback;

import java.util.LinkedHashMap;

public class ItemClickEvent3 extends BaseReportEvent {

    public ItemClickEvent3(AdShowState adShowInfo, String traceId,
                           @NonNull ReportCallback reportCallback) {
        super(traceId, reportCallback);
        // Only position and click type are taken from the AdShowState; this path sets no
        // click_sub_type and copies no track info.
        params.put("item_pos", adShowInfo.getItemPos());
        params.put("click_type", adShowInfo.getClickType());
    }

    public ItemClickEvent3(LinkedHashMap<String, String> filedValueTrackInfoMap,
                           int itemPos, int clickType, int clickSubType, String traceId,
                           @NonNull ReportCallback reportCallback) {
        //8817000034
        super(traceId, reportCallback);
        // Copied before the explicit puts, so track-info keys named item_pos, click_type or
        // click_sub_type are replaced by the arguments.
        params.putAll(filedValueTrackInfoMap);
        params.put("item_pos", String.valueOf(itemPos));
        params.put("click_type", String.valueOf(clickType));
        params.put("click_sub_type", String.valueOf(clickSubType));
    }

    @Override
    public String getEventId() {
        return "8817000034";
    }

    @Override
    public int getReportType() {
        return 1;
    }

    @Override
    public int getReportLevel() {
        return 0;
    }
}
