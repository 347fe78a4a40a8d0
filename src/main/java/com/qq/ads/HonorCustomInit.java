/*
 * Plugs the Honor ad network into the mediation SDK as a custom network adapter. The mediation
 * layer calls initializeADN with its config. The app id and key from that config go into an Honor
 * config, which is built on the UI thread and also supplies the device OAID. Success is reported
 * back once Honor's init call returns.
 */
package com.qq.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.init.HnCustomController;
import com.qq.control.QQSDKOaid;
import com.qq.tools.ThreadUtils;
import com.qq.tools.ToolsUtil;
import com.qq.tools.Util_Loggers;

import java.util.Map;

public class HonorCustomInit extends MediationCustomInitLoader {

    @Override
    public String getNetworkSdkVersion() {
        return "1.0.39.300";
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig ,Map<String ,Object> extra) {
        String appId = mediationCustomInitConfig.getAppId();
        String appKey = mediationCustomInitConfig.getAppKey();
        Util_Loggers.LogE("honor 广告初始化... appId = " + appId);
        // Lifecycle tracking is registered on the calling thread with the application object,
        // before the posted init runs.
        HnAds.get().initActivityLifecycle(ToolsUtil.getApplication());
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                //初始化配置
                HnAdConfig config = new HnAdConfig.Builder()
                        .setAppId(appId)
                        .setAppKey(appKey)
                        //设置为false关闭子进程初始化
                        .setSupportMultiProcess(false)
                        .setDebug(false)
                        .setCustomController(new HnCustomController() {
                            @Override
                            public boolean isCanUseLocation() {
                                return super.isCanUseLocation();
                            }

                            @Override
                            public String getDevOaid() {
                                // Answers Honor's OAID request with the value the app's OAID
                                // singleton holds at the moment Honor asks.
                                return QQSDKOaid.instance().getOaId();
                            }

                            @Override
                            public boolean isCanGetAllPackages() {
                                return super.isCanGetAllPackages();
                            }
                        })
                        .build();

                HnAds.get().init(context, config);

                // Reported right after init returns; nothing from Honor's init is checked first.
                callInitSuccess();
            }
        });
        // Logged on the calling thread, usually before the posted runnable has run.
        Util_Loggers.LogE("honor 广告初始化...");
    }
}
