/*
 * Records the result of a quick-app add call. It stores the result code, package name, channel
 * info, extra JSON, error code and error message, with no trace id and through the default
 * callback.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.config.ReportConfig;

/**
 * 联运平台快应用调用返回结果
 */
public class QuickAddResultEvent extends BaseReportEvent {

    public QuickAddResultEvent(int quickAddResultCode, String cpPkgName, String channelInfo,
        String extraJson, int errorCode,
        String errorMsg) {
        super("", ReportConfig.getDefaultCallback());
        // Int codes are stored as decimal strings, so a result code of -1 becomes "-1".
        params.put("quick_add_result_code", String.valueOf(quickAddResultCode));
        // String arguments are stored as given, without conversion or an empty check.
        params.put("cp_pkg_name", cpPkgName);
        params.put("channel_info", channelInfo);
        params.put("extra_json", extraJson);
        params.put("error_code", String.valueOf(errorCode));
        params.put("error_msg", errorMsg);
    }

    @Override
    public String getEventId() {
        return "8817000067";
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
