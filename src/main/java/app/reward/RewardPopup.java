/*
 * Shows a full-screen reward popup in one of two layouts, built once per instance on the first
 * show call and reused afterwards. pickRewardType reads a persisted layout choice, or picks one at
 * random and saves it. The matching builder then inflates the layout, wires its buttons to the
 * caller's single click listener and fills in the no-ads price from the purchase list.
 * loadThumbnail only has an effect after a show call has built the popup.
 */
package app.reward;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.pay.PurchaseBean;
import com.obtetro.coloringbynumber.pay.PurchaseManager;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.ChannelUtils;
import com.obtetro.coloringbynumber.tools.DensityUtils;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.UrlHelper;
import com.paint.number.draw.wallpaper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameters only fix the context and listener types. The same listener receives clicks
 * from every wired button, so it must tell them apart by view id.
 */
public class RewardPopup<T extends Context, Z extends View.OnClickListener> {
    private List<PurchaseBean> purchaseItems;//商品列表
    private PurchaseBean noAdPurchase;//去广告商品

    private T context;
    /**
     * Stays null until show builds a layout. dismiss keeps it, so later show calls redisplay the
     * same window.
     */
    private PopupWindow popupWindow;

    private Z onClickListener;

    /**
     * Set by either builder. It is null before the first build, which makes loadThumbnail a no-op.
     */
    private ImageView itemRewardThumbnail;
    public RewardPopup(T context, Z onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
    }

    /**
     * g is the gravity and x, y are the offsets, passed to showAtLocation in that order. If the
     * context is null, or the picked type is other than 1 or 2, nothing is built and the call does
     * nothing.
     */
    public void show(View view, int x, int y, int g) {
        if (popupWindow == null && context != null) {
            int type = pickRewardType();
            LogUtils2.logWithTag("CJY==reward", type);
            if(type == 1) {
                showRewardTypeAPopup();
            }else if(type == 2) {
                showRewardBPopup();
            }
        }
        if (popupWindow != null) {
            popupWindow.showAtLocation(view, g, x, y);
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void loadThumbnail(ImgInfo imgInfo) {
        // imgInfo is dereferenced only after the context and view checks pass, so it must be
        // non-null once the popup exists. An empty URL skips loading.
        if (context != null && itemRewardThumbnail != null && !TextUtils.isEmpty(imgInfo.getThumbnailUrl())) {
            // The ObjectKey signature joins the cache key, so a changed signature forces a reload
            // of the same URL. Corners are rounded by 16 dp converted to pixels.
            Glide.with(context)
                    .load(UrlHelper.identity(imgInfo.getThumbnailUrl()))
                    .signature(new ObjectKey(imgInfo.getSignature()))
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(16f)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(itemRewardThumbnail);
        }
    }

    public void showFailedToast() {
        if (context != null) AppUtils.showToast(R.string.string_12);
    }
    /**
     * Falls back to 1 without a context, though show never calls it in that case.
     */
    private int pickRewardType() {
        if (context != null) {
            //获取之前的样式
            int rewardType = AppPreferences.getRewardWindowType(context);
            // -1 means no choice is stored yet. A draw below 50 from randomInt(100) selects layout
            // B (2), otherwise layout A (1). Saving the choice keeps the layout stable on later
            // calls.
            if (rewardType == -1) {
                //随机选择样式并保存
                rewardType = AppUtils.randomInt(100) < 50 ? 2 : 1;
                AppPreferences.setRewardWindowType(context, rewardType);
            }
            return rewardType;
        }
        return 1;
    }

    private void showRewardTypeAPopup() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_reward_type_a, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Disabling clipping lets the window extend beyond the screen bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);

        itemRewardThumbnail = contentView.findViewById(R.id.item_reward_thumbnail_iv);
        contentView.findViewById(R.id.template_reward_cancel).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.template_reward_watch_reward_click_holder).setOnClickListener(onClickListener);
        TextView templateRewardWatchRewardTv = contentView.findViewById(R.id.template_reward_watch_reward);
        TextView templateRewardRemoveAdTv = contentView.findViewById(R.id.template_reward_remove_ad);
        templateRewardRemoveAdTv.setOnClickListener(onClickListener);
        // Layout A always shows the remove-ad button, priced when a matching item exists, plus an
        // underlined grey watch-reward label.
        bindRewardTexts(templateRewardRemoveAdTv, templateRewardWatchRewardTv);
    }
    private void showRewardBPopup() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_reward_b, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setClippingEnabled(false);
        popupWindow.setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);

        itemRewardThumbnail = contentView.findViewById(R.id.item_reward_thumbnail_iv);
        contentView.findViewById(R.id.template_reward_cancel).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.clFreeGet).setOnClickListener(onClickListener);
        TextView tvNoAd = contentView.findViewById(R.id.template_reward_remove_ad);
        // Layout B hides the remove-ad button entirely when ChannelUtils.isEnabled() is true. Only
        // otherwise is it clickable and priced.
        if(ChannelUtils.isEnabled()) {
            tvNoAd.setVisibility(View.GONE);
        }else {
            tvNoAd.setVisibility(View.VISIBLE);
            tvNoAd.setOnClickListener(onClickListener);
            bindPriceText(tvNoAd);
        }
    }


    private void bindRewardTexts(TextView removeAdTv, TextView watchRewardTv) {
        bindPriceText(removeAdTv);

        SpannableString ss = new SpannableString(context.getString(R.string.string_14));
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#646464")), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        watchRewardTv.setText(ss);
    }

    private void bindPriceText(TextView removeAdTv) {
        // The purchase list is fetched and copied once. Even an empty list is cached, so the
        // lookup is not retried.
        if (purchaseItems == null) {
            purchaseItems = new ArrayList<PurchaseBean>(PurchaseManager.getPurchaseList(context));
            // Stops at the first list item whose name matches any of the seven names, ignoring
            // case. The list order decides between several matches, not the order of these checks.
            for (int i = 0; i < purchaseItems.size(); i++) {
                if ("test_noad".equalsIgnoreCase(purchaseItems.get(i).getPurchaseItemName())) {
                    this.noAdPurchase = purchaseItems.get(i);
                    break;
                }else if ("noad".equalsIgnoreCase(purchaseItems.get(i).getPurchaseItemName())) {
                    this.noAdPurchase = purchaseItems.get(i);
                    break;
                }else if ("a_noad".equalsIgnoreCase(purchaseItems.get(i).getPurchaseItemName())) {
                    this.noAdPurchase = purchaseItems.get(i);
                    break;
                }
                else if ("first_purchase".equalsIgnoreCase(purchaseItems.get(i).getPurchaseItemName())) {
                    this.noAdPurchase = purchaseItems.get(i);
                    break;
                }else if ("first_purchase_430".equalsIgnoreCase(purchaseItems.get(i).getPurchaseItemName())) {
                    this.noAdPurchase = purchaseItems.get(i);
                    break;
                }
                else if ("test_first_purchase".equalsIgnoreCase(purchaseItems.get(i).getPurchaseItemName())) {
                    this.noAdPurchase = purchaseItems.get(i);
                    break;
                }else if ("a_first_purchase".equalsIgnoreCase(purchaseItems.get(i).getPurchaseItemName())) {
                    this.noAdPurchase = purchaseItems.get(i);
                    break;
                }

            }
        }

        // With no matching item, the button keeps the text from its layout.
        if (noAdPurchase != null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The (int) cast truncates, so a fractional price such as 12.9 shows as ¥12.
            SpannableString spannableString = new SpannableString("¥" + (int) noAdPurchase.getPurchaseTotalPrice());
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B6296E")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString ss2 = new SpannableString("¥" + (int) noAdPurchase.getPurchaseRealPrice() + " " + context.getString(R.string.string_13));
            ss2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The result reads: the original price struck through, four spaces, then the real
            // price and label in white.
            ssb.append(spannableString).append("    ").append(ss2);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 18sp.
            removeAdTv.setTextSize(2, 18f);
            removeAdTv.setText(ssb);
        }
    }
}
