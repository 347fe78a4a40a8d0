/*
 * Supplies the shared lifecycle for the app's screens: onCreate hides the system bars, starts
 * loading the user and app records, then runs the subclass hooks initLayout, setContentView with
 * getLayoutId, initView and initData in that order. onResume, onPause and onStop keep static flags
 * on ZApp, the analytics session, the sound player and the saved records in step, and use
 * mIsActive to tell a return from the background apart from an in-app switch. A main-thread
 * Handler carries the splash overlay timeout and forwards every message to handleAppMessage. The
 * remaining methods are helpers for subclasses: purchase and storage dialogs, the week-card popup,
 * and the Mickey task-progress check and animation.
 */
package com.obtetro.coloringbynumber.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.PainByNumberInfoBean;
import com.obtetro.coloringbynumber.database.UserPropertyBean;
import com.obtetro.coloringbynumber.fragment.RatingDialogFragment;
import com.obtetro.coloringbynumber.pay.PurchaseBean;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.ChannelUtils;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.Logger;
import com.obtetro.coloringbynumber.tools.SoundServer;
import com.obtetro.coloringbynumber.tools.SystemBarHelper;
import com.obtetro.coloringbynumber.tools.ToolPathGate;
import com.paint.number.draw.wallpaper.R;
import com.qq.control.QQSDKAnalytics;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;


public abstract class BaseActivity extends AppCompatActivity {
    protected AlertDialog mPurchaseDialog;
    protected AlertDialog mStorageDialog;
    /**
     * Starts true and is set false only in onStop, when this activity is the current one and the
     * app has left the foreground; the next onResume reads it to detect the return from background
     * and sets it back to true.
     */
    public boolean mIsActive = true;
    /**
     * Set by loadSplashAd and cleared by the message-180 timeout; while either splash flag is
     * true, onResume only sets mIsActive and returns early.
     */
    private boolean mIsSplashAdLoading;
    private boolean mIsSplashAdShow;

    private View mSplashContainer;
    private FrameLayout mBackFrameLayout;
    private WindowManager wm;
    /**
     * Set through requestSkipSplashAd; onResume clears it only inside its return-from-background
     * branch.
     */
    private boolean skipSplashAd;
    public PurchaseBean mPurchaseBean;
    public boolean mIsOnPause;
    protected boolean isScoreEnable = true;  //评分开关
    public SoundServer mSoundServer;
    public PainByNumberInfoBean mAppInfoBean;
    public UserPropertyBean mUserPropertyBean;
    public Context mContext;

    public GifDrawable mMickeyGif;
    public GifImageView mIvMickeyEnterGif;
    public LottieAnimationView mMickeyTaskHint;
    public ImageView mMickeyDot;
    public RelativeLayout mMickeyRoot;
    private Disposable mMickeyStateDisposable;

    public PopupWindow weekCardFirstPopWindow;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    protected abstract void initData();

    protected void initLayout() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super reports every key as unhandled here, so the
        // default Activity key handling in this method is not run.
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.hideSystemBars(this);
        mContext = this;
        AppUtils.setCurrentClassName(getLocalClassName());

        // The records are loaded for every activity except TemplateActivity; TemplateActivity
        // loads them only once ZApp.sdkInitialized is already true.
        if (ZApp.sdkInitialized || !(this instanceof TemplateActivity)) {
            // The query is tied to this lifecycle, and the callback fills the field later, so
            // mUserPropertyBean and mAppInfoBean may still be null while initView and initData
            // run.
            GreenDaoUtils.queryUserPropertyBean(getLifecycle(), userPropertyBean -> {
                mUserPropertyBean = userPropertyBean;
                return null;
            });

            GreenDaoUtils.queryAppInfoBean(getLifecycle(), appInfoBean -> {
                mAppInfoBean = appInfoBean;
                return null;
            });
        }
        mSoundServer = new SoundServer();

        initLayout();
        // A subclass returning 0 from getLayoutId skips setContentView and can build its content
        // in initLayout instead.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (mPurchaseDialog != null){
            mPurchaseDialog.dismiss();
            mPurchaseDialog = null;
        }
        if (mStorageDialog != null){
            mStorageDialog.dismiss();
            mStorageDialog = null;
        }

        // Clears the delayed splash timeout and any other pending messages so none reach this
        // activity after it is destroyed.
        releaseHandler(mHandler);

        mSoundServer.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsOnPause = true;

        mSoundServer.pause();

        // Saving waits for the same flag as loading, so nothing is written before any activity
        // other than TemplateActivity has resumed.
        if (ZApp.sdkInitialized) {
            GreenDaoUtils.updateAppInfoBean();
            GreenDaoUtils.updateUserPropertyBean();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        SystemBarHelper.hideSystemBars(this);

        // Must run before the sdkInitialized checks below, so a non-template activity passes them
        // on its first resume.
        checkInitSdk();
        if (isScoreEnable) {// 积分弹窗
            // Each check reports through a callback; only a true result shows the rating dialog,
            // using type 0 for the path check and type 2 for the reward check.
            ToolPathGate.checkPathAvailable(show -> {
                if (show) {
                    RatingDialogFragment.getInstance(0, null).show(getSupportFragmentManager(), RatingDialogFragment.class.getCanonicalName());
                }
                return null;
            });
            ToolPathGate.checkRewardAndConsume((show) -> {
                if (show) {
                    RatingDialogFragment.getInstance(2, null).show(getSupportFragmentManager(), RatingDialogFragment.class.getCanonicalName());
                }
                return null;
            });
        }

        if (ZApp.sdkInitialized) {
            if (QQSDKAnalytics.instance() != null) {
                Logger.logInfo("applicationDid", getClass().getSimpleName() + " BecomeActive");
                QQSDKAnalytics.instance().applicationDidBecomeActive();
            }
        }

        // Neither the sound player nor mIsOnPause is touched until both ZApp flags are true, so
        // mIsOnPause stays true after a pause until the app is fully initialized.
        if (!ZApp.sdkInitialized) {
            return;
        }

        if (!ZApp.appInitialized) {
            return;
        }

        mSoundServer.resume();
        mIsOnPause = false;
        if (mIsSplashAdLoading) {
            mIsActive = true;
            return;
        }

        if (mIsSplashAdShow) {
            mIsActive = true;
            return;
        }

        // Reached only after onStop has marked the app as backgrounded; the flag is restored
        // before the special-user and channel checks, so those early returns still leave the
        // activity active.
        if (!mIsActive) {
            mIsActive = true;
            if (AppPreferences.isSpecialUser(this)) {
                return;
            }

            if (ChannelUtils.isChannelRestricted(this)) {
                return;
            }

            if (skipSplashAd) {
                skipSplashAd = false;
            }
        }
    }

    private void checkInitSdk() {
        // TemplateActivity is the only type that does not set the flag, so elsewhere the first
        // resume sets it and every later resume finds it already true.
        if (!(this instanceof TemplateActivity)) {
            ZApp.sdkInitialized = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (ZApp.sdkInitialized) {
            if (QQSDKAnalytics.instance() != null) {
                Logger.logInfo("applicationDid", getClass().getSimpleName() + " EnterBackground");
                QQSDKAnalytics.instance().applicationDidEnterBackground();
            }

            // AppUtils keeps the class name of the activity that ran onCreate most recently, so
            // only that activity can mark the app as backgrounded, and not an older activity
            // stopped under it.
            if (getLocalClassName().equals(AppUtils.getCurrentClassName())) {
                if (!isAppOnForeground()) {
                    LogUtils2.logWithLogger("app进入后台" + getLocalClassName());
                    mIsActive = false;
                }
            }

            // Stops a running task check so its onNext does not start the animation after the
            // activity is stopped.
            if (mMickeyStateDisposable != null) {
                mMickeyStateDisposable.dispose();
            }
        }
    }

    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        // getRunningAppProcesses can return null, which is treated as not foreground; otherwise
        // the result is true only when a process with this package name has IMPORTANCE_FOREGROUND.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public void setmPurchaseBean(PurchaseBean purchaseBean) {
        this.mPurchaseBean = purchaseBean;
    }

    public void requestSkipSplashAd(boolean skipSplashAd) {
        this.skipSplashAd = skipSplashAd;
    }

    private void loadSplashAd() {
        EventUtils.trackEvent(this, "splash_trigger");
        mIsSplashAdLoading = true;
        // The overlay is inflated once and reused on later calls; mBackFrameLayout is its inner
        // container, which removeSplashAd empties.
        if (mSplashContainer == null) {
            LayoutInflater factory = LayoutInflater.from(this);
            mSplashContainer = factory.inflate(R.layout.activity_splash_tt, null);
            mBackFrameLayout = mSplashContainer.findViewById(R.id.splash_container);
        }
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        lp.format = PixelFormat.TRANSPARENT;
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Checking the attachment first keeps a second call from adding the same view twice, which
        // the WindowManager would reject.
        if (!ViewCompat.isAttachedToWindow(mSplashContainer)) {
            wm.addView(mSplashContainer, lp);
        }

        // remove the splash overlay after a timeout
        mHandler.sendEmptyMessageDelayed(180, 3000);
        AppUtils.logAdjustToken("k74t4a");
    }

    private void removeSplashAd() {
        if (mSplashContainer != null) {
            if (mBackFrameLayout != null) {
                mBackFrameLayout.removeAllViews();
            }
            if (wm != null) {
                // Exceptions are dropped, so removing an overlay that was never attached or is
                // already gone does nothing.
                try {
                    wm.removeViewImmediate(mSplashContainer);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Does nothing when either view is null; on a first purchase it loops the sale animation with
     * the sale icon, and otherwise it shows the plain shop icon and hides the animation.
     */
    protected void checkPurchaseState(ImageView ivPurchaseShop, LottieAnimationView lottieView) {
        if (lottieView == null || ivPurchaseShop == null) {
            return;
        }
        lottieView.setRenderMode(RenderMode.HARDWARE);
        lottieView.setRepeatMode(ValueAnimator.RESTART);
        // With RESTART mode and Integer.MAX_VALUE repeats, the sale animation in effect loops
        // until the view is hidden.
        lottieView.setRepeatCount(Integer.MAX_VALUE);
        if (AppPreferences.isFirstPurchase(this)) {
            lottieView.setAnimation("icon_shop_sale.json");
            lottieView.playAnimation();
            ivPurchaseShop.setImageResource(R.drawable.icon_sale);
        } else {
            ivPurchaseShop.setImageResource(R.drawable.icon_shop);
            lottieView.pauseAnimation();
            lottieView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hiding the bars again whenever focus returns restores them after a dialog or popup has
        // taken focus and let them show.
        if (hasFocus) {
            SystemBarHelper.hideSystemBars(this);
        }
    }

    /**
     * Created when the activity object is constructed, before onCreate, so messages can be posted
     * from onCreate on; it runs on the main thread and sends everything to disposeHandlerMsg.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            disposeHandlerMsg(msg);
        }
    };

    public void disposeHandlerMsg(@NonNull Message msg) {
        // splash overlay timeout
        if (msg.what == 180) {
            mIsSplashAdLoading = false;
            mIsSplashAdShow = false;
            removeSplashAd();
        }

        handleAppMessage(msg);
    }

    /**
     * Subclass hook for their own message codes; subclasses should not use 180, which this class
     * already handles.
     */
    protected void handleAppMessage(@NonNull Message msg) {
    }

    public void releaseHandler(Handler... handlers) {
        // For each non-null handler, all pending callbacks and messages are removed, and its slot
        // in the varargs array is set to null.
        for (int i = 0; i < handlers.length; i++) {
            if (handlers[i] != null) {
                handlers[i].removeCallbacksAndMessages(null);
                handlers[i] = null;
            }
        }
    }

    public void checkMickeyState() {
        // No current task means there is nothing to check; the task is read again below as the
        // stream's only item.
        if (IpActivityPrefs.getCurrentTask() == null) {
            return;
        }

        // The check runs on an io thread and its boolean result is delivered on the main thread,
        // where the view work in onNext happens.
        Observable.just(IpActivityPrefs.getCurrentTask())
                .map(e -> {
                    int openDays = IpActivityPrefs.getOpenDay();
                    boolean isShareIpMickey = IpActivityPrefs.isShareIpMickey();
                    boolean isShareTheme = IpActivityPrefs.isShareTheme();
                    boolean isOpenShop = IpActivityPrefs.isOpenShop();

                    switch (e.task_type) {
                        // Every call counts one tool use before comparing, so if the count was 2
                        // and tool_num is "3", this call makes it 3 and completes the task.
                        case "101":
                            IpActivityPrefs.addToolUsed(1);
                            LogUtils2.logWithLogger("使用提示道具任务");
                            // A count that Integer.parseInt cannot read throws, which sends the
                            // stream to onError; this applies to every parseInt in these cases.
                            if (IpActivityPrefs.getToolUsed() >= Integer.parseInt(e.tool_num)) {
                                return true;
                            }
                            break;
                        case "102":
                            if (GreenDaoUtils.queryThemeFinishedTemplateSize(e.theme_id) >= Integer.parseInt(e.theme_finish_num)) {
                                return true;
                            }
                            break;
                        case "103":
                            // share_type "0" is met by the Mickey share flag, "1" by the theme
                            // share flag, and any other value never completes.
                            if ("0".equals(e.share_type) && isShareIpMickey) {
                                return true;
                            } else if ("1".equals(e.share_type) && isShareTheme) {
                                return true;
                            }
                            break;
                        case "104":
                            if ("0".equals(e.action_type) && isOpenShop) {
                                return true;
                            }
                            break;
                        case "105":
                            if (openDays >= Integer.parseInt(e.login_day)) {
                                return true;
                            }
                            break;
                    }
                    // Unknown task types and unmet targets both end here, leaving the task in
                    // place for the next check.
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mMickeyStateDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean isCompleted) {
                        // A completed task plays the hint animation and then clears the current
                        // task, so later checks return at the null test until a new task is set.
                        if (isCompleted) {
                            startMickeyAnimation();
                            IpActivityPrefs.setCurrentTask(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void changeMickeyGif() {
        try {
            if (mIvMickeyEnterGif != null) {
                // The view's tag holds the level of the GIF now shown, as a String; the file is
                // reloaded only on the first call or when the level has risen, for example tag "2"
                // and level 3 loads mickey_3.gif.
                String lastTaskLevel = (String) mIvMickeyEnterGif.getTag();
                int currentTaskLevel = IpActivityPrefs.getTaskLevel();
                if (lastTaskLevel == null || currentTaskLevel > Integer.parseInt(lastTaskLevel)) {
                    mIvMickeyEnterGif.setTag(String.valueOf(currentTaskLevel));
                    mMickeyGif = new GifDrawable(getAssets(), "mickey_" + IpActivityPrefs.getTaskLevel() + ".gif");
                    // The new GIF is stopped at once so it stays on one frame until
                    // startMickeyAnimation runs it.
                    mMickeyGif.stop();
                    mIvMickeyEnterGif.setImageDrawable(mMickeyGif);
                }
            }
            if (mMickeyDot != null) {
                // The dot is shown exactly when an unclaimed reward exists and hidden otherwise,
                // whether or not the GIF changed.
                mMickeyDot.setVisibility(IpActivityPrefs.isHaveUnReceiveReward() ? View.VISIBLE : View.GONE);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void startMickeyAnimation() {
        if (mMickeyGif != null) {
            mMickeyGif.start();
        }

        if (mMickeyTaskHint != null) {
            mMickeyTaskHint.setVisibility(View.VISIBLE);
            // A repeat count of 0 makes the hint play once; its end listener then hides it and
            // stops the GIF, so the two animations end together.
            mMickeyTaskHint.setRepeatCount(0);
            mMickeyTaskHint.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    mMickeyTaskHint.setVisibility(View.GONE);
                    // Removing the listeners here keeps listeners from piling up on the same view
                    // across repeated completions.
                    mMickeyTaskHint.removeAllAnimatorListeners();
                    if (mMickeyGif != null) {
                        mMickeyGif.stop();
                    }
                }
            });
            mMickeyTaskHint.playAnimation();
        }
    }

    public void trackUserHintAcquired(int amount) {
        // Adds to the in-memory record, which onPause writes back; the amount is lost if the
        // record has not loaded yet.
        if (mUserPropertyBean != null) {
            mUserPropertyBean.setHint_acquired(mUserPropertyBean.getHint_acquired() + amount);
        }
    }

    protected void showPurchaseSuccessDialog(String message) {
        // One dialog is built and reused; each call only replaces its message, and showing is
        // skipped while the activity is finishing.
        if (mPurchaseDialog == null){
            mPurchaseDialog = new AlertDialog.Builder(this)
                    .setPositiveButton(getString(R.string.string_7), (dialog, which) -> {
                        if (mPurchaseDialog != null){
                            mPurchaseDialog.dismiss();
                        }
                    })
                    .create();
        }
        mPurchaseDialog.setMessage(message);
        if (!isFinishing()) {
            mPurchaseDialog.show();
        }
    }

    protected void showStorageDialog(){
        if (mStorageDialog == null){
            // Title and message are fixed when the dialog is built, so later calls only show the
            // same dialog again, skipping this while the activity is finishing.
            mStorageDialog = new AlertDialog.Builder(this)
                    .setPositiveButton(getString(R.string.quit), (dialog, which) -> {
                        if (mStorageDialog != null){
                            mStorageDialog.dismiss();
                        }
                    })
                    .create();
            mStorageDialog.setTitle("存储空间不足");
            mStorageDialog.setMessage("请清除存储空间,以便正常涂色,不影响体验");
        }
        if (!isFinishing()) {
            mStorageDialog.show();
        }
    }

    public void showWeekCardFirstPop(ViewGroup parent, View.OnClickListener onClickListener, int hintCountResult) {
        // The popup is inflated and its two click targets are bound only on the first call; later
        // calls reuse it and show it again at the top-left corner of the window holding parent.
        if (weekCardFirstPopWindow == null) {
            View viewPop = LayoutInflater.from(this).inflate(R.layout.popwindow_week_card_first, null);
            viewPop.findViewById(R.id.week_card_first_ll).setOnClickListener(onClickListener);
            viewPop.findViewById(R.id.week_card_first_pop_close).setOnClickListener(onClickListener);
            weekCardFirstPopWindow = new PopupWindow(viewPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            weekCardFirstPopWindow.setClippingEnabled(false);
            weekCardFirstPopWindow.setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);
        }
        weekCardFirstPopWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    public void hideWeekCardFirstPop() {
        // The isShowing check makes this a no-op when the popup was never created or is already
        // dismissed.
        if(weekCardFirstPopWindow != null && weekCardFirstPopWindow.isShowing()){
            weekCardFirstPopWindow.dismiss();
        }
    }
}
