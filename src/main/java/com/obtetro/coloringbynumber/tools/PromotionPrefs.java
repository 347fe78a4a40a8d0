/*
 * Stores the current promotion's settings in a private SharedPreferences file. It uses them to
 * decide where the floating icon shows, to open the promoted app or its download page, and to log
 * show and tap events. Until savePromotion has run, each string getter returns an empty string and
 * each boolean check returns false. The shown state and the show date are stored separately, and
 * savePromotion does not touch them, so saving a new promotion does not reset them.
 * openPromotionTarget ends on every path by reporting a tap through reportPromotionTap.
 */
package com.obtetro.coloringbynumber.tools;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.obtetro.coloringbynumber.database.PromotionBean;

public class PromotionPrefs {
    private static final String KEY_PACKAGE_NAME = "package_name";
    private static final String KEY_DOWNLOAD_URL = "download_url";
    private static final String KEY_FLOAT_ICON_LOCATION = "float_icon_location";
    private static final String KEY_FLOAT_ICON_ENABLED = "float_icon_enabled";
    private static final String KEY_FLOAT_ICON_IMG = "float_icon_img";
    private static final String KEY_HOME_POPUP_IMG = "promotion_home_popup_img";
    private static final String KEY_HOME_COVER_ENABLED = "promotion_home_cover_enabled";
    private static final String KEY_FLAG = "promotion_flag";
    private static final String KEY_HAVE_SHOW = "promotion_have_show";
    private static final String KEY_SHOW_DATE = "promotion_show_date";
    private static final String KEY_THEME_URL = "promotion_theme_url";

    /**
     * Each accessor reopens the same named file in private mode, so reads and writes from anywhere
     * in this class share one store.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("promotion_file", Context.MODE_PRIVATE);
    }

    public static void savePromotion(Context context, PromotionBean promotionBean) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(KEY_PACKAGE_NAME, promotionBean.package_name);
        editor.putString(KEY_DOWNLOAD_URL, promotionBean.download_url);
        editor.putString(KEY_FLOAT_ICON_LOCATION, promotionBean.float_icon_location);
        editor.putBoolean(KEY_FLOAT_ICON_ENABLED, promotionBean.float_icon_enabled);
        editor.putString(KEY_FLOAT_ICON_IMG, promotionBean.float_icon_img);
        editor.putString(KEY_HOME_POPUP_IMG, promotionBean.home_popup_img);
        editor.putBoolean(KEY_HOME_COVER_ENABLED, promotionBean.home_popup_enabled);
        editor.putString(KEY_FLAG, promotionBean.flag);
        editor.putString(KEY_THEME_URL, promotionBean.themeUrl);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this already sees the new promotion.
        editor.apply();
    }

    /**
     * The date is stored exactly as given; no format is checked or enforced here.
     */
    public static void saveShowDate(Context context, String date) {
        getPreferences(context).edit().putString(KEY_SHOW_DATE, date).apply();
    }

    public static void setHaveShown(Context context, boolean state) {
        getPreferences(context).edit().putBoolean(KEY_HAVE_SHOW, state).apply();
    }

    public static String getShowDate(Context context) {
        return getPreferences(context).getString(KEY_SHOW_DATE, "");
    }

    public static String getThemeUrl(Context context) {
        return getPreferences(context).getString(KEY_THEME_URL, "");
    }

    private static String getDownloadUrl(Context context) {
        return getPreferences(context).getString(KEY_DOWNLOAD_URL, "");
    }

    private static String getFlag(Context context) {
        return getPreferences(context).getString(KEY_FLAG, "");
    }

    private static String getPackageName(Context context) {
        return getPreferences(context).getString(KEY_PACKAGE_NAME, "");
    }

    public static boolean hasShown(Context context) {
        return getPreferences(context).getBoolean(KEY_HAVE_SHOW, false);
    }

    public static String getFloatIconImg(Context context) {
        return getPreferences(context).getString(KEY_FLOAT_ICON_IMG, "");
    }

    public static String getHomePopupImg(Context context) {
        return getPreferences(context).getString(KEY_HOME_POPUP_IMG, "");
    }

    public static boolean shouldShowFloatIcon(Context context, String flag) {
        // A disabled icon is hidden everywhere, whatever the saved locations say.
        if (!getPreferences(context).getBoolean(KEY_FLOAT_ICON_ENABLED, false)) {
            return false;
        }
        // A missing key defaults to all, but an empty string that was saved hides the icon.
        String locations = getPreferences(context).getString(KEY_FLOAT_ICON_LOCATION, "all");
        if (TextUtils.isEmpty(locations)) {
            return false;
        }
        if (locations.equalsIgnoreCase("all")) {
            return true;
        }
        // 除了normal模块,其他所有模块都算是一个模块
        if (locations.equalsIgnoreCase("theme") && !"normal".equalsIgnoreCase(flag)) {
            return true;
        }
        if (locations.equalsIgnoreCase(flag)) {
            return true;
        }
        // Otherwise locations is read as a comma list, matched item by item without trimming. For
        // example, home,normal matches flag normal, but home, normal does not. Inside a list, all
        // and theme have no special meaning.
        if (!locations.contains(",")) {
            return false;
        }
        String[] split = locations.split(",");
        for (String item : split) {
            if (item.equalsIgnoreCase(flag)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHomeCoverEnabled(Context context) {
        return getPreferences(context).getBoolean(KEY_HOME_COVER_ENABLED, false);
    }

    public static void openPromotionTarget(Context context, String locationType, String info) {
        // The package name and download URL are read at call time from what savePromotion stored.
        String packageName = getPackageName(context);
        String downloadUrl = getDownloadUrl(context);
        boolean hasTap = false;
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // getApplicationInfo throws when the package is not installed, which sends control to
            // the catch. hasTap then stays false in the tap report.
            hasTap = context.getApplicationContext().getPackageManager().getApplicationInfo(packageName, 0).enabled;
            // An app that is installed but disabled falls back to its download URL, as if it were
            // missing.
            if (hasTap) {
                intent = context.getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName);
                context.startActivity(intent);
            } else {
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(downloadUrl);
                intent.setData(uri);
                context.startActivity(intent);
            }
        } catch (Exception ex) {
            // The fallback opens the download URL in a view intent. Any error here is swallowed,
            // so the tap below is still reported.
            try {
                Intent webIntent = new Intent();
                webIntent.setAction("android.intent.action.VIEW");
                Uri webUri = Uri.parse(downloadUrl);
                webIntent.setData(webUri);
                context.startActivity(webIntent);
            } catch (Exception e) {
            }
        }
        // The tap is reported with type app on every path, including after a failed launch.
        reportPromotionTap(context, locationType, info,"app", hasTap);
    }

    public static void reportPromotionShow(Context context, String location_type, String location_info) {
        String flag = getFlag(context);
        String url = "";
        // Only float_icon and home_popup send an image name: the last path segment of the stored
        // image URL, so a URL ending in /img/banner.png sends banner.png. Other types send an
        // empty url.
        if("float_icon".equalsIgnoreCase(location_type)) {
            url = Uri.parse(getFloatIconImg(context)).getLastPathSegment();
        } else if("home_popup".equalsIgnoreCase(location_type)){
            url = Uri.parse(getHomePopupImg(context)).getLastPathSegment();
        }
        EventUtils.trackEvent(context, "promotion_show", "location_type", location_type, "url", url, "flag", flag, "location_info", location_info);
    }

    public static void reportPromotionTap(Context context, String location_type, String location_info, String promotion_type, boolean app_enabled) {
        String flag = getFlag(context);
        // Only app taps carry app_enabled, which is the enabled state found in
        // openPromotionTarget. Both event forms include the saved flag.
        if ("app".equalsIgnoreCase(promotion_type)) {
            EventUtils.trackEvent(context, "promotion_tap", "location_type", location_type, "app_enabled", app_enabled, "flag", flag, "promotion_type", promotion_type, "location_info", location_info);
        } else {
            EventUtils.trackEvent(context, "promotion_tap", "location_type", location_type, "flag", flag, "promotion_type", promotion_type, "location_info", location_info);
        }
    }

}
