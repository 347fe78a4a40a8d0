/*
 * Binds a grid of coloring templates, where each row holds either an ImgInfo template or a
 * resource-relation entry; convert picks the branch by whichever of the two is non-null. Each
 * branch sizes the cell, sets the free badge, finish mark, progress ring and new badge, and then
 * starts a Glide load into the thumbnail view. ImgInfo items with isPainted == 2 load a remote
 * completed image that falls back to the thumbnail URL. Other ImgInfo items prefer a local
 * progress file under the app files directory and otherwise use the remote thumbnail. The
 * placeholder view stays visible until a listener-equipped request reports a ready resource.
 */
package com.obtetro.coloringbynumber.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo;
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.ScreenSize;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.DateKt;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.UrlHelper;
import com.obtetro.coloringbynumber.view.ImgInfoProgressView;
import com.paint.number.draw.wallpaper.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.constants.SaleType;

public class AdapterTemplateDetail extends BaseMultiItemQuickAdapter<TemplateMultipleItem, BaseViewHolder> {

    /**
     * Read once in the constructor and used only to choose the key that names the local progress
     * file, so a later change in new-user status is not picked up by this adapter instance.
     */
    private boolean mNewUser220;
    /**
     * Cache for getIsVip: once true it stays true for the adapter's life, while false triggers a
     * fresh preferences lookup on every bind.
     */
    private boolean mIsVip = false;
    private boolean mIsAllTemplateFree;
    /**
     * Nine dp converted to pixels once, e.g. 18 px on a screen with density 2.0, and shared by
     * every RoundedCorners transform below.
     */
    private final int mCornerRadius;
    /**
     * When true, ImgInfo rows skip showTagImage, so the tag logo keeps whatever visibility the
     * layout or a recycled row gave it.
     */
    private boolean isHome = false;

    public AdapterTemplateDetail(ArrayList<TemplateMultipleItem> data, boolean isAllTemplateFree, boolean isHome) {
        super(data);
        mIsAllTemplateFree = isAllTemplateFree;
        this.isHome = isHome;
        // Both item types inflate the same layout, so the type value changes nothing about the
        // views; convert branches on the item's content instead.
        addItemType(0, R.layout.item_img);
        addItemType(1, R.layout.item_img);
        mNewUser220 = AppUtils.isNewUser();
        mCornerRadius = AppUtils.dpToPx(ZApp.getAppContext(), 9f);
    }

    /**
     * Short-circuits on the cached true value, so only non-VIP users pay for the preferences read
     * on each bind.
     */
    private boolean getIsVip() {
        if (mIsVip) {
            return true;
        }
        mIsVip = AppPreferences.isSpecialUser(mContext);
        return mIsVip;
    }

    /**
     * Loads relation covers with only rounded corners, no crop, decoded at the exact cell size
     * passed in; the caller's key becomes the cache signature, so a changed key forces a reload of
     * the same path.
     */
    private void loadFileWithGlide(ObjectKey key, String path, ImageView v, ImageView place, int width, int height) {
        // The placeholder is shown before the request and hidden only in onResourceReady; on
        // failure it stays visible.
        place.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(path)
                .transform(
                        new RoundedCorners(mCornerRadius)
                )
                .signature(key)
                .override(width, height)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its default failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        place.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(v);
    }

    /**
     * Reads the tag as comma-separated fields: the logo is shown only when the first field is "1",
     * using the second field as an image URL if present and non-empty, otherwise the default icon.
     * Any exception during parsing or loading is swallowed, leaving the logo hidden.
     */
    private void showTagImage(ImgInfo item, BaseViewHolder helper) {
        if (!TextUtils.isEmpty(item.getTag())) {
            // Hidden first so a recycled row never keeps the previous item's logo when the first
            // field is not "1".
            helper.setGone(R.id.tag_logo, false);
            try {
                String[] split = item.getTag().split(",");
                // Examples: "1,http…" shows the logo and loads that URL; "1" and "1," both fall to
                // the default icon, because String.split drops trailing empty strings and yields
                // length 1; "0,x" leaves the logo hidden.
                if ("1".equals(split[0])) {
                    helper.setGone(R.id.tag_logo, true);
                    if (split.length > 1) {
                        if (TextUtils.isEmpty(split[1])) {
                            helper.setImageResource(R.id.tag_logo, R.drawable.icon_waller);
                        } else {
                            Glide.with(mContext)
                                    .load(split[1])
                                    .into((ImageView) helper.getView(R.id.tag_logo));
                        }
                    } else {
                        helper.setImageResource(R.id.tag_logo, R.drawable.icon_waller);
                    }
                }
            } catch (Exception ignored) {
            }
        } else {
            helper.setGone(R.id.tag_logo, false);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,
                           TemplateMultipleItem multipleItem) {
        if (multipleItem == null) return;

        if (multipleItem.getMImgInfo() != null) {
            ImgInfo item = multipleItem.getMImgInfo();
            // ImgInfo cells are always square at full screen width.
            helper.getView(R.id.rlTemplate).getLayoutParams().height = helper.getView(R.id.rlTemplate).getLayoutParams().width = ScreenSize.width;
            if (!isHome) {
                showTagImage(item, helper);
            }

            // The badge appears only for non-VIP users when not every template is free, and then
            // only for unused FREE or TRIAL items; subscription-used, PAID and any other sale type
            // hide it.
            if (mIsAllTemplateFree || getIsVip()) {
                helper.setGone(R.id.id_is_free, false);
            } else {
                if (item.getIsSubscriptionUsed() == 1) {
                    helper.setGone(R.id.id_is_free, false);
                } else if (item.getSaleType() == SaleType.FREE || item.getSaleType() == SaleType.TRIAL) {
                    helper.setGone(R.id.id_is_free, true).setImageResource(R.id.id_is_free, R.drawable.icon_free);
                } else if (item.getSaleType() == SaleType.PAID) {
                    helper.setGone(R.id.id_is_free, false);
                } else {
                    helper.setGone(R.id.id_is_free, false);
                }
            }
            // A value of 2 is treated as finished: the finish mark shows while progress and the
            // new badge are hidden.
            if (item.getIsPainted() == 2) {
                helper.setGone(R.id.thumbnail_finish_mark_iv, true)
                        .setGone(R.id.paint_progress_iv, false)
                        .setGone(R.id.id_is_new, false);
            } else {
                helper.setGone(R.id.thumbnail_finish_mark_iv, false)
                        .setGone(R.id.id_is_new, DateKt.isSameDayAsString(item.getActiveTime()));

                float paintProgress = item.getPaintProgress();
                // A progress of zero or below hides the ring rather than drawing an empty one.
                if (paintProgress > 0) {
                    helper.setGone(R.id.paint_progress_iv, true);
                    ((ImgInfoProgressView) helper.getView(R.id.paint_progress_iv)).setPaintProgress(paintProgress);
                } else {
                    helper.setGone(R.id.paint_progress_iv, false);
                }
            }
            // 已经涂色完成的用远程
            if (item.getIsPainted() == 2) {
                // Painted items hide the placeholder immediately, because the requests below carry
                // no listener that could hide it later.
                helper.setGone(R.id.place_holder_iv, false);
                // okUrl wins when non-empty, otherwise a URL is built from the name; both requests
                // fall back to the thumbnail URL with the same crop and corners on error.
                if (!TextUtils.isEmpty(item.getOkUrl())) {
                    Glide.with(mContext)
                            .load(item.getOkUrl())
                            .transform(
                                    new CenterCrop(),
                                    new RoundedCorners(mCornerRadius)
                            )
                            .error(Glide.with(mContext)
                                    .load(item.getThumbnailUrl())
                                    .transform(
                                            new CenterCrop(),
                                            new RoundedCorners(mCornerRadius)
                                    ))
                            .into((ImageView) helper.getView(R.id.item_thumbnail_iv));
                } else {
                    Glide.with(mContext)
                            .load(AppUtils.getCompleteImageUrl(item.getName()))
                            .transform(
                                    new CenterCrop(),
                                    new RoundedCorners(mCornerRadius)
                            )
                            .error(Glide.with(mContext)
                                    .load(item.getThumbnailUrl())
                                    .transform(
                                            new CenterCrop(),
                                            new RoundedCorners(mCornerRadius)
                                    ))
                            .into((ImageView) helper.getView(R.id.item_thumbnail_iv));
                }
            } else {
                // The local file path is filesDir + "/" + key + "paint"; for a key "abc" that
                // gives <filesDir>/abcpaint.
                String absolutePath = mContext.getFilesDir().getAbsolutePath();
                File file = new File(absolutePath + "/"
                        + AppUtils.chooseSvgKey(mNewUser220, item.getName(), item.getId())
                        + "paint");
                // 本地文件存在的情况下
                if (file.exists()) {
                    // Passing true loads the path as-is and skips UrlHelper.identity, which
                    // applies only to remote URLs.
                    loadFileWithGlide(item, file.getAbsolutePath(), (ImageView) helper.getView(R.id.item_thumbnail_iv),
                            (ImageView) helper.getView(R.id.place_holder_iv), true);
                    // 远程文件
                } else {
                    // A request is started only when a thumbnail URL exists.
                    if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
                        loadFileWithGlide(item, item.getThumbnailUrl(), (ImageView) helper.getView(R.id.item_thumbnail_iv),
                                (ImageView) helper.getView(R.id.place_holder_iv), false);
                    }
                }
            }
        } else if (multipleItem.getMRelationInfo() != null) {
            BeanResourceRelationTemplateInfo mRelationInfo = multipleItem.getMRelationInfo();
            // The cell starts square at screen width and grows only for resources taller than
            // wide; e.g. 600×900 gives ratio 1.5, so on a 1080 px screen the height becomes 1620
            // while the width stays 1080.
            int width = ScreenSize.width, height = ScreenSize.width;
            // Null or non-positive dimensions keep the square size; ratios of 1 or less also stay
            // square.
            if (mRelationInfo.getResourceWidth() != null && mRelationInfo.getResourceHeight() != null) {
                float lw = mRelationInfo.getResourceWidth();
                float lh = mRelationInfo.getResourceHeight();
                if (lw > 0 && lh > 0) {
                    float ratio = lh / lw;
                    if (ratio > 1) {
                        height = (int) (width * ratio);
                    }
                }
            }
            helper.getView(R.id.rlTemplate).getLayoutParams().height = height;
            helper.getView(R.id.rlTemplate).getLayoutParams().width = width;
            // Relation rows never show the tag logo.
            helper.setGone(R.id.tag_logo, false);
            if (mIsAllTemplateFree || getIsVip()) {
                helper.setGone(R.id.id_is_free, false);
            } else {
                // Without linked template info, only a pay type code of "reward" shows the free
                // badge; Objects.equals tolerates a null code.
                if (mRelationInfo.getBeanTemplateInfo() == null) {
                    if (Objects.equals(mRelationInfo.getPayTypeCode(), "reward")) {
                        helper.setGone(R.id.id_is_free, true).setImageResource(R.id.id_is_free, R.drawable.icon_free);
                    } else {
                        helper.setGone(R.id.id_is_free, false);
                    }
                } else {
                    helper.setGone(R.id.id_is_free, false);
                }
            }
            // The new badge is hidden on every path of this branch; only the finish mark and the
            // progress ring vary.
            if (mRelationInfo.getBeanTemplateInfo() != null) {
                if (mRelationInfo.getBeanTemplateInfo().isPainted() == 2) {
                    helper.setGone(R.id.thumbnail_finish_mark_iv, true)
                            .setGone(R.id.paint_progress_iv, false)
                            .setGone(R.id.id_is_new, false);
                } else {
                    helper.setGone(R.id.thumbnail_finish_mark_iv, false);
                    float paintProgress = mRelationInfo.getBeanTemplateInfo().getPaintProgress();
                    if (paintProgress > 0) {
                        helper.setGone(R.id.paint_progress_iv, true);
                        helper.setGone(R.id.id_is_new, false);
                        ((ImgInfoProgressView) helper.getView(R.id.paint_progress_iv)).setPaintProgress(paintProgress);
                    } else {
                        helper.setGone(R.id.paint_progress_iv, false);
                        helper.setGone(R.id.id_is_new, false);
                    }
                }
            } else {
                helper.setGone(R.id.thumbnail_finish_mark_iv, false)
                        .setGone(R.id.paint_progress_iv, false)
                        .setGone(R.id.id_is_new, false);
            }

            // 具体展示
            loadFileWithGlide(new ObjectKey(mRelationInfo.getCoverKey())
                    , mRelationInfo.getCoverPath()
                    , (ImageView) helper.getView(R.id.item_thumbnail_iv)
                    , (ImageView) helper.getView(R.id.place_holder_iv)
                    , width, height);
        }
    }

    /**
     * Loads ImgInfo thumbnails with center crop and then rounded corners; the item's signature is
     * the cache key, so a changed signature reloads the same path, and only remote paths pass
     * through UrlHelper.identity.
     */
    private void loadFileWithGlide(ImgInfo mRelationInfo, String path, ImageView v, ImageView place, boolean isLocalFile) {
        place.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(isLocalFile ? path : UrlHelper.identity(path))
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(mCornerRadius)
                )
                .signature(new ObjectKey(mRelationInfo.getSignature()))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Failures are logged and tracked as a network_failed event for the
                        // thumbnail resource, with the exception message or "unknown" when Glide
                        // passes no exception; local-file failures are reported the same way.
                        LogUtils2.logWithTag("CJY==", e == null ? "null" : e.getMessage());
                        EventUtils.trackEvent(mContext, "network_failed",
                                "resource", "thumbnail",
                                "reason", e == null ? "unknown" : e.getMessage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Hides the placeholder once the drawable is ready; returning false still
                        // lets Glide set it on the target.
                        place.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(v);
    }
}
