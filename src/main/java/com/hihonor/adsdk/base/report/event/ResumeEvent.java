package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.stats.report.event.model.ReportCallback;

/**
 * 描述：唤起事件
 */

public class ResumeEvent extends BaseReportEvent {
    /**
     * 构造方法
     *
     * @param adId      广告唯一ID
     * @param extension 扩展属性
     * @param type      资源类型
     * @param scenes    场景 0：桌面  ，1：广告
     * @param costTime  唤起耗时
     */
    public ResumeEvent(String adId, @NonNull ReportCallback extension, int type, int scenes, long costTime) {
        super(adId, extension);
        // scenes is stored as given. Only 0 and 1 are documented, and other values are not
        // rejected.
        params.put("type", String.valueOf(type));
        params.put("scenes", String.valueOf(scenes));
        if (scenes == 0) {
            params.put("resume_time", String.valueOf(costTime));
        } else {
            params.put("resume_time", String.valueOf(costTime));
        }
    }

    /**
     * 设置跳转方式 dpMethod
     *
     * @param dpMethod 方式
     */
    public ResumeEvent withDpMethod(int dpMethod) {
        // Optional. It returns this so it can be chained after the constructor, and a second call
        // replaces the earlier dp_method.
        params.put("dp_method", String.valueOf(dpMethod));
        return this;
    }

    @Override
    public String getEventId() {
        return "8817000051";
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
