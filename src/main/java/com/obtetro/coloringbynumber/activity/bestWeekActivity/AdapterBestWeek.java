/*
 * Binds a weekly ranking list in which each row's view type picks one of four layouts and what
 * `convert` fills in. The header and footer background images and the header animation URL are
 * read once from `AppPreferences` when the adapter is built. The `isVote` flag, set through
 * `setVote`, decides whether normal rows show a vote button or a like count with rank medals.
 * After the per-type work, every row with image info gets child click listeners, and every row
 * with a cover URL gets its cover picture loaded.
 */
package com.obtetro.coloringbynumber.activity.bestWeekActivity;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtetro.coloringbynumber.database.BestWeekMultipleItem;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.view.GradientTextView;
import com.paint.number.draw.wallpaper.R;

import java.util.List;

import androidx.annotation.NonNull;

public class AdapterBestWeek extends BaseMultiItemQuickAdapter<BestWeekMultipleItem, BaseViewHolder> {

    /**
     * Read only for normal rows and only at bind time, so a change through setVote reaches rows
     * that are bound again afterwards.
     */
    private boolean isVote;
    private String mHeaderPicUrl;
    private String mFootPicUrl;
    private String headerLottieUrl;

    public void setVote(boolean vote) {
        isVote = vote;
    }

    public AdapterBestWeek(@Nullable List<BestWeekMultipleItem> data) {
        super(data);
        // item types: 0 header, 1 champion, 2 normal, 3 footer
        addItemType(0, R.layout.item_best_week_header);
        addItemType(1, R.layout.item_best_week_champion);
        addItemType(2, R.layout.item_best_week_normal);
        addItemType(3, R.layout.item_best_week_foot);
        // These URLs are read once per adapter instance, so preference changes made later are not
        // seen until a new adapter is built.
        mHeaderPicUrl = AppPreferences.getBestWeekBgTopPic();
        mFootPicUrl = AppPreferences.getBestWeekBgBottomPic();
        headerLottieUrl=AppPreferences.getBestWeekBgTopLottie();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BestWeekMultipleItem item) {
        switch (helper.getItemViewType()) {
            case 0:

                // The bundled drawable shows until the remote header image arrives, and the Lottie
                // overlay is started only when that load succeeds.
                Glide.with(mContext).load(mHeaderPicUrl).placeholder(R.drawable.bg_best_week_top)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide carry on with its default failure
                                // handling, and the animation is never started in this case.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                LottieAnimationView anim = helper.getView(R.id.best_header_lottie);
                                // Gives the animation the header image view's current measured
                                // height, so the overlay covers the same area as the picture.
                                anim.getLayoutParams().height = helper.getView(R.id.best_header).getHeight();
                                anim.setAnimationFromUrl(headerLottieUrl);
                                anim.setRepeatCount(ValueAnimator.INFINITE);
                                anim.playAnimation();

                                // Returning false lets Glide still put the drawable into the
                                // ImageView itself.
                                return false;
                            }
                        }).into((ImageView) helper.getView(R.id.best_header));
                helper.setText(R.id.tv_join_num, String.valueOf(item.userNum));
                break;
            case 1:
                helper.setText(R.id.tv_like_count, String.valueOf(item.likeNum));
                break;
            case 2:
                if (isVote) {
                    // Vote mode reverses the visibility flags of the non-vote branch below for the
                    // like count, the like animation and the vote button.
                    helper.setGone(R.id.tv_like_count, true)
                            .setGone(R.id.lottie_like, true)
                            .setGone(R.id.iv_best_week_vote, false);
                    // The like count text is filled in even in vote mode, so it is correct
                    // whenever the row is shown the other way.
                    helper.setText(R.id.tv_like_count, String.valueOf(item.likeNum));

                    // Only ranks 2 and 3 get a medal and a tinted gradient label. Any other rank
                    // reaching a normal row falls to default, which hides both, so a recycled row
                    // never keeps an earlier medal.
                    switch (item.rank) {
                        case 2:
                            helper.setVisible(R.id.iv_medal, true)
                                    .setImageResource(R.id.iv_medal, R.drawable.icon_second_medal);
                            helper.setGone(R.id.gradient_bg, true);
                            GradientTextView gradient_bg = helper.getView(R.id.gradient_bg);
                            gradient_bg.setGradientColor(Color.parseColor("#FFE8E8E8"), Color.parseColor("#FFB0B0B0"), Color.parseColor("#FFDEDEDE"));
                            break;
                        case 3:
                            helper.setVisible(R.id.iv_medal, true)
                                    .setImageResource(R.id.iv_medal, R.drawable.icon_third_medal);
                            helper.setGone(R.id.gradient_bg, true);
                            GradientTextView gradient_bg2 = helper.getView(R.id.gradient_bg);
                            gradient_bg2.setGradientColor(Color.parseColor("#FFFFC48B"), Color.parseColor("#FFD86027"), Color.parseColor("#FFFFAC4F"));
                            break;
                        default:
                            helper.setVisible(R.id.iv_medal, false);
                            helper.setGone(R.id.gradient_bg, false);
                            break;
                    }

                } else {
                    // Non-vote mode also clears the medal and gradient, because ranks are
                    // decorated only while voting.
                    helper.setGone(R.id.iv_best_week_vote, true)
                            .setGone(R.id.tv_like_count, false)
                            .setGone(R.id.lottie_like, false)
                            .setGone(R.id.iv_medal, false)
                            .setGone(R.id.gradient_bg, false);
                }
                break;
            case 3:
                Glide.with(mContext).load(mFootPicUrl).into((ImageView) helper.getView(R.id.best_week_bottom_pic));
                break;
            default:
                break;
        }
        // Clicks on the picture, vote button and like animation go through the adapter's
        // child-click callback, and only for items whose image info is not null.
        if (item.imgInfo != null) {
            helper.addOnClickListener(R.id.iv_best_week_vote)
                    .addOnClickListener(R.id.iv_pic)
                    .addOnClickListener(R.id.lottie_like);
        }
        // Runs for every view type, so a header or footer item with a cover URL also loads into
        // its `iv_pic` view.
        if (mContext != null&&item.coverUrl!=null) {
            Glide.with(mContext).load(item.coverUrl).into((ImageView) helper.getView(R.id.iv_pic));
        }
    }
}
