/*
 * Shows one story theme. It passes the story URL from the launch intent to VMStoryDetail, then
 * fills a grid RecyclerView with a StoryHeaderView header and the theme items once the LiveData
 * emits. Item taps play voice clips through playSound, which hands off to PlaySoundListener, open
 * action URLs, or open the painting screen after a database lookup on an IO thread. When painting
 * ends, an EventBus message or a new intent brings back a picture name, and the screen refreshes
 * that row, unlocks a related picture and updates the header and cover. All Rx subscriptions share
 * mCompositeDisposable, which is disposed in onDestroy.
 */
package com.obtetro.coloringbynumber.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtetro.coloringbynumber.adManager.AdsActivityManager;
import com.obtetro.coloringbynumber.adapter.AdapterStory;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.MessageCode;
import com.obtetro.coloringbynumber.database.MessageEvent;
import com.obtetro.coloringbynumber.database.StoryBannerRefreshBean;
import com.obtetro.coloringbynumber.database.StoryMixData;
import com.obtetro.coloringbynumber.database.ThemeBean;
import com.obtetro.coloringbynumber.database.ThemeMultipleItem;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.decoration.StoryItemDecoration;
import com.obtetro.coloringbynumber.tools.AnalyticsEvents;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.GameConfig;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.view.StoryHeaderView;
import com.obtetro.coloringbynumber.view.StoryIntroView;
import com.obtetro.coloringbynumber.viewmodel.VMStoryDetail;
import com.paint.number.draw.wallpaper.R;

import app.constants.SaleType;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoryActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Intent extra key for the story URL that initialiseData passes to VMStoryDetail.getStoryData.
     */
    private static final String EXTRA_STORY_URL = "extra_story_url";

    private RecyclerView mRecyclerView;
    private AdapterStory mAdapter;
    private View mLoadingView;
    private VMStoryDetail mVMStoryDetail;
    private View mErrorView;
    /**
     * Running vertical scroll offset in pixels, summed from onScrolled deltas; it drives the title
     * fade-in.
     */
    private int mListScrollY;
    /**
     * Scroll distance (155dp in pixels) over which the title goes from transparent to fully
     * opaque.
     */
    private int mTitleHeight;
    private TextView mTitleView;
    private StoryHeaderView mStoryHeaderView;
    private View mToastStartPaintView;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private View mPaintToastTv;
    /**
     * Time of the last accepted item-child click, used for the 300 ms debounce in
     * onItemChildClick.
     */
    private long clickTime;
    /**
     * True while the locked-picture toast is on screen, so repeat taps don't restart its animation
     * until the fade has finished.
     */
    private boolean isAnimating;
    /**
     * Lets only one startPaint database lookup run at a time; it is cleared in onNext or onError.
     */
    private boolean isResolvePicClicking;
    /**
     * Theme id of the loaded story, set in initListData; it is null until data arrives and is sent
     * in analytics and cover-refresh events.
     */
    private String themeId;

    public static void launch(Context context, String storyUrl) {
        Intent intent = new Intent(context, StoryActivity.class);
        intent.putExtra(EXTRA_STORY_URL, storyUrl);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_story;
    }

    private void showIntro(ThemeBean themeBean) {
        // 1. play sound
        String audioName = themeBean.extra.intro.audioName;
        if (!TextUtils.isEmpty(audioName)) {
            // The audio lives at filesDir/story/<themeId>/<audioName>, so theme "t1" with "a.mp3"
            // gives ".../files/story/t1/a.mp3"; the null listener means nothing runs when playback
            // ends.
            mSoundServer.playFile(AppUtils.getAppContext().getFilesDir().getAbsolutePath() + File.separator + "story" + File.separator + themeBean.themeId + File.separator + audioName, null);
        }
        // 2. show view

        StoryIntroView introView = findViewById(R.id.iv_story_intro);
        introView.setVisibility(View.VISIBLE);
        introView.setData(themeBean);
    }


    @Override
    protected void initData() {
        // The adapter starts with no data; initListData fills it once the view model emits.
        mAdapter = new AdapterStory(null);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // Large and extra-large screens get 3 columns and all others get 2; the same count feeds
        // the span lookup and the item decoration.
        final boolean isTablet = isTabletDevice(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, isTablet ? 3 : 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter != null) {
                    // Adapter positions include header rows, so the header count is subtracted to
                    // index the data list.
                    ThemeMultipleItem item = mAdapter.getItem(position - mAdapter.getHeaderLayoutCount());
                    if (item != null) {
                        // Item types 5 and up take one column, so they lay out as cards 2 or 3 to
                        // a row; lower types and rows with no item span the full width. On a
                        // phone, a type-5 item uses 1 of 2 spans.
                        if (item.getItemType() >= 5) {
                            return 1;
                        }
                        return isTablet ? 3 : 2;
                    }
                }
                return isTablet ? 3 : 2;
            }
        });
        int gap = AppUtils.dp2px(this, 11);
        int horizontalGap = AppUtils.dp2px(this, 12);
        // Pixel gaps come from 11dp and 12dp and must use the same column count as the layout
        // manager.
        mRecyclerView.addItemDecoration(new StoryItemDecoration(isTablet ? 3 : 2, gap, horizontalGap));
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mVMStoryDetail = new ViewModelProvider(this).get(VMStoryDetail.class);
        mVMStoryDetail.mThemeBeanLiveData.observe(this, themeBean -> {
            // A null emission means the load failed, so the error view with its retry button is
            // shown instead of the list.
            if (themeBean == null) {
                showErrorView();
            } else {
                showSucView();
                EventUtils.trackEvent(this, "check_story_inner", "theme_name", themeBean.themeBean.header.title);
                // The intro plays only while this theme's flag is set, and the flag is cleared
                // right away, so each theme shows its intro once.
                if (AppPreferences.isIntroFor(themeBean.themeBean.themeId)) {
                    showIntro(themeBean.themeBean);
                    AppPreferences.setIntroFor(themeBean.themeBean.themeId, false);
                }
                initListData(themeBean);
            }
        });
        initialiseData();
    }

    private void initListData(StoryMixData mixData) {
        try {
            // bgEnd is stored without the leading '#'; a malformed colour throws here and is
            // swallowed, and the title keeps its current background.
            mTitleView.setBackgroundColor(Color.parseColor("#" + mixData.themeBean.header.bgEnd));
        } catch (Exception e) {
        }

        mTitleView.setText(mixData.themeBean.header.title);
        themeId = mixData.themeBean.themeId;
        mStoryHeaderView = new StoryHeaderView(this);
        mStoryHeaderView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        mStoryHeaderView.setData(mixData.themeBean);
        mStoryHeaderView.setOnAreaClick(name -> {
            // Header areas use clickType 0, so a picture that is already painted does not open
            // from here.
            startPaint(name, 0);
        });
        // Reloads from a retry or a configuration change call this again, so the old header is
        // removed first to keep headers from stacking.
        mAdapter.removeAllHeaderView();
        mAdapter.addHeaderView(mStoryHeaderView);
        mAdapter.setNewData(mixData.themeMultipleItemList);
    }

    @Override
    public void initView() {
        mToastStartPaintView = findViewById(R.id.tv_story_paint_toast);
        // The paint hint shows until the user taps it or starts a picture; both paths clear the
        // stored flag.
        if (GameConfig.getShowStoryPaintToast()) {
            mToastStartPaintView.setVisibility(View.VISIBLE);
            mToastStartPaintView.setOnClickListener(this);
        } else {
            mToastStartPaintView.setVisibility(View.GONE);
        }

        mRecyclerView = findViewById(R.id.story_rl);
        mLoadingView = findViewById(R.id.loading_view);
        mErrorView = findViewById(R.id.error_view);

        mPaintToastTv = findViewById(R.id.v_paint_toast);
        findViewById(R.id.btn_try_again).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTitleView = findViewById(R.id.story_title);
        mTitleView.setAlpha(0f);

        mTitleHeight = AppUtils.dp2px(this, 155);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Alpha is scroll over height. At density 2 the height is 310 px, so 155 px of
                // scroll gives alpha 0.5 and anything from 310 px up gives 1.
                mListScrollY += dy;
                if (mListScrollY < mTitleHeight) {
                    float viewAlpha = (float) mListScrollY / (float) mTitleHeight;
                    mTitleView.setAlpha(viewAlpha);
                } else {
                    mTitleView.setAlpha(1f);
                }
            }
        });
        // Registration pairs with unregister in onDestroy; onMessageEvent receives the
        // painting-result events.
        EventBus.getDefault().register(this);
        AdsActivityManager.preloadInterstitial();
    }

    private void initialiseData() {
        showLoadingView();
        // The URL is read from the current intent, which onNewIntent replaces through setIntent,
        // so a retry uses the latest extras.
        mVMStoryDetail.getStoryData(getIntent().getStringExtra(EXTRA_STORY_URL));
    }

    private void showErrorView() {
        mErrorView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
    }

    private void showLoadingView() {
        mErrorView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
    }

    private void showSucView() {
        mErrorView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            startTemplateActivity();
        } else if (id == R.id.btn_try_again) {
            initialiseData();
        } else if (id == R.id.tv_story_paint_toast) {
            GameConfig.setShowStoryPaintToast(false);
            v.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // initData adds a fresh decoration each time, so the old ones are removed first to keep
        // gaps from adding up.
        while (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }
        if (mVMStoryDetail != null) {
            // Old observers are dropped before initData observes again, so one emission doesn't
            // trigger initListData twice.
            mVMStoryDetail.mThemeBeanLiveData.removeObservers(this);
        }
        initData();
    }

    private boolean isTabletDevice(Context context) {
        // Masks out the screen size bucket, so only LARGE or XLARGE counts as a tablet.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVMStoryDetail = null;
        EventBus.getDefault().unregister(this);

        if (mCompositeDisposable != null) {
            // Disposing cancels pending database subscriptions, so their main-thread callbacks
            // don't touch views after the screen is gone.
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps within 300 ms of the last accepted tap are dropped; only accepted taps update
        // clickTime.
        if ((System.currentTimeMillis() - clickTime) <= 300) {
            return;
        }
        clickTime = System.currentTimeMillis();
        ThemeMultipleItem item = (ThemeMultipleItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.action_tv:
                EventUtils.trackEvent(this, "Jump_1001", "themename", themeId);
                AppUtils.openUrl(this, "", item.actionUrl);
                break;
            case R.id.voice1_lottie:
                // getItem takes a data index but getViewByPosition needs the layout position, so
                // the header count is added back.
                LottieAnimationView voice1Lottie = ((LottieAnimationView) adapter.getViewByPosition(mRecyclerView, position + adapter.getHeaderLayoutCount(), R.id.voice1_lottie));
                playSound(voice1Lottie, AppUtils.getAudioUrl(item.imgInfo, 0));
                EventUtils.trackVoiceButtonClick(this, item.imgInfo, 1,"menu");
                break;
            case R.id.voice2_lottie:
                // The second clip needs the picture state 2 that the code treats as painted.
                // Otherwise the unfinished hint fades in over 300 ms, and 1500 ms after that fade
                // starts it fades out again.
                if (item.imgInfo.getIsPainted() != 2) {
                    View unfinishedHint = adapter.getViewByPosition(mRecyclerView, position + adapter.getHeaderLayoutCount(), R.id.tv_theme_unFinish);
                    if (unfinishedHint != null) {
                        unfinishedHint.animate().alpha(1f).setDuration(300).start();
                        mHandler.postDelayed(() -> {
                            unfinishedHint.animate().alpha(0f).setDuration(300).start();
                        }, 1500);
                    }
                } else {
                    LottieAnimationView voice2Lottie = ((LottieAnimationView) adapter.getViewByPosition(mRecyclerView, position + adapter.getHeaderLayoutCount(), R.id.voice2_lottie));
                    playSound(voice2Lottie, AppUtils.getAudioUrl(item.imgInfo, 1));
                    EventUtils.trackVoiceButtonClick(this, item.imgInfo, 2,"menu");
                }
                break;
            case R.id.cv_item:
            case R.id.iv_story_more:
                // clickType 1 opens the painting screen even for a picture that is already
                // painted.
                startPaint(item.imgInfo.getName(), 1);
                EventUtils.trackEvent(this, "tap_pic", EventUtils.buildImgProperties(item.imgInfo));
                break;
            default:
        }
    }

    /**
     * clickType 0 comes from the header and skips painted pictures; clickType 1 comes from list
     * items and always opens unless the picture is locked.
     */
    private void startPaint(String name, int clickType) {
        if (isResolvePicClicking) {
            return;
        }
        isResolvePicClicking = true;
        // The map runs on an IO thread, so the header-click analytics and the Room lookup both
        // stay off the main thread.
        Observable.just(name).map(picName -> {
            if (clickType == 0) {
                EventUtils.trackEvent(this, "check_story_Actor_Click", "themename", themeId, "pic_id", picName);
            }
            // If the lookup returns null, RxJava's map emits a NullPointerException, so onError
            // runs and clears the busy flag.
            return OldDataBase.getINSTANCE().imgInfoDao().findByName(picName);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ImgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(ImgInfo imgInfo) {
                AnalyticsEvents.logEvent("pic_click", "pic_id", imgInfo.getName(), "category", "", "source", "story");
                // A locked picture opens only if unLockPic has set isSubscriptionUsed to 1 through
                // a finished related picture; otherwise the toast is shown.
                if (imgInfo.getSaleType() == SaleType.LOCKED && imgInfo.getIsSubscriptionUsed() != 1) {
                    showToast();
                } else {
                    if (clickType == 0) {
                        if (imgInfo.getIsPainted() == 2) {
                            // do nothing
                        } else {
                            startPaintActivity(imgInfo);
                        }
                    } else {
                        startPaintActivity(imgInfo);
                    }
                }
                // Cleared after handling so the next tap can start a new lookup.
                isResolvePicClicking = false;
            }

            @Override
            public void onError(Throwable e) {
                isResolvePicClicking = false;
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void startPaintActivity(ImgInfo imgInfo) {
        // Starting a picture also dismisses the paint hint for good.
        mToastStartPaintView.setVisibility(View.GONE);
        GameConfig.setShowStoryPaintToast(false);
        Intent intent = new Intent(StoryActivity.this, OldDataToolPathActivity.class);
        intent.putExtra("svg_path", imgInfo.getId());
        intent.putExtra("enter_with_reward", false);
        intent.putExtra("type_theme", true);
        intent.putExtra("pic_flag", themeId);
        intent.putExtra("is_story", true);
        startActivity(intent);
    }

    private void showToast() {
        // Timeline: the toast slides down over 300 ms, stays until 1800 ms, then fades for 300 ms;
        // isAnimating clears at 2100 ms, when the fade is done.
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        mPaintToastTv.setAlpha(1f);
        mPaintToastTv.setVisibility(View.VISIBLE);
        int duration = 300;
        int delayTime = 1800;
        // A fromY of -1 relative to itself starts the toast one full height above its resting
        // place.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        animation.setInterpolator(new AccelerateInterpolator());
        mPaintToastTv.startAnimation(animation);
        mHandler.postDelayed(() -> {
            mPaintToastTv.animate().alpha(0f).setDuration(300).start();
        }, delayTime);
        mHandler.postDelayed(() -> {
            isAnimating = false;
        }, delayTime + 300);
    }

    private void startTemplateActivity() {
        Intent intent = new Intent(this, TemplateActivity.class);
        intent.putExtra("show_back_interstitial_ad", true);
        startActivity(intent);
        // finish keeps this story screen out of the back stack behind TemplateActivity.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startTemplateActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<?> messageEvent) {
        if (messageEvent == null) {
            return;
        }
        // Code 1015 carries a picture name as its data, which is forwarded with this theme id as a
        // cover refresh before the screen closes.
        if (messageEvent.getCode() == 1015) {
            EventBus.getDefault().post(new MessageEvent<>(MessageCode.REFRESH_STORY_COVER, new StoryBannerRefreshBean(themeId, (String) messageEvent.getData())));
            finish();
        } else if (messageEvent.getCode() == MessageCode.EVENT_FROM_WIDGET_TO_COLOR_QUITE) {
            // Same refresh path as an onNewIntent with change_template_color: the matching row is
            // redrawn and the header is updated.
            String imgInfoId = (String) messageEvent.getData();
            if (!TextUtils.isEmpty(imgInfoId)) {
                notifyDataByName(imgInfoId);
                refreshHeaderData(imgInfoId);
            }
        }
    }

    /**
     * Scans for the first item whose picture name matches, ignoring case, and redraws only that
     * row, offset by the header count.
     */
    private void notifyDataByName(String imgInfoId) {
        if (mAdapter == null) {
            return;
        }
        List<ThemeMultipleItem> data = mAdapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ImgInfo imgInfo = data.get(i).imgInfo;
            if (imgInfo != null && imgInfo.getName().equalsIgnoreCase(imgInfoId)) {
                int headerLayoutCount = mAdapter.getHeaderLayoutCount();
                int index = i + headerLayoutCount;
                mAdapter.notifyItemChanged(index);
                // Uses the adapter's copy of the picture: a painted picture with a relation
                // unlocks the related picture.
                if (imgInfo.getIsPainted() == 2 && !TextUtils.isEmpty(imgInfo.getRelation())) {
                    unLockPic(imgInfo.getRelation());
                }
                return;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils2.logWithTag("DEV==story", "onNewIntent");
        // setIntent makes later getIntent calls, such as a retry, see the new extras.
        setIntent(intent);
        if (intent.getBooleanExtra("change_template_color", false)) {
            String imgInfoId = intent.getStringExtra("svg_path");
            notifyDataByName(imgInfoId);
            refreshHeaderData(imgInfoId);
        }
    }

    private void refreshHeaderData(String imgInfoId) {
        Observable.just(imgInfoId).map(new Function<String, ImgInfo>() {
            @Override
            public ImgInfo apply(@NonNull String id) throws Exception {
                return GreenDaoUtils.queryTemplate(id);
            }
        }).map(imgInfo -> {
            // Runs on the IO thread after the lookup. If every story picture is finished, the
            // theme is marked finished and a completion event is tracked, and this repeats on each
            // refresh.
            boolean isFinish = GreenDaoUtils.checkAllStoryPicFinish(imgInfo.getThemeId());
            if (isFinish) {
                AppPreferences.setFinishedFor(imgInfo.getThemeId(), true);
                EventUtils.trackEvent(StoryActivity.this, "StoryComplete", "themename", imgInfo.getThemeId());
            }
            return imgInfo;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImgInfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ImgInfo imgInfo) {
                        // Only painted pictures update the header and post a cover refresh.
                        if (imgInfo.getIsPainted() == 2) {
                            EventUtils.trackEvent(StoryActivity.this, "check_story_Actor_Done", "themename", imgInfo.getThemeId(), "pic_id", imgInfo.getName());
                            // The header exists only after the first successful load, so before
                            // that no cover event is posted.
                            if (mStoryHeaderView != null) {
                                mStoryHeaderView.refreshByName(imgInfoId);
                                EventBus.getDefault().post(new MessageEvent<>(MessageCode.REFRESH_STORY_COVER, new StoryBannerRefreshBean(themeId, imgInfo.getName())));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void unLockPic(String unLckId) {
        // Sets isSubscriptionUsed to 1 on the related picture in Room, on the IO thread.
        // startPaint's locked check reads that field, so the picture can open afterwards.
        Observable.just(unLckId).map(relation -> {
            ImgInfo imgInfo = OldDataBase.getINSTANCE().imgInfoDao().findByName(relation);
            if (imgInfo != null) {
                imgInfo.setIsSubscriptionUsed(1);
                OldDataBase.getINSTANCE().imgInfoDao().update(imgInfo);
            }
            return relation;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull String name) {
                if (mAdapter == null) {
                    return;
                }
                List<ThemeMultipleItem> data = mAdapter.getData();
                int size = data.size();
                // Same case-insensitive scan as notifyDataByName; it redraws the unlocked
                // picture's row so its new state shows.
                for (int i = 0; i < size; i++) {
                    ImgInfo imgInfo = data.get(i).imgInfo;
                    if (imgInfo != null && imgInfo.getName().equalsIgnoreCase(name)) {
                        int headerLayoutCount = mAdapter.getHeaderLayoutCount();
                        int index = i + headerLayoutCount;
                        mAdapter.notifyItemChanged(index);
                        return;
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * play sound
     *
     * @param voiceIv  voiceIv
     * @param voiceUrl voiceUrl
     */
    public void playSound(LottieAnimationView voiceIv, String voiceUrl) {
        try {
            // Returns early if the view isn't found or this URL is already playing, so repeat taps
            // don't restart the animation chain.
            if (voiceIv == null || mSoundServer.isPlaying(voiceUrl)) {
                return;
            }
            // Captured before the drawable is swapped; PlaySoundListener passes it along so the
            // end of the chain can restore it.
            Drawable oldDrawable = voiceIv.getDrawable();
            LottieCompositionFactory.fromAsset(this, "theme/voice_in.json")
                    .addListener(composition -> {
                        LottieDrawable lottieDrawable = new LottieDrawable();
                        lottieDrawable.setComposition(composition);
                        lottieDrawable.removeAllAnimatorListeners();
                        // When "voice in" ends, PlaySoundListener continues the chain: play,
                        // sound, out, then restore.
                        lottieDrawable.addAnimatorListener(new PlaySoundListener(this, voiceIv, voiceUrl, oldDrawable));
                        voiceIv.setImageDrawable(lottieDrawable);
                        lottieDrawable.start();
                    });
        } catch (Exception e) {
            // Any failure in starting the animation is only logged, and the button keeps its
            // current drawable.
            LogUtils2.logWithTag("DEV==sound", e.getMessage());
        }
    }
}
