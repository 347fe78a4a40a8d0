/*
 * Gathers report fields from registered providers and sends statistics and events through one
 * Reporter for the NetworkKit SDK. Callers register providers with addInfoProvider, call
 * initReporter once with a context, and then use sendStat or sendEvent. collectInfoMap merges the
 * provider maps, and buildReportMap adds device readings on top. The singleton and the reporter
 * are each created lazily behind a lock on the class.
 */
package com.hihonor.hm.networkkit.report;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.hihonor.hm.common.report.ReportData;
import com.hihonor.hm.common.report.Reporter;
import com.hihonor.hm.common.report.ReporterFactory;

import util.DeviceInfoUtils;
import util.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 埋点管理类
 *
 */
@Deprecated
public class ReportManager {
    private static final String SDK_NAME = "NetworkKit";

    private static final String BATTERY_LEVEL_KEY = "battery_level";
    private static final String SCREEN_BRIGHTNESS_KEY = "screen_brightness";
    private static final String MODEL_KEY = "model";
    private static final String SIGNAL_STRENGTH_KEY = "signal_strength";
    private static final String NETWORK_TYPE_KEY = "network_type";

    private static final String TAG = "ReportManager";

    private static ReportManager instance;

    /**
     * Copy-on-write list, so a loop over it sees a snapshot and adding a provider during
     * collection does not throw ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<ReportInfoProvider> infoProviders = new CopyOnWriteArrayList<>();

    private volatile Reporter reporter;

    /**
     * Runs after provider data is merged, so these five keys overwrite any provider entry with the
     * same name.
     */
    private void putDeviceInfo(Context context, Map<String, Object> reportEvent) {
        reportEvent.put(BATTERY_LEVEL_KEY, DeviceInfoUtils.getBatteryLevel(context));
        reportEvent.put(SCREEN_BRIGHTNESS_KEY, DeviceInfoUtils.getScreenBrightness(context));
        reportEvent.put(MODEL_KEY, Build.MODEL);
        reportEvent.put(SIGNAL_STRENGTH_KEY, DeviceInfoUtils.getSignalStrength(context));
        reportEvent.put(NETWORK_TYPE_KEY, DeviceInfoUtils.getNetworkType(context));
    }

    /**
     * 获取 ReportManager 实例
     *
     * @return ReportManager
     */
    public static ReportManager getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加上报信息提供者
     *
     * @param provider ReportInfoProvider
     */
    public void addInfoProvider(@NonNull ReportInfoProvider provider) {
        infoProviders.add(provider);
    }

    /**
     * 获取上报事件的信息
     *
     * @param context 上下文
     * @return 上报事件
     */
    public Map<String, Object> buildReportMap(@NonNull Context context) {
        Map<String, Object> reportEvent = collectInfoMap();

        putDeviceInfo(context, reportEvent);
        return reportEvent;
    }

    /**
     * 汇总各提供者的上报信息
     *
     * @return 上报信息
     */
    public Map<String, Object> collectInfoMap() {
        // A new map on each call, so callers can add to it without changing the providers' own
        // maps.
        Map<String, Object> reportEvent = new HashMap<>();
        // Providers are merged in registration order and a later provider's key replaces an
        // earlier one; a provider returning null makes putAll throw NullPointerException.
        for (ReportInfoProvider provider : infoProviders) {
            Map<String, Object> map = provider.getReportInfo();
            reportEvent.putAll(map);
        }
        return reportEvent;
    }

    /**
     * 初始化 Reporter
     *
     * @param context 上下文
     */
    public void initReporter(@NonNull Context context) {
        if (reporter == null) {
            Logger.log(TAG, "[init]: The reporter is null, construct it.");
            synchronized (ReportManager.class) {
                if (reporter == null) {
                    // Only the first context builds the reporter; later calls stop at the null
                    // check.
                    reporter = ReporterFactory.create(context, SDK_NAME);
                }
            }
        }
    }

    /**
     * 提交统计信息
     *
     * @param params 统计信息
     */
    public void sendStat(ReportData params) {
        // Requires initReporter first; until then reporter is null and this throws
        // NullPointerException.
        reporter.sendStat(params);
    }

    /**
     * 提交事件
     *
     * @param params 事件信息
     */
    public void sendEvent(ReportData params) {
        reporter.sendEvent(params);
    }
}
