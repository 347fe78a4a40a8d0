/*
 * Hosts the app's main screen. A view pager of five fragment pages is bound to a custom bottom tab
 * bar, and around it sit a fortune button, a collapsible widget entrance and overlays for sharing,
 * gifts, purchases and upgrades. Creation runs initView, which sizes the navigation views, builds
 * the pager once through initMain and lazyInitView, starts a one-time upgrade check and preloads
 * ads. Other screens drive it through EventBus messages handled on the main thread and through
 * public refresh and show methods, which forward to whichever fragment fields are set. A handler
 * loop replays the fortune animation, and the back key walks a fixed priority chain of overlays
 * before offering to quit.
 */
package com.obtetro.coloringbynumber.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.obtetro.coloringbynumber.KKMediation.AdPlatform;
import com.obtetro.coloringbynumber.KKMediation.AdType;
import com.obtetro.coloringbynumber.SplashActivity;
import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.ScreenSize;
import com.obtetro.coloringbynumber.adManager.AdsActivityManager;
import com.obtetro.coloringbynumber.adapter.AdapterViewPager;
import com.obtetro.coloringbynumber.adv.AdvLoadingDialogFragment;
import com.obtetro.coloringbynumber.component.RewardCategory;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.MessageCode;
import com.obtetro.coloringbynumber.database.MessageEvent;
import com.obtetro.coloringbynumber.database.SocialEventBean;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.fragment.BaseFragment;
import com.obtetro.coloringbynumber.fragment.EmptyFragment;
import com.obtetro.coloringbynumber.fragment.ShareFragment;
import com.obtetro.coloringbynumber.fragment.ShareV1Fragment;
import com.obtetro.coloringbynumber.fragment.ShareV2Fragment;
import com.obtetro.coloringbynumber.fragment.StoryFragment;
import com.obtetro.coloringbynumber.fragment.UserLibraryFragment;
import com.obtetro.coloringbynumber.fragment.calendarFragment.CalendarFragment;
import com.obtetro.coloringbynumber.fragment.templateMainFragment.HomeFragment;
import com.obtetro.coloringbynumber.fragment.userWorkCompleteFragment.UserWorkCompleteFragment;
import com.obtetro.coloringbynumber.jsonBean.PicGiftBean;
import com.obtetro.coloringbynumber.jsonBean.UpgradeConfig;
import com.obtetro.coloringbynumber.logIn.ServerPrefs;
import com.obtetro.coloringbynumber.net.ApiService;
import com.obtetro.coloringbynumber.net.ApiUrls;
import com.obtetro.coloringbynumber.net.ConfigInitializer;
import com.obtetro.coloringbynumber.pay.PurchaseBean;
import com.obtetro.coloringbynumber.skin.MainBottomTab;
import com.obtetro.coloringbynumber.spf.AppInfoPrefs;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.ChannelUtils;
import com.obtetro.coloringbynumber.tools.Logger;
import com.obtetro.coloringbynumber.tools.HttpClientUtils;
import com.obtetro.coloringbynumber.tools.AnalyticsEvents;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.DensityUtils;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.GameConfig;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.tools.ViewAnimUtils;
import com.obtetro.coloringbynumber.tools.DateUtil;
import com.obtetro.coloringbynumber.view.DisallowScrollPager;
import com.obtetro.coloringbynumber.view.GiftOwnedPopup;
import com.obtetro.coloringbynumber.view.PicGiftPopup;
import com.obtetro.coloringbynumber.view.FortuneTipsDialog;
import com.obtetro.coloringbynumber.view.UpgradePopup;
import com.obtetro.coloringbynumber.vm.UserDeviceInfoViewModel;
import com.obtetro.coloringbynumber.widget.activity.ActivityWidgetConfig;
import com.obtetro.coloringbynumber.widget.activity.WidgetActivity;
import com.paint.number.draw.wallpaper.R;
import com.qq.control.QQSDKAds;
import com.qq.control.QQSDKAnalytics;

import listener.AdCallback;

import listener.ActivityCallback;
import listener.ShareListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Of the ad callbacks, only onComplete does work: a finished reward video is passed to
 * completeReward. The Animator callbacks listen to the activity's own Lottie fortune animation and
 * keep it replaying.
 */
public class TemplateActivity extends BaseActivity implements View.OnClickListener, AdCallback, ActivityCallback, Animator.AnimatorListener {

    /**
     * Shared format for gift timestamps. checkGiftPic uses it to stamp update times and to parse
     * each bonus image's active time, in the device's default time zone. The English locale keeps
     * the formatted fields independent of the user's language.
     */
    private SimpleDateFormat socialGiftSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * Guard that makes lazyInitView build the pager and run the version check only once per
     * activity instance.
     */
    private boolean lazyInitView = false;
    /**
     * Set by checkPurchaseSku only when a week card is bought while no valid card is active. It
     * selects the first-week-card popup over the generic success dialog and is cleared as soon as
     * that choice is made.
     */
    private boolean isNotAgainBuyWeeksCard = false;
    private DisallowScrollPager mViewPager;
    private MainBottomTab mTabLayout;
    /**
     * Pages in pager order; onTabReselected walks this whole list.
     */
    private ArrayList<Fragment> fragmentArrayList;
    private ShareFragment shareFragment;
    /**
     * Root layout. Besides anchoring popups, it posts results from background threads back onto
     * the main thread.
     */
    private ConstraintLayout mTemplateRl;
    private PopupWindow mRateUsPopupWindow;

    private AlertDialog mExitDialog;
    private ConfigInitializer mIRemoteConfigImpl;
    private HomeFragment mHomeFragment;
    private UserLibraryFragment mUserLibraryFragment;
    private CalendarFragment mCalendarFragment;
    private StoryFragment mStoryFragment;
    /**
     * Set by doPurchaseFromTemplate before the store opens and cleared at the end of
     * checkPurchaseSku.
     */
    private boolean mIsDoPurchaseFromTemplate;
    private UserDeviceInfoViewModel mUserDeviceInfoViewModel;

    private GiftOwnedPopup mPopGiftOwned;
    private PicGiftPopup mPopPicGift;
    private UpgradePopup mPopUpgrade;

    private AppCompatImageView mIvFortuneTop;
    private LottieAnimationView mIvFortuneNavBar;
    private View mViewFortuneDot;

    private AppCompatImageView mIvWidgetClose;
    private AppCompatImageView mIvWidgetShow;
    private ConstraintLayout mClWidget;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, TemplateActivity.class));
    }

    public static void launch(Context context, int delay) {
        Intent intent = new Intent(context, TemplateActivity.class);
        intent.putExtra("delay", delay);
        context.startActivity(intent);
    }

    /**
     * Starts the home screen with a widgetSource extra, which initView turns into an immediate
     * jump to the widget configuration screen. When the caller is an AppCompatActivity, that
     * caller is finished with a fade transition.
     */
    public static void start(Context context, String widgetSource) {
        Intent intent = new Intent(context, TemplateActivity.class);
        intent.putExtra("widgetSource", widgetSource);
        context.startActivity(intent);
        if (context instanceof AppCompatActivity) {
            Activity activity = (AppCompatActivity) context;
            activity.finish();
            activity.overridePendingTransition(com.qq.ads.R.anim.alpha_in, R.anim.alpha_out);
        }
    }

    @Override
    public void onAdClose(AdType adType, AdPlatform adPlatform) {

    }

    @Override
    public void onBannerLoaded(AdPlatform adPlatform, FrameLayout bannerView) {
    }

    @Override
    public void onNewBannerLoaded(AdPlatform adPlatform, View approvedAdView) {
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
        Logger.logInfo("WSY", "onAnimationStart");
    }

    /**
     * Each time the Lottie fortune animation ends, message 307 is queued for five seconds later,
     * and disposeHandlerMsg then plays the animation again. The result is run, pause 5 s, run
     * again, for as long as the handler keeps delivering messages.
     */
    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        Logger.logInfo("WSY", "onAnimationEnd");
        if (mHandler != null)
            mHandler.sendEmptyMessageDelayed(307, 5000L);
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animation) { }

    @Override
    public void onAnimationRepeat(@NonNull Animator animation) { }

    @Override
    public void onAdLoadSuccess(AdType adType,AdPlatform adPlatform) {

    }

    @Override
    public void onAdLoadFailed(AdType adType,AdPlatform adPlatform,int reason,String reasonMsg) {
    }

    @Override
    public void onAdShow(AdType adType, AdPlatform adPlatform) {

    }

    /**
     * What a completed rewarded video grants depends on mRewardCategory, as set by the most recent
     * showRewardAd call.
     */
    @Override
    public void onComplete(AdType adType, AdPlatform adPlatform) {
        if (adType == AdType.REWARD_VIDEO) {
            completeReward();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_template;
    }

    /**
     * Makes this activity the global receiver of ad callbacks; only after this can onComplete
     * reach completeReward.
     */
    public void initAdListener() {
        AdsActivityManager.setGlobalListener(this);
    }

    @Override
    protected void initData() {
        // Registration lets onMessageEvent receive posts; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {

        AdsActivityManager.initAds(this);

        Logger.logInfo("TDEventUtils", "task --> pvBeginHome");
        QQSDKAnalytics.instance().logPvBeginHomeEvent();

        mTemplateRl = findViewById(R.id.template_rl);
        mViewPager = findViewById(R.id.template_view_pager);
        mTabLayout = findViewById(R.id.main_tabs);
        mIvFortuneTop = findViewById(R.id.ivFortuneTop);
        mIvFortuneNavBar = findViewById(R.id.ivFortuneNavBar);
        mViewFortuneDot = findViewById(R.id.vFortuneDot);
        mIvFortuneNavBar.addAnimatorListener(this);
        mIvFortuneNavBar.setOnClickListener(this);

        mClWidget = findViewById(R.id.clXmas);
        mIvWidgetClose = findViewById(R.id.ivXmasClose);
        mIvWidgetShow = findViewById(R.id.ivXmasShow);
        mClWidget.setOnClickListener(this);
        mIvWidgetClose.setOnClickListener(this);
        mIvWidgetShow.setOnClickListener(this);
        // The widget entrance state persists across launches. Expanded shows the full card and
        // hides the small reopen button. Collapsed keeps the card INVISIBLE, so it still takes its
        // layout space, and shows the button.
        if (AppInfoPrefs.getWidgetEntranceExpand()) {
            mClWidget.setVisibility(View.VISIBLE);
            mIvWidgetShow.setVisibility(View.GONE);
        } else {
            mClWidget.setVisibility(View.INVISIBLE);
            mIvWidgetShow.setVisibility(View.VISIBLE);
        }

        // The top fortune icon is a fixed fraction of one tab's width, which is the screen width
        // over five tabs. Example: on a 1080 px screen, 1080 / 5 = 216, times 0.8095238 is about
        // 174.86, so the icon is 174 px wide.
        float width = ScreenSize.screenWidth * 1.0f / 5 * 0.8095238f;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvFortuneTop.getLayoutParams();
        layoutParams.width = (int) width;
        mIvFortuneTop.setLayoutParams(layoutParams);

        // Height is the icon width scaled by 18/68 plus 56 dp, and the nav-bar animation width
        // keeps an 82:84 ratio to that height. Continuing the 1080 px example at density 3: 174.86
        // / 68 * 18 ≈ 46.29, plus 168 px gives ≈ 214.29, and 214.29 / 84 * 82 ≈ 209, the width set
        // below.
        float height = width / 68 * 18 + DensityUtils.dp2px(56.0f);
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mIvFortuneNavBar.getLayoutParams();
        layoutParams2.width = (int) (height / 84 * 82);
        mIvFortuneNavBar.setLayoutParams(layoutParams2);

        View vNavBar3Bg = findViewById(R.id.vNavBar3Bg);
        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) vNavBar3Bg.getLayoutParams();
        // The middle navigation background spans exactly one fifth of the screen, the width of one
        // tab in the fixed five-tab bar.
        layoutParams3.width = (int) (ScreenSize.screenWidth * 1.0f / 5);
        vNavBar3Bg.setLayoutParams(layoutParams3);

        // Builds the pager, updates the daily red-dot flags and starts the upgrade check before
        // the view model and remote config below are created.
        initMain();

        mUserDeviceInfoViewModel = new ViewModelProvider(this).get(UserDeviceInfoViewModel.class);
        initObserver();
        mUserDeviceInfoViewModel.requestCalUserRetention();

        mIRemoteConfigImpl = new ConfigInitializer(this);
        mIRemoteConfigImpl.start();
        // First kick of the fortune animation loop; after this, onAnimationEnd queues message 307
        // again each time the animation finishes.
        if (mHandler != null) mHandler.sendEmptyMessageDelayed(307, 5000L);
        QQSDKAds.instance().loadInterstitial(this);
        QQSDKAds.instance().loadRewardVideo(this);

        // Set by start(Context, String) and read only here at creation, so the widget
        // configuration screen opens on top of home with a fade.
        String widgetType = getIntent().getStringExtra("widgetSource");
        if (widgetType != null && !widgetType.isEmpty()) {
            ActivityWidgetConfig.start(this, 0, null, null, null, null, "widget");
            overridePendingTransition(com.qq.ads.R.anim.alpha_in, R.anim.alpha_out);
        }

        // Clears the splash screen's cold-start flag once home has been built.
        SplashActivity.Companion.setColdStart(false);
    }

    private void initObserver() {

    }

    /**
     * Called right after lazyInitView in initMain. If AppUtils.isSpaceInsufficient(3) reports
     * true, the storage dialog is shown and the method stops; the first-enter log and the
     * background flag have already been written by then.
     */
    void lazyInitData() {
        AppPreferences.logFirstEnterMainActivity();
        GameConfig.setFirstInitBlocBgkRes(false);

        if (AppUtils.isSpaceInsufficient(3)) {
            showStorageDialog();
            return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            for (int i = 0; i < permissions.length; i++) {
                String grantPermission = permissions[i];
                grantPermission.equals("android.permission.READ_PHONE_STATE");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The check is repeated on every resume, so the dot also disappears once any condition
        // stops holding, for example after a click makes getClickFortune true.
        super.onResume();
        // 引导气泡红点弹出
        if (!AppInfoPrefs.getClickFortune() && AppInfoPrefs.getIntoHomePageTimes() >= 2 && AppInfoPrefs.getShowFortuneRedDot() && mViewFortuneDot != null) {
            mViewFortuneDot.setVisibility(View.VISIBLE);
        } else {
            if (mViewFortuneDot != null && mViewFortuneDot.getVisibility() == View.VISIBLE) {
                mViewFortuneDot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // ScreenSize is refreshed before anything else, so later reads of ScreenSize.screenWidth,
        // such as the fortune tip offsets, see the new size. The widths set in initView are not
        // recomputed here.
        ScreenSize.refresh(this);
        if (mHomeFragment != null) {
            mHomeFragment.refreshView();
        }

        if (mCalendarFragment != null) {
            mCalendarFragment.RefreshAdapter();
        }

        if (mStoryFragment != null) {
            mStoryFragment.RefreshAdapter();
        }

        // The user library is refreshed through EventBus rather than a direct call;
        // refreshTemplateByName posts the same event.
        EventBus.getDefault().post(new MessageEvent<>(MessageCode.EVENT_REFRESH_USER_WORK));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opening the widget screen leaves the stored entrance state unchanged.
            case R.id.clXmas:
                AnalyticsEvents.trackClickEvent("widgets");
                WidgetActivity.start(this);
                break;
            case R.id.ivXmasShow:
                // The expanded state is stored first, then the card fades in over 500 ms.
                AppInfoPrefs.setWidgetEntranceExpand(true);
                mIvWidgetShow.setVisibility(View.GONE);
                ViewAnimUtils.showWithAnim(mClWidget, 500L, null);
                break;
            case R.id.ivXmasClose:
                // The collapsed state is stored first. The card then fades to INVISIBLE, and the
                // small reopen button pops back in only when that animation's callback runs.
                AppInfoPrefs.setWidgetEntranceExpand(false);
                ViewAnimUtils.hideWithAnim(mClWidget, 500L, View.INVISIBLE, () -> {
                    ViewAnimUtils.popIn(mIvWidgetShow, 500L);
                    return null;
                });
                break;
            case R.id.ivFortuneNavBar:
                // The first click ever marks the fortune feature as clicked. If the red dot is
                // visible at that moment, its stored flag is switched off as well, so onResume
                // keeps the dot hidden from then on.
                if (!AppInfoPrefs.getClickFortune()) {
                    AppInfoPrefs.setClickFortune(true);
                    if (mViewFortuneDot != null && mViewFortuneDot.getVisibility() == View.VISIBLE) {
                        AppInfoPrefs.setShowFortuneRedDot(false);
                        mViewFortuneDot.setVisibility(View.GONE);
                    }
                }
                AnalyticsEvents.trackClickEvent("home");
                FortuneActivity.Companion.start(this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled as a priority chain, and each showing overlay consumes the press and
        // stops the chain. The order is: owned-gift popup, gift popup, upgrade popup,
        // BaseActivity's own handling, purchase dialog, first week-card popup, rate-us popup, home
        // fragment, library fragment, share watermark window, share fragment, and last the quit
        // dialog. Back never finishes the activity directly; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //礼物拥有界面
            if (mPopGiftOwned != null && mPopGiftOwned.isShowing()) {
                mPopGiftOwned.dismiss();
                return true;
            }
            //彩图礼物领取界面
            if (mPopPicGift != null && mPopPicGift.isShowing()) {
                mPopPicGift.dismiss();
                return true;
            }
            //升级界面
            if (mPopUpgrade != null && mPopUpgrade.isShowing()) {
                return true;
            }

            // BaseActivity gets its turn only after the three popups above, so those take
            // precedence over anything it handles.
            if (super.onKeyDown(keyCode, event))
                return true;

            if (mPurchaseDialog != null && mPurchaseDialog.isShowing()) {
                return true;
            }
            if (weekCardFirstPopWindow != null && weekCardFirstPopWindow.isShowing()) {
                weekCardFirstPopWindow.dismiss();
                return true;
            }

            if (mRateUsPopupWindow != null && mRateUsPopupWindow.isShowing()) {
                hideRateUsPopupWindow();
                return true;
            }

            if (mHomeFragment != null && mHomeFragment.onKeyDown()) {
                return true;
            }

            if (mUserLibraryFragment != null && mUserLibraryFragment.onKeyDown()) {
                return true;
            }

            if (shareFragment != null && shareFragment.isShowWaterMarkRewardWindow()) {
                shareFragment.hideWaterMarkRewardWindow();
                return true;
            }

            // A share fragment that is still set is closed. hideTemplateCompleteFragment nulls the
            // field, so the next back press moves further down the chain.
            if (shareFragment != null) {
                hideTemplateCompleteFragment();
                return true;
            }

            //退出应用程序提醒
            showExitInterstitialAd();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showUpgradeWindow(final UpgradeConfig config) {
        // Replaces any earlier popup reference, so onKeyDown's upgrade check always sees the
        // latest one.
        mPopUpgrade = new UpgradePopup(this, config);
        mPopUpgrade.show(this);
    }

    /**
     * An OkHttp call can run only once and stays executed after enqueue. The check below therefore
     * fetches at most once per activity instance, and onDestroy cancels the call.
     */
    private Call upgradeCall;
    /**
     * 检测App新版本
     */
    private void checkAppVersion() {
        if (upgradeCall != null && upgradeCall.isExecuted()) {
            return;
        }
        if (upgradeCall == null) {
            upgradeCall = HttpClientUtils.newCall2("https://config-cdn.example/paintbynumber/config/upgrade.json");
        }
        // The callback runs on an OkHttp background thread. A network failure or any parse error
        // is ignored, leaving the user with no upgrade prompt.
        upgradeCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    ResponseBody body = response.body();
                    if (body == null) {
                        return;
                    }
                    String result = body.string();
                    JSONObject mainJson = new JSONObject(result);
                    // Title and content come from the top-level object, while the version fields
                    // come from the entry keyed by this build's channel, so a channel with no
                    // entry gets no popup. A missing key throws from getString or getInt, and the
                    // catch below drops the whole update.
                    JSONObject updateJson = mainJson.getJSONObject("updateConfig");
                    String channel = ChannelUtils.getChannel(TemplateActivity.this);
                    if (updateJson.has(channel)) {
                        JSONObject json = updateJson.getJSONObject(channel);
                        UpgradeConfig config = new UpgradeConfig();
                        config.channelName = channel;
                        config.title = mainJson.getString("title");
                        config.content = mainJson.getString("content");
                        config.apkautoupdate = json.getInt("apkautoupdate");
                        config.apkver = json.getString("apkver");
                        config.apkaddr = json.getInt("apkaddr");
                        config.apkurl = json.getString("apkurl");
                        config.apkvercode = json.getInt("apkvercode");
                        config.upgradeShop = json.getString("upgradeShop");

                        // The popup is shown from the main thread by posting to the root view; if
                        // the root layout was never found, nothing is shown.
                        if (mTemplateRl != null) {
                            mTemplateRl.post(() -> openUpgradeWindow(config));
                        }
                    }
                } catch (Exception ex) {
                }
            }

            private void openUpgradeWindow(final UpgradeConfig config) {
                showUpgradeWindow(config);
            }
        });
    }

    /**
     * Refreshes only the home page's sale state; checkPurchaseSku calls it after the ad-free and
     * first-purchase SKUs.
     */
    public void refreshTemplate() {
        if (mHomeFragment != null)
            mHomeFragment.refreshPicSaleState();
    }

    public void refreshTemplateByName(String fName) {
        // Null or empty names are ignored. Home and calendar refresh the single template by name,
        // and other listeners learn of the change through the EventBus post.
        if (TextUtils.isEmpty(fName)) return;
        if (mHomeFragment != null)
            mHomeFragment.refreshTemplateByName(fName);
        if (mCalendarFragment != null)
            mCalendarFragment.notifyDataCalendar(fName);
        EventBus.getDefault().post(new MessageEvent<>(MessageCode.EVENT_REFRESH_USER_WORK));
    }

    /**
     * Unlike refreshTemplateByName, this reloads all home data, touches the calendar only while it
     * is visible, and refreshes only the library's picture counts, without posting the user-work
     * event.
     */
    public void refreshTemplateNoUserWork() {
        if (mHomeFragment != null) {
            mHomeFragment.reloadData();
        }

        if (mCalendarFragment != null && mCalendarFragment.isVisible()) {
            mCalendarFragment.notifyDataCalendar();
        }

        if(mUserLibraryFragment != null)
            mUserLibraryFragment.refreshPicCountState();
    }

    /**
     * Delivered on the main thread, so the UI calls below need no posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<?> msgEvent) {
        if (msgEvent != null) {
            switch (msgEvent.getCode()) {
                case 1016:
                    if (mHomeFragment != null)
                        mHomeFragment.reloadData();
                    break;
                case MessageCode.FORTUNE_BACK_REFRESH:
                    // This case type-checks its payload. The two cases below cast directly, so
                    // their payload must be a String or null, and a null is then dropped by
                    // refreshTemplateByName's empty check.
                    if (msgEvent.getData() != null && msgEvent.getData() instanceof String) {
                        refreshTemplateByName((String) msgEvent.getData());
                    }
                    break;
                case MessageCode.EVENT_FROM_WIDGET_TO_COLOR_QUITE:
                case 1015:
                    refreshTemplateByName((String) msgEvent.getData());
                    break;
                case MessageCode.REFRESH_MICKEY_GIF:
                    changeMickeyGif();
                    break;
                case MessageCode.MICKEY_ENTER_POP:
                    showMickeyEnterPop();
                    break;
                case 1022:
                    showPromotionWindow(true);
                    break;
                case MessageCode.PROMOTION_POP:
                    showPromotionWindow(false);
                    break;
                case MessageCode.EVENT_BEST_WEEK_WINDOW:
                    showBestWeekWindow((String) msgEvent.getData());
                    break;
                case MessageCode.SWITCH_HOME:
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(0);
                    }
                    break;
                // The library's settings window is closed before the pager jumps back to the home
                // page.
                case 1007:
                    if(mUserLibraryFragment != null)
                        mUserLibraryFragment.hideSettingWindow();
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(0);
                    }
                    break;
            }
        }
    }

    private void showPopGifGet(final PicGiftBean picGiftBean) {
        if (mTemplateRl != null) {
            // The popup is created on first use on the main thread and reused for later gifts.
            mTemplateRl.post(() -> {
                if (mPopPicGift == null) {
                    mPopPicGift = new PicGiftPopup(this);
                }
                mPopPicGift.showGift(mTemplateRl, picGiftBean);
            });
        }
    }

    private void showPopGiftOwned(boolean isTemplateStart) {
        if (mTemplateRl != null) {
            // One GiftOwnedPopup instance is created on first use on the main thread and reused
            // across calls.
            mTemplateRl.post(() -> {
                if (mPopGiftOwned == null) {
                    mPopGiftOwned = new GiftOwnedPopup(TemplateActivity.this);
                }
                mPopGiftOwned.show(mTemplateRl);
            });
        }
    }

    /**
     * Database work runs on the io scheduler and the outcome is shown on the main thread. popType
     * 1 carries newly unlocked gifts and opens the gift popup. popType 0 covers nothing new, an
     * unknown source, or any error, and opens the already-owned popup. Source "pic" unlocks one
     * bonus image by id; "allpic" unlocks every bonus image whose active time has passed.
     */
    private void checkGiftPic(String source, String param) {
        Observable.just(source)
                .map(source1 -> {
                    // popType: 0 已拥有, 1 展示礼物图片
                    PicGiftBean picGiftBean = new PicGiftBean();

                    List<ImgInfo> bonusImgList = GreenDaoUtils.queryAllBonusImg();

                    // With no bonus images stored at all, there is nothing to unlock.
                    if (bonusImgList.isEmpty()) {
                        picGiftBean.popType = 0;
                        return picGiftBean;
                    }
                    if ("pic".equalsIgnoreCase(source)) {
                        ImgInfo giftImg = null;
                        for (ImgInfo img : bonusImgList) {
                            // param must be a decimal id; a non-numeric value throws inside map
                            // and lands in onError, which still opens the owned popup. Only a
                            // hidden image matches, so an id that is already unlocked yields
                            // popType 0.
                            if (Integer.parseInt(param) == img.getBonusId() && img.getIsHide()) {
                                giftImg = img;
                                img.setIsHide(false);
                                img.setUpdateTime(socialGiftSdf.format(System.currentTimeMillis()));
                                break;
                            }
                        }
                        if (giftImg == null) {
                            picGiftBean.popType = 0;
                            return picGiftBean;
                        }
                        List<ImgInfo> giftList = new ArrayList<>(1);
                        giftList.add(giftImg);
                        picGiftBean.popType = 1;
                        picGiftBean.giftList = giftList;
                        // The unhidden image and its new update time are written to the database
                        // before the result reaches the main thread.
                        OldDataBase.getINSTANCE().imgInfoDao().updateAll(giftList);
                        return picGiftBean;
                    } else if ("allpic".equalsIgnoreCase(source)) {
                        long currentTimeMillis = System.currentTimeMillis();
                        try {
                            // When the request succeeds, the server's HTTP Date header is used, so
                            // the check does not depend on the device clock. On any failure, from
                            // the request or the date parse, the device time is kept.
                            Date date = new Date(ApiService.getInstance().fetch(ApiUrls.TIME_CHECK_URL).execute().headers().get("date"));
                            currentTimeMillis = date.getTime();
                        } catch (Exception ignored) {
                        }
                        String gmtDate = socialGiftSdf.format(currentTimeMillis);
                        List<ImgInfo> giftList = new LinkedList<>();
                        for (ImgInfo img : bonusImgList) {
                            // An image qualifies when its active time is at or before now and it
                            // is still hidden. Example: an active time one hour in the past
                            // unhides a hidden image, while one an hour ahead leaves it hidden. An
                            // unparseable active time throws, and the whole check falls through to
                            // onError.
                            if (socialGiftSdf.parse(img.getActiveTime()).getTime() <= currentTimeMillis && img.getIsHide()) {
                                img.setUpdateTime(gmtDate);
                                img.setIsHide(false);
                                giftList.add(img);
                            }
                        }
                        if (giftList.size() == 0) {
                            picGiftBean.popType = 0;
                            return picGiftBean;
                        }
                        OldDataBase.getINSTANCE().imgInfoDao().updateAll(giftList);
                        picGiftBean.giftList = giftList;
                        picGiftBean.popType = 1;
                        return picGiftBean;
                    } else {
                        picGiftBean.popType = 0;
                        return picGiftBean;
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PicGiftBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PicGiftBean picGiftBean) {
                        if (picGiftBean.popType == 0) {
                            showPopGiftOwned(true);
                        } else {
                            showPopGifGet(picGiftBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, from a bad id to a database error, falls back to the owned
                        // popup, so the user still sees a popup.
                        LogUtils2.logWithTag("CJY==bonus", e.getMessage());
                        showPopGiftOwned(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reached when this existing instance receives a new launch intent; setIntent makes it the
        // intent that getIntent returns. Only the change_template_color flag is acted on here: the
        // template named by svg_path is refreshed and the library's picture counts are updated.
        super.onNewIntent(intent);

        ZApp.isHomeEntered = true;

        setIntent(intent);

        EventUtils.storeId = "home";

        boolean changeTemplate = intent.getBooleanExtra("change_template_color", false);
        if (changeTemplate) {
            String templateName = intent.getStringExtra("svg_path");
            refreshTemplateByName(templateName);
            if(mUserLibraryFragment != null)
                mUserLibraryFragment.refreshPicCountState();
        }
    }


    @Override
    public void onPurchaseRewardClick(PurchaseBean purchaseBean) {
        // Plays a reward video on the "hint_4" channel. When the result callback reports anything
        // other than 1, a loading dialog is shown instead.
        AdsActivityManager.showRewardVideo2(this, "hint_4", false, null, integer -> {
            if (integer != 1) {
                showRewardAdvLoadingDialog(getSupportFragmentManager(), "hint_4");
            }
            return null;
        }, null);
    }

    private void showRewardAdvLoadingDialog(FragmentManager supportFragmentManager, String videoID) {
        // The videoID is passed to the dialog. Whatever channel opened it, once the dialog reports
        // that its loading stage has ended, the follow-up video is requested on the "countdown"
        // channel with the flag set to true.
        AdvLoadingDialogFragment advLoadingDialog = AdvLoadingDialogFragment.getInstance(null, videoID);
        advLoadingDialog.setOnAdvLoadingListener((isLoadingStart2LoadingEnd, isLoadingCancel, isPlayingChecked) -> {
            if (isLoadingStart2LoadingEnd) {
                AdsActivityManager.showRewardVideo2(TemplateActivity.this, "countdown", true, null, null, null);
            }
            return null;
        });
        advLoadingDialog.show(supportFragmentManager, "AdvLoadingDialogFragment");
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus (registered in initData), releases the handler that drives the
        // fortune loop, cancels the upgrade request and clears Glide's memory cache, all before
        // calling super.
        EventBus.getDefault().unregister(this);
        releaseHandler(mHandler);
        HttpClientUtils.cancelCalls(upgradeCall);
        Glide.get(getApplicationContext()).clearMemory();
        super.onDestroy();
    }

    private void initMain() {
        // Marks home as entered and hides the separate fragment container before building the
        // pager; lazyInitView runs before lazyInitData.
        ZApp.isHomeEntered = true;
        findViewById(R.id.fragment_container_view).setVisibility(View.GONE);
        lazyInitView();
        lazyInitData();
    }

    /**
     * 初始化Fragment
     */
    private void lazyInitView() {
        if (lazyInitView) return;
        lazyInitView = true;
        EventUtils.storeId = "home";

        // When no last-open date is stored, or it differs from today's formatted date, the new-day
        // branch below runs.
        String currentDay = DateUtil.formatDate(System.currentTimeMillis());
        String lastEnterDay = AppPreferences.getLastOpenDateUi(this);
        // The daily and story red dots come back once per new day, as formatted by DateUtil; the
        // new day also counts as one opening day for the IP activity's login-day tasks.
        if (!currentDay.equals(lastEnterDay)) {
            AppPreferences.setLastOpenDateUi(this, currentDay);
            AppPreferences.setCalendarDayRedDot(this, true);
            AppPreferences.setThemeDayRedDot(this, true);
            IpActivityPrefs.incrementOpenDay();
        }

        setViewPagerAdapter();
        // Because of the guard above, this check starts only on the first pass through this
        // method.
        checkAppVersion();
    }

    /**
     * The page order is fixed, and the tab handlers below depend on it: 0 home, 1 calendar, 2 an
     * EmptyFragment placeholder, 3 story, 4 user library.
     */
    private void setViewPagerAdapter() {
        // With five pages, a limit of 4 keeps every page's fragment alive while the user switches
        // tabs. The resume-only-current behavior still limits the resumed state to the visible
        // page.
        mViewPager.setOffscreenPageLimit(4);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mHomeFragment = HomeFragment.newInstance("-1", "New");
        mUserLibraryFragment = new UserLibraryFragment();
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(mHomeFragment);

        mCalendarFragment = CalendarFragment.newInstance();
        fragmentArrayList.add(mCalendarFragment);
        mStoryFragment = StoryFragment.newInstance();
        fragmentArrayList.add(new EmptyFragment());
        fragmentArrayList.add(mStoryFragment);
        fragmentArrayList.add(mUserLibraryFragment);
        AdapterViewPager pagerAdapter = new AdapterViewPager(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentArrayList);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.loadGifs(getAssets());
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab takes its icon from unselectedIcons, and onTabUnselected below
                // takes the other tab's icon from selectedIcons. Any edit must keep both handlers
                // drawing from these lists in the same way.
                int position = tab.getPosition();
                GifImageView tabImageView = mTabLayout.tabIcons.get(position);
                TextView tabText = mTabLayout.tabTitles.get(position);
                tabImageView.setImageDrawable(mTabLayout.unselectedIcons.get(tab.getPosition()));
                mTabLayout.unselectedIcons.get(tab.getPosition()).reset();
                tabText.setTextColor(getResources().getColor(R.color.main_tab_text_select_color));
                if (position == 0) {
                    //免费模板

                    AnalyticsEvents.logEvent("tab_click", "name", "home");
                }
                if (position == 1) {
                    //Daily

                    AnalyticsEvents.logEvent("tab_click", "name", "daily");
                    EventUtils.trackEvent(TemplateActivity.this, "check_daily");
                    // The daily tab's dot is element 1 of redDots, while the story tab below uses
                    // element 0, so redDots is not indexed by tab position. Clearing a visible dot
                    // also clears its stored flag until lazyInitView sets it again on a new day.
                    ImageView redDot = mTabLayout.redDots.get(1);
                    if (redDot.getVisibility() == View.VISIBLE) {
                        AppPreferences.setCalendarDayRedDot(TemplateActivity.this, false);
                        redDot.setVisibility(View.GONE);
                    }
                }

                if (position == 3) {
                    //故事性
                    AnalyticsEvents.logEvent("tab_click", "name", "story");
                    ImageView redDot = mTabLayout.redDots.get(0);
                    if (redDot.getVisibility() == View.VISIBLE) {
                        AppPreferences.setThemeDayRedDot(TemplateActivity.this, false);
                        redDot.setVisibility(View.GONE);
                    }
                    EventUtils.trackEvent(TemplateActivity.this, "check_story");
                }
                // Position 2, the placeholder page, has no branch and logs nothing.
                if (position == 4) {
                    //我的
                    AnalyticsEvents.logEvent("tab_click", "name", "my");
                    EventUtils.trackEvent(TemplateActivity.this, "check_artwork");
                    if(mUserLibraryFragment != null)
                        mUserLibraryFragment.changeLocation();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mTabLayout.tabIcons.get(position).setImageDrawable(mTabLayout.selectedIcons.get(tab.getPosition()));
                mTabLayout.selectedIcons.get(tab.getPosition()).reset();
                mTabLayout.tabTitles.get(position).setTextColor(getResources().getColor(R.color.main_tab_text_un_select_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting any tab scrolls every page in the list, not only the current one.
                // HomeFragment is reached through the second branch only when it is not a
                // BaseFragment.
                for (int i = 0; i < fragmentArrayList.size(); i++) {
                    if (fragmentArrayList.get(i) instanceof BaseFragment)
                        ((BaseFragment) fragmentArrayList.get(i)).scrollToTop();
                    else if (fragmentArrayList.get(i) instanceof HomeFragment) {
                        ((HomeFragment) fragmentArrayList.get(i)).scrollToTop();
                    }
                }
            }
        });
    }


    private void showRateUsPopupWindow() {
    }

    private void hideRateUsPopupWindow() {
        if (mRateUsPopupWindow != null && mRateUsPopupWindow.isShowing()) {
            mRateUsPopupWindow.dismiss();
        }
    }

    private void showExitInterstitialAd() {
        showExitDialog();
    }

    private void showExitDialog() {
        // The dialog is built once and then reused. Its quit button ends the whole process with
        // System.exit(0) rather than finishing the activity. Nothing is shown while the activity
        // is finishing, and any exception while building or showing the dialog is swallowed.
        if (!isFinishing()) {
            try {
                if (mExitDialog == null) {
                    mExitDialog = new AlertDialog.Builder(this)
                            .setNegativeButton(getString(R.string.dialog_cancel), (dialog, which) -> mExitDialog.dismiss())
                            .setPositiveButton(getString(R.string.quit), (dialog, which) -> {
                                mExitDialog.dismiss();
                                System.exit(0);
                            })
                            .setMessage(getString(R.string.quit_msg))
                            .create();
                }
                mExitDialog.show();
            } catch (Exception e) {
            }
        }
    }

    public void doPurchaseFromTemplate() {
        mIsDoPurchaseFromTemplate = true;
        showStore(false);
    }

    /**
     * Applies the effect of a finished purchase by SKU, then shows exactly one confirmation: the
     * first-week-card popup, the one_gift reward message, or the generic success string. An
     * unknown or null-handled SKU changes nothing but still gets the generic dialog; a null bean
     * returns at once.
     */
    private void checkPurchaseSku(PurchaseBean purchaseBean) {
        if (purchaseBean == null) {
            return;
        }
        switch (purchaseBean.getPurchaseSku()) {
            case "hint_500_noAd":
            case "test_hint_80_noAd":
            case "hint_80_noAd":
            case "a_hint_80_noAd":
            case "test_hint_10":
            case "a_hint_10":
            case "a_hint_200_noAd":
            case "hint_10":
            case "hint_200_noAd":
            case "a_hint_500_noAd":
                // Hint packs only reload the app info from the database and record the hints
                // gained.
                GreenDaoUtils.updateAppInfoBean();
                trackUserHintAcquired(purchaseBean.getHintCount());
                break;
            case "first_purchase_430":
                AppPreferences.setFirstPurchase(this, false);
                AppPreferences.setNoAd(this, true);
                GreenDaoUtils.updateAppInfoBean();
                trackUserHintAcquired(purchaseBean.getHintCount());
                refreshTemplate();
                break;
            case "a_noAd":
            case "test_noad":
            case "noAd":
                AppPreferences.setNoAd(this, true);
                refreshTemplate();
                break;
            case "first_purchase_new_tool":
                AppPreferences.setFirstPurchase(this, false);
                AppPreferences.setNoAd(this, true);
                GreenDaoUtils.updateAppInfoBean();
                trackUserHintAcquired(purchaseBean.getHintCount());
                refreshTemplate();
                break;
            case "test_first_purchase":
            case "a_first_purchase":
            case "first_purchase":
                AppPreferences.setFirstPurchase(this, false);
                GreenDaoUtils.updateAppInfoBean();
                trackUserHintAcquired(purchaseBean.getHintCount());
                break;
            case "weeks_card":
                // 已有周卡时续期7天
                if (AppPreferences.isWeekCardValid(this)) {
                    AppPreferences.setBuyWeeksCardDuration(this, AppPreferences.getBuyWeeksCardDuration(this) + 7);
                    break;
                }
                isNotAgainBuyWeeksCard = true;
                long startTime = AppPreferences.getBuyWeeksCardDate(this);
                // An existing start date is kept; only a zero, meaning none stored, is replaced
                // with the current time.
                AppPreferences.setBuyWeeksCardDate(this, 0L == startTime ? System.currentTimeMillis() : startTime);
                AppPreferences.setHasBuyWeeksCard(this, true);
                AppPreferences.setBuyWeeksCardDuration(this, 7);
                break;
            case "discount_gift_new_tool":
                GreenDaoUtils.updateAppInfoBean();
                trackUserHintAcquired(mPurchaseBean.getHintCount());
                break;
            case "one_gift":
                AppPreferences.setHasBuyOneGift(this, true);
                GreenDaoUtils.updateAppInfoBean();
                trackUserHintAcquired(mPurchaseBean.getHintCount());
                break;
            default:
                break;
        }
        if (mIsDoPurchaseFromTemplate) {
            mIsDoPurchaseFromTemplate = false;
        }
        if (isNotAgainBuyWeeksCard) {
            isNotAgainBuyWeeksCard = false;
            // Example: a hint count of 35 gives 35 / 7 = 5 for the popup; integer division drops
            // any remainder, so 20 gives 2.
            showWeekCardFirstPop(mTemplateRl, this, purchaseBean.getHintCount() / 7);
        } else if (purchaseBean.getPurchaseSku().equals("one_gift")) {
            showPurchaseSuccessDialog(getString(R.string.purchase_reward_content, purchaseBean.getHintCount()));
        } else {
            showPurchaseSuccessDialog(getString(R.string.string_23));
        }
    }

    public void showPromotionWindow(boolean isShowFromStore) {
    }

    public void showStore(boolean isShowStore) {
    }

    public void showBestWeekWindow(String position) {
    }

    public void switchSocialPage(int index) {
    }

    public void switchViewpagerIndex(int index) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index);
        }
    }

    private void completeReward() {
        // PURCHASE_REWARD grants exactly one hint and shows the message for 1. PIC_REWARD hands
        // the grant to the home fragment. SIGN_IN_REWARD and a null category grant nothing here.
        if (mRewardCategory != null) {
            switch (mRewardCategory) {
                case PURCHASE_REWARD:
                    GreenDaoUtils.changeHitNum(1);
                    showPurchaseSuccessDialog(getString(R.string.purchase_reward_content, 1));
                    trackUserHintAcquired(1);

                    break;
                case PIC_REWARD:
                    if (mHomeFragment != null) {
                        mHomeFragment.onReward();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void trackRewardImpression(boolean hasPlayed) {
        // Reports a finished reward view under a channel name for each category, and only when
        // hasPlayed is true; categories not listed send nothing.
        if (mRewardCategory != null) {
            switch (mRewardCategory) {
                case PURCHASE_REWARD:
                    if (hasPlayed) {
                        EventUtils.trackRewardCallback(this, "hint_4");
                    }
                    break;
                case PIC_REWARD:
                    if (hasPlayed) {
                        EventUtils.trackRewardCallback(this, "pic");
                    }
                    break;
                case SIGN_IN_REWARD:
                    if (hasPlayed) {
                        EventUtils.trackRewardCallback(this, "signIn");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Category of the reward video in flight. showRewardAd sets it and completeReward reads it
     * when the video completes, so a later showRewardAd call overwrites a pending category.
     */
    private RewardCategory mRewardCategory;

    public void showRewardAd(RewardCategory category) {
        mRewardCategory = category;
        // Sign-in rewards use the "sign" channel; every other category uses "pic".
        String logChannel;
        if (mRewardCategory == RewardCategory.SIGN_IN_REWARD) {
            logChannel = "sign";
        } else {
            logChannel = "pic";
        }
        // On result 1, the first callback always calls changeRewardExposure. The second callback
        // does so only on the "pic" channel, and on any other result it opens the loading dialog
        // for the same channel.
        AdsActivityManager.showRewardVideo2(TemplateActivity.this, logChannel, false, integer -> {
            if (integer == 1) {
                if (mHomeFragment != null) {
                    mHomeFragment.changeRewardExposure();
                }
            }
            return null;
        }, integer -> {
            if (integer != 1) {
                showRewardAdvLoadingDialog(getSupportFragmentManager(), logChannel);
            } else {
                if (logChannel.equals("pic") && mHomeFragment != null) {
                    mHomeFragment.changeRewardExposure();
                }
            }
            return null;
        }, null);
    }

    public void showMickeyEnterPop() {

    }

    public void showTemplateCompleteFragment(final long templateId, String colorURL) {
        // Puts the V1 share screen for a completed template into fl_fragment, replacing any
        // fragment there. commitAllowingStateLoss lets this run even after the activity's state
        // has been saved, at the cost of the change not surviving a state restore.
        shareFragment = ShareV1Fragment.Companion.newInstance(templateId, colorURL, 0,
                0, false, false, true, 0);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, shareFragment).commitAllowingStateLoss();
        shareFragment.setShareListener(new ShareListener() {
            @Override
            public void onClose() {
                hideTemplateCompleteFragment();
            }

            @Override
            public void onSocialShare(String suffix) {
                // The social URL embeds the suffix twice, once as the module id and once in the
                // picture link. The bean is posted as event 1024 with type 4, and then the share
                // screen closes. Any exception is logged and the screen stays open.
                try {
                    String shareUrl = ServerPrefs.getSocialUrl() + "/#/topic/6?module_id=" + suffix
                            + "&pic_share=http://share-assets.example/resource/paintly/complete/" + suffix + "_ok.jpg";
                    LogUtils2.logWithTag("CJY==social==share", shareUrl);
                    EventBus.getDefault().post(new MessageEvent<>(1024, new SocialEventBean(shareUrl, 4, suffix)));
                    hideTemplateCompleteFragment();
                } catch (Exception e) {
                    LogUtils2.logWithTag("CJY==social==share", e.getMessage());
                }
            }

            @Override
            public void onWidgetJump(String jumpId) {
                ActivityWidgetConfig.start(TemplateActivity.this, 0, jumpId, null, null, null, "result");
            }

            @Override
            public void onUrlShare(String shareUrl) {
                // Link shares get the from_game marker appended and are posted as event 1025 with
                // type 5 before the share screen closes.
                try {
                    shareUrl += "?from_game=true";
                    LogUtils2.logWithTag("CJY==social==share", shareUrl);
                    EventBus.getDefault().post(new MessageEvent<>(1025, new SocialEventBean(shareUrl, 5)));
                    hideTemplateCompleteFragment();
                } catch (Exception e) {
                    LogUtils2.logWithTag("CJY==social==share", e.getMessage());
                }
            }

            @Override
            public void onMoreClick() {
            }
        });
    }

    public void showTemplateNewFragment(String picId, String picName, int svgWidth, int svgHeight, int position, UserWorkCompleteFragment userWorkCompleteFragment) {
        // Same flow as showTemplateCompleteFragment but with the V2 share screen; closing it also
        // refreshes home, the calendar and the library counts through refreshTemplateNoUserWork.
        shareFragment = ShareV2Fragment.Companion.newInstance(picId, picName, svgWidth, svgHeight, true, 0);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, shareFragment).commitAllowingStateLoss();
        shareFragment.setShareListener(new ShareListener() {
            @Override
            public void onClose() {
                hideTemplateCompleteFragment();
                refreshTemplateNoUserWork();
            }

            @Override
            public void onSocialShare(String suffix) {
                try {
                    String shareUrl = ServerPrefs.getSocialUrl() + "/#/topic/6?module_id=" + suffix
                            + "&pic_share=http://share-assets.example/resource/paintly/complete/" + suffix + "_ok.jpg";
                    LogUtils2.logWithTag("CJY==social==share", shareUrl);
                    EventBus.getDefault().post(new MessageEvent<>(1024, new SocialEventBean(shareUrl, 4, suffix)));
                    hideTemplateCompleteFragment();
                } catch (Exception e) {
                    LogUtils2.logWithTag("CJY==social==share", e.getMessage());
                }
            }

            @Override
            public void onWidgetJump(String jumpId) {
                ActivityWidgetConfig.start(TemplateActivity.this, 0, jumpId, null, null, null, "result");
            }

            @Override
            public void onUrlShare(String shareUrl) {
                try {
                    shareUrl += "?from_game=true";
                    LogUtils2.logWithTag("CJY==social==share", shareUrl);
                    EventBus.getDefault().post(new MessageEvent<>(1025, new SocialEventBean(shareUrl, 5)));
                    hideTemplateCompleteFragment();
                } catch (Exception e) {
                    LogUtils2.logWithTag("CJY==social==share", e.getMessage());
                }
            }

            @Override
            public void onMoreClick() {

            }
        });
    }

    public void hideTemplateCompleteFragment() {
        // Dismisses, removes and forgets the share fragment. Clearing the field is what lets
        // onKeyDown fall through to the quit dialog afterwards. With no share fragment set, the
        // call does nothing.
        if (shareFragment != null) {
            shareFragment.dismiss();
            getSupportFragmentManager().beginTransaction().remove(shareFragment).commitAllowingStateLoss();
            shareFragment = null;

        }
    }

    public void showFortunePopupTips() {
        if (mIvFortuneTop != null) {
            // The tip is delayed by 500 ms through handler message 308, which disposeHandlerMsg
            // turns into showFortuneTips.
            mHandler.sendEmptyMessageDelayed(308, 500L);
        }
    }

    private void showFortuneTips() {
        if (mIvFortuneTop != null) {
            FortuneTipsDialog fortuneTipsDialog = new FortuneTipsDialog(this, () -> {
                // The callback shows the red dot only while the fortune button has never been
                // clicked and the dot is still enabled.
                if (!AppInfoPrefs.getClickFortune() && AppInfoPrefs.getShowFortuneRedDot())
                    if (mViewFortuneDot != null) {
                        mViewFortuneDot.setVisibility(View.VISIBLE);
                    }
                return null;
            });
            // Same icon width as in initView. The x offset centers a 212 dp span on the icon, and
            // the y offset moves the dialog up by the nav-bar height formula with 69 dp in place
            // of 56 dp. Example at 1080 px and density 3: x = (174.86 − 636) / 2 ≈ −230, y =
            // −(46.29 + 207) ≈ −253.
            float width = ScreenSize.screenWidth * 1.0f / 5 * 0.8095238f;
            fortuneTipsDialog.showAsDropDown(mIvFortuneTop, (int) ((width - DensityUtils.dip2px(212.0f)) / 2.0f),
                    (int) -(width / 68 * 18 + DensityUtils.dip2px(69.0f)), Gravity.START);
        }
    }

    @Override
    public void disposeHandlerMsg(@NonNull Message msg) {
        // BaseActivity sees every message first. Of the codes here, 307 plays the fortune
        // animation, whose end queues 307 again through onAnimationEnd, and 308 shows the fortune
        // tip.
        super.disposeHandlerMsg(msg);
        switch (msg.what) {
            case 307:
                if (mIvFortuneNavBar != null) {
                    mIvFortuneNavBar.playAnimation();
                }
                break;
            case 308:
                showFortuneTips();
                break;
        }
    }
}
