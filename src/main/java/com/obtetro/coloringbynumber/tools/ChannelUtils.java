/*
 * Works out the app's distribution channel from the CHANNEL manifest meta-data and maps store
 * names to app-store package names through a fixed lookup table. The boolean channel checks
 * compare the channel case-insensitively. The table lookups are case-sensitive, so a channel such
 * as "Vivo" passes the matching boolean check while getChannelShopPackage returns "" for it. Store
 * helpers ask AppUtils.isAppInstalled about the mapped packages, and the restriction check defers
 * to flags stored in AppPreferences.
 */
package com.obtetro.coloringbynumber.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.LinkedHashMap;

public class ChannelUtils {
    public static final boolean ENABLED = true;
    /**
     * Keys are store names and values are package names. LinkedHashMap keeps insertion order, so
     * getInstalledShopPackage tries the stores in the order the static block adds them.
     */
    private static LinkedHashMap<String, String> shopPackages = new LinkedHashMap<>();

    static {
        shopPackages.put("vivo", "com.bbk.appstore");
        shopPackages.put("yingyongbao", "com.tencent.android.qqdownloader");
        shopPackages.put("oppo", "com.oppo.market");
        shopPackages.put("huawei", "com.huawei.appmarket");
        shopPackages.put("xiaomi", "com.xiaomi.market");
    }

    public static boolean isHuawei(Context context) {
        String channel = getChannel(context);
        return "huawei".equalsIgnoreCase(channel);
    }

    public static boolean isSanxing(Context context) {
        String channel = getChannel(context);
        return "sanxing".equalsIgnoreCase(channel);
    }

    public static boolean isVivo(Context context) {
        String channel = getChannel(context);
        return "vivo".equalsIgnoreCase(channel);
    }

    public static boolean isToufang(Context context) {
        String channel = getChannel(context);
        return "toufang".equalsIgnoreCase(channel);
    }

    public static boolean isEnabled() {
        if (!ENABLED) {
            return false;
        }
        return true;
    }

    /**
     * The input is a comma-separated list of store names, split without trimming, so "oppo,
     * xiaomi" looks up "oppo" and " xiaomi", and the second never matches a key. A name that is
     * not in the table maps to "" before it reaches isAppInstalled. The method returns true at the
     * first store whose package is installed.
     */
    public static boolean isFixShopInstalled(Context context, String fixShop) {
        if (!TextUtils.isEmpty(fixShop)) {
            if (!fixShop.contains(",")) {
                return AppUtils.isAppInstalled(context, getShopPackage(fixShop));
            }
            String[] shops = fixShop.split(",");
            for (String shop : shops) {
                if (AppUtils.isAppInstalled(context, getShopPackage(shop))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isDouyin(Context context) {
        String channel = getChannel(context);
        return "douyin".equalsIgnoreCase(channel);
    }

    /**
     * A null or empty channel counts as not special, because equalsIgnoreCase returns false for
     * null.
     */
    public static boolean isNotSpecialChannel(Context context) {
        String channel = getChannel(context);
        return !"douyin".equalsIgnoreCase(channel) && !"kuaishou".equalsIgnoreCase(channel) && !"qudao_233".equalsIgnoreCase(channel);
    }

    /**
     * Only the three channels tested here can be restricted: each is restricted while its stored
     * preference flag is false, and every other channel returns false.
     */
    public static boolean isChannelRestricted(Context context) {
        String channel = getChannel(context);
        if ("huawei".equalsIgnoreCase(channel)) {
            return !isHuaweiRom(context);
        } else if ("sanxing".equalsIgnoreCase(channel)) {
            return !isSanxingRom(context);
        } else if ("vivo".equalsIgnoreCase(channel)) {
            return !isVivoRom(context);
        } else {
            return false;
        }
    }

    public static boolean isToufangChannel(Context context) {
        String channel = getChannel(context);
        return "toufang".equalsIgnoreCase(channel);
    }

    /**
     * Returns "" for a null context or when the package lookup throws. It returns null when the
     * meta-data bundle exists but has no CHANNEL string, because Bundle.getString returns null for
     * a missing key.
     */
    public static String getChannel(Context ctx) {
        String channelName = "";
        if (ctx == null) {
            return channelName;
        }
        try {
            PackageManager packageManager = ctx.getApplicationContext().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    channelName = applicationInfo.metaData.getString("CHANNEL");
                }
            }
        } catch (Exception ignored) {
        }
        return channelName;
    }

    /**
     * Returns the package of the first table store, in insertion order, that is installed, or ""
     * if none is installed.
     */
    public static String getInstalledShopPackage(Context context) {
        for (String shopName : shopPackages.keySet()) {
            if (shopPackages.containsKey(shopName)) {
                String shopPackageName = shopPackages.get(shopName);
                if (!TextUtils.isEmpty(shopPackageName) && AppUtils.isAppInstalled(context, shopPackageName)) {
                    return shopPackageName;
                }
            }
        }
        return "";
    }

    /**
     * Uses the same comma-split rules as isFixShopInstalled but returns the matched package name
     * instead of a boolean. For example, with "vivo,oppo" and only the second store installed, it
     * returns "com.oppo.market".
     */
    public static String findInstalledShop(Context context, String fixShopPackage) {
        if (!TextUtils.isEmpty(fixShopPackage)) {
            if (fixShopPackage.contains(",")) {
                String[] shops = fixShopPackage.split(",");
                for (String shop : shops) {
                    String shopPackage = getShopPackage(shop);
                    if (AppUtils.isAppInstalled(context, shopPackage)) {
                        return shopPackage;
                    }
                }
            } else {
                String shopPackage = getShopPackage(fixShopPackage);
                if (AppUtils.isAppInstalled(context, shopPackage)) {
                    return shopPackage;
                }
            }
        }
        return "";
    }

    /**
     * The lookup is exact and case-sensitive, so a null, empty or differently cased channel yields
     * "".
     */
    public static String getChannelShopPackage(Context context) {
        String channelName = getChannel(context);
        if (shopPackages.containsKey(channelName)) {
            return shopPackages.get(channelName);
        }
        return "";
    }

    public static String getShopPackage(String shopName) {
        if (shopPackages.containsKey(shopName)) {
            return shopPackages.get(shopName);
        }
        return "";
    }

    public static String getCurrentShopPackage(Context context) {
        String channel = getChannel(context);
        if (shopPackages.containsKey(channel)) {
            return shopPackages.get(channel);
        }
        return "";
    }

    public static boolean hasShopPackage(Context context) {
        String channel = getChannel(context);
        return shopPackages.containsKey(channel);
    }

    /**
     * These three checks read preference flags saved by AppPreferences and do not inspect the
     * device itself.
     */
    public static boolean isHuaweiRom(Context context) {
        return AppPreferences.isConfigFlag(context);
    }

    public static boolean isSanxingRom(Context context) {
        return AppPreferences.isSanxingAdConfig(context);
    }

    public static boolean isVivoRom(Context context) {
        return AppPreferences.isDoNotSayConfig(context);
    }
}
