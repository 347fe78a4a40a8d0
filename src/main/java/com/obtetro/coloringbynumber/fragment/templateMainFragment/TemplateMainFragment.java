/*
 * Hosts the home template screen: a colour-fading banner carousel above a tabbed pager of
 * picture-category fragments, plus hint and brush counters and a task-center button. The presenter
 * drives loading, calling back into the bind, progress and error methods after initData asks it to
 * initialize and, while no banner colours are cached, to load banners. Banner taps route by the
 * bean's type string to other screens, the store, external apps or a pager tab. A reward flow
 * keeps the chosen picture in fields between showVideoPop and onReward, so the picture opens only
 * after the ad callback. EventBus is registered in initView and unregistered in onDestroyView, and
 * the two subscribers update the task-center flag and the pictures' sale state.
 */
package com.obtetro.coloringbynumber.fragment.templateMainFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.activity.StoryActivity;
import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.obtetro.coloringbynumber.activity.bestWeekActivity.BestWeekActivity;
import com.obtetro.coloringbynumber.activity.mickeyActivity.MickeyActivity;
import com.obtetro.coloringbynumber.activity.themeActivity.ThemeActivity;
import com.obtetro.coloringbynumber.banner.BannerBean;
import com.obtetro.coloringbynumber.base.BaseMVPFragment;
import com.obtetro.coloringbynumber.bean.TaskTipShowEvent;
import com.obtetro.coloringbynumber.component.RewardCategory;
import com.obtetro.coloringbynumber.database.BannerBgColor;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.MessageEvent;
import com.obtetro.coloringbynumber.database.ServerCategory;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.fragment.BaseFragment;
import com.obtetro.coloringbynumber.fragment.templateFragment.TemplateFragment;
import com.obtetro.coloringbynumber.fragment.templateV2Fragment.TemplateV2Fragment;
import com.obtetro.coloringbynumber.skin.MainTitleTab;
import com.obtetro.coloringbynumber.skin.plugin.SkinPluginManager;
import com.obtetro.coloringbynumber.socialBonus.BonusFragment;
import com.obtetro.coloringbynumber.spf.AppInfoPrefs;
import com.obtetro.coloringbynumber.tools.AdTestPrefs;
import com.obtetro.coloringbynumber.tools.AnalyticsEvents;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.UrlHelper;
import com.obtetro.coloringbynumber.view.FadeOutImageView;
import com.obtetro.coloringbynumber.view.FirstFinishTaskTipsPopup;
import com.ly.xbanner.XBanner;
import com.paint.number.draw.wallpaper.R;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.reward.RewardPopup;

/**
 * Acts as the presenter's view contract and as the click listener both for the counter icons and
 * for the reward popup, which receives this fragment as its owner.
 */
public class TemplateMainFragment extends BaseMVPFragment<MainPresenter> implements MainContract.MainViewContract, View.OnClickListener {

    private ViewPager mViewPager;
    /**
     * Shared by reference with mViewPagerAdapter, so changing this list changes the pager's page
     * count; callers must notify the adapter after editing it.
     */
    private List<BaseFragment> mImgFragment;
    private List<String> mImgTitle;
    private XBanner mBanner;
    private ConstraintLayout mClBanner;
    private ConstraintLayout mClTop;
    private Toolbar mToolbar;
    private MainTitleTab mTabLayout;
    private AppBarLayout mAppBarLayout;
    private ConstraintLayout mErrorView;
    private ConstraintLayout mLoadDataPb;

    private TemplateActivity mActivity;
    /**
     * Bound to the main looper so hideProgress can post view updates from any thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private FadeOutImageView mGaussFadeOut;
    private boolean isPad;
    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * One gradient per banner bean, keyed by its position in the list the presenter delivered;
     * initData also reads it as a sign that banners were already loaded.
     */
    private SparseArray<BannerBgColor> bannerBitmaps;

    // reward ad
    private ImgInfo mRewardImgInfo;
    private String mRewardImgCategoryName;
    private RewardCategory mRewardCategory;
    private RewardPopup<AppCompatActivity, TemplateMainFragment> mITemplateRewardWindowImpl;

    private AppCompatTextView mTvHintTimes;
    private AppCompatTextView mTvMagicPaintTimes;
    /**
     * Set by the EventBus subscriber and read once in onResume, so the tip appears on the next
     * resume after the event rather than at once.
     */
    public boolean showTaskCenterTips = false;
    private AppCompatImageView mIvTaskCenter;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * The list is changed in place: an empty first startColor is filled in and the second bean is
     * dropped before the carousel receives it.
     */
    @Override
    public void bindBannerData(final List<BannerBean> bannerBeanList) {
        // When the startColor does not exist for the first time, the backgroundColor of Darkening is used.
        if (bannerBeanList.size() > 0) {
            // Giving the first bean a colour keeps the initial gradient and its bannerBitmaps
            // entry from being just "#".
            if (TextUtils.isEmpty(bannerBeanList.get(0).startColor)) {
                bannerBeanList.get(0).startColor = "f5f5f5";
            }
            mGaussFadeOut.setGradientColors("#" + bannerBeanList.get(0).startColor, "#f5f5f5");
        } else {
            // With no banners the header still gets a fixed pink-to-grey gradient so it is not
            // blank.
            mGaussFadeOut.setGradientColors("#FFD4E1", "#f5f5f5");
        }

        // Darkening color
        bannerBitmaps = new SparseArray<>(bannerBeanList.size());
        // Built from every bean before the removal below, so for beans A, B, C the colours are A,
        // B, C while the carousel shows A and C.
        for (int i = 0; i < bannerBeanList.size(); i++) {
            bannerBitmaps.append(i, new BannerBgColor("#" + bannerBeanList.get(i).startColor, "#f5f5f5"));
        }

        if (bannerBeanList.size() > 1) {
            bannerBeanList.remove(1);
        }
        mBanner.setAutoPalyTime(3000);
        mBanner.setBannerData(R.layout.banner_main, bannerBeanList);
        mBanner.loadImage((banner, model, view, position) -> {
            ImageView itemImg = view.findViewById(R.id.item_img);
            // Pads use the pad image field and pad placeholder; an empty url loads the placeholder
            // drawable instead of a remote image.
            int imgLoadErrorRes = isPad ? R.drawable.dy_page_pad : R.drawable.dy_page_phone;
            String url = isPad ? ((BannerBean) model).getPadBannerUrl() : ((BannerBean) model).getBannerUrl();
            Glide.with(mActivity)
                    .load(TextUtils.isEmpty(url) ? (Object) imgLoadErrorRes : (Object) UrlHelper.identity(url))
                    .into(itemImg);
        });
        mBanner.setOnItemClickListener((banner, model, view, position) -> onClickBanner((BannerBean) model));
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page index from the carousel picks the gradient to fade to; the null checks
                // guard against a callback arriving after views are gone.
                if (mGaussFadeOut != null && bannerBitmaps != null) {
                    mGaussFadeOut.fadeToColor(bannerBitmaps, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Runs the first fade two seconds after binding, by which time the fade view has usually
        // been laid out.
        if (mGaussFadeOut != null && bannerBitmaps != null && bannerBitmaps.size() > 0) {
            mGaussFadeOut.postDelayed(() ->
                mGaussFadeOut.fadeToColor(bannerBitmaps, 0)
            , 2000);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // Counts are loaded from the database only while the hint text is still empty, so normally
        // once per view; later changes arrive through updatePropsNum.
        if (mTvMagicPaintTimes != null && mTvHintTimes != null && (mTvHintTimes.getText() == null || mTvHintTimes.getText().toString().isEmpty())) {
            // The query is tied to the fragment lifecycle; the callback returns null only to
            // satisfy its function type, and a null record leaves both counters empty.
            GreenDaoUtils.queryAppInfoBean(getLifecycle(), appinfo -> {
                if (appinfo != null) {
                    mTvHintTimes.setText("" + appinfo.getEditHintCount());
                    mTvMagicPaintTimes.setText("" + appinfo.getToolBrushCount());
                }
                return null;
            });
        }

        if (showTaskCenterTips && mIvTaskCenter != null) {
            // The flag is cleared before the popup is shown and the preference is saved, so the
            // tip appears only once for this event.
            showTaskCenterTips = false;
            FirstFinishTaskTipsPopup firstFinishTaskTipsPopup = new FirstFinishTaskTipsPopup(requireContext());
            // Offsets are 9dp to the right and 8dp up from the task-center icon, aligned to its
            // end edge.
            firstFinishTaskTipsPopup.showAsDropDown(mIvTaskCenter,
                    AppUtils.dp2px(requireContext(), 9),
                    AppUtils.dp2px(requireContext(), -8), Gravity.END);
            AppInfoPrefs.setShowTaskCenterPopupWindow(true);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskCenterShow(TaskTipShowEvent event) {
        // A false event does not clear a pending tip; only onResume resets the flag.
        if (event.getShow()) {
            showTaskCenterTips = true;
        }
    }

    /**
     * Returns false when the counter views are not bound yet (before initView), letting the caller
     * know the update was not shown.
     */
    public boolean updatePropsNum(int pHintNumbers, int brushNumbers, boolean isReward) {//update the number of hints and brushes
        if (mTvHintTimes != null && mTvMagicPaintTimes != null) {
            mTvHintTimes.setText(pHintNumbers + "");
            mTvMagicPaintTimes.setText(brushNumbers + "");
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_library;
    }

    /**
     * Chooses the pad or phone image url, matching what the carousel loaded for this bean.
     */
    private String getBannerTrueUrl(@NonNull BannerBean bannerBean) {
        return isPad ? bannerBean.getPadBannerUrl() : bannerBean.getBannerUrl();
    }

    private void onClickBanner(final BannerBean bannerBean) {
        String url = getBannerTrueUrl(bannerBean);
        // The emptiness check uses the device-specific url but the tracked id is always the last
        // path segment of the phone url, so ".../banner/42.png" gives "42.png".
        if (!TextUtils.isEmpty(url)) {
            Uri url_uri = Uri.parse(bannerBean.getBannerUrl());
            String url_id = url_uri.getLastPathSegment();
            EventUtils.trackEvent(mContext, "tap_banner", "banner_id", url_id);
        }

        // type is null - default Jump tiktok
        if (TextUtils.isEmpty(bannerBean.getType())) {
            // A bean with no type opens a fixed deep link in a fixed app package, or the bean's
            // own click url in that package when one is set.
            if (TextUtils.isEmpty(bannerBean.getClickUrl())) {
                String targetUrl = "snssdk1128://user/profile/123456789012?refer=web&gd_label=click_wap_profile_bottom&type=need_follow&needlaunchlog=1";
                String packageName = "com.ss.android.ugc.aweme";
                AppUtils.openUrl(mContext, packageName, targetUrl);
            } else {
                String targetUrl = bannerBean.getClickUrl();
                String packageName = "com.ss.android.ugc.aweme";
                AppUtils.openUrl(mContext, packageName, targetUrl);
            }
            return;
        }


        // Any type not listed below falls to default and the tap does nothing beyond the tracking
        // above.
        switch (bannerBean.getType()) {
            case "themeTab":
                if (mActivity != null) {
                    // Index 1 of the host activity's pager is the theme tab also used by the story
                    // fallback below.
                    mActivity.switchViewpagerIndex(1);
                }
                break;
            case "group_qq":
                AppUtils.openQq(mContext, bannerBean.getClickUrl(), 2);
                break;
            case "texture":
                // Selects the pager tab whose title equals the type_11 string; nothing changes if
                // no tab has that title yet.
                showDefineCategory(getString(R.string.type_11));
                break;
            case "no_ad":
                EventUtils.purchaseSource = EventUtils.PurchaseSource.BANNER;
                ((TemplateActivity) mContext).showStore(true);
                break;
            case "bestWeekTopic":
                BestWeekActivity.launch(mContext, "banner");
                break;
            case "bestWeekTopic_result":
                // Looks the picture up by the bean's templateName; if none is stored the tap does
                // nothing. The category name passed on is whatever the last reward popup set,
                // possibly null.
                ImgInfo picName = (OldDataBase.getINSTANCE().imgInfoDao().findByName(bannerBean.templateName));
                if (picName != null) {
                    picName.setEnterLocation("banner");
                    EventUtils.trackEvent(mContext, "tap_pic", EventUtils.buildImgProperties(picName));
                    AppUtils.startOldToolPathActivity(mContext, picName, false, "normal", mRewardImgCategoryName, "home");
                }
                break;
            case "micro_social_v2":
                if (mActivity != null) {
                    mActivity.switchSocialPage(2);
                }
                break;
            case "first_purchase":
                if (!TextUtils.isEmpty(bannerBean.getBannerUrl())) {
                    Uri banner_id = Uri.parse(bannerBean.getBannerUrl());
                    String id = banner_id.getLastPathSegment();
                    // Stores the banner id globally so the purchase flow started below can report
                    // which banner led to it.
                    EventUtils.bannerId = id;
                }
                EventUtils.purchaseSource = EventUtils.PurchaseSource.BANNER;
                ((TemplateActivity) mContext).showStore(false);
                break;
            case "promotion_story":
                String storyCode = bannerBean.themeUrl;
                // An empty story code falls back to the theme tab instead of opening an empty
                // story.
                if (TextUtils.isEmpty(storyCode)) {
                    if (mActivity != null) {
                        mActivity.switchViewpagerIndex(1);
                    }
                } else {
                    StoryActivity.launch(mContext, storyCode);
                }
                break;
            case "mickey_ip_activity":
                MickeyActivity.launch(mContext, "banner");
                break;
            case "themeDetail":
                ThemeActivity.launch(mContext, bannerBean.themeUrl);
                break;
            case "theme_xbm":
                ThemeActivity.launch(mContext, bannerBean.themeUrl);
                break;
            case "promotion_app":
                // get the package name
                String appPackageName = bannerBean.promotionAppName;
                // get the download url
                String appDownloadUrl = bannerBean.promotionDownLoadUrl;

                Context context = getContext();
                if (context != null) {
                    try {
                        Intent launchAppIntent = new Intent();
                        launchAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // An installed, enabled app is launched; a disabled one sends the user to
                        // the download url instead.
                        if (context.getApplicationContext().getPackageManager().getApplicationInfo(appPackageName, 0).enabled) {
                            context.startActivity(context.getApplicationContext().getPackageManager().getLaunchIntentForPackage(appPackageName));
                        } else {
                            launchAppIntent.setAction(Intent.ACTION_VIEW);
                            launchAppIntent.setData(Uri.parse(appDownloadUrl));
                            context.startActivity(launchAppIntent);
                        }
                    } catch (Exception e1) {
                        try {
                            Intent launchAppIntent = new Intent();
                            launchAppIntent.setAction(Intent.ACTION_VIEW);
                            launchAppIntent.setData(Uri.parse(appDownloadUrl));
                            context.startActivity(launchAppIntent);
                        } catch (Exception ignore) {
                        }
                    }
                }
                break;
            case "theme_xbm_dy":
                // Same deep-link handling as a bean with no type.
                if (TextUtils.isEmpty(bannerBean.getClickUrl())) {
                    String targetUrl = "snssdk1128://user/profile/123456789012?refer=web&gd_label=click_wap_profile_bottom&type=need_follow&needlaunchlog=1";
                    String packageName = "com.ss.android.ugc.aweme";
                    AppUtils.openUrl(mContext, packageName, targetUrl);
                } else {
                    String targetUrl = bannerBean.getClickUrl();
                    String packageName = "com.ss.android.ugc.aweme";
                    AppUtils.openUrl(mContext, packageName, targetUrl);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Also called from the retry button, so it must tolerate repeated calls: lists and adapter are
     * created once and reused, only their contents reset.
     */
    @Override
    protected void initData() {
        FragmentManager fragmentManager = getChildFragmentManager();

        if (mImgFragment == null) {
            mImgFragment = new LinkedList<>();
        }

        if (mImgTitle == null) {
            mImgTitle = new LinkedList<>();
        }

        if (mViewPagerAdapter == null) {
            mViewPagerAdapter = new ViewPagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mImgFragment, mImgTitle);
        }
        // Clearing before setAdapter makes the pager start with zero pages until the presenter
        // binds fragments.
        mImgFragment.clear();
        mImgTitle.clear();
        mViewPager.setAdapter(mViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);


        mPresenter.initialize();
        // Banners are fetched only while no gradients exist, so a retry after a successful banner
        // load reloads templates but not banners.
        if (bannerBitmaps == null || bannerBitmaps.size() <= 0) {
            mPresenter.loadBanners();
        }
    }

    /**
     * Must run before initData because initData uses mViewPager and mTabLayout found here.
     */
    @Override
    protected void initView() {

        // Paired with the unregister in onDestroyView; registering twice without it would make
        // EventBus throw.
        EventBus.getDefault().register(this);

        mAppBarLayout = contentView.findViewById(R.id.app_bar_layout);
        isPad = AppUtils.isLargeScreen(mContext);

        mErrorView = contentView.findViewById(R.id.error_view);
        Button btnTryAgain = contentView.findViewById(R.id.btn_try_again);

        mTabLayout = contentView.findViewById(R.id.template_tab_layout);
        mViewPager = contentView.findViewById(R.id.template_view_pager);

        mBanner = contentView.findViewById(R.id.social_banner);
        mClBanner = contentView.findViewById(R.id.clBanner);
        mClTop = contentView.findViewById(R.id.clTop);
        // The toolbar id comes from a resource class in another package rather than this app's R.
        mToolbar = contentView.findViewById(com.qq.store.R.id.toolbar);
        mLoadDataPb = contentView.findViewById(R.id.loading_view);
        mGaussFadeOut = contentView.findViewById(R.id.fade_out_img);

        mTvHintTimes = contentView.findViewById(R.id.tvHintTimes);
        mTvMagicPaintTimes = contentView.findViewById(R.id.tvMagicPaintTimes);
        contentView.findViewById(R.id.ivPropsHints).setOnClickListener(this);
        contentView.findViewById(R.id.ivMagicPaint).setOnClickListener(this);
        mIvTaskCenter = contentView.findViewById(R.id.ivTaskCenter);
        mIvTaskCenter.setOnClickListener(this);

        // Both branches use the same 984:384 ratio: a 1080px-wide screen gives 1080 / 984 * 384 ≈
        // 421px of banner, and the container adds 45dp for the content below it.
        if (isPad) {
            if (mBanner != null && mBanner.getLayoutParams() != null) {
                float bannerHeight = ((float) AppUtils.getScreenWidth(mContext) * 1.0f / 984) * 384;
                mClBanner.getLayoutParams().height = (int) (bannerHeight + AppUtils.dp2px(mContext, 45));
                mBanner.getLayoutParams().height = (int) bannerHeight;
            }
        } else {
            if (mBanner != null && mBanner.getLayoutParams() != null) {
                float bannerHeight = ((float) AppUtils.getScreenWidth(mContext) * 1.0f / 984) * 384;
                mClBanner.getLayoutParams().height = (int) (bannerHeight + AppUtils.dp2px(mContext, 45));
                mBanner.getLayoutParams().height = (int) bannerHeight;
            }
        }

        // Listen for expansion
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when expanded and negative when collapsing; with a 600px bar,
            // 100px toolbar and offset -250 this gives -250 / 500 + 1 = 0.5.
            float alpha = (verticalOffset * 1.0f) / (mAppBarLayout.getHeight() - mToolbar.getHeight()) + 1.0f;
            mClBanner.setAlpha(alpha);
            // Below 0.1 the banner and gradient are hidden and the top bar takes the page
            // background so it is not see-through over scrolled content.
            if (alpha < 0.1f) {
                mClBanner.setVisibility(View.INVISIBLE);
                mGaussFadeOut.setVisibility(View.INVISIBLE);
                mClTop.setBackgroundColor(getResources().getColor(R.color.page_bg));
            } else {
                mClTop.setBackgroundColor(getResources().getColor(R.color.transparent_color));
                mClBanner.setVisibility(View.VISIBLE);
                mGaussFadeOut.setVisibility(View.VISIBLE);
            }
        });

        btnTryAgain.setOnClickListener(view -> {
            EventUtils.trackEvent(mContext, "network_retry", "location", "home_template");
            // Hides the error first so the progress and new content are not covered by it while
            // initData reloads.
            hideErrorView();
            initData();
        });

        // Assigns the reward-popup test group only when the test's trigger condition holds.
        if (AdTestPrefs.isRewardPopTestConditionTrigger(mContext)) {
            checkRewardPicTestTriggerCondition();
        }

        if (getActivity() != null) {
            // The skin is applied after the tabs are found, and only while attached to an
            // activity.
            SkinPluginManager.getInstance().applyTabSkin(getActivity(), mTabLayout);
        }
    }

    @Override
    public void bindCategoryList(List<ServerCategory> serverCategoryList) {
    }

    /**
     * Wraps the fragment's own lists instead of copying them, so callers edit the lists and then
     * call notifyDataSetChanged.
     */
    static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private List<BaseFragment> fragmentList;
        private List<String> titleList;

        public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragmentList, List<String> titleList) {
            super(fm, behavior);
            this.fragmentList = fragmentList;
            this.titleList = titleList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages, needed
         * because the whole fragment list is replaced at once.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * A bonus refresh reloads every BonusFragment, otherwise every TemplateFragment; other page
     * types are left alone.
     */
    @Override
    public void bindTemplateData(boolean is_bonus) {


        if (mImgFragment != null) {
            for (int i = 0; i < mImgFragment.size(); i++) {
                androidx.fragment.app.Fragment fragment = mImgFragment.get(i);
                if (is_bonus) {
                    if (fragment instanceof BonusFragment) {
                        ((BonusFragment) fragment).reloadData();
                    }
                } else if (fragment instanceof TemplateFragment) {
                    ((TemplateFragment) fragment).reloadData();
                }
            }
        }
    }

    /**
     * The first notify, on empty lists, removes the old pages before the new ones are added and
     * notified, so no stale fragment keeps a position.
     */
    @Override
    public void bindTemplateFragment(List<BaseFragment> fragmentList, List<String> titleList) {
        mImgFragment.clear();
        mImgTitle.clear();
        mViewPagerAdapter.notifyDataSetChanged();
        mImgFragment.addAll(fragmentList);
        mImgTitle.addAll(titleList);
        mViewPagerAdapter.notifyDataSetChanged();
        // Tab titles are set from mImgTitle after the adapter knows the pages, then the edge tabs
        // get their margins.
        mTabLayout.setTitles(mImgTitle, false);
        refreshTab();
        // Only when the first tab is selected is the tab strip scrolled back to its start.
        if (mTabLayout.getSelectedTabPosition() == 0) {
            mTabLayout.scrollTo(0, 0);
        }
    }

    public void startTurning() {
        if (mBanner != null)
            mBanner.startAutoPlay();
    }

    public void stopTurning() {
        if (mBanner != null)
            mBanner.stopAutoPlay();
    }

    /**
     * The popup is dismissed only while the activity is valid and the fragment added, but the
     * pending picture is handled either way.
     */
    public void onReward() {
        if (!AppUtils.isActivityInvalid(mActivity) && isAdded()) {
            if (mITemplateRewardWindowImpl != null) {
                mITemplateRewardWindowImpl.dismiss();
            }
        }

        if (mRewardCategory != null && mRewardImgInfo != null) {
            if (mRewardCategory == RewardCategory.TEMPLATE_SIMPLE) {
                startPathActivity(mRewardImgInfo);
                EventUtils.trackEvent(mContext, "reward_pic", EventUtils.buildImgProperties(mRewardImgInfo));
            }
            // Clearing the category makes a repeated reward callback a no-op; mRewardImgInfo is
            // kept until the next showVideoPop replaces it.
            mRewardCategory = null;
        }
    }

    /**
     * Records the picture, its category and purchase analytics before showing the popup, so both a
     * reward and a purchase started from it can find them.
     */
    public void showVideoPop(ImgInfo imgInfo, String categoryName) {
        if (mActivity == null) {
            return;
        }

        mRewardImgInfo = imgInfo;
        mRewardCategory = RewardCategory.TEMPLATE_SIMPLE;
        mRewardImgCategoryName = categoryName;
        EventUtils.purchaseSource = EventUtils.PurchaseSource.PIC;
        EventUtils.picId = imgInfo.getName();
        // The popup is created once and reused for later pictures.
        if (mITemplateRewardWindowImpl == null) {
            mITemplateRewardWindowImpl = new RewardPopup<>(mActivity, this);
        }

        if (mActivity != null) {
            mITemplateRewardWindowImpl.show(mActivity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
            mITemplateRewardWindowImpl.loadThumbnail(imgInfo);

            AnalyticsEvents.logRewardLocation2("pic");
        }
    }

    /**
     * -1 means no group yet: the user is put in group 1 and that is logged; group 2 turns the test
     * trigger on; other values change nothing.
     */
    private void checkRewardPicTestTriggerCondition() {
        int rewardPicUserType = AdTestPrefs.getRewardPicUserType(mContext);
        if (rewardPicUserType == -1) {
            AdTestPrefs.setRewardPicUserType(mContext, 1);
            EventUtils.trackEvent(mContext, "abt_reward_window_new", "value", 1);
            EventUtils.setUserProperties(mContext, "abt_reward_window", "normal");
        } else if (rewardPicUserType == 2) {
            AdTestPrefs.setRewardPicTestTrigger(mContext, true);
        }
    }

    /**
     * Passes true where the banner path passes false, and uses the category saved by showVideoPop.
     */
    private void startPathActivity(ImgInfo image) {
        if (mActivity != null) {
            AppUtils.startOldToolPathActivity(mActivity, image, true, "normal", mRewardImgCategoryName, "home");
        }
    }

    public void startPurchaseRewardTemplate() {
        if (mITemplateRewardWindowImpl != null) {
            mITemplateRewardWindowImpl.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.template_reward_remove_ad: {
                if (mActivity != null) {
                    mActivity.doPurchaseFromTemplate();
                }
                break;
            }
            // Both watch buttons go through the fast-click guard so a double tap cannot request
            // two ads; the popup closes before the ad is shown.
            case R.id.template_reward_watch_reward_click_holder:
            case R.id.clFreeGet: {
                if (AppUtils.isFastClick()) {
                    return;
                }
                if (mITemplateRewardWindowImpl != null) {
                    mITemplateRewardWindowImpl.dismiss();
                }
                showRewardAd();
                break;
            }
            // Closing the popup is logged as a reward-location ad error, the same as the back key
            // in onKeyDown.
            case R.id.template_reward_cancel:
                if (mITemplateRewardWindowImpl != null) {
                    mITemplateRewardWindowImpl.dismiss();
                    AnalyticsEvents.logAdError("pic", 505, "reward");
                }
                break;
            default:
                break;
        }
    }

    private void showRewardAd() {
        if (mActivity != null) {
            // Listeners are set up before every request so the ad result reaches the activity.
            mActivity.initAdListener();
            mActivity.showRewardAd(RewardCategory.PIC_REWARD);
        }
    }

    public void refreshPicSaleState() {
        if (mImgFragment != null && mImgFragment.size() > 0) {
            for (int i = 0; i < mImgFragment.size(); i++) {
                Fragment fragment = mImgFragment.get(i);
                if (fragment instanceof TemplateFragment) {
                    ((TemplateFragment) fragment).refreshPicSaleState();
                }
            }
        }
    }

    /**
     * Only the first BonusFragment is reloaded; the loop stops there.
     */
    public void refreshBonusTemplate() {
        if (mImgFragment != null && mImgFragment.size() > 0) {
            for (int i = 0; i < mImgFragment.size(); i++) {
                Fragment fragment = mImgFragment.get(i);
                if (fragment instanceof BonusFragment) {
                    ((BonusFragment) fragment).reloadData();
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<?> event) {
        if (event != null) {
            // Only events with code 1002 are acted on; every other code is ignored.
            if (event.getCode() == 1002) {
                refreshPicSaleState();
            }
        }
    }

    public void reloadData() {
        if (mImgFragment != null && mImgFragment.size() > 0) {
            for (int i = 0; i < mImgFragment.size(); i++) {
                Fragment fragment = mImgFragment.get(i);
                if (fragment instanceof TemplateFragment) {
                    ((TemplateFragment) fragment).reloadData();
                } else if (fragment instanceof TemplateV2Fragment) {
                    ((TemplateV2Fragment) fragment).reloadData();
                }
            }
        }
    }

    public void refreshTemplateByName(String picName) {
        if (mImgFragment != null && mImgFragment.size() > 0) {
            for (int i = 0; i < mImgFragment.size(); i++) {
                Fragment fragment = mImgFragment.get(i);
                if (fragment instanceof TemplateFragment) {
                    ((TemplateFragment) fragment).notifyDataByName(picName);
                } else if (fragment instanceof TemplateV2Fragment) {
                    ((TemplateV2Fragment) fragment).notifyDataByName(picName);
                }
            }
        }
    }

    /**
     * Recomputes the banner height with a different rule than initView: a third of the screen
     * width on large screens and half otherwise, so 1080px gives 540px on a phone.
     */
    public void refreshView() {
        if (mImgFragment != null && mImgFragment.size() > 0) {
            for (int i = 0; i < mImgFragment.size(); i++) {
                Fragment fragment = mImgFragment.get(i);
                if (fragment instanceof TemplateFragment) {
                    ((TemplateFragment) fragment).refreshPicSaleState();
                }
            }
        }

        if (AppUtils.isLargeScreen(ZApp.getAppContext())) {
            if (mBanner != null && mBanner.getLayoutParams() != null) {
                mBanner.getLayoutParams().height = (int) (AppUtils.getScreenWidth(mContext) / 3.0f);
            }
        } else {
            if (mBanner != null && mBanner.getLayoutParams() != null) {
                mBanner.getLayoutParams().height = (int) (AppUtils.getScreenWidth(mContext) / 2.0f);
            }
        }
    }

    // methods in contract
    @Override
    public void showErrorView() {
        if (mErrorView != null)
            mErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorView() {
        if (mErrorView != null)
            mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        if (mLoadDataPb != null) {
            mLoadDataPb.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posted to the main looper so the presenter may call it off the UI thread; showProgress, by
     * contrast, changes the view directly.
     */
    @Override
    public void hideProgress() {
        if (mLoadDataPb != null) {
            mHandler.post(() -> mLoadDataPb.setVisibility(View.GONE));
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast makes TemplateActivity the only valid host; any other activity throws here.
        mActivity = (TemplateActivity) context;
    }

    @Override
    public void scrollToTop() {
        if (mAppBarLayout != null && mImgFragment != null) {
            // Expands the header with animation, then asks every page, not only the visible one,
            // to scroll to its top.
            mAppBarLayout.setExpanded(true, true);
            for (int i = 0; i < mImgFragment.size(); i++) {
                if (mImgFragment.get(i) != null) {
                    mImgFragment.get(i).scrollToTop();
                }
            }
        }
    }

    /**
     * Adds 16dp of outer space before the first tab and after the last, building new LinearLayout
     * params from each tab view's current ones.
     */
    private void refreshTab() {
        if (mTabLayout.getTabCount() > 0) {
            TabLayout.Tab firstTab = mTabLayout.getTabAt(0);
            if (firstTab != null) {
                final View view = firstTab.view;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams != null) {
                    LinearLayout.LayoutParams mlps = new LinearLayout.LayoutParams(layoutParams);
                    mlps.leftMargin = AppUtils.dp2px(mContext, 16);
                    view.setLayoutParams(mlps);
                }
            }

            TabLayout.Tab lastTab = mTabLayout.getTabAt(mTabLayout.getTabCount() - 1);
            if (lastTab != null) {
                final View view = lastTab.view;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams != null) {
                    LinearLayout.LayoutParams mlps = new LinearLayout.LayoutParams(layoutParams);
                    mlps.rightMargin = AppUtils.dp2px(mContext, 16);
                    view.setLayoutParams(mlps);
                }
            }
        }
    }

    /**
     * Posted to the pager so it runs after pending adapter and layout work, when the bonus tab can
     * be found by its title.
     */
    public void showBonusFragment() {
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                showDefineCategory(AppUtils.getString(R.string.type_100));
                refreshBonusTemplate();
            }
        });
    }

    /**
     * Picks the first page whose title equals categoryName exactly; with no match the current page
     * stays.
     */
    private void showDefineCategory(String categoryName) {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0, count = mViewPager.getAdapter().getCount(); i < count; i++) {
                if (categoryName.equals((String) adapter.getPageTitle(i))) {
                    mViewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so no event is delivered while the view is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    /**
     * Returns true when it closed the reward popup, letting the caller consume the back key;
     * otherwise false so normal back handling goes on.
     */
    public boolean onKeyDown() {
        if (mITemplateRewardWindowImpl != null && mITemplateRewardWindowImpl.isShowing()) {
            AnalyticsEvents.logAdError("pic", 505, "reward");
            mITemplateRewardWindowImpl.dismiss();
            return true;
        }
        return false;
    }
}
