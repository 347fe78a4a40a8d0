/*
 * Full-screen upgrade prompt built from an UpgradeConfig, whose confirm button either opens an app
 * store or downloads and installs an APK. The constructor binds the config's text and routing
 * flags. show must run first, because it stores the Activity that onConfirm needs, and onConfirm
 * returns early without it. The confirm button's label doubles as the download status, updated
 * from SkinDownloader callbacks posted to the main thread. The downloading and downloaded flags
 * keep repeated taps from starting a second download.
 */
package com.obtetro.coloringbynumber.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obtetro.coloringbynumber.jsonBean.UpgradeConfig;
import com.obtetro.coloringbynumber.skin.SkinDownloader;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.ChannelUtils;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.paint.number.draw.wallpaper.R;

import java.io.File;
import java.util.Locale;

public class UpgradePopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private TextView confirmView;
    private TextView cancelView;
    private TextView titleView;
    private TextView contentView;
    private TextView versionView;

    private String apkUrl;
    private boolean apkDirect;//false=私有服务器，true=直接商店
    private boolean forceOpenShop;
    private String shopUrl;

    private boolean downloading;
    private boolean downloaded;

    /**
     * The handler is bound to the main looper so download callbacks can update views through it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public UpgradePopup(Context context, UpgradeConfig config) {
        super();
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_upgrade, null);
        confirmView = contentView.findViewById(R.id.upgrade_confirm);
        cancelView = contentView.findViewById(R.id.upgrade_cancel);
        titleView = contentView.findViewById(R.id.upgrade_title_tv);
        this.contentView = contentView.findViewById(R.id.upgrade_content_tv);
        versionView = contentView.findViewById(R.id.upgrade_version_tv);

        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);

        bindConfig(config);
    }

    /**
     * Only the major component is compared. A higher server major, for example 2.0.0 against
     * 1.4.6, hides the cancel button. A non-numeric major part makes parseInt throw, and the
     * constructor fails.
     */
    private void bindConfig(UpgradeConfig config) {
        String currVer = "1.4.6";
        String[] currParts=currVer.split("\\.");

        String serverVer=config.apkver;
        String[] serverParts=serverVer.split("\\.");

        if(Integer.parseInt(serverParts[0])>Integer.parseInt(currParts[0])){
            cancelView.setVisibility(View.GONE);
        }


        titleView.setText(config.title);
        contentView.setText(config.content);
        versionView.setText(config.apkver);

        apkUrl = config.apkurl;

        // Only an apkaddr of exactly 1 selects the store route; every other value uses the
        // download route.
        apkDirect = (config.apkaddr == 1);

        forceOpenShop = config.needForceOpenShop;
        shopUrl = config.upgradeShop;


    }


    private void onConfirm() {
        if (activity == null) {
            return;
        }

        // Forced store opening takes priority over every other route and never falls back to
        // downloading.
        if (forceOpenShop) {//强制升级
            String pkg = ChannelUtils.findInstalledShop(activity, shopUrl);
            AppUtils.rateAppInStore(activity, pkg);
            dismiss();
            return;
        }

        if (apkDirect) {//在商店更新
            // When no current store package is found, control falls through to the download path
            // below.
            if (tryOpenShop()) {//优先尝试商店
                dismiss();
                return;
            }
        }

        if (downloading) {//下载中
            AppUtils.showToast("下载中...");
            return;
        }

        // If the permission is missing, it is requested and this tap ends, so the user must tap
        // confirm again after granting it.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 999);
            return;
        }

        String appPath = AppUtils.getVersionPathDir(activity);
        String apkPath = appPath + "base.apk";

        // After a finished download, further taps go straight to installing the file already at
        // apkPath.
        if (downloaded) {
            AppUtils.installApk(activity, apkPath);
            return;
        }

        File apkFile = new File(apkPath);
        // Any old file at the target path is removed before downloading again.
        if (apkFile.exists()) {
            apkFile.delete();
        }

        // The flag is set before the download starts, so a second tap meanwhile only shows a
        // toast.
        downloading = true;

        SkinDownloader.download(this.apkUrl, apkPath, new SkinDownloader.DownloadCallback() {
            @Override
            public void onContentLength(long total) {

            }

            @Override
            public void onProgress(int progress) {
                handler.post(()->{
                    showProgress(progress);
                });
            }

            @Override
            public void onStart() {
                handler.post(()->{
                    showDownloading();
                });
            }

            @Override
            public void onSuccess() {
                // downloaded is set before the UI posts, so later taps install instead of
                // downloading again. Installation also starts automatically right after the label
                // changes.
                downloaded=true;
                handler.post(()->{
                    showInstall();
                });

                downloading = false;
                handler.post(()->{
                    installApk(apkPath);
                });
            }

            @Override
            public void onFailed() {
                downloading = false;
                handler.post(()->{
                    showFailed();
                });
            }

            // These helpers only change the confirm button's label, so one button shows progress,
            // failure or the install action.
            private void showFailed(){
                confirmView.setText("下载失败。请重试");
            }

            private void showProgress(int progress){
                // Locale.CHINA fixes the number formatting; a progress of 42 gives the label 42%.
                confirmView.setText(String.format(Locale.CHINA, "%d%%",progress));
            }

            private void showDownloading(){
                confirmView.setText("下载中");
            }

            private void showInstall(){
                confirmView.setText("安装");
            }

            private void installApk(String apkPath){
                AppUtils.installApk(activity, apkPath);
            }
        });
    }

    private boolean tryOpenShop() {
        String pkgName=ChannelUtils.getCurrentShopPackage(activity);
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }

        AppUtils.rateAppInStore(activity,pkgName);
        return true;
    }


    public void show(Activity activity) {
        // Any exception while showing is logged with its message. activity is assigned before the
        // popup is shown, so it stays stored even if showing throws.
        try {
            this.activity = activity;
            showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        } catch (Exception e) {
            LogUtils2.logWithTag("DEV==upgrade show", e.getMessage());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upgrade_cancel:
                dismiss();
                break;

            case R.id.upgrade_confirm:
                onConfirm();
                break;

            default:
                break;
        }
    }
}
