package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.log.report.event.callback.ReportCallback;

/**
 * 描述：点击及查看具体事件上报
 */

public class TrackEvent extends TrackUrlEvent {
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
    public TrackEvent(String adId, ReportCallback extension, String url, int count, String msg, int errCode) {
        super(adId, extension, url, count, msg, errCode);
        // track_event 0 marks this as a click or view report; TrackStatusEvent writes 1 under the
        // same key.
        params.put("track_event", String.valueOf(0));
    }
}
