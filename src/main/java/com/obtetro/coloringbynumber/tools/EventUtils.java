/*
 * Builds analytics events from alternating key/value arguments, turns them into a JSON object and
 * sends them through QQSDKAnalytics as a one-element JSON array string. The ad-tracking methods
 * carry state between calls in static fields. setClickedItem records the tapped template or user
 * work and its position, and the trigger methods store the ad location that later impression and
 * play events reuse, so a trigger call has to come first. trackPurchase reads purchaseSource and
 * the id fields, which callers set beforehand. The build*Properties helpers return pair arrays
 * that concatProperties extends before trackEvent sends them.
 */
package com.obtetro.coloringbynumber.tools;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtetro.coloringbynumber.bean.BeanContentSnapshotInfo;
import com.obtetro.coloringbynumber.bean.BeanResourceContentInfo;
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.UserWork;
import com.obtetro.coloringbynumber.logIn.ServerPrefs;
import com.obtetro.coloringbynumber.pay.PurchaseBean;
import com.qq.control.QQSDKAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.constants.SaleType;

/**
 * 事件打点的工具类
 */
public class EventUtils {
    /**
     * Last tapped items and their position, shared by all callers and read by the interstitial
     * events; nothing in this class clears them.
     */
    public static UserWork clickedUserWork;
    public static ImgInfo clickedImgInfo;
    public static ClickPosition clickPosition;
    /**
     * Computed once when the class loads and sent as the SHA1 property of every purchase event.
     */
    static String signatureSha1 = AppUtils.toSha1(AppUtils.getSignature());

    public static boolean enabled = false;
    /**
     * Set by the caller before a purchase; trackPurchase sends nothing while it is null.
     */
    public static PurchaseSource purchaseSource;
    public static String picId = "";
    public static String bannerId = "";
    public static String storeId = "";
    /**
     * Saved by the trigger methods and reused by trackInterstitialImpression and trackRewardPlay,
     * which take no location argument; both stay "" until a trigger runs.
     */
    private static String interstitialLocation = "";
    private static String rewardLocation = "";

    public static final String mySource = "my";
    public static final String homeSource = "home";
    public static final String daySource = "day";
    public static final String themeSource = "theme";
    public static final String bannerSource = "banner";

    public enum PurchaseSource {
        BANNER,
        PIC,
        STORE,
        DAILY_GIFT,
        SHARE_HINT_REPLENISH,
        THEME,
        THEME_WINDOW,
        SKIN
    }

    public enum ClickPosition {
        TEMPLATE,
        USER_WORK
    }

    /**
     * Only UserWork and ImgInfo are stored. Any other item, including a
     * BeanResourceRelationTemplateInfo or null, leaves both clicked fields as they were while the
     * position is still replaced. The position can therefore refer to an item kept from an earlier
     * tap.
     */
    public static void setClickedItem(Object item, ClickPosition position) {
        if (item instanceof UserWork) {
            clickedUserWork = (UserWork) item;
        } else if (item instanceof ImgInfo) {
            clickedImgInfo = (ImgInfo) item;
        } else if (item instanceof BeanResourceRelationTemplateInfo) {

        }
        clickPosition = position;
    }

    /**
     * 激励广告 请求
     *
     * @param context
     */
    public static void trackRewardRequest(Context context) {
        trackEvent(context, "reward_request");
    }

    /**
     * 激励广告 请求失败
     *
     * @param context
     * @param errorMsg
     */
    public static void trackRewardRequestFailed(Context context, String errorMsg) {
        trackEvent(context, "reward_rq_failed", "ad_failed_why", errorMsg);
    }

    /**
     * 激励广告 请求成功
     *
     * @param context
     */
    public static void trackRewardRequestSuccess(Context context) {
        trackEvent(context, "reward_rq_success");
    }

    /**
     * 激励广告 触发
     *
     * @param context
     * @param location
     */
    public static void trackRewardTrigger(Context context, String location) {
        // Kept so that trackRewardPlay can report the same location later.
        rewardLocation = location;
        trackEvent(context, "reward_trigger", "ad_rwd_location", location);
    }

    /**
     * 激励广告 展示
     *
     * @param context
     */
    public static void trackRewardImpression(Context context, String location) {
        trackEvent(context, "reward_impression", "ad_rwd_location", location);
    }

    /**
     * 激励广告 观看开始
     *
     * @param context
     */
    public static void trackRewardPlay(Context context) {
        trackEvent(context, "reward_play", "ad_rwd_location", rewardLocation);
    }

    /**
     * 激励广告 观看完成
     *
     * @param context
     */
    public static void trackRewardCallback(Context context, String location) {
        trackEvent(context, "reward_callback", "ad_rwd_location", location);
    }

    /**
     * 插屏广告 请求
     *
     * @param context
     */
    public static void trackInterstitialRequest(Context context) {
        trackEvent(context, "interstitial_request");
    }

    /**
     * 插屏广告 请求失败
     *
     * @param context
     * @param errorMsg
     */
    public static void trackInterstitialRequestFailed(Context context, String errorMsg) {
        trackEvent(context, "interstitial_rq_failed", "ad_failed_why", errorMsg);
    }

    /**
     * 插屏广告 请求成功
     *
     * @param context
     */
    public static void trackInterstitialRequestSuccess(Context context) {
        trackEvent(context, "interstitial_rq_success");
    }

    /**
     * 插屏广告 触发
     *
     * @param context
     * @param location
     */
    public static void trackInterstitialTrigger(Context context, String location) {
        // Saving the location first lets trackInterstitialImpression report it.
        interstitialLocation = location;
        // For TEMPLATE the clicked ImgInfo's properties come first; for USER_WORK the user work's
        // properties come first; ad_int_location follows in both cases. Without a matching item
        // only the location is sent, and while clickPosition is null no event is sent at all.
        if (clickPosition == ClickPosition.TEMPLATE) {
            if (clickedImgInfo != null) {
                trackEvent(context, "interstitial_trigger", concatProperties(buildImgProperties(clickedImgInfo), "ad_int_location", location));
            } else {
                trackEvent(context, "interstitial_trigger", "ad_int_location", location);
            }
        } else if (clickPosition == ClickPosition.USER_WORK) {
            if (clickedUserWork != null) {
                // status is true for any nonzero getIsFinished value.
                trackEvent(context, "interstitial_trigger", concatProperties(buildUserWorkProperties(clickedUserWork, clickedUserWork.getIsFinished() != 0), "ad_int_location", location));
            } else {
                trackEvent(context, "interstitial_trigger", "ad_int_location", location);
            }
        }
    }

    /**
     * 插屏广告 展示
     *
     * @param context
     */
    public static void trackInterstitialImpression(Context context) {
        LogUtils2.logWithTag("LW", "trackInterstitialImpression");
        // Follows the same branches as trackInterstitialTrigger, but the location comes from the
        // last trigger call.
        if (clickPosition == ClickPosition.TEMPLATE) {
            if (clickedImgInfo != null) {
                trackEvent(context, "interstitial_impression", concatProperties(buildImgProperties(clickedImgInfo), "ad_int_location", interstitialLocation));
            } else {
                trackEvent(context, "interstitial_impression", "ad_int_location", interstitialLocation);
            }
        } else if (clickPosition == ClickPosition.USER_WORK) {
            if (clickedUserWork != null) {
                trackEvent(context, "interstitial_impression", concatProperties(buildUserWorkProperties(clickedUserWork, clickedUserWork.getIsFinished() != 0), "ad_int_location", interstitialLocation));
            } else {
                trackEvent(context, "interstitial_impression", "ad_int_location", interstitialLocation);
            }
        }
    }

    /**
     * 点击语音播放按钮
     *
     * @param context
     * @param img
     */
    public static void trackVoiceButtonClick(Context context, ImgInfo img, int number, String location) {
        // Nothing is sent for a null image.
        if (img != null) {
            trackEvent(context, "voiceBtn_click", "pic_id", img.getName(), "voice_id", number, "location", location);
        }
    }

    /**
     * 社群点击painting触发打点
     *
     * @param img
     */
    public static void trackCommunityDoPaint(Context context, ImgInfo img) {
        // img is dereferenced before trackEvent's try block runs, so a null image throws back to
        // the caller instead of being caught.
        trackEvent(context, "CommunityDoPaint", "user", ServerPrefs.getUid(), "mbid", img.getName(), "mbkinds", getImgCategory(img));
    }

    /**
     * 设置用户属性
     *
     * @param property
     */
    public static void setUserProperties(Context context, Object... property) {
        // Reads the arguments as key, value, key, value; a null array or an odd count returns
        // without setting anything. A null key throws inside the try and is only passed to the
        // empty logger. Properties reach the SDK only when a context is given and the analytics
        // instance exists.
        try {
            if (property == null || property.length % 2 != 0) {
                return;
            }
            JSONObject properties = new JSONObject();
            for (int i = 0; i < property.length / 2; i++) {
                properties.put(property[2 * i].toString(), property[2 * i + 1]);
            }
            LogUtils2.logWithTag("CJY==think==user==", properties.toString());
            if (context != null) {
                if (QQSDKAnalytics.instance()!= null){
                    QQSDKAnalytics.instance().setUserProperty(properties,false);
                }
            }
        } catch (Exception e) {
            LogUtils2.logWithTag("CJY==think==user==exception==", e.getMessage());
        }

    }

    /**
     * 打点
     *
     * @param eventName
     * @param property
     */
    public static void trackEvent(Context context, @NonNull String eventName, Object... property) {
        // No arguments send the event with null properties. An odd count throws, and the catch
        // hands it to the empty logger, so the event is dropped without a crash. For example,
        // ("pic_id", "a1", "voice_id", 3) becomes {"pic_id":"a1","voice_id":3}. JSONObject.put
        // overwrites, so a repeated key keeps its last value.
        try {
            if (property == null || property.length == 0) {
                sendEvent(context, eventName, null);
                return;
            }
            if (property.length % 2 != 0) {
                throw new RuntimeException("property length must to be even");
            }
            JSONObject properties = new JSONObject();
            for (int i = 0; i < property.length / 2; i++) {
                properties.put(property[2 * i].toString(), property[2 * i + 1]);
            }
            sendEvent(context, eventName, properties);
        } catch (Exception e) {
            LogUtils2.logWithTag("CJY==think==exception==", eventName + "==" + e.getMessage());
        }
    }

    /**
     * 通用event
     *
     * @param eventName
     * @param type
     * @param reason
     */
    public static void trackEventWithReason(Context context, String eventName, String type, String reason) {
        trackEvent(context, eventName, "type", type, "reason", reason);
    }

    /**
     * Sends a completion event for page "gameindex" with paint_time and source. The source
     * "activity_meizhouzuijia" is reported as "activity", with the original value moved into
     * activity_type. For example, a time of 120 with that source gives
     * [{"paint_time":120,"source":"activity","activity_type":"activity_meizhouzuijia"}]. Unlike
     * sendEvent, it does not check instance() for null, and any exception is swallowed.
     */
    public static void trackPaintComplete(int paintTime, String source) {
        String sourceTemp = "";
        try {
            JSONObject properties = new JSONObject();
            if ("activity_meizhouzuijia".equals(source)) {
                sourceTemp = source;
                source = "activity";
            } else {
                sourceTemp = "";
            }
            properties.put("paint_time", paintTime);
            properties.put("source", source);
            if (!TextUtils.isEmpty(sourceTemp)) {
                properties.put("activity_type", sourceTemp);
            }
            // The brackets are added by hand to give the same one-element array shape that
            // sendEvent builds with JSONArray.
            String res = "[" + properties.toString() + "]";
            QQSDKAnalytics.instance().logTaskEventWithPage("gameindex", "content", "complete", true, res);
        } catch (Exception e) {

        }

    }

    /**
     * Nothing is sent without a context or an analytics instance; the log lines produce no output
     * because LogUtils2.logWithTag is empty.
     */
    private static void sendEvent(Context context, String eventName, @Nullable JSONObject properties) {
        if (properties != null) {
            LogUtils2.logWithTag("CJY==think==event==", eventName + "==" + properties.toString());
        } else {
            LogUtils2.logWithTag("CJY==think==event==", eventName);
        }
        if (context != null) {
            if (QQSDKAnalytics.instance() != null) {
                JSONArray propertiesArray = new JSONArray();
                // Null properties are still put into the array, so the SDK always receives an
                // array string.
                propertiesArray.put(properties);
                QQSDKAnalytics.instance().logTaskEvent(eventName, propertiesArray.toString());
            }
        }
    }

    /**
     * The leading props are copied only when their count is even; an odd count drops all of them
     * without error. Themed images, whose type id equals TYPE_THEME ignoring case, get the theme
     * id appended to the category, so category "animal" with theme id 7 gives "animal7". An empty
     * active time is replaced by a fixed placeholder string, and location is added only when it is
     * set.
     */
    public static Object[] buildImgProperties(ImgInfo img, Object... props) {
        List<Object> properties = new ArrayList<>();
        if (props != null && props.length % 2 == 0) {
            for (int i = 0; i < props.length / 2; i++) {
                properties.add(props[2 * i]);
                properties.add(props[2 * i + 1]);
            }
        }
        properties.add("pic_id");
        properties.add(img.getName());
        properties.add("pic_category");
        if (TYPE_THEME.equalsIgnoreCase(img.getTypeId())) {
            properties.add(getImgCategory(img) + img.getThemeId());
        } else {
            properties.add(getImgCategory(img));
        }
        properties.add("pic_new");
        properties.add(getNewFlag(img));
        properties.add("pic_lock");
        properties.add(getSaleTypeLabel(img));
        properties.add("pic_time");
        properties.add(TextUtils.isEmpty(img.getActiveTime()) ? "2000-01-01 00:00:00" : img.getActiveTime());
        if (!TextUtils.isEmpty(img.getEnterLocation())) {
            properties.add("location");
            properties.add(img.getEnterLocation());
        }
        properties.add("newbie_pic");
        properties.add(img.getIsNewbiePic());
        return properties.toArray();
    }

    /**
     * Any failure, such as a null snapshot caught by requireNonNull, is logged, and the pairs
     * added up to that point are returned.
     */
    public static Object[] buildResourceContentProperties(BeanResourceContentInfo contentInfo, Object... props) {
        List<Object> properties = new ArrayList<>();
        try {
            if (props != null && props.length % 2 == 0) {
                for (int i = 0; i < props.length / 2; i++) {
                    properties.add(props[2 * i]);
                    properties.add(props[2 * i + 1]);
                }
            }
            properties.add("pic_id");
            BeanContentSnapshotInfo snapshot = contentInfo.getContentSnapshot();
            Objects.requireNonNull(snapshot);
            properties.add(snapshot.getCode());
            properties.add("pic_lock");
            properties.add(contentInfo.getPayTypeCode());
        } catch (Exception e) {
            LogUtils2.logWithTag("EventUtils", "assembleTemplatePropertyNewData  e = " + e.getMessage());
        }
        return properties.toArray();
    }

    /**
     * 获取图片分类，为空时返回空字符串
     *
     * @param imgInfo
     * @return
     */
    public static String getImgCategory(ImgInfo imgInfo) {
        // A null or empty category both come back as "".
        String category = imgInfo.getCategory();
        if (TextUtils.isEmpty(category)) {
            return "";
        }
        return category;
    }


    private static String getUserWorkCategory(UserWork userWork) {
        return "";
    }

    /**
     * REWARD and REWARD_OTHER share the "reward" label, and any sale type not listed falls back to
     * "free".
     */
    private static String getSaleTypeLabel(ImgInfo img) {
        if (img.getSaleType() == SaleType.FREE) {
            return "free";
        } else if (img.getSaleType() == SaleType.REWARD || img.getSaleType() == SaleType.REWARD_OTHER) {
            return "reward";
        } else if (img.getSaleType() == SaleType.SHARE) {
            return "share";
        }
        else if (img.getSaleType() == SaleType.THEME_PURCHASE) {
            return "theme_purchase";
        } else {
            return "free";
        }
    }

    private static String getNewFlag(ImgInfo img) {
        return img.getIsNew() == 1 ? "yes" : "no";
    }

    /**
     * User works always report pic_new "no", pic_lock "free" and an empty pic_category; status is
     * the flag passed in.
     */
    public static Object[] buildUserWorkProperties(UserWork userWork, boolean isFinish) {
        List<Object> properties = new ArrayList<>();
        properties.add("pic_id");
        properties.add(userWork.getSvgFileName());
        properties.add("pic_category");
        properties.add(getUserWorkCategory(userWork));
        properties.add("pic_new");
        properties.add("no");
        properties.add("pic_lock");
        properties.add("free");
        properties.add("status");
        properties.add(isFinish);
        properties.add("pic_time");
        properties.add(userWork.activeTime);
        return properties.toArray();
    }

    /**
     * Appends string pairs after an existing array. An odd pair count or a null data array returns
     * null, and trackEvent treats that null varargs array as no properties. For example, ten
     * elements from buildImgProperties plus ("ad_int_location", "x") give twelve.
     */
    public static Object[] concatProperties(Object[] data, String... props) {
        try {
            if (props.length % 2 != 0) {
                throw new RuntimeException("property length must to be even");
            }
            Object[] result = new Object[data.length + props.length];
            System.arraycopy(data, 0, result, 0, data.length);
            System.arraycopy(props, 0, result, data.length, props.length);
            return result;
        } catch (Exception e) {
            LogUtils2.logWithTag("CJY==think==exception==", e.getMessage());
            return null;
        }
    }

    private static final String TYPE_THEME = "type_theme";

    /**
     * Each source adds its own id. BANNER and PIC use bannerId and picId; STORE, DAILY_GIFT and
     * SHARE_HINT_REPLENISH all use storeId; THEME and THEME_WINDOW use the theme name for both id
     * and item_id; SKIN sends no id. purchaseSource is not reset here, so it applies to later
     * purchases until a caller changes it.
     */
    public static void trackPurchase(Context ctx, String eventName, PurchaseBean purchaseBean) {
        if (purchaseSource != null) {
            switch (purchaseSource) {
                case SKIN:
                    trackEvent(ctx, eventName,
                            "source", "setting",
                            "item_id", purchaseBean.getPurchaseSku(),
                            "pirce",purchaseBean.getPurchaseRealPrice(),
                            "SHA1",signatureSha1
                    );
                    break;
                case BANNER:
                    trackEvent(ctx, eventName,
                            "source", "banner",
                            "id", bannerId,
                            "item_id", purchaseBean.getPurchaseSku(),
                            "pirce",purchaseBean.getPurchaseRealPrice(),
                            "SHA1",signatureSha1
                    );
                    break;
                case PIC:
                    trackEvent(ctx, eventName,
                            "source", "pic",
                            "id", picId,
                            "item_id", purchaseBean.getPurchaseSku(),
                            "pirce",purchaseBean.getPurchaseRealPrice(),
                            "SHA1",signatureSha1
                    );
                    break;
                case STORE:
                    trackEvent(ctx, eventName,
                            "source", "store",
                            "id", storeId,
                            "item_id", purchaseBean.getPurchaseSku(),
                            "pirce",purchaseBean.getPurchaseRealPrice(),
                            "SHA1",signatureSha1

                    );
                    break;
                case DAILY_GIFT:
                    trackEvent(ctx, eventName,
                            "source", "daily_gift",
                            "id", storeId,
                            "item_id", purchaseBean.getPurchaseSku(),
                            "pirce",purchaseBean.getPurchaseRealPrice(),
                            "SHA1",signatureSha1

                    );
                    break;
                case SHARE_HINT_REPLENISH:
                    trackEvent(ctx, eventName,
                            "source", "share_hint_replenish",
                            "id", storeId,
                            "item_id", purchaseBean.getPurchaseSku(),
                            "pirce",purchaseBean.getPurchaseRealPrice(),
                            "SHA1",signatureSha1
                    );
                    break;
                case THEME:
                    trackEvent(ctx, eventName,
                            "source", "theme",
                            "id", purchaseBean.getThemeName(),
                            "item_id", purchaseBean.getThemeName(),
                            "pirce",purchaseBean.getPurchaseRealPrice(),
                            "SHA1",signatureSha1

                    );
                    break;
                case THEME_WINDOW:
                    trackEvent(ctx, eventName,
                            "source", "theme_window",
                            "id", purchaseBean.getThemeName(),
                            "item_id", purchaseBean.getThemeName(),
                            "pirce",purchaseBean.getPurchaseRealPrice(),
                            "SHA1",signatureSha1

                    );
                    break;
            }
        }
    }

    /**
     * 热云激励打点
     *
     * @param times
     */
    public static void trackHotCloudRewardKeyEvent(int times) {
        // Runs only when ConfigPrefs.isNewUserKeyEvent() is true and handles counts 2 to 5 only;
        // the result goes to LogUtils2.logWithTag, which discards it.
        if (!ConfigPrefs.isNewUserKeyEvent()) return;
        switch (times) {
            case 2:
                LogUtils2.logWithTag("keyEvent=", "热云激励2次打点_Reward_2");
                break;
            case 3:
                LogUtils2.logWithTag("keyEvent=", "热云激励3次打点_Reward_3");
                break;
            case 4:
                LogUtils2.logWithTag("keyEvent=", "热云激励4次打点_Reward_4");
                break;
            case 5:
                LogUtils2.logWithTag("keyEvent=", "热云激励5次打点_Reward_5");
                break;
        }
    }

    /**
     * 完成模板打点
     *
     * @param times
     */
    public static void trackFinishTemplateKeyEvent(int times) {
        // Uses the same ConfigPrefs gate; only counts 3, 5 and 8 match, and the output is
        // discarded the same way.
        if (!ConfigPrefs.isNewUserKeyEvent()) return;
        switch (times) {
            case 3:
                LogUtils2.logWithTag("keyEvent=", "完成模板_FinishTemplate_3");
                break;
            case 5:
                LogUtils2.logWithTag("keyEvent=", "完成模板_FinishTemplate_5");
                break;
            case 8:
                LogUtils2.logWithTag("keyEvent=", "完成模板_FinishTemplate_8");
                break;
        }
    }


}
