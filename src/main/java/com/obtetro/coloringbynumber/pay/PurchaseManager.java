/*
 * Builds and caches the store's item list and sends purchases to the billing layer. loadPurchases
 * reads a saved purchase JSON from preferences. When none is saved, it reads one of two arrays in
 * the bundled config.json instead, parses the JSON with Gson and records each item's real price by
 * name. getPurchaseList copies each parsed item into a new bean with its icon, original price and
 * description filled in, and caches the result. purchase() passes the SKU to the billing layer and
 * calls the listener only when the payment flag is true.
 */
package com.obtetro.coloringbynumber.pay;

import android.content.Context;
import android.text.TextUtils;

import billing.BillingStandIn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.paint.number.draw.wallpaper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PurchaseManager {

    private static final boolean testMode = true;

    //test
    public static final String testNoAdSku = "test_noad";
    public static final String testHint10Sku = "test_hint_10";
    public static final String testHint80NoAdSku = "test_hint_80_noAd";
    public static final String testFirstPurchaseSku = "test_first_purchase";

    public static final String firstPurchaseSku = "first_purchase";
    public static final String hint10Sku = "hint_10";
    public static final String emptySkuG = "";
    public static final String emptySkuH = "";
    public static final String emptySkuI = "";
    public static final String emptySkuJ = "";

    public static final String aFirstPurchaseSku = "a_first_purchase";
    public static final String aHint10Sku = "a_hint_10";
    public static final String emptySkuM = "";
    public static final String emptySkuN = "";
    public static final String emptySkuO = "";
    public static final String emptySkuP = "";

    public static final String firstPurchase430Sku = "first_purchase_430";
    public static final String weeksCardSku = "weeks_card";//周卡

    public static final String oneGiftSku = "one_gift";

    public static final String discountGiftNewToolSku = "discount_gift_new_tool";
    public static final String firstPurchaseNewToolSku = "first_purchase_new_tool";

    public static final String themeXyjSku = "theme_xyj";
    public static final String skinSku = "skin";
    public static final String rewardVideoPurchaseSku = "reward_video_purchase";

    public static final int defaultQuantity = 1;

    /**
     * Real price per item name, filled by loadPurchases. getPriceForSku returns 1.00 for any name
     * not in the map.
     */
    private static HashMap <String, Double> priceBySku = new HashMap <>();
    /**
     * Filled on first lookup by getHintCountForSku through initHintCountBySku.
     */
    private static HashMap <String, Integer> hintCountBySku = new HashMap <>();
    private static String lastSku = "";

    /**
     * Display beans built once by getPurchaseList. Nothing in this class clears the list, so it
     * keeps its first contents for the life of the process.
     */
    private static List <PurchaseBean> purchaseCache = new ArrayList <>();
    /**
     * Raw beans parsed from the config JSON. They are parsed again only while this list is empty.
     */
    private static List <PurchaseBean> configPurchases = new ArrayList <>();

    private static void initHintCountBySku() {
        hintCountBySku.put(PurchaseManager.hint10Sku, 1);
        hintCountBySku.put(PurchaseManager.emptySkuG, 2);
        hintCountBySku.put(PurchaseManager.emptySkuH, 3);
        hintCountBySku.put(PurchaseManager.emptySkuI, 4);
        hintCountBySku.put(PurchaseManager.emptySkuJ, 5);

        hintCountBySku.put(PurchaseManager.testNoAdSku, 6);
        hintCountBySku.put(PurchaseManager.testHint10Sku, 7);
        hintCountBySku.put(PurchaseManager.testHint80NoAdSku, 8);
        hintCountBySku.put(PurchaseManager.testFirstPurchaseSku, 9);
        hintCountBySku.put(PurchaseManager.firstPurchaseSku, 10);

        hintCountBySku.put(PurchaseManager.aHint10Sku, 11);
        hintCountBySku.put(PurchaseManager.emptySkuM, 12);
        hintCountBySku.put(PurchaseManager.emptySkuN, 13);
        hintCountBySku.put(PurchaseManager.emptySkuO, 14);
        hintCountBySku.put(PurchaseManager.aFirstPurchaseSku, 15);
        hintCountBySku.put(PurchaseManager.emptySkuP, 16);

        hintCountBySku.put(PurchaseManager.firstPurchase430Sku, 17);
        hintCountBySku.put(PurchaseManager.weeksCardSku, 18);
        hintCountBySku.put(PurchaseManager.oneGiftSku, 19);
        hintCountBySku.put(PurchaseManager.themeXyjSku, 20);
    }

    /**
     * 获取商品图标资源，显示界面用
     */
    public static int getIconResId(String name) {
        // Null or empty names, and any name not matched in the switch, fall back to the ad1
        // drawable.
        if (TextUtils.isEmpty(name)) {
            return R.drawable.ad1;
        }

        switch (name) {
            case testHint10Sku:
                return R.drawable.shop_icon_point1;

            case testHint80NoAdSku:
                return R.drawable.shop_icon_point2;

            case testFirstPurchaseSku:
                return R.drawable.shop_icon_gift;

            case hint10Sku:
                return R.drawable.shop_icon_point1;

            case firstPurchaseSku:
                return R.drawable.shop_icon_gift;

            case aHint10Sku:
                return R.drawable.shop_icon_point1;

            case aFirstPurchaseSku:
                return R.drawable.shop_icon_gift;

            case firstPurchase430Sku:
                return R.drawable.shop_icon_gift;

            // These literals cover hint bundles that have no constant in this class. The plain and
            // a_-prefixed names share one icon.
            case "hint_80_noAd":
            case "a_hint_80_noAd":
                return R.drawable.shop_icon_point2;
            case "hint_200_noAd":
            case "a_hint_200_noAd":
                return R.drawable.shop_icon_point3;
            case "hint_500_noAd":
            case "a_hint_500_noAd":
                return R.drawable.shop_icon_point4;

            case weeksCardSku:
                return R.drawable.store_weeks_card;
            case oneGiftSku:
                return R.drawable.store_lamp;
            case themeXyjSku:
                return R.drawable.store_lamp;

        }
        return R.drawable.ad1;
    }

    private static int getHintCountForSku(String sku) {
        if (hintCountBySku == null || hintCountBySku.size() <= 0) {
            initHintCountBySku();
        }
        return hintCountBySku.get(sku);
    }

    /**
     * An unknown name yields 1.00. getTotalPrice treats that exact value as meaning no price was
     * loaded for the SKU.
     */
    private static double getPriceForSku(String sku) {
        if (!priceBySku.containsKey(sku)) {
            return 1.00;
        }
        return priceBySku.get(sku);
    }

    /**
     * 返回购买的描述，显示界面用
     */
    public static String getDescription(Context context, PurchaseBean purchaseBean) {
        // Gift, first-purchase, no-ad and card items show their configured content text. Every
        // other name, including the listed hint bundles, gets purchase_new_content formatted with
        // the item's hint count. Switching on a null item name throws NullPointerException.
        String purchaseItemName = purchaseBean.getPurchaseItemName();
        switch (purchaseItemName) {
            case PurchaseManager.firstPurchaseSku:
            case PurchaseManager.testFirstPurchaseSku:
            case PurchaseManager.aFirstPurchaseSku:
            case PurchaseManager.firstPurchase430Sku:
            case PurchaseManager.discountGiftNewToolSku:
            case PurchaseManager.firstPurchaseNewToolSku:
            case PurchaseManager.testNoAdSku:
            case "a_noAd":
            case "noAd":
            case PurchaseManager.weeksCardSku:
            case PurchaseManager.oneGiftSku:
                return purchaseBean.getPurchaseContent();
            case PurchaseManager.hint10Sku:
            case PurchaseManager.aHint10Sku:
            case PurchaseManager.testHint10Sku:
            case "hint_80_noAd":
            case "a_hint_80_noAd":
            case "hint_200_noAd":
            case "a_hint_200_noAd":
            case "hint_500_noAd":
            case "a_hint_500_noAd":
            case PurchaseManager.testHint80NoAdSku:
            default:
                return context.getString(R.string.purchase_new_content, purchaseBean.getHintCount());
        }
    }

    /**
     * 获取商品的列表
     */
    public static List <PurchaseBean> getPurchaseList(Context context) {
        // The cache is built only while it is empty. Each config bean is copied into a new bean
        // whose SKU and display name are both the config's item name.
        if (purchaseCache.size() <= 0) {
            List <PurchaseBean> temp = loadPurchases(context);
            for (int i = 0; i < temp.size(); i++) {
                // Total price and description are computed from the config bean, so they use its
                // hint count and content text.
                PurchaseBean purchaseBean = createPurchaseBean(temp.get(i).getPurchaseItemName(),
                        temp.get(i).getPurchaseItemName(), getIconResId(temp.get(i).getPurchaseItemName()),
                        temp.get(i).getPurchaseRealPrice(), PurchaseManager.getTotalPrice(temp.get(i)),
                        PurchaseManager.getDescription(context, temp.get(i)),
                        temp.get(i).getHintCount(), temp.get(i).wandCount, temp.get(i).brushCount);
                purchaseCache.add(purchaseBean);
            }
        }
        return purchaseCache;
    }

    /**
     * 根据Sku返回购买项的原价格
     */
    public static double getTotalPrice(PurchaseBean purchaseBean) {
        // Items matched by this check keep their configured total price.
        if (testNoAdSku.equalsIgnoreCase(purchaseBean.getPurchaseItemName())
                || PurchaseManager.emptySkuG.equalsIgnoreCase(purchaseBean.getPurchaseItemName())
                || PurchaseManager.emptySkuH.equalsIgnoreCase(purchaseBean.getPurchaseItemName())) {
            return purchaseBean.getPurchaseTotalPrice();
        }

        // Items with fewer than 10 hints have no original price. From 10 hints up, the price
        // scales linearly from the hint_10 price.
        if (purchaseBean.getHintCount() < 10) {
            return 0.00;
        }
        double base = PurchaseManager.getPriceForSku(hint10Sku);
        // If hint_10 has no loaded price, the 1.00 default signals this and the a_hint_10 price is
        // used instead. The same happens if hint_10 really costs 1.00. Example: 80 hints with a
        // base of 0.99 gives 80 / 10.0 × 0.99 = 7.92.
        if (base == 1.00)
            base = PurchaseManager.getPriceForSku(aHint10Sku);
        return (purchaseBean.getHintCount() / 10.0F) * base;
    }

    /**
     * 向商店购买商品：付款成功才回调 listener，否则商品保持锁定并提示
     */
    public static void purchase(PurchaseBean purchaseBean, PurchaseListener listener) {
        // The billing layer receives the bean's SKU, which getPurchaseList sets to the item name.
        BillingStandIn.purchase(purchaseBean.getPurchaseSku(), (sku, paid) -> {
            if (paid) {
                listener.onPurchased(purchaseBean);
            } else {
                AppUtils.showToast("购买未完成");
            }
        });
    }

    /**
     * Receives the same bean that was passed to purchase(), once payment succeeds.
     */
    public interface PurchaseListener {
        void onPurchased(PurchaseBean purchaseBean);
    }

    //---------------------------------配置内容-----------------------------------

    private static PurchaseBean createPurchaseBean(String purchaseSku, String purchaseName,
                                                   int purchaseIconId, double purchaseRealPrice,
                                                   double purchaseTotalPrice, String purchaseContent,
                                                   int hintCount, int wandCount, int brushCount) {
        // The copy sets neither sequence nor theme name, so they stay 0 and null even when the
        // config bean had values for them.
        PurchaseBean purchaseBean = new PurchaseBean();
        purchaseBean.setPurchaseIconId(purchaseIconId);
        purchaseBean.setPurchaseSku(purchaseSku);
        purchaseBean.setPurchaseItemName(purchaseName);
        purchaseBean.setPurchaseTotalPrice(purchaseTotalPrice);
        purchaseBean.setPurchaseRealPrice(purchaseRealPrice);
        purchaseBean.setPurchaseContent(purchaseContent);
        purchaseBean.setHintCount(hintCount);
        purchaseBean.wandCount = wandCount;
        purchaseBean.brushCount = brushCount;
        return purchaseBean;
    }

    /**
     * Any exception, such as a missing asset or malformed JSON, is logged. The current
     * configPurchases is then returned, and it is still empty if nothing was parsed before.
     */
    private static List <PurchaseBean> loadPurchases(Context context) {
        try {
            // Parsing runs only while the list is empty, so an empty config array is read again on
            // every call.
            if (configPurchases.size() <= 0) {
                String purchaseJson = AppPreferences.getPurchaseJson(context);
                if (TextUtils.isEmpty(purchaseJson)) {
                    // 没有保存的商品配置时，读取本地config.json
                    String strList = AppUtils.readAssetAsString(context, "config.json");
                    JSONArray jsonArray = null;
                    // The purchaseNewTool array is chosen only when both the new-tool version flag
                    // and the promotion period hold. Otherwise purchase711 is used.
                    if (AppPreferences.isNewToolVersion() && AppUtils.isNewToolPromotionPeriod()) {
                        jsonArray = new JSONObject(strList).getJSONArray("purchaseNewTool");
                    } else {
                        jsonArray = new JSONObject(strList).getJSONArray("purchase711");
                    }
                    purchaseJson = jsonArray.toString();
                }

                configPurchases = new Gson().fromJson(purchaseJson, new TypeToken <List <PurchaseBean>>() {
                }.getType());
                for (int i = 0; i < configPurchases.size(); i++) {
                    // Prices are keyed by item name, the same key that getTotalPrice looks up
                    // through getPriceForSku.
                    priceBySku.put(configPurchases.get(i).getPurchaseItemName(), configPurchases.get(i).getPurchaseRealPrice());
                }
            }
        } catch (Exception e) {
            LogUtils2.logWithTag("", e.getMessage());
        }
        return configPurchases;
    }

}
