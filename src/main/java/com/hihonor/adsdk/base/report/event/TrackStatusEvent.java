package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.log.report.event.callback.ReportCallback;

/**
 * 描述：曝光事件
 */

public class TrackStatusEvent extends TrackUrlEvent {
    /**
     * 构造方法
     *
     * @param adId      广告唯一ID
     * @param extension 扩展属性
     * @param url       上报URL
     * @param count     上报次数
     * @param msg       消息
     * @param errCode   错误码
     */
    public TrackStatusEvent(String adId, ReportCallback extension, String url, int count, String msg, int errCode) {
        super(adId, extension, url, count, msg, errCode);
        // Put after the parent constructor, so error_code always ends up "0" whatever errCode was
        // passed. track_event 1 sets this apart from TrackEvent.
        params.put("error_code", String.valueOf(0));
        params.put("track_event", String.valueOf(1));
    }
}
