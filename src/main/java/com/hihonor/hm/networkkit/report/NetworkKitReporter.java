/*
 * Reporter for the NetworkKit SDK built on BaseReporter, with one lazily created shared instance
 * plus public constructors for separate ones. buildVersionStats turns the key/value pairs gathered
 * by ReportManager's providers into count statistics, one per pair.
 */
package com.hihonor.hm.networkkit.report;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.hm.common.report.BaseReporter;
import com.hihonor.hm.common.report.db.entity.StatInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * NetworkKitReporter
 *
 */
public class NetworkKitReporter extends BaseReporter {

    public static final String SDK_NAME = "NetworkKit";
    private static final String TAG = "NetworkKitReporter";
    private static volatile NetworkKitReporter instance;

    public NetworkKitReporter(@NonNull Context context) {
        super(context);
    }

    public NetworkKitReporter(@NonNull Context context, @Nullable String rootDomain) {
        super(context, rootDomain);
    }

    @NonNull
    @Override
    protected String getSdkName() {
        return SDK_NAME;
    }

    /**
     * 获取 NetworkKitReporter 实例
     *
     * @param context 上下文
     * @return NetworkKitReporter
     */
    public static NetworkKitReporter getInstance(@NonNull Context context) {
        // Double-checked locking on the volatile field: only the first call's context builds the
        // instance, and contexts passed later are ignored.
        if (instance == null) {
            synchronized (NetworkKitReporter.class) {
                if (instance == null) {
                    instance = new NetworkKitReporter(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取版本统计信息列表
     *
     * @param type 所属模块
     * @return StatInfo
     */
    public List<StatInfo> buildVersionStats(@NonNull String type) {
        Map<String, Object> map = ReportManager.getInstance().collectInfoMap();
        List<StatInfo> infoList = new ArrayList<>();
        // 功能模块、版本号、次数
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // Each pair becomes a count under the given type with category "Version" and a
                // key_value label, e.g. key "a" with value 3 gives "a_3"; an empty map yields an
                // empty list.
                infoList.add(StatInfo.newCount(SDK_NAME, type, "Version", entry.getKey() + "_" + entry.getValue()));
            }
        }
        return infoList;
    }
}
