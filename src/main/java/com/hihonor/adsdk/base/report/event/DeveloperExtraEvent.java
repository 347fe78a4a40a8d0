/*
 * Reports a developer-supplied JSON extension together with a report type.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.stats.report.config.ReportConfig;

/**
 * 开发者扩展字段上报
 */
public class DeveloperExtraEvent extends BaseReportEvent {

    /**
     * 构造方法
     *
     * @param type               上报类型
     * @param developerExtraJson 业务扩展开发者字段 存 jsonObject
     */
    public DeveloperExtraEvent(int type, String developerExtraJson) {
        // There is no ad or callback here, so this uses the constructor form that takes an empty
        // ad id and the module id read from ReportConfig.
        super("", ReportConfig.getModuleId());
        params.put("type", String.valueOf(type));
        // The JSON text is stored as given.
        params.put("developers_extra_json", developerExtraJson);
    }

    @Override
    public String getEventId() {
        return "8817000068";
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
