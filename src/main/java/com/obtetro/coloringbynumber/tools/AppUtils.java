/*
 * Static helpers used across the app: unit conversion, storage directories and svg paths, intent
 * launches for urls, stores, the installer and the coloring screen, click throttles, toasts,
 * hashing and device identifiers. Helpers that need a Context but take none call getApp, which
 * prefers ZApp.getInstance() and otherwise reads the Application through reflection, so they can
 * run without an Activity. The class keeps its mutable state in static fields: three click
 * timestamps, one reused Toast and a current class name, and every caller shares them. The key and
 * texture helpers read the same AppPreferences flag and name prefixes, so an image, its content
 * info and the user's saved work all resolve to the same svg file.
 */
package com.obtetro.coloringbynumber.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.activity.OldDataToolPathActivity;
import com.obtetro.coloringbynumber.bean.BeanResourceContentInfo;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.UserWork;
import com.obtetro.coloringbynumber.pay.PurchaseBean;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * All members are static and are called on the class itself, so no instance state exists.
 */
public class AppUtils {

    /**
     * Holds the time of the last click that isFastClick accepted. Because it starts at 0, the
     * first call is always accepted: the gap from the epoch is far beyond 600 ms.
     */
    private static long lastFastClickTime = 0L;
    /**
     * Timestamp used only by isRapidClick. Keeping it separate lets that throttle run alongside
     * the other two.
     */
    private static long lastRapidClickTime = 0;
    /**
     * Timestamp used only by isQuickTap. It starts at 0 for the same reason as lastFastClickTime.
     */
    private static long lastQuickTapTime = 0;
    /**
     * The single Toast reused by both showToast overloads and both showLongToast overloads. It is
     * created lazily on first use with the Application, so it is not tied to any Activity.
     */
    private static Toast toast;

    /**
     * Written only by setCurrentClassName and returned unchanged by getCurrentClassName. No code
     * here derives it.
     */
    private static String currentClassName;

    /**
     * The context is unused. The same fixed package name is returned on every call.
     */
    public static String getWallpaperPackage(Context context) {
        return "com.paint.number.draw.wallpaper";
    }

    public static String getSoundDir(Context context) {
        String dirFileName;
        String state = Environment.getExternalStorageState();
        // Writing under external storage requires both a mounted card and WRITE_EXTERNAL_STORAGE.
        // Otherwise the sound dir goes under internal filesDir. The returned path always ends with
        // "/".
        if (state.equals(Environment.MEDIA_MOUNTED) && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // getExternalFilesDir returns null when shared storage is unavailable. In that case
            // the path falls back to a sound folder at the root of external storage.
            File dirFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dirFile == null) {
                dirFileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sound/";
            } else {
                dirFileName = dirFile.getAbsolutePath() + "/sound/";
            }
        } else {
            dirFileName = context.getFilesDir().getAbsolutePath() + "/sound/";
        }
        File dirPath = new File(dirFileName);
        // The result of mkdirs is not checked, so the returned path may not exist yet.
        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }
        return dirFileName;
    }

    /**
     * A constant key with no inputs. Callers get the same string on every call.
     */
    public static String getAbTestToolKey() {
        return "abt_tool_1";
    }

    /**
     * Resolves through getApp, so it needs no Activity, but it uses the application's resources
     * and current configuration.
     */
    public static String getString(@StringRes int resID) {
        return AppUtils.getApp().getString(resID);
    }

    // ContentInfo 中 code 字段
    public static String getContentCode(BeanResourceContentInfo contentInfo) {
        // A null info, a null snapshot and a null code all fall back to the literal "Paint".
        // getImgKey uses the same default for a null image.
        if (contentInfo == null) {
            return "Paint";
        } else {
            if (contentInfo.getContentSnapshot() != null && contentInfo.getContentSnapshot().getCode() != null) {
                return contentInfo.getContentSnapshot().getCode();
            } else {
                return "Paint";
            }
        }
    }

    // ImgInfo 作为唯一key
    public static String getImgKey(ImgInfo imgInfo) {
        // A null image yields "Paint" rather than an id or a name, so callers always get a
        // non-null key.
        if (imgInfo == null) {
            return "Paint";
        } else {
            // New users are keyed by numeric id and others by name. getUserWorkKey and
            // chooseSvgKey must follow the same rule, so that a work and its image resolve to the
            // same svg key.
            if (AppPreferences.isNewUser220()) {
                return String.valueOf(imgInfo.getId());
            } else {
                return imgInfo.getName();
            }
        }
    }

    // 用于生成 svgName
    public static String getUserWorkKey(UserWork userWork) {
        // This must pick the same kind of key as getImgKey for the same user, or saved work will
        // not match its image.
        if (AppPreferences.isNewUser220()) {
            // There is no null check here, unlike getImgKey, so a null userWork throws
            // NullPointerException.
            return String.valueOf(userWork.getImgInfoId());
        } else {
            return userWork.getSvgFileName();
        }
    }

    /**
     * Applies the same id-or-name rule as getImgKey, but the caller passes the choice in instead
     * of it being read from AppPreferences. For example, (true, "abc", 42) gives "42" and (false,
     * "abc", 42) gives "abc".
     */
    public static String chooseSvgKey(boolean isNewRule, String svgName, long imgInfoId) {
        if (isNewRule) {
            return String.valueOf(imgInfoId);
        } else {
            return svgName;
        }
    }

    /**
     * Reads the same flag as the key helpers, so true means keys are numeric ids.
     */
    public static boolean isNewUser() {
        return AppPreferences.isNewUser220();
    }

    public static boolean isTextureContent(BeanResourceContentInfo contentInfo) {
        if (contentInfo != null && contentInfo.getContentSnapshot() != null
                && contentInfo.getContentSnapshot().getCode() != null) {
            // A code starting with "t" marks texture content. isTextureImg and isTextureUserWork
            // use the same prefix test and must stay in step.
            return contentInfo.getContentSnapshot().getCode().startsWith("t");
        }
        // Any missing link in the chain means the content is not texture.
        return false;
    }

    /**
     * Tests the image's name, not its id, so the result does not depend on the new-user key rule.
     * A null imgInfo or a null name throws.
     */
    public static boolean isTextureImg(ImgInfo imgInfo) {
        return imgInfo.getName().startsWith("t");
    }

    /**
     * Tests the svg file name, the same field getUserWorkKey returns for users on the old rule.
     */
    public static boolean isTextureUserWork(UserWork userWork) {
        return userWork.getSvgFileName().startsWith("t");
    }

    /**
     * Only a raw List goes to MyAdapter, which is built with normalGson. Every other type gets the
     * GsonBuilder defaults of the new Gson instance.
     */
    public static Gson createGson(Gson normalGson) {
        // The adapter is built with the caller's normalGson and is registered only for the raw
        // List type.
        return new GsonBuilder().registerTypeAdapter(TypeToken.get(List.class).getType(),
                new MyAdapter(normalGson)).create();
    }

    public static int sp2px(Context context, float spValue) {
        // Unlike dp2px, there is no null guard here, so a null context throws.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font-size setting. Adding 0.5 before the int cast
        // rounds to nearest: 14 sp at scaledDensity 3.0 gives 42.
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        // A null context yields 1 instead of 0.
        if (context == null) {
            return 1;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest. For example, 10 dp at density 2.75 gives 27.5 + 0.5, which
        // casts to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context or missing ConnectivityManager reports no network.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // getActiveNetworkInfo returns null when no network is active. The check below
                // turns that into false.
                NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
                return netWorkInfo != null && netWorkInfo.isAvailable();

            }
        }
        return false;
    }

    /**
     * Reports whether the Wi-Fi radio is switched on, not whether a connection exists.
     * isNetworkAvailable answers that question.
     */
    public static boolean isWifiEnabled() {
        Application app = AppUtils.getApp();
        WifiManager wifiManager = (WifiManager) app
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return false;
        }
        return wifiManager.isWifiEnabled();
    }

    public static void installApk(Context context, String strApkPath) {
        // The path is wrapped as given. No existence check is made before the installer is
        // launched.
        File file = new File(strApkPath);
        Intent intent = new Intent();
        // NEW_TASK lets this start from a non-Activity context such as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(android.content.Intent.ACTION_VIEW);
        // The FileProvider authority is the app's package name. It has to match the provider
        // authority declared in the manifest, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        // The installer reads the APK through a content URI, so it needs this read grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * The context is ignored and false is returned every time.
     */
    public static boolean isFeatureOff(Context context) {
        return false;
    }

    public static boolean openQq(Context context, String groupKey, int source) {
        try {
            // The event is tracked before the launch, so it is counted even when no app handles
            // the link.
            EventUtils.trackEvent(context, "QQGroup", "reason", source);
            Intent intent = new Intent();
            intent.setData(Uri.parse(
                    "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + groupKey));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // startActivity throws ActivityNotFoundException when nothing handles the scheme, and
            // that ends here with a toast and false.
            showToast("未安装qq或安装的版本不支持");
            return false;
        }
    }

    /**
     * Both bounds are parsed by isNowBetween in the device's default time zone, so the real window
     * moves with the device's zone.
     */
    private static final String NEW_TOOL_PROMOTION_START = "2020-07-11 00:00:00";
    private static final String NEW_TOOL_PROMOTION_END = "2020-07-31 11:59:59";

    /** The new-tool packs are sold instead of the 711 packs only inside this window. */
    public static boolean isNewToolPromotionPeriod() {
        return isNowBetween(NEW_TOOL_PROMOTION_START, NEW_TOOL_PROMOTION_END);
    }

    public static boolean isNowBetween(String startTime, String endTime) {
        // Both bounds are inclusive. A missing bound, or a string that fails to parse, gives
        // false.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }
        try {
            // A new formatter is built per call because SimpleDateFormat keeps mutable parse state
            // and cannot be shared between threads.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            long nowTime = System.currentTimeMillis();
            // requireNonNull turns a null parse result into an exception, so an unparsable bound
            // also reaches the catch and gives false.
            long beginTime = Objects.requireNonNull(format.parse(startTime)).getTime();
            long finishTime = Objects.requireNonNull(format.parse(endTime)).getTime();
            return nowTime >= beginTime && nowTime <= finishTime;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isFastClick() {
        boolean isFastClick = false;
        long currentTime = System.currentTimeMillis();
        // The 600 ms window runs from the last accepted click, because the timestamp only moves
        // when a click passes. Taps at 0, 400 and 700 ms are accepted, blocked and accepted. All
        // callers share this one timestamp.
        if (currentTime - lastFastClickTime < 600)
            isFastClick = true;
        else
            lastFastClickTime = currentTime;
        return isFastClick;
    }

    public static boolean isQuickTap() {
        boolean isQuickTap = false;
        long currentTime = System.currentTimeMillis();
        // This works like isFastClick, but with its own 500 ms timestamp, so it does not interfere
        // with the other two throttles.
        if (currentTime - lastQuickTapTime < 500)
            isQuickTap = true;
        else
            lastQuickTapTime = currentTime;
        return isQuickTap;
    }

    public static boolean isRapidClick() {
        boolean isRapidClick = false;
        long currentTime = System.currentTimeMillis();
        // This is a separate 500 ms throttle with its own timestamp, independent of isQuickTap.
        if (currentTime - lastRapidClickTime < 500)
            isRapidClick = true;
        else
            lastRapidClickTime = currentTime;
        return isRapidClick;
    }

    public static void openUrl(Context context, String appPackName, String url) {
        try {
            // The same NEW_TASK launch is used in both branches, so Application contexts can start
            // it.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With no package given, the url is opened by any ACTION_VIEW handler.
            if (TextUtils.isEmpty(appPackName)) {
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
            } else {
                // getApplicationInfo throws for a package that is not installed. That ends in the
                // empty catch, and no activity is started.
                boolean isGpAvilable = context.getApplicationContext().getPackageManager().
                        getApplicationInfo(appPackName, 0).enabled;
                // An installed but disabled package falls back to an unpinned intent, exactly as
                // if no package had been given.
                if (isGpAvilable) {
                    intent.setPackage(appPackName);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                } else {
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                }
            }
            // Every failure, including no activity for the url, is swallowed here. No toast or log
            // is produced.
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static void openScheme(@NonNull Context context, String appPackName, String url) {
        // For this scheme, the intent is pinned to appPackName only when that package is installed
        // and enabled. Otherwise packageName stays null and any handler may take it. The toast
        // appears only when the lookup throws.
        if (url.startsWith("snssdk1128")) {
            String packageName = null;
            try {
                boolean isAvilable = context.getPackageManager().getApplicationInfo(appPackName, 0).enabled;
                if (isAvilable) {
                    packageName = appPackName;
                }
            } catch (Exception e) {
                showToast("没有安装应用");
                LogUtils2.logWithTag("DEV==", e.getMessage());
            }
            // An empty mime type makes openIntentSafely call setData alone, without setting a
            // type.
            openIntentSafely(context, packageName, url, "");
        } else {
            // Other urls go straight to startActivity without being resolved first. A failure is
            // only logged.
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                LogUtils2.logWithTag("DEV==url", e.getMessage());
            }
        }
    }

    @SuppressLint("ShowToast")
    public static void showToast(@StringRes int resId) {
        try {
            // One Toast instance is shared and reused, so a new message replaces the one on screen
            // rather than queuing behind it. Its duration is fixed when it is first created.
            if (toast == null) {
                Application app = AppUtils.getApp();
                if (app == null) {
                    return;
                }
                toast = Toast.makeText(app, resId, Toast.LENGTH_SHORT);
            }
            // setText runs even right after makeText, so a reused toast always shows the newest
            // message.
            toast.setText(resId);
            toast.show();
        } catch (Exception e) {
            // If showing fails off the main thread, the toast is shown from the main looper
            // instead.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // The retry posts itself to the main looper once. On the main thread a failure is
                // dropped instead, which keeps it from posting repeatedly.
                new Handler(Looper.getMainLooper()).post(() -> showToast(resId));
            }
        }
    }

    /**
     * A disabled package counts as not installed. A missing one throws NameNotFoundException,
     * which is logged and also gives false.
     */
    public static boolean isAppInstalled(Context context, String pckName) {
        if (TextUtils.isEmpty(pckName)) {
            return false;
        }
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(pckName, 0);
            if (appInfo.enabled) {
                return true;
            }
        } catch (Exception e) {
            LogUtils2.logWithTag("DEV==", e.getMessage());
        }
        return false;
    }

    @SuppressLint("ShowToast")
    public static void showToast(String msg) {
        try {
            if (toast == null) {
                Application app = AppUtils.getApp();
                if (app == null) {
                    return;
                }
                toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
            }
            toast.setText(msg);
            toast.show();
        } catch (Exception e) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(() -> showToast(msg));
            }
        }
    }

    public static boolean isActivityInvalid(AppCompatActivity activity) {
        // Null, finishing and destroyed activities all count as invalid.
        if (null == activity) {
            return true;
        }

        if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }

        return false;
    }

    @SuppressLint("ShowToast")
    public static void showLongToast(@StringRes int resId) {
        // This reuses the shared toast when one exists. Only a toast created here gets
        // LENGTH_LONG.
        if (toast == null) {
            Application app = AppUtils.getApp();
            if (app == null) {
                return;
            }
            // There is no try block in this method, so exceptions from makeText or show reach the
            // caller, and nothing is retried on the main looper.
            toast = Toast.makeText(app, resId, Toast.LENGTH_LONG);
        }
        toast.setText(resId);
        toast.show();
    }

    // true when the free space is not larger than the given size in MB
    public static boolean isSpaceInsufficient(int size) {
        boolean insufficient = true;
        // A size of zero or less is treated as 1 MB. Free space exactly equal to the requested
        // size counts as insufficient.
        if (size <= 0) {
            size = 1;
        }
        // Converts megabytes to bytes. For example, a size of 50 gives 52,428,800 bytes.
        long sizeL = size * 1024 * 1024;
        File file = AppUtils.getApp().getExternalFilesDir(null);
        if (file != null) {
            // getFreeSpace counts all free bytes on the volume, including bytes the app may not be
            // allowed to use.
            long freeSize = file.getFreeSpace();//剩余空间
            insufficient = freeSize > sizeL ? false : true;
        } else {
            // Without an external files dir, space is reported as sufficient.
            insufficient = false;
        }
        return insufficient;
    }

    @SuppressLint("ShowToast")
    public static void showLongToast(String msg) {
        // Follows the same sharing rule as the resource-id overload: a long duration applies only
        // when this call creates the toast.
        if (toast == null) {
            Application app = AppUtils.getApp();
            if (app == null) {
                return;
            }
            toast = Toast.makeText(app, msg, Toast.LENGTH_LONG);
        }
        toast.setText(msg);
        toast.show();
    }

    public static String getCountryCode(Context context) {
        // Returns the country of the configuration's primary locale, for example "US" for en_US.
        // It is an empty string when that locale has no region.
        return context.getResources().getConfiguration().locale.getCountry();
    }

    public static void rateApp(Context context) {
        try {
            // The channel's store package is pinned only when isAppInstalled reports it installed
            // and enabled. Otherwise any market handler may open the page.
            String shopPckName = ChannelUtils.getChannelShopPackage(context);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The listing requested is always this app's own package, whichever store opens it.
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            if (isAppInstalled(context, shopPckName)) {
                intent.setPackage(shopPckName);
            }
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils2.logWithTag("DEV==rate", e.getMessage());
        }
    }

    public static void rateAppInStore(Context context, String pckName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            // Unlike rateApp, pckName is pinned without an installed check. A missing store makes
            // startActivity throw, and that is only logged.
            intent.setPackage(pckName);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils2.logWithTag("DEV==rate", e.getMessage());
        }
    }

    public static String md5(String string) {
        // Null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input hashes by that
            // encoding.
            byte[] bytes = md5.digest(string.getBytes());
            StringBuilder result = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte into 0..255, and padding to two digits
                // keeps the output at 32 hex characters. For example, byte 0x0A becomes "0a", not
                // "a".
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result.append(temp);
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the MD5 algorithm is unavailable, so callers get "" both for empty
        // input and for that failure.
        return "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A SecurityException, for example without the phone-state permission, is logged and
            // "" is returned. A null from getDeviceId passes straight through.
            return tm.getDeviceId();
        } catch (Exception e) {
            LogUtils2.logWithTag("DEV==IMEI", e.getMessage());
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context act) {
        String t = "";
        try {
            t = Settings.Secure.getString(act.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // When ANDROID_ID is empty, the Wi-Fi MAC address with colons removed is used instead.
            // For example, "aa:bb" becomes "aabb". Any exception leaves the value read so far.
            if (TextUtils.isEmpty(t)) {
                WifiManager wifi = (WifiManager) act.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifi != null) {
                    WifiInfo info = wifi.getConnectionInfo();
                    t = info.getMacAddress().replace(":", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public static boolean isAlwaysFalse() {
        return false;
    }

    private static boolean isSdMounted() {
        // MEDIA_MOUNTED means external storage is present with read and write access.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean isLargeScreen(Context ctx) {
        // After masking, 3 and above are SCREENLAYOUT_SIZE_LARGE and SCREENLAYOUT_SIZE_XLARGE.
        return (ctx.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >= 3;
    }

    public static void copyFile(File input, File output) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(input);
            fos = new FileOutputStream(output);
            // Data is copied in 1 KB chunks. Errors are logged, not thrown, so the caller cannot
            // tell a partial copy from a full one.
            byte[] temp = new byte[1024];
            int len;
            // read returns -1 at end of stream, and the > 0 test stops the loop there.
            while ((len = fis.read(temp)) > 0) {
                fos.write(temp, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    public static void recordPurchaseSpend(Context context, PurchaseBean bean) {
        if (bean == null) {
            return;
        }

        bean.getPurchaseItemName().hashCode();

        // 更新 用户总消费额度
        long totalSpend = Math.round(AppPreferences.getUserTotalSpend(context) / 6.87);
        EventUtils.setUserProperties(context, "total_spend", totalSpend);
    }

    /**
     * Exceptions from close are printed, not thrown, so this can run in finally blocks without
     * hiding an earlier error.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readFileAsString(String filePath) throws IOException {
        StringBuilder fileData = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(filePath));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, so "a\nb" reads as "ab". Read errors are
                // logged and whatever was read so far is returned. Only a failure on close is
                // thrown.
                fileData.append(line);
            }
        } catch (Exception e) {
            LogUtils2.logWithTag("DEV==readFileAsString", e.getMessage());
        } finally {
            if (reader != null) {
                // This close is in a finally without a catch, and it is the source of the
                // IOException the signature declares.
                reader.close();
            }
        }
        return fileData.toString();
    }

    /**
     * Glide address of a finished picture bundled in assets under the template's name. Callers fall
     * back to the thumbnail when the app ships no such file.
     */
    public static String getAssetUrl(String name) {
        // No check is made that the asset exists. The address is built from the name alone, so
        // "cat" points at cat.png in the asset root.
        return "file:///android_asset/" + name + ".png";
    }

    public static String readAssetAsString(Context context, String fileName) {
        StringBuilder fileData = new StringBuilder();
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            AssetManager am = context.getAssets();
            InputStream inputStream = am.open(fileName);
            // An InputStreamReader without a charset decodes with the platform default charset.
            reader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(reader);
            String line;
            // As in readFileAsString, line breaks are dropped and errors leave partial content.
            while ((line = bufferedReader.readLine()) != null) {
                fileData.append(line);
            }
        } catch (Exception e) {
            LogUtils2.logWithTag("DEV==getJson", e.getMessage());
        } finally {
            // The outer reader is closed second. Closing an already closed reader has no effect.
            closeQuietly(reader);
            closeQuietly(bufferedReader);
        }
        return fileData.toString();
    }

    public static void startOldToolPathActivity(Context context, ImgInfo imgInfo,
                                                boolean enterWithReward, String picFlag, String libKey, String from) {
        Intent intent = new Intent(context, OldDataToolPathActivity.class);
        // "svg_path" carries the numeric image id here, not a file path. "type_lib" is what marks
        // this launch apart from startOldToolPathActivityNoLib.
        intent.putExtra("svg_path", imgInfo.getId());
        intent.putExtra("enter_with_reward", enterWithReward);
        intent.putExtra("pic_flag", picFlag);
        // The library key travels as "type_category" and the caller's origin as "type_source". All
        // launchers below use the same extra names.
        intent.putExtra("type_category", libKey);
        intent.putExtra("type_source", from);
        intent.putExtra("type_lib", true);
        context.startActivity(intent);
    }

    public static void startOldToolPathWidget(Context context, String svgName,
                                              boolean enterWithReward, String picFlag, String libKey, String from) {
        Intent intent = new Intent(context, OldDataToolPathActivity.class);
        intent.putExtra("svg_name", svgName);
        intent.putExtra("enter_with_reward", enterWithReward);
        intent.putExtra("pic_flag", picFlag);
        intent.putExtra("type_category", libKey);
        intent.putExtra("type_source", from);
        // The widget entry passes the svg name, not an id, and sets "type_widget".
        intent.putExtra("type_widget", true);
        context.startActivity(intent);
    }

    public static void startOldToolPathActivityNoLib(Context context, ImgInfo imgInfo,
                                                     boolean enterWithReward, String picFlag, String libKey, String from) {
        // Sends the same extras as startOldToolPathActivity except type_lib, so the receiving
        // activity finds that flag absent.
        Intent intent = new Intent(context, OldDataToolPathActivity.class);
        intent.putExtra("svg_path", imgInfo.getId());
        intent.putExtra("enter_with_reward", enterWithReward);
        intent.putExtra("pic_flag", picFlag);
        intent.putExtra("type_category", libKey);
        intent.putExtra("type_source", from);
        context.startActivity(intent);
    }

    public static void startOldToolPathForUserWork(Context context, UserWork imgInfo,
                                                   boolean enterWithReward, String picFlag, String libKey, String from) {
        Intent intent = new Intent(context, OldDataToolPathActivity.class);
        // Launching from a user work sends both the id and the svg file name, and fixes
        // "from_location" to "my".
        intent.putExtra("svg_path", imgInfo.getImgInfoId());
        intent.putExtra("enter_with_reward", enterWithReward);
        intent.putExtra("svg_name", imgInfo.getSvgFileName());
        intent.putExtra("pic_flag", picFlag);
        intent.putExtra("from_location", "my");
        intent.putExtra("type_category", libKey);
        intent.putExtra("type_source", from);

        context.startActivity(intent);
    }

    public static void startOldToolPathWithSocial(Context context, ImgInfo imgInfo, String source) {
        // No type_category or type_source extras are sent here. Only the id, the two flags and the
        // source go with the launch.
        Intent intent = new Intent(context, OldDataToolPathActivity.class);
        intent.putExtra("svg_path", imgInfo.getId());
        // A social entry never comes with a reward, and pic_flag carries the source.
        intent.putExtra("enter_with_reward", false);
        intent.putExtra("enter_with_social", true);
        intent.putExtra("pic_flag", source);
        context.startActivity(intent);
    }

    /**
     * 获取音频 url
     *
     * @param imgInfo
     * @param index
     */
    public static String getAudioUrl(ImgInfo imgInfo, int index) {
        String ids = imgInfo.getAudios();
        String domain = imgInfo.getAudioDomain();

        // A missing id list or domain gives "".
        if (TextUtils.isEmpty(ids) || TextUtils.isEmpty(domain)) {
            return "";
        }
        // With several comma-separated ids, an index past the end is clamped to the last id. For
        // "a,b,c" and index 5, the url ends in "c". A single id ignores index.
        if (ids.contains(",")) {
            // Empty entries stay in place as long as text follows them. For example, "a,,b" splits
            // into three ids, and index 1 selects the empty one.
            String[] idsList = ids.split(",");
            int selectIndex = index;
            if (index >= idsList.length) {
                selectIndex = idsList.length - 1;
            }

            String selectId = idsList[selectIndex];

            return domain + selectId;
        } else {
            return domain + ids;
        }

    }

    public static int getScreenHeight(Context activity) {
        // Gives the height in pixels of the current display metrics, which swaps with the width on
        // rotation. A null context throws, unlike getScreenWidth.
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context activity) {
        // A null context gives 1, not 0.
        if (activity == null) {
            return 1;
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static String getVersionPathDir(Context context) {
        String dirFileName;
        // Unlike getSoundDir, this checks only that storage is mounted, not the write permission.
        if (isSdMounted()) {
            File dirFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dirFile == null) {
                dirFileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VersionPath/";
            } else {
                dirFileName = dirFile.getAbsolutePath() + "/VersionPath/";
            }
        } else {
            dirFileName = context.getFilesDir().getAbsolutePath() + "/VersionPath/";
        }
        File dirPath = new File(dirFileName);
        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }
        return dirFileName;
    }


    public static boolean isSvgExists(String svgName, boolean isTexture) {
        if (isTexture) {
            // A texture svg is looked up first as <name>/<name>.svg under filesDir, then as the
            // flat <name>.svg. getSvgPath follows the same order.
            File file = new File(AppUtils.getApp().getFilesDir() + "/" + svgName + "/" + svgName + ".svg");
            if (file.exists()) {
                return true;
            }
        }
        // A non-texture svg is checked only at the flat path under filesDir.
        File file = new File(AppUtils.getApp().getFilesDir() + "/" + svgName + ".svg");
        return file.exists();
    }

    public static String getSvgPath(String svgName, boolean isTexture) {
        if (isTexture) {
            File file = new File(AppUtils.getApp().getFilesDir() + "/" + svgName + "/" + svgName + ".svg");
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        // This always returns a path, even when no file exists there. Use isSvgExists to check.
        File file = new File(AppUtils.getApp().getFilesDir() + "/" + svgName + ".svg");
        return file.getAbsolutePath();
    }

    public static void logAdjustToken(String token) {
        // The token is only logged under a fixed tag. Nothing else uses or stores it.
        LogUtils2.logWithTag("DEV==think==adjust", token);
    }

    public static void scrollToTop(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // The scroll is animated, so the list scrolls through items rather than jumping, and
        // stopScroll can cancel it midway.
        recyclerView.smoothScrollToPosition(0);
    }

    public static void stopScroll(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // Halts any fling or smooth scroll in progress, including one started by scrollToTop.
            // A null view is ignored.
            recyclerView.stopScroll();
        }
    }

    public static boolean isPortrait(Context context) {
        // Landscape and undefined orientations both give false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static String getAppVersionName() {
        try {
            // A failed package lookup gives "". The versionName field itself may be null, and that
            // is returned as it is.
            return getApp().getPackageManager().getPackageInfo(getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int randomInt(int max) {
        // A new Random is created per call. Its seed changes on every construction, so repeated
        // calls do not repeat one sequence.
        Random random = new Random();
        // max must be positive or nextInt throws. The result is in 0..max-1.
        return random.nextInt(max);
    }

    public static Uri getFileUri(Context ctx, File file) {
        // This uses the same authority rule as installApk.
        return FileProvider.getUriForFile(ctx, ctx.getPackageName(), file);
    }

    public static String getCompleteImageUrl(String svgName) {
        // Builds a fixed remote image address. svgName is inserted unescaped and followed by the
        // "_ok.jpg" suffix.
        return "http://paintly.resource.example/resource/paintly/complete/" + svgName + "_ok.jpg";
    }

    /**
     * ZApp.getInstance() is preferred. The reflective fallback can still return null, which is why
     * the toast helpers check for it.
     */
    public static Application getApp() {

        Application application;
        if (ZApp.getInstance() != null) {
            application = ZApp.getInstance();
        } else {
            application = currentApplication();
        }

        return application;
    }

    /**
     * getContext, getApplication, getAppContext and appContext all return exactly what getApp
     * returns, including its possible null.
     */
    public static Context getContext() {
        return getApp();
    }

    public static Application getApplication() {
        return getApp();
    }

    public static Context getAppContext() {
        return getApp();
    }

    public static Context appContext() {
        return getApp();
    }

    /**
     * Delegates to dp2px, so a null context gives 1 here as well.
     */
    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    /**
     * The app's first signing certificate, or an empty array when the package manager has none.
     */
    public static byte[] getSignature() {
        try {
            // Only the first certificate is used. Any failure, such as a failed lookup or an empty
            // signatures array, ends in the catch and returns the empty array.
            return getApp().getPackageManager().getPackageInfo(getApp().getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    public static String toSha1(byte[] data) {
        StringBuilder result = new StringBuilder();
        try {
            // Each digest byte becomes two uppercase hex digits, so the result is always 40
            // characters, for example 0x0A as "0A". md5 produces lowercase instead.
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                result.append(String.format("%02X", b & 0xff));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If SHA-1 is unavailable, the builder is still empty and "" is returned.
        return result.toString();
    }

    public static void setCurrentClassName(String className) {
        // Overwrites any earlier value. No method here clears it back to null.
        currentClassName = className;
    }

    public static String getCurrentClassName() {
        // This is null until setCurrentClassName is called.
        return currentClassName;
    }

    private static Application currentApplication() {
        Application application = null;
        try {
            // This reads the current Application through ActivityThread by reflection. Any failure
            // is swallowed and gives null.
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Object um = clazz.getMethod("currentActivityThread").invoke(null);
            Object app = clazz.getMethod("getApplication").invoke(um);
            application = (Application) app;
        } catch (Exception e) {
        }
        return application;
    }

    public static int getFreeHeapMb() {
        Runtime rt = Runtime.getRuntime();
        // This is heap the runtime may still claim, halved. For example, max 512 MB and total 200
        // MB give (512 - 200) / 2 = 156. Memory free inside the current heap is not counted.
        int maxMb = (int) (rt.maxMemory() / 1024 / 1024);
        int totalMb = (int) (rt.totalMemory() / 1024 / 1024);
        int allocMb = maxMb - totalMb;
        return allocMb / 2;
    }

    private static void openIntentSafely(@NonNull Context context, String packageName, String url,
                                         String mimeType) {
        // Used by openScheme for both pinned and unpinned launches. The mime type and package only
        // narrow this one ACTION_VIEW intent.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri contentUrl = Uri.parse(url);

        if (TextUtils.isEmpty(mimeType)) {
            // 不指定Type方式
            intent.setData(contentUrl);
        } else {
            // 指定Type方式
            intent.setDataAndType(contentUrl, mimeType);
        }
        // A null or empty package leaves the intent unpinned, so any matching app may resolve it.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        // The intent is resolved before starting, so startActivity is only tried when some
        // activity matches. With no match, nothing happens and nothing is logged.
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits matches to activities that declare the DEFAULT category, the
        // same set startActivity considers for implicit intents.
        ResolveInfo resolveInfo = packageManager
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

        if (resolveInfo != null) {
            try {
                // NEW_TASK is set because the context may be the Application rather than an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                LogUtils2.logWithTag("DEV==", e.getMessage());
            }
        }
    }

}
