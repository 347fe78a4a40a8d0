/*
 * Binds a mixed list of theme rows (a theme header, link rows, a single-picture tab, an update
 * banner and picture tiles in four shapes) into recycled view holders, choosing each row's layout
 * from its item type. The constructor works out one tile width from the screen width and the
 * column count, and every tile case derives its height from it. Tile cases call initInfo, which
 * sets the sale, new, progress and finished badges and then loads the picture: the finished image,
 * the locally saved paint file, or the remote thumbnail. Rows with text also run
 * checkImgVoiceExist to show the audio buttons. isPurchaseType is fixed at construction, while
 * isPurchaseTheme can change through setPurchase and only affects rows bound after the change.
 */
package com.obtetro.coloringbynumber.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtetro.coloringbynumber.ScreenSize;
import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.ThemeMultipleItem;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.UrlHelper;
import com.obtetro.coloringbynumber.view.ImgInfoProgressView;
import com.obtetro.coloringbynumber.view.ThemeBgGradientView;
import com.paint.number.draw.wallpaper.R;

import java.io.File;
import java.util.List;

import app.constants.SaleType;

import androidx.annotation.NonNull;

public class AdapterTheme extends BaseMultiItemQuickAdapter<ThemeMultipleItem, BaseViewHolder> {

    /**
     * Corner radius of 8dp in pixels, applied to every tile image so that all thumbnails share the
     * same rounding.
     */
    private final int mCornerRadius8;
    /**
     * Width in pixels of one tile column, and the base for every tile height. If dp2px gives 72
     * for 24dp and 48 for 16dp, a 1080px screen with 2 columns gives (1080 - 144 - 48) / 2 = 444.
     */
    private int tabWith;
    /**
     * True when the first item's header reports android_iap == 1. It decides whether PURCHASE
     * tiles show the free label.
     */
    private boolean isPurchaseType;
    /**
     * Decides whether CHARGE tiles show their icon: the icon is hidden while this is true.
     */
    private boolean isPurchaseTheme;

    public AdapterTheme(@Nullable List<ThemeMultipleItem> data,boolean isPurchaseTheme) {
        super(data);
        // item width: screen width minus side margins and spacing, split across the columns
        tabWith = (AppUtils.getScreenWidth(AppUtils.getAppContext()) - AppUtils.dp2px(AppUtils.getAppContext(), 24) * 2
                - AppUtils.dp2px(AppUtils.getAppContext(), 16)) / ScreenSize.columnCount;
        // Registers one layout for each view type. ITEM reuses the RECT_WITH_TEXT layout and
        // differs only in how convert sizes and fills it.
        addItemType(ThemeMultipleItem.HEADER, R.layout.header_theme_title);
        addItemType(ThemeMultipleItem.LINK, R.layout.item_theme_link);
        addItemType(ThemeMultipleItem.FREE_OR_SHARE_TAB, R.layout.item_theme_free_or_share_tab);
        addItemType(ThemeMultipleItem.UPDATE_TAB, R.layout.header_theme_update);
        addItemType(ThemeMultipleItem.SQUARE, R.layout.item_theme_square);
        addItemType(ThemeMultipleItem.SQUARE_WITH_TEXT, R.layout.item_theme_square_with_text);
        addItemType(ThemeMultipleItem.RECT, R.layout.item_theme_rect);
        addItemType(ThemeMultipleItem.RECT_WITH_TEXT, R.layout.item_theme_rect_with_text);
        addItemType(ThemeMultipleItem.ITEM, R.layout.item_theme_rect_with_text);

        // With a null or empty list, isPurchaseType keeps its default of false, so PURCHASE tiles
        // hide the free label.
        if (data != null && !data.isEmpty()) {
            isPurchaseType = data.get(0).header.android_iap == 1;
        }
        this.isPurchaseTheme=isPurchaseTheme;
        mCornerRadius8 = AppUtils.dp2px(ZApp.getContext(), 8);
    }

    /**
     * Shows the two audio buttons of a text tile from the item's audio1 and audio2 values.
     * Registered click listeners pass taps to the adapter's child click callback.
     */
    private void checkImgVoiceExist(BaseViewHolder helper, ImgInfo item) {
        // The story button is collapsed to zero width with no right margin, so it takes no space
        // next to the voice buttons.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.iv_story_more).getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = 0;
            layoutParams.rightMargin = 0;
        }
        String audio1 = item.getAudio1();
        String audio2 = item.getAudio2();
        // An empty audio1 leaves the border invisible, so it still holds its space, while the
        // lottie view is removed from layout.
        if (TextUtils.isEmpty(audio1)) {
            helper.setVisible(R.id.voice1_border_iv, false);
            helper.setGone(R.id.voice1_lottie, false);
        } else {
            helper.setVisible(R.id.voice1_border_iv, true);
            helper.setGone(R.id.voice1_lottie, true);
            helper.addOnClickListener(R.id.voice1_lottie);
        }

        if (TextUtils.isEmpty(audio2)) {
            helper.setVisible(R.id.voice2_border_iv, false);
            helper.setVisible(R.id.voice2_lottie, false);
        } else {
            helper.setVisible(R.id.voice2_lottie, true);
            // The second clip stays locked until the picture is finished (isPainted == 2). The
            // lock icon shows without a border, and the play icon shows with one.
            if (item.getIsPainted() != 2) {
                helper.setImageResource(R.id.voice2_lottie, R.drawable.voice_lock);
                helper.setVisible(R.id.voice2_border_iv, false);
            } else {
                helper.setImageResource(R.id.voice2_lottie, R.drawable.voice_play);
                helper.setVisible(R.id.voice2_border_iv, true);
            }
            helper.addOnClickListener(R.id.voice2_lottie);
        }
    }

    /**
     * Sets the badges of one picture tile and loads its image. Steps run in a fixed order, and
     * later steps hide tv_free and id_is_new again, so progress or a finished state always wins
     * over the free and new labels. isRect chooses the rectangular icon drawables over the round
     * ones.
     */
    private void initInfo(BaseViewHolder helper, ImgInfo item, boolean isRect) {
        helper.setGone(R.id.fl_lock, false);
        // Special users see no sale icon and no free label. The CHARGE step below runs outside
        // this branch, so it still applies to them.
        if(AppPreferences.isSpecialUser(mContext)){
            helper.setGone(R.id.iv_icon, false).setGone(R.id.tv_free, false);
        }else {
            // A PURCHASE tile never shows the icon. The free label shows only when the theme's
            // first header marked it as an in-app purchase theme.
            if(item.getSaleType()== SaleType.PURCHASE){
                helper.setGone(R.id.iv_icon, false);
                if(isPurchaseType){
                    helper.setGone(R.id.tv_free, true);
                }else {
                    helper.setGone(R.id.tv_free, false);
                }
            }
            if (item.getSaleType() == SaleType.FREE) {
                // A FREE tile shows the free icon only while getIsSubscriptionUsed() is 0, and
                // never the free label.
                if(item.getIsSubscriptionUsed()==0){
                    helper.setGone(R.id.iv_icon, true).setImageResource(R.id.iv_icon, isRect ? R.drawable.icon_free_rect : R.drawable.icon_free);
                }else {
                    helper.setGone(R.id.iv_icon, false);
                }
                helper.setGone(R.id.tv_free, false);

            }
            if (item.getSaleType() == SaleType.SHARE) {
                // A SHARE tile shows the share icon until the picture has been shared.
                if (item.getIsShare()) {
                    helper.setGone(R.id.iv_icon, false);
                } else {
                    helper.setGone(R.id.iv_icon, true).setImageResource(R.id.iv_icon, isRect ? R.drawable.icon_share_rect : R.drawable.icon_share_round);
                }
            }
        }



        // Runs after the branches above and for every user, so for CHARGE items it sets the icon
        // and clears the free label regardless of the earlier steps.
        if (item.getSaleType() == SaleType.CHARGE) {
            helper.setGone(R.id.iv_icon, !isPurchaseTheme).setGone(R.id.tv_free, false).setImageResource(R.id.iv_icon, isRect ? R.drawable.icon_charge_rect : R.drawable.icon_charge_round);
        }


        if (item.getIsNew() == 1) {
            helper.setGone(R.id.id_is_new, true)
                    .setGone(R.id.tv_free, false);
        } else {
            helper.setGone(R.id.id_is_new, false);
        }

        // The finished state hides progress and both labels. Otherwise a progress value above 0
        // shows the progress view with that value, and a value of 0 or less hides it.
        if (item.getIsPainted() == 2) {
            helper.setGone(R.id.thumbnail_finish_mark_iv, true)
                    .setGone(R.id.paint_progress_iv, false)
                    .setGone(R.id.tv_free, false)
                    .setGone(R.id.id_is_new, false);
        } else {
            helper.setGone(R.id.thumbnail_finish_mark_iv, false);
            if (item.getPaintProgress() > 0) {
                helper.setGone(R.id.paint_progress_iv, true)
                        .setGone(R.id.tv_free, false)
                        .setGone(R.id.id_is_new, false);
                ImgInfoProgressView imgInfoProgressView = helper.getView(R.id.paint_progress_iv);
                imgInfoProgressView.setPaintProgress(item.getPaintProgress());
            } else {
                helper.setGone(R.id.paint_progress_iv, false);
            }
        }


        // Finished pictures load the complete image by name. Unfinished ones prefer the user's
        // saved paint file under the app files directory, named by the image key plus "paint", and
        // fall back to the remote thumbnail.
        if (item.getIsPainted() == 2) {
            Glide.with(mContext)
                    .load(AppUtils.getCompleteImageUrl(item.getName()))
                    .transform(new RoundedCorners(mCornerRadius8))
                    .into((ImageView) helper.getView(R.id.iv_theme_item_img));
        } else {
            final String path = mContext.getFilesDir().getAbsolutePath();
            final File paintFile = new File(path + "/" + AppUtils.getImgKey(item) + "paint");
            if (paintFile.exists()) {
                // A saved paint file means painting has begun, so both labels are hidden here even
                // when the progress value is 0.
                helper.setGone(R.id.tv_free, false)
                        .setGone(R.id.id_is_new, false);
                loadFileWithGlide(item, paintFile.getAbsolutePath(), helper.getView(R.id.iv_theme_item_img),
                        helper.getView(R.id.place_holder_iv));
            } else {
                Glide.with(mContext)
                        .load(UrlHelper.identity(item.getThumbnailUrl()))
                        .transform(new RoundedCorners(mCornerRadius8))
                        .into((ImageView) helper.getView(R.id.iv_theme_item_img));
            }
        }
    }

    /**
     * Loads a local file into iv while the placeholder view stays visible until Glide delivers a
     * drawable. On failure the placeholder simply stays shown.
     */
    private void loadFileWithGlide(ImgInfo imgInfo, String absolutePath, ImageView iv, ImageView placeHolderIv) {
        placeHolderIv.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(absolutePath)
                .signature(new ObjectKey(imgInfo.getSignature()))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks lets Glide carry on with its default
                        // handling, so the drawable is still set into iv.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        placeHolderIv.setVisibility(View.GONE);
                        return false;
                    }
                })
                .transform(new RoundedCorners(mCornerRadius8))
                .into(iv);
    }

    /**
     * Changes the flag read by the CHARGE step in initInfo. Rows that are already bound keep their
     * old icon until they are bound again.
     */
    public void setPurchase(boolean isPurchaseTheme) {
        this.isPurchaseTheme=isPurchaseTheme;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, ThemeMultipleItem item) {
        // Dispatches on the holder's view type, which matches the layout registered in the
        // constructor.
        switch (helper.getItemViewType()) {
            case ThemeMultipleItem.HEADER: {
                Glide.with(mContext).load(UrlHelper.identity(item.header.thumbnail)).into((ImageView) helper.getView(R.id.theme_header_img_title));
                ((ThemeBgGradientView) helper.getView(R.id.theme_bg_gradient)).setGradientColors(Color.parseColor("#" + item.header.bgStart),
                        Color.parseColor("#" + item.header.bgEnd));

                String author = item.header.author;
                // The fixed substring in the author name is replaced with the app_name string
                // resource before display.
                if (author.contains("Paint.ly")) {
                    author = author.replace("Paint.ly", mContext.getString(com.qq.e.R.string.app_name));
                }

                helper.setText(R.id.theme_header_text_title, item.header.title)
                        .setText(R.id.theme_header_text_author, author)
                        .setText(R.id.theme_header_text_two, item.header.detail)
                        .setText(R.id.theme_header_text_type, item.header.type_2)
                ;
                // A theme that has ended shows only its info text. Otherwise pic_info is appended
                // after a space.
                if (item.header.isEnd) {
                    helper.setText(R.id.theme_header_text_three, item.header.info);
                } else {
                    helper.setText(R.id.theme_header_text_three, item.header.info + " " + item.pic_info);
                }
                // The audio badge takes precedence over the special-theme badge. With neither, the
                // badge view is removed from layout.
                if (item.header.isAudio) {
                    helper.setImageResource(R.id.special_iv, R.drawable.sound_special)
                            .setVisible(R.id.special_iv, true);
                } else if (item.header.isSpecialTheme) {
                    helper.setImageResource(R.id.special_iv, R.drawable.icon_excellent)
                            .setVisible(R.id.special_iv, true);
                } else {
                    helper.setGone(R.id.special_iv, false);
                }

                // Runs after the chained setText calls, so this fixed text is what the type view
                // finally shows instead of type_2.
                helper.setText(R.id.theme_header_text_type, "免费");
                helper.addOnClickListener(R.id.theme_header_img_title);
            }
            break;
            case ThemeMultipleItem.LINK: {
                Glide.with(mContext).load(UrlHelper.identity(item.link.leftIcon)).into((ImageView) helper.getView(R.id.iv_link_img));
                helper.setText(R.id.tv_link_left, item.link.leftText)
                        .setText(R.id.tv_link_right, item.link.rightText)
                        .addOnClickListener(R.id.rl_link);
            }
            break;
            case ThemeMultipleItem.FREE_OR_SHARE_TAB: {
                // A hidden tab is collapsed to a height of 1px, and the return skips the rest of
                // the binding for this row.
                if(item.hideTab){
                    helper.setGone(R.id.fl_tab,false);
                    helper.getView(R.id.fl_tab).getLayoutParams().height = 1;
                    return;
                }
                Glide.with(mContext).load(UrlHelper.identity(item.imgInfo.getThumbnailUrl())).into((ImageView) helper.getView(R.id.iv_theme_tab_img));
                helper.addOnClickListener(R.id.tv_theme_tab_btn);
                helper.setText(R.id.tv_theme_tab_btn,"开始涂色");


                TextView tvTab2 = (TextView) helper.getView(R.id.tv_theme_tab_2);
                if (TextUtils.isEmpty(item.imgInfo.getSub_title())) {
                    tvTab2.setVisibility(View.GONE);
                } else {
                    tvTab2.setText(item.imgInfo.getSub_title());
                    // setTextSize(float) uses sp units, so the subtitle is 10sp and the title
                    // below is 14sp.
                    tvTab2.setTextSize(10);
                    tvTab2.setTextColor(Color.parseColor("#737373"));
                }

                TextView tvTab1 = (TextView) helper.getView(R.id.tv_theme_tab_1);
                tvTab1.setText(item.imgInfo.getTitle());
                tvTab1.setTextSize(14);
                tvTab1.setTextColor(Color.parseColor("#3a3a3a"));

            }
            break;
            case ThemeMultipleItem.UPDATE_TAB: {
                // The update row shows the view_hide view and removes the rl_update section.
                helper.setGone(R.id.view_hide, true)
                        .setGone(R.id.rl_update, false);
            }
            break;
            case ThemeMultipleItem.SQUARE: {
                // Square tiles are tabWith on both sides, so with tabWith = 444 each tile is 444 x
                // 444 px.
                helper.getView(R.id.cv_item).getLayoutParams().height = tabWith;
                helper.getView(R.id.cv_item).getLayoutParams().width = tabWith;
                initInfo(helper, item.imgInfo, false);
                helper.addOnClickListener(R.id.cv_item);
            }
            break;
            case ThemeMultipleItem.SQUARE_WITH_TEXT: {
                helper.getView(R.id.rl_img).getLayoutParams().height = tabWith;
                helper.getView(R.id.rl_img).getLayoutParams().width = tabWith;
                initInfo(helper, item.imgInfo, true);

                helper.setText(R.id.tv_theme_title, item.imgInfo.getTitle());

                // Shape "A_1" removes the description line, and any other shape shows the
                // subtitle.
                if ("A_1".equalsIgnoreCase(item.imgInfo.getShape())) {
                    helper.setGone(R.id.tv_theme_des, false);
                } else {
                    helper.setText(R.id.tv_theme_des, item.imgInfo.getSub_title());
                }

                checkImgVoiceExist(helper, item.imgInfo);
                helper.addOnClickListener(R.id.cv_item);
            }
            break;
            case ThemeMultipleItem.RECT: {
                // Rect tiles keep a 3:4 ratio: 444 / 0.75 gives a height of 592 px, truncated to
                // an int.
                helper.getView(R.id.cv_item).getLayoutParams().height = (int) (tabWith / 0.75f);
                initInfo(helper, item.imgInfo, false);
                helper.addOnClickListener(R.id.cv_item);
            }
            break;
            case ThemeMultipleItem.RECT_WITH_TEXT: {
                helper.getView(R.id.rl_img).getLayoutParams().height = (int) (tabWith / 0.75f);
                initInfo(helper, item.imgInfo, true);

                helper.setText(R.id.tv_theme_title, item.imgInfo.getTitle());
                // Shape "B_1" removes the description line here, which parallels the "A_1" check
                // for square tiles.
                if ("B_1".equalsIgnoreCase(item.imgInfo.getShape())) {
                    helper.setGone(R.id.tv_theme_des, false);
                } else {
                    helper.setText(R.id.tv_theme_des, item.imgInfo.getSub_title());
                }

                checkImgVoiceExist(helper, item.imgInfo);
                helper.addOnClickListener(R.id.cv_item);
            }
            break;
            case ThemeMultipleItem.ITEM: {

                // Height follows the item's own aspect ratio. For example, tabWith 444 with
                // aspectRatio 1.5 gives 666 px.
                helper.getView(R.id.rl_img).getLayoutParams().height = (int) (tabWith * item.aspectRatio);
                initInfo(helper, item.imgInfo, true);

                helper.setText(R.id.tv_theme_title, item.imgInfo.getTitle());

                // Here the choice depends on the subtitle instead of the shape: an empty or null
                // subtitle removes the description line.
                if (TextUtils.isEmpty(item.imgInfo.getSub_title())) {
                    helper.setGone(R.id.tv_theme_des, false);
                } else {
                    helper.setText(R.id.tv_theme_des, item.imgInfo.getSub_title());
                }

                checkImgVoiceExist(helper, item.imgInfo);
                helper.addOnClickListener(R.id.cv_item);
                helper.addOnClickListener(R.id.cv_item);
            }
            break;
        }
    }
}
