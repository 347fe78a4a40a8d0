/*
 * Reports three permission-related ints as one event under id 8817000036, with no trace id and
 * through the default callback from ReportConfig.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.config.ReportConfig;

/**
 * 权限开关上报
 */
public class PermissionStatusEvent extends BaseReportEvent {

    public PermissionStatusEvent(int locationPermission, int installListPermission,
                                 int hnOaidLimit) {
        // The ints below are stored as decimal strings, so 1 becomes "1" and -1 becomes "-1".
        super("", ReportConfig.getDefaultCallback());
        // 8817000036
        params.put("location_permission", String.valueOf(locationPermission));
        params.put("install_list_permission", String.valueOf(installListPermission));
        params.put("hn_oaid_limit", String.valueOf(hnOaidLimit));
    }

    @Override
    public String getEventId() {
        return "8817000036";
    }

    @Override
    public int getReportType() {
        return 1;
    }

    @Override
    public int getReportLevel() {
        return 0;
    }

    @Override
    public boolean needAdInfo() {
        // Overridden to false, as in AggInitResultEvent, the other event here built with an empty
        // trace id.
        return false;
    }
}
