package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.stats.report.event.model.ReportCallback;

/**
 * 描述：图片加载异常上报
 */

public class ImageLoadEvent extends BaseReportEvent {
    /**
     * 构造方法
     *
     * @param adId            广告唯一ID
     * @param extension       扩展属性
     * @param errorCode       错误码
     * @param msg             消息
     * @param resourceLoadCal 图片加载来源
     */
    public ImageLoadEvent(String adId, @NonNull ReportCallback extension, int errorCode, String msg, int resourceLoadCal) {
        // This form writes no resource_cache_finish key, so such events carry no cache state at
        // all.
        super(adId, extension);
        params.put("error_code", String.valueOf(errorCode));
        params.put("msg", msg);
        params.put("image_load_source", String.valueOf(resourceLoadCal));
    }

    /**
     * 构造方法
     *
     * @param adId             广告唯一ID
     * @param extension        扩展属性
     * @param errorCode        错误码
     * @param msg              消息
     * @param resourceLoadFlag 是否已缓存
     * @param resourceLoadCal  图片加载来源
     */
    public ImageLoadEvent(String adId, @NonNull ReportCallback extension, int errorCode, String msg, boolean resourceLoadFlag, int resourceLoadCal) {
        // Same fields as the constructor above, plus resource_cache_finish, stored as the text
        // "true" or "false".
        super(adId, extension);
        params.put("error_code", String.valueOf(errorCode));
        params.put("msg", msg);
        params.put("resource_cache_finish", String.valueOf(resourceLoadFlag));
        params.put("image_load_source", String.valueOf(resourceLoadCal));
    }

    @Override
    public String getEventId() {
        return "8817000039";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getCategory() {
        return 0;
    }

}
