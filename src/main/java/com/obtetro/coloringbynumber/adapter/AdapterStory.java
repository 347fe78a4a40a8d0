/*
 * Binds a mixed list of theme items to rows, where each ThemeMultipleItem's type picks one of nine
 * layouts and convert fills it from the item's header, link or image data. Image tiles are sized
 * from one column width computed in the constructor. They are then passed to initInfo, which sets
 * the lock, sale, new, progress and finish badges and chooses where the picture comes from. Text
 * tiles also go through checkImgVoiceExist for their audio buttons. Buttons, links and tiles are
 * registered per row, so taps on them reach the adapter's child-click callback.
 */
package com.obtetro.coloringbynumber.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtetro.coloringbynumber.ScreenSize;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.ThemeMultipleItem;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.UrlHelper;
import com.obtetro.coloringbynumber.view.ImgInfoProgressView;
import com.paint.number.draw.wallpaper.R;

import java.io.File;
import java.util.List;

import app.constants.SaleType;

import androidx.annotation.NonNull;

public class AdapterStory extends BaseMultiItemQuickAdapter<ThemeMultipleItem, BaseViewHolder> {

    /**
     * Pixel width of one grid column, fixed once at construction; every square, rect and
     * aspect-ratio tile size below is derived from it.
     */
    private int tabWith = 0;

    public AdapterStory(@Nullable List<ThemeMultipleItem> data) {
        super(data);
        // Screen width minus 11dp padding on each side and a 12dp gap, split evenly by integer
        // division; for example 1080px at density 3 gives (1080 - 66 - 36) / 3 columns = 326.
        tabWith = (AppUtils.getScreenWidth(AppUtils.getContext()) - AppUtils.dp2px(AppUtils.getContext(), 11.0f) * 2 - AppUtils.dp2px(AppUtils.getContext(), 12.0f)) / ScreenSize.columnCount;
        addItemType(ThemeMultipleItem.HEADER, R.layout.story_content_header);
        addItemType(ThemeMultipleItem.LINK, R.layout.item_theme_link);
        addItemType(ThemeMultipleItem.FREE_OR_SHARE_TAB, R.layout.item_theme_free_or_share_tab);
        addItemType(ThemeMultipleItem.UPDATE_TAB, R.layout.header_theme_update);
        addItemType(ThemeMultipleItem.SQUARE, R.layout.item_theme_square);
        addItemType(ThemeMultipleItem.SQUARE_WITH_TEXT, R.layout.item_theme_square_with_text);
        addItemType(ThemeMultipleItem.RECT, R.layout.item_theme_rect);
        addItemType(ThemeMultipleItem.RECT_WITH_TEXT, R.layout.item_theme_rect_with_text);
        // ITEM reuses the rect-with-text layout and differs only in how convert sets its image
        // height.
        addItemType(ThemeMultipleItem.ITEM, R.layout.item_theme_rect_with_text);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ThemeMultipleItem item) {
        // The view type chooses the branch, and any type not listed binds nothing.
        switch (helper.getItemViewType()) {
            case ThemeMultipleItem.HEADER:
                helper.setText(R.id.tv_header, item.header.title)
                        .setText(R.id.tv_author, item.header.author)
                        .setText(R.id.tv_content, item.header.detail);
                // Holders are recycled between items, so both outcomes of each check here set the
                // view again rather than relying on its previous state.
                if(item.header.isSpecialTheme) {
                    helper.setVisible(R.id.special_iv, true);
                } else {
                    helper.setGone(R.id.special_iv, false);
                }
                // The action button is shown and made clickable only when the item carries a
                // non-empty actionUrl.
                if(TextUtils.isEmpty(item.actionUrl)) {
                    helper.setGone(R.id.action_tv, false);
                } else {
                    helper.setGone(R.id.action_tv, true);
                    helper.addOnClickListener(R.id.action_tv);
                }
                break;
            case ThemeMultipleItem.LINK:
                Glide.with(mContext).load(UrlHelper.identity(item.link.leftIcon)).into((ImageView) helper.getView(R.id.iv_link_img));
                helper.setText(R.id.tv_link_left, item.link.leftText)
                        .setText(R.id.tv_link_right, item.link.rightText)
                        .addOnClickListener(R.id.rl_link);
                break;
            case ThemeMultipleItem.FREE_OR_SHARE_TAB:
                if (item.hideTab) {
                    helper.setGone(R.id.fl_tab, false);
                    // Besides collapsing the tab, its layout height is also forced to 1 pixel.
                    helper.getView(R.id.fl_tab).getLayoutParams().height = 1;
                } else {
                    Glide.with(mContext).load(UrlHelper.identity(item.imgInfo.getThumbnailUrl())).into((ImageView) helper.getView(R.id.iv_theme_tab_img));
                    helper.addOnClickListener(R.id.tv_theme_tab_btn);
                    helper.setText(R.id.tv_theme_tab_btn, "开始涂色");
                    TextView subTv = helper.getView(R.id.tv_theme_tab_2);
                    // An empty subtitle hides its view; otherwise it is styled smaller (10sp) and
                    // lighter than the 14sp title below.
                    if (TextUtils.isEmpty(item.imgInfo.getSub_title())) {
                        subTv.setVisibility(View.GONE);
                    } else {
                        subTv.setText(item.imgInfo.getSub_title());
                        subTv.setTextSize(10);
                        subTv.setTextColor(Color.parseColor("#737373"));
                    }
                    TextView titleTv = helper.getView(R.id.tv_theme_tab_1);
                    titleTv.setText(item.imgInfo.getTitle());
                    titleTv.setTextSize(14);
                    titleTv.setTextColor(Color.parseColor("#3a3a3a"));
                }
                break;
            case ThemeMultipleItem.UPDATE_TAB:
                // On the update tab, view_hide is shown and rl_update is collapsed.
                helper.setGone(R.id.view_hide, true)
                        .setGone(R.id.rl_update, false);
                break;
            case ThemeMultipleItem.SQUARE:
                // Square tiles take tabWith for both sides, e.g. 326 x 326.
                helper.getView(R.id.cv_item).getLayoutParams().height = tabWith;
                helper.getView(R.id.cv_item).getLayoutParams().width = tabWith;
                initInfo(helper, item.imgInfo, false);
                helper.addOnClickListener(R.id.cv_item);
                break;
            case ThemeMultipleItem.SQUARE_WITH_TEXT:
                helper.getView(R.id.rl_img).getLayoutParams().height = tabWith;
                helper.getView(R.id.rl_img).getLayoutParams().width = tabWith;
                initInfo(helper, item.imgInfo, true);
                helper.setText(R.id.tv_theme_title, item.imgInfo.getTitle());
                // The A_1 shape hides the description line; any other shape shows the subtitle
                // there.
                if ("A_1".equalsIgnoreCase(item.imgInfo.getShape())) {
                    helper.setGone(R.id.tv_theme_des, false);
                } else {
                    helper.setText(R.id.tv_theme_des, item.imgInfo.getSub_title());
                }
                checkImgVoiceExist(helper, item.imgInfo);
                helper.addOnClickListener(R.id.cv_item);
                break;
            case ThemeMultipleItem.RECT:
                // Rect tiles are taller than wide: 326 / 0.75 = 434.67, truncated to 434 pixels.
                helper.getView(R.id.cv_item).getLayoutParams().height = (int) (tabWith / 0.75f);
                initInfo(helper, item.imgInfo, false);
                helper.addOnClickListener(R.id.cv_item);
                break;
            case ThemeMultipleItem.RECT_WITH_TEXT:
                helper.getView(R.id.rl_img).getLayoutParams().height = (int) (tabWith / 0.75f);
                initInfo(helper, item.imgInfo, true);
                helper.setText(R.id.tv_theme_title, item.imgInfo.getTitle());
                if ("B_1".equalsIgnoreCase(item.imgInfo.getShape())) {
                    helper.setGone(R.id.tv_theme_des, false);
                } else {
                    helper.setText(R.id.tv_theme_des, item.imgInfo.getSub_title());
                }
                checkImgVoiceExist(helper, item.imgInfo);
                helper.addOnClickListener(R.id.cv_item);
                break;
            case ThemeMultipleItem.ITEM:
                // Height scales with the item's own aspectRatio, e.g. 326 * 1.5 = 489 pixels.
                helper.getView(R.id.rl_img).getLayoutParams().height = (int) (tabWith * item.aspectRatio);
                initInfo(helper, item.imgInfo, true);
                helper.setText(R.id.tv_theme_title, item.imgInfo.getTitle());
                if (TextUtils.isEmpty(item.imgInfo.getSub_title())) {
                    helper.setGone(R.id.tv_theme_des, false);
                } else {
                    helper.setText(R.id.tv_theme_des, item.imgInfo.getSub_title());
                }
                checkImgVoiceExist(helper, item.imgInfo);
                helper.addOnClickListener(R.id.cv_item);
                helper.addOnClickListener(R.id.cv_item);
                break;
            default:
                break;
        }
    }

    /**
     * Registers the row's more button and shows all four audio views only when the image has
     * audio; otherwise it hides them with INVISIBLE, so they keep their space.
     */
    private void checkImgVoiceExist(BaseViewHolder helper, ImgInfo item) {
        helper.addOnClickListener(R.id.iv_story_more);
        if (TextUtils.isEmpty(item.getAudios())) {
            helper.setVisible(R.id.voice1_border_iv, false);
            helper.setVisible(R.id.voice1_lottie, false);
            helper.setVisible(R.id.voice2_border_iv, false);
            helper.setVisible(R.id.voice2_lottie, false);
        } else {
            helper.setVisible(R.id.voice1_border_iv, true);
            helper.setVisible(R.id.voice1_lottie, true);
            helper.setVisible(R.id.voice2_border_iv, true);
            helper.setVisible(R.id.voice2_lottie, true);
            helper.addOnClickListener(R.id.voice1_lottie);
            helper.addOnClickListener(R.id.voice2_lottie);
            // The second audio button shows a lock icon and loses its border until the image is
            // finished (isPainted == 2); after that it shows the play icon with its border.
            if (item.getIsPainted() != 2) {
                helper.setImageResource(R.id.voice2_lottie, R.drawable.voice_lock);
                helper.setVisible(R.id.voice2_border_iv, false);
            } else {
                helper.setImageResource(R.id.voice2_lottie, R.drawable.voice_play);
                helper.setVisible(R.id.voice2_border_iv, true);
            }
        }
    }

    /**
     * Sets the badges on an image tile in a fixed order, where later steps override earlier ones
     * on tv_free and id_is_new. It then loads the picture from a local painted file if one exists,
     * otherwise from a URL. needChangeIcon picks the rect variants of the free and share icons.
     */
    private void initInfo(BaseViewHolder helper, ImgInfo item, boolean needChangeIcon) {
        // A subscription image shows the lock overlay until isSubscriptionUsed is 1; all other
        // sale types always hide it.
        if (item.getSaleType() == SaleType.SUBSCRIPTION) {
            if (item.getIsSubscriptionUsed() != 1) {
                helper.setGone(R.id.fl_lock, true);
            } else {
                helper.setGone(R.id.fl_lock, false);
            }
        } else {
            helper.setGone(R.id.fl_lock, false);
            // For special users, the sale icon and free tag are hidden whatever the sale type.
            if (AppPreferences.isSpecialUser(mContext)) {
                helper.setGone(R.id.iv_icon, false)
                        .setGone(R.id.tv_free, false);
            } else {
                if (item.getSaleType() == SaleType.PAID) {
                    helper.setGone(R.id.iv_icon, false);
                    helper.setGone(R.id.tv_free, false);
                }
                if (item.getSaleType() == SaleType.FREE) {//没使用过该图片
                    // A free image shows the free icon only while isSubscriptionUsed is 0.
                    if (item.getIsSubscriptionUsed() == 0) {
                        helper.setGone(R.id.iv_icon, true).setImageResource(R.id.iv_icon, needChangeIcon ? R.drawable.icon_free_rect : R.drawable.icon_free);
                    } else {
                        helper.setGone(R.id.iv_icon, false);
                    }
                    helper.setGone(R.id.tv_free, false);
                }
                if (item.getSaleType() == SaleType.SHARE) {//分享活动
                    // A share image shows the share icon until getIsShare() is true.
                    if (item.getIsShare()) {
                        helper.setGone(R.id.iv_icon, false);
                    } else {//没分享过
                        helper.setGone(R.id.iv_icon, true).setImageResource(R.id.iv_icon, needChangeIcon ? R.drawable.icon_share_rect : R.drawable.icon_share_round);
                    }
                }
            }
        }

        // This runs after the sale branches, so VIP images never show the icon or free tag.
        if (item.getSaleType() == SaleType.VIP) {//会员内容
            helper.setGone(R.id.iv_icon, false)
                    .setGone(R.id.tv_free, false);
        }
        // Example: a new image with 40% progress first shows the new badge here, then the progress
        // step below collapses it again.
        if (item.getIsNew() == 1) {
            helper.setGone(R.id.id_is_new, true)
                    .setGone(R.id.tv_free, false);
        } else {
            helper.setGone(R.id.id_is_new, false);
        }
        // A finished image shows only the finish mark; the progress view, free tag and new badge
        // are all collapsed.
        if (item.getIsPainted() == 2) { //涂色结束
            helper.setGone(R.id.thumbnail_finish_mark_iv, true)
                    .setGone(R.id.paint_progress_iv, false)
                    .setGone(R.id.tv_free, false)
                    .setGone(R.id.id_is_new, false);
        } else {
            helper.setGone(R.id.thumbnail_finish_mark_iv, false);
            // Progress above zero shows the progress view with that value and collapses the free
            // tag and new badge.
            if (item.getPaintProgress() > 0) { //涂色进度
                helper.setGone(R.id.paint_progress_iv, true)
                        .setGone(R.id.tv_free, false)
                        .setGone(R.id.id_is_new, false);
                ((ImgInfoProgressView)helper.getView(R.id.paint_progress_iv)).setPaintProgress(item.getPaintProgress());
            } else {
                helper.setGone(R.id.paint_progress_iv, false);
            }
        }
        String rootPath = mContext.getFilesDir().getAbsolutePath();
        // The saved painting lives in the app's files directory, named by the image key with
        // "paint" appended.
        File file = new File(rootPath + "/" + AppUtils.getImgKey(item) + "paint");
        if (file.exists()) {
            helper.setGone(R.id.tv_free, false)
                    .setGone(R.id.id_is_new, false);
            loadFileWithGlide(item, file.getAbsolutePath(), (ImageView) helper.getView(R.id.iv_theme_item_img), (ImageView) helper.getView(R.id.place_holder_iv));
        } else {
            // With no local file, finished images load their finished picture and others load
            // their thumbnail URL.
            if (item.getIsPainted() == 2) {
                Glide.with(mContext).load(item.getFinishPicUrl()).into((ImageView) helper.getView(R.id.iv_theme_item_img));
            } else {
                Glide.with(mContext).load(UrlHelper.identity(item.getThumbnailUrl())).into((ImageView) helper.getView(R.id.iv_theme_item_img));
            }
        }
    }

    /**
     * Shows the placeholder before the request and hides it once the drawable is ready. The image
     * signature is part of Glide's cache key, so a new signature makes Glide load the file again
     * instead of reusing a cached result for the same path.
     */
    private void loadFileWithGlide(ImgInfo imgInfo, String path, ImageView iv, ImageView placeHolderIv) {
        placeHolderIv.setVisibility(View.VISIBLE);
        Glide
                .with(mContext)
                .load(path)
                .signature(new ObjectKey(imgInfo.getSignature()))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual; the placeholder
                        // stays visible.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false still lets Glide put the drawable into the target view.
                        placeHolderIv.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(iv);
    }

}
