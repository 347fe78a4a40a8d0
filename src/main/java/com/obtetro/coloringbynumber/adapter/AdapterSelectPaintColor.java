/*
 * Binds the palette of colors for a coloring screen, one circular swatch per color entry, and
 * animates the swatches. Each bind sets the swatch's counts, color and optional skin texture, and
 * marks it selected when its color id matches clickPathId. Gift entries get a lighting sweep, a
 * looping star animation and a scale pulse. Once every region of a color is painted, its swatch
 * rises and fades out. The adapter listens to the star animations so that each loop restarts the
 * pulse and lighting of the last bound gift row. applySkin and restore swap the texture shader and
 * rebind all rows.
 */
package com.obtetro.coloringbynumber.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtetro.coloringbynumber.skin.plugin.SkinPlugin;
import com.obtetro.coloringbynumber.skin.plugin.SkinPluginManager;
import com.obtetro.coloringbynumber.svg.SvgBlock;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.view.LightingView;
import com.obtetro.coloringbynumber.view.NewToolCircleImageView;
import com.paint.number.draw.wallpaper.R;

import listener.SvgColorAnimationListener;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class AdapterSelectPaintColor extends BaseQuickAdapter<SvgBlock.SvgColorInfo2, BaseViewHolder>
        implements Animator.AnimatorListener, SkinPlugin {

    private int selectedPosition;
    private int beforeSelectedPosition;
    private SvgColorAnimationListener mISvgColorAnimationListener;
    private BitmapShader mBitmapShader;
    private int clickPathId;
    /**
     * When true, completed swatches use the short rise-and-fade, which sends no callbacks to the
     * color animation listener.
     */
    private boolean isBrushMode = false;
    /**
     * Lighting view of the most recently bound gift row; the star callbacks restart or stop only
     * this one.
     */
    private LightingView mLightingView;
    private ObjectAnimator mScaleAnimation;
    private PropertyValuesHolder pv1, pv2, pv3, pv4, pv5, pv6;

    /**
     * Gates the completion branch; when false, completed rows are neither animated nor reset.
     */
    private boolean startDismissAnimation = true;

    public int toolType;

    public AdapterSelectPaintColor(@Nullable List<SvgBlock.SvgColorInfo2> data, int type) {
        super(R.layout.adapter_new_tool_color, data);
        toolType = type;
        pv1 = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f);
        pv2 = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f);
        int pixels = AppUtils.dpToPx(AppUtils.getAppContext(), 22f);
        // Rise distance: at 2x density 22dp is 44 pixels, Math.round(88f) is 88, and -(88 * 1.3 /
        // 3) is about -38.1, so f1 moves the swatch about 76 pixels up.
        float f = -(Math.round(pixels * 2.0f) * 1.3f / 3);
        float f1 = f * 2;
        // Five evenly spaced keyframes reach the final offset at the first quarter and then hold.
        // Over the 1500ms gift duration the swatch rises in about 375ms and stays there, and pv4
        // fades in step.
        pv3 = PropertyValuesHolder.ofFloat("translationY", 0, f1, f1, f1, f1);
        pv4 = PropertyValuesHolder.ofFloat("alpha", 1, 0, 0, 0, 0);

        // Two-keyframe versions, used for the 500ms dismiss of plain swatches and in brush mode.
        pv5 = PropertyValuesHolder.ofFloat("translationY", 0, f1);
        pv6 = PropertyValuesHolder.ofFloat("alpha", 1, 0);
    }

    public void setBrushMode(boolean brushMode) {
        isBrushMode = brushMode;
    }

    @Override
    public void applySkin() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // A null texture leaves the current shader and rows unchanged.
        Bitmap bitmap = SkinPluginManager.getInstance().getBitmap("texture");
        if (bitmap != null){
            // CLAMP on both axes extends the bitmap's edge pixels beyond its bounds instead of
            // tiling it.
            mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Rebinds every row so each swatch receives the new shader.
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SvgBlock.SvgColorInfo2 item) {
        // -1 is RecyclerView's NO_POSITION; when the row has no position, the stored index keeps
        // its old value.
        if(helper.getAdapterPosition() != -1){
            item.index = helper.getAdapterPosition();
        }

        NewToolCircleImageView colorView = helper.getView(R.id.color_iv);

        RelativeLayout flColorLayout = helper.getView(R.id.fl_color);

        // Clicks on this child go through BaseQuickAdapter's child-click listener, not through
        // this class.
        helper.addOnClickListener(R.id.click_color);

        colorView.setTotalCount(item.getTotalCount());
        colorView.setPaintCount(item.getPaintCount());
        colorView.setCircleId(item.getColorId());
        colorView.setCircleColor(item.getColor());
        // The shader is null when no skin is applied.
        colorView.setShader(mBitmapShader);

        // Selection follows the color id in clickPathId, not the stored positions.
        if (clickPathId == item.getColorId()) {
            colorView.setSelected(true);
        } else {
            colorView.setSelected(false);
        }

        LightingView lightingView = helper.getView(R.id.lighting_view);
        LottieAnimationView starLottie = helper.getView(R.id.star_lottie);
        if (item.isGiftTool()) {
            // The scale pulse runs only on unselected gift swatches.
            if(clickPathId != item.getColorId()) {
                mScaleAnimation = ObjectAnimator.ofPropertyValuesHolder(flColorLayout, pv1, pv2);
                mScaleAnimation.setDuration(1000);
                mScaleAnimation.start();
            }
            // This field is overwritten on each gift bind, so with several gift rows only the last
            // one bound is tracked.
            mLightingView = lightingView;

            lightingView.setVisibility(View.VISIBLE);
            lightingView.startLighting();

            starLottie.setVisibility(View.VISIBLE);
            if(clickPathId == item.getColorId()) {
                starLottie.setScaleX(1.2f);
                starLottie.setScaleY(1.2f);
            } else {
                starLottie.setScaleX(1f);
                starLottie.setScaleY(1f);
            }
            starLottie.setAnimation("lottie_gift_star_small.json");
            starLottie.setRepeatMode(LottieDrawable.RESTART);
            starLottie.setRepeatCount(LottieDrawable.INFINITE);
            // Registering the adapter ties the pulse and lighting to the star's loop through
            // onAnimationRepeat and onAnimationCancel.
            starLottie.addAnimatorListener(this);
            starLottie.playAnimation();
        } else {
            lightingView.stopLighting();
            lightingView.setVisibility(View.GONE);
            if (starLottie.isAnimating()) {
                // Listeners are removed before cancelling, so this cancel does not reach the
                // adapter's onAnimationCancel.
                starLottie.removeAllAnimatorListeners();
                starLottie.cancelAnimation();
            }
            starLottie.setVisibility(View.GONE);
        }

        if (item.getPaintCount() == item.getTotalCount()) {
            if (startDismissAnimation) {
                if (isBrushMode) {
                    if (pv5 != null && pv6 != null) {
                        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(flColorLayout, pv5, pv6);
                        objectAnimator.setInterpolator(new DecelerateInterpolator());
                        objectAnimator.setDuration(500);
                        objectAnimator.start();
                    }
                } else {
                    if (pv3 == null || pv5 == null || pv4 == null || pv6 == null || flColorLayout == null) {
                        // When any holder or the layout is missing, the row is left without reset
                        // or animation.
                        return;
                    }
                    // Gift swatches use the five-keyframe 1500ms rise, and others the 500ms one.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(flColorLayout, item.isGiftTool() ? pv3 : pv5,
                            item.isGiftTool() ? pv4 : pv6);
                    objectAnimator.setInterpolator(new DecelerateInterpolator());
                    objectAnimator.setDuration(item.isGiftTool() ? 1500 : 500);
                    objectAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            if (mISvgColorAnimationListener != null) {
                                mISvgColorAnimationListener.onAnimationStart();
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (mISvgColorAnimationListener != null) {
                                // A negative position means the row was removed or detached before
                                // the animation ended, so no end is reported.
                                if (helper.getAdapterPosition() >= 0)
                                    mISvgColorAnimationListener.onColorAnimationEnd(helper.getAdapterPosition(), item.getColorId());
                            }
                        }
                    });

                    objectAnimator.start();
                }
            }
        } else {
            // Undoes any earlier dismiss or pulse on a recycled row before drawing it.
            flColorLayout.setAlpha(1f);
            flColorLayout.setTranslationY(0f);
            flColorLayout.setScaleX(1f);
            flColorLayout.setScaleY(1f);
            if (colorView.isSelected()) {
                colorView.drawSelected();
            } else {
                colorView.drawUnselected();
            }
        }

    }

    /**
     * Neither stored position is read during binding.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setBeforeSelectedPosition(int beforeSelectedPosition) {
        this.beforeSelectedPosition = beforeSelectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getBeforeSelectedPosition() {
        return beforeSelectedPosition;
    }

    public int getClickPathId() {
        return clickPathId;
    }

    /**
     * Setting this does not rebind; callers must notify the changed rows for the selection to
     * redraw.
     */
    public void setClickPathId(int clickPathId) {
        this.clickPathId = clickPathId;
    }

    public void setISvgColorAnimationListener(SvgColorAnimationListener ISvgColorAnimationListener) {
        this.mISvgColorAnimationListener = ISvgColorAnimationListener;
    }

    @Override
    public void restore() {
        mBitmapShader = null;
        notifyDataSetChanged();
    }

    public void startDismissAnimation(boolean startDismissAnimation) {
        this.startDismissAnimation = startDismissAnimation;
    }

    public void startGifAnimation(int position) {
        // A request for position 0 marks the second entry; other positions are used as given.
        if(position == 0) {
            position = 1;
        }
        try {
            LogUtils2.logWithLogger("礼物开始位置_position=" + position);
            // An index outside the data throws and is swallowed, so nothing is marked or redrawn.
            getData().get(position).setGiftTool(true);
            notifyItemChanged(position);
        } catch (Exception ignore) {
        }
    }

    /**
     * Start and end of the star animation need no action; only repeat and cancel are used.
     */
    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (mLightingView != null) {
            mLightingView.stopLighting();
        }
        if (mScaleAnimation != null) {
            mScaleAnimation.cancel();
        }
    }

    /**
     * Runs on each loop of an infinite star animation and restarts the pulse and lighting of the
     * tracked gift row.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
        if (mScaleAnimation != null) {
            mScaleAnimation.start();
        }
        if (mLightingView != null) {
            mLightingView.startLighting();
        }
    }
}
