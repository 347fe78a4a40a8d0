/*
 * Shows a full-screen reward popup whose buttons grant one hint item, with an option to watch a
 * rewarded video first. The constructor builds the views, starts a pulsing scale on the double
 * button, and plays an intro Lottie that hands off to a looping one. Each receive or close path
 * first checks and sets the closing flag. It then adds one hit through GreenDaoUtils, plays a
 * shrink-out animation and shows the current message as a toast. Dismissal stops every animation,
 * and showAtLocation clears the flag so the same instance can be shown again.
 */
package com.obtetro.coloringbynumber.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.obtetro.coloringbynumber.adManager.AdsActivityManager;
import com.obtetro.coloringbynumber.adv.AdvLoadingDialogFragment;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.tools.AnalyticsEvents;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.paint.number.draw.wallpaper.R;

import kotlin.Unit;

public class BestWeekVotePopup extends PopupWindow {
    private View backgroundView;
    private ConstraintLayout rootLayout;
    private TextView titleText;
    private LottieAnimationView mainLottie;
    private LottieAnimationView loopLottie;
    private TextView rewardText;
    private TextView receiveDoubleButton;
    private LinearLayout doubleButton;
    private Context context;
    /**
     * Toast text used on close or receive. onAdResult replaces it with a second text after a
     * completed video, so later toasts use that text.
     */
    private String message;
    private ObjectAnimator pulseAnimator;
    /**
     * Set when a shrink-out dismissal starts. While it is true the close and receive handlers
     * return early, so a double tap cannot add a second hit or start a second animation.
     * showAtLocation clears it.
     */
    private boolean closing;

    public BestWeekVotePopup(Context context) {
        this.context = context;
        setOutsideTouchable(false);
        setClippingEnabled(false);
        setAnimationStyle(R.style.best_week_popupWindow);
        initView();
    }

    private void initView() {
        message = "成功领取查找道具*1，点击任意图片开始涂色";
        View contentView = View.inflate(context, R.layout.popupwindow_best_week_vote_success, null);
        setContentView(contentView);
        setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
        setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT);
        rootLayout = contentView.findViewById(R.id.pop_root);
        backgroundView = contentView.findViewById(R.id.best_week_bg);
        titleText = contentView.findViewById(R.id.tv_1);
        // The close icon id comes from the com.qq.store resource package, not from this module's
        // R.
        contentView.findViewById(com.qq.store.R.id.iv_close).setOnClickListener(this::onCloseClick);
        rewardText = contentView.findViewById(R.id.tv_reward);
        receiveDoubleButton = contentView.findViewById(R.id.btn_receive_double);
        doubleButton = contentView.findViewById(R.id.btn_double);
        // The pulse goes 1 → 1.1 → 1 over 1500 ms and repeats forever. The reference is kept so
        // onDismissed can cancel it and showAtLocation can restart it.
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(doubleButton, scaleXHolder, scaleYHolder);
        objectAnimator.setDuration(1500);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
        pulseAnimator = objectAnimator;
        mainLottie = contentView.findViewById(R.id.lottie_best_week);
        loopLottie = contentView.findViewById(R.id.lottie_best_week_loop);
        // The loop animation stays hidden and unplayed until the intro finishes, so only one
        // Lottie is visible at a time.
        loopLottie.setVisibility(View.INVISIBLE);
        loopLottie.setAnimation("lottie_best_week_vote_2.json");
        loopLottie.setRepeatCount(ValueAnimator.INFINITE);
        mainLottie.setAnimation("lottie_best_week_vote_1.json");
        mainLottie.playAnimation();
        mainLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener removes itself, so the hand-off to the loop runs once per intro.
                mainLottie.removeAllAnimatorListeners();
                mainLottie.setVisibility(View.INVISIBLE);
                loopLottie.setVisibility(View.VISIBLE);
                loopLottie.playAnimation();
            }
        });
        setOnDismissListener(this::onDismissed);
        doubleButton.setOnClickListener(this::onDoubleClick);
        rewardText.setOnClickListener(this::onDirectReceiveClick);
        receiveDoubleButton.setOnClickListener(this::onDoubleReceiveClick);
        // Logs the reward location at construction, using the scene hint for RC_DOUBLE_GIFT, which
        // the other handlers also use.
        AnalyticsEvents.logRewardLocation2(AdsActivityManager.INSTANCE.getSceneHint("RC_DOUBLE_GIFT"));
    }

    private void onCloseClick(View v) {
        if (closing) return;
        // Closing logs through logAdError with code 505 and type reward for the same scene hint.
        // It then still adds the single hit, so closing rewards the same as a direct receive.
        AnalyticsEvents.logAdError(AdsActivityManager.INSTANCE.getSceneHint("RC_DOUBLE_GIFT"), 505, "reward");
        addHitNumber();
        dismissWithAnimation();
        AppUtils.showToast(message);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The flag is reset before the pulse restarts, so a reused instance accepts clicks again
        // after an earlier animated dismissal.
        closing = false;
        pulseAnimator.start();
    }

    /**
     * Runs on every dismissal, animated or direct. Cancelling here keeps the infinite pulse and
     * the looping Lottie from running after the window is gone.
     */
    private void onDismissed() {
        pulseAnimator.cancel();
        stopLottie(loopLottie);
        stopLottie(mainLottie);
    }

    /**
     * Callback for the rewarded video. Result 1 only switches the toast text; any other value
     * opens the ad loading dialog and closes this popup. The AppCompatActivity cast holds because
     * onDoubleClick starts the video only for such a context. Returns null because the Kotlin
     * callback expects Unit.
     */
    private Unit onAdResult(String scene, Integer result) {
        if (result == 1) {
            message = "成功领取查找道具*2，点击任意图片开始涂色";
        } else {
            showAdvLoading(((AppCompatActivity) context).getSupportFragmentManager(), scene);
            dismiss();
        }
        return null;
    }

    private void onDoubleClick(View v) {
        // With any other context type the tap does nothing.
        if (context instanceof AppCompatActivity) {
            String scene = AdsActivityManager.INSTANCE.getSceneHint("RC_DOUBLE_GIFT");
            AdsActivityManager.INSTANCE.showRewardVideo2((AppCompatActivity) context, scene,
                    false, null, result -> onAdResult(scene, result), null);
        }
    }

    private void onDirectReceiveClick(View v) {
        if (closing) return;
        EventUtils.trackEvent(context, "meizhouzuijia_pop_direct_tap");
        addHitNumber();
        dismissWithAnimation();
        AppUtils.showToast(message);
    }

    private void onDoubleReceiveClick(View v) {
        if (closing) return;
        EventUtils.trackEvent(context, "meizhouzuijia_pop_double_tap");
        addHitNumber();
        dismissWithAnimation();
        AppUtils.showToast(message);
    }

    /**
     * Each call passes 1 to GreenDaoUtils.changeHitNum, so each close or receive path adds one.
     */
    private void addHitNumber() {
        GreenDaoUtils.changeHitNum(1);
    }

    /**
     * Null-checked because the views come from findViewById. Listeners are removed before
     * cancelling, so a cancel cannot trigger the end listener that would start the loop.
     */
    private void stopLottie(LottieAnimationView animationView) {
        if (animationView != null) {
            animationView.removeAllAnimatorListeners();
            animationView.cancelAnimation();
        }
    }

    /**
     * Sets closing first so the handlers ignore taps during the 600 ms exit. If either view is
     * missing, it falls back to an immediate dismiss.
     */
    private void dismissWithAnimation() {
        closing = true;
        if (rootLayout == null || backgroundView == null) {
            dismiss();
            return;
        }
        // Thirteen keyframes over 600 ms, spaced about 50 ms apart. The scale overshoots to 1.05,
        // returns to 1, then drops in steps of 0.1 down to 0.
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX",
                1f, 1.05f, 1f, 0.9f, 0.8f, 0.7f, 0.6f, 0.5f, 0.4f, 0.3f, 0.2f, 0.1f, 0f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY",
                1f, 1.05f, 1f, 0.9f, 0.8f, 0.7f, 0.6f, 0.5f, 0.4f, 0.3f, 0.2f, 0.1f, 0f);
        // The backdrop fades in 300 ms, half the scale duration, so it is gone before the content
        // finishes shrinking.
        backgroundView.animate().alpha(0f).setDuration(300).start();
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(rootLayout, scaleXHolder, scaleYHolder);
        animator.setDuration(600);
        animator.start();
        // Adding the listener right after start still catches the end, because the animation
        // advances on later frames. Calling dismiss here triggers onDismissed.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator.removeAllListeners();
                dismiss();
            }
        });
    }

    /**
     * Shows the ad loading dialog fragment for the scene and routes its result to
     * onAdvLoadingResult.
     */
    private void showAdvLoading(FragmentManager fm, String scene) {
        AdvLoadingDialogFragment loadingDialog = AdvLoadingDialogFragment.getInstance(null, scene);
        loadingDialog.setOnAdvLoadingListener((canShowItl, finished, prop) -> onAdvLoadingResult(canShowItl, finished, prop));
        loadingDialog.show(fm, "AdvLoadingDialogFragment");
    }

    /**
     * Only canShowItl is read. When it is true, a rewarded video is shown under the countdown
     * scene with no callbacks. The Activity cast holds because this path starts from
     * onDoubleClick's AppCompatActivity check.
     */
    private Unit onAdvLoadingResult(Boolean canShowItl, Boolean canShowReward, String ads) {
        if (canShowItl) {
            AdsActivityManager.INSTANCE.showRewardVideo2((Activity) context, "countdown", true, null, null, null);
        }
        return null;
    }

    /**
     * Switches the layout to the doubled state. It hides the two first-step buttons, shows the
     * double-receive button and sets the title. It then plays the double intro Lottie, which hands
     * off to the infinitely looping double animation when it ends.
     */
    public void showDoubleReward() {
        doubleButton.setVisibility(View.INVISIBLE);
        rewardText.setVisibility(View.INVISIBLE);
        receiveDoubleButton.setVisibility(View.VISIBLE);
        titleText.setText("奖励翻倍");
        loopLottie.setVisibility(View.INVISIBLE);
        loopLottie.setAnimation("lottie_best_week_double_2.json");
        mainLottie.setVisibility(View.VISIBLE);
        mainLottie.setAnimation("lottie_best_week_double_1.json");
        mainLottie.playAnimation();
        mainLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mainLottie.setVisibility(View.INVISIBLE);
                loopLottie.setVisibility(View.VISIBLE);
                loopLottie.setRepeatCount(ValueAnimator.INFINITE);
                loopLottie.playAnimation();
            }
        });
    }
}
