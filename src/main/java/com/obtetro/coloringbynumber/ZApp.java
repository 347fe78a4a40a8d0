/*
 * The Application subclass that runs first in every process. It records itself as the static
 * instance, then sets up MMKV, activity tracking, skins and Glide's network loader. It starts the
 * startup syncs and then raises the init flags. The static context accessors all go through
 * instance, so they work only after onCreate has set it.
 */
package com.obtetro.coloringbynumber;

import android.content.Context;

import com.base.module.tools.model_base.BaseApp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.tencent.mmkv.MMKV;
import com.obtetro.coloringbynumber.logIn.ReportUtil;
import com.obtetro.coloringbynumber.net.ApiUrls;
import com.obtetro.coloringbynumber.net.V25StartupSyncManager;
import com.obtetro.coloringbynumber.repository.ServerDataStartupSyncManager;
import com.obtetro.coloringbynumber.skin.plugin.SkinPluginManager;
import com.obtetro.coloringbynumber.tools.ActivityTracker;
import java.io.InputStream;
import okhttp3.OkHttpClient;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The manifest's Application. Holds the process-wide flags that screens and services read.
 */
public class ZApp extends BaseApp {

    /**
     * Assigned before super.onCreate, so it is already set while BaseApp's onCreate runs.
     */
    public static ZApp instance;

    /** Push switch for the current channel, set from remote config. */
    public static boolean pushEnabled;
    public static boolean sdkInitialized;
    public static boolean isMainProcess;
    public static boolean isAdsInitialized;
    public static boolean isInitialized;
    public static boolean appInitialized;
    public static boolean isHomeEntered;
    /**
     * AtomicBoolean gives visibility across threads, unlike the plain static booleans above.
     */
    public static final AtomicBoolean dataReady = new AtomicBoolean();
    public static final AtomicBoolean initDataLoaded = new AtomicBoolean();
    /** Reward-numbers AB group; stays A until the AB test answers. */
    public static String rewardNumbersAb = "REWARD_NUMBERS_AB_USER_A";

    public static ZApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Context context() {
        return getAppContext();
    }

    public static Context appContext() {
        return getAppContext();
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // MMKV has to be initialized before any MMKV instance is opened, so it comes right after
        // the base setup.
        MMKV.initialize(this);
        // getProcessName needs API 28; it equals the package name only in the default process.
        isMainProcess = getPackageName().equals(getProcessName());
        ActivityTracker.registerTracker(this);
        SkinPluginManager.getInstance().init(this);
        // pictures load through OkHttp with the servers' setting, so they too go where ApiUrls.SERVER_BASE points
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(new OkHttpClient.Builder().addInterceptor(ApiUrls.SERVER_BASE_INTERCEPTOR).build()));
        // Both syncs start in every process, unlike the upload below, which runs only in the main
        // process.
        V25StartupSyncManager.syncOnAppStart();
        ServerDataStartupSyncManager.syncOnAppStart();
        if (isMainProcess) {
            ReportUtil.upLoadData(); // the user-data push loop, once per process
        }
        // Both flags are set last, after every step above has returned.
        isInitialized = true;
        appInitialized = true;
    }
}
