/*
 * Runs a screen for voting on the week's best pictures. The presenter loads a list into a
 * two-column grid through bindData, and the activity toggles the loading and error views around
 * that load. Item taps do one of three things: open the painting screen, preview the cover, or
 * send a vote. Locked pictures first show a reward popup. A finished rewarded video reaches
 * onComplete, which reads mRewardCategory (set earlier by showVideoPop or showVoteSuccess) to
 * either open the picture unlocked or show the double reward in the vote popup. A header
 * background fades in as the list scrolls.
 */
package com.obtetro.coloringbynumber.activity.bestWeekActivity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.module.tools.model_base.tools.ViewExtKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtetro.coloringbynumber.KKMediation.AdPlatform;
import com.obtetro.coloringbynumber.KKMediation.AdType;
import com.obtetro.coloringbynumber.activity.OldDataToolPathActivity;
import com.obtetro.coloringbynumber.activity.PreViewImageActivity;
import com.obtetro.coloringbynumber.adManager.AdsActivityManager;
import com.obtetro.coloringbynumber.adv.AdvLoadingDialogFragment;
import com.obtetro.coloringbynumber.base.BaseMvpActivity;
import com.obtetro.coloringbynumber.component.RewardCategory;
import com.obtetro.coloringbynumber.database.BestWeekMultipleItem;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.MessageCode;
import com.obtetro.coloringbynumber.database.MessageEvent;
import com.obtetro.coloringbynumber.database.UserPropertyBean;
import com.obtetro.coloringbynumber.tools.AnalyticsEvents;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.ChannelUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.view.BestWeekItemDecoration;
import com.obtetro.coloringbynumber.view.BestWeekVotePopup;
import com.paint.number.draw.wallpaper.R;

import app.constants.SaleType;
import app.reward.RewardPopup;

import listener.AdCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the contract's view, the adapter's child-click handler, the reward popup's click
 * listener and the global ad callback, so all of those paths land in this one object.
 */
public class BestWeekActivity extends BaseMvpActivity<BestWeekPresenter> implements BestWeekContract.View2, BaseQuickAdapter.OnItemChildClickListener,
        View.OnClickListener, AdCallback {
    private RecyclerView mRecyclerView;
    private ConstraintLayout mErrorView, mLoadingView;
    private ImageView mBack;
    private Button mBtnTryAgain;

    private AdapterBestWeek mAdapter;
    private BestWeekItemDecoration bestWeekItemDecoration;

    /**
     * Kind of reward pending on the next rewarded-video completion; completeReward acts on it and
     * then sets it to null, and null means completion does nothing beyond dismissing the popup.
     */
    private RewardCategory mRewardCategory;

    /**
     * Picture that a TEMPLATE_SIMPLE reward unlocks; set in showVideoPop just before the popup
     * appears.
     */
    private ImgInfo mRewardImgInfo;
    private RewardPopup<AppCompatActivity, BestWeekActivity> mITemplateRewardWindowImpl;
    private BestWeekVotePopup mBestWeekVoteSuccessPop;
    /**
     * Running total of vertical scroll in pixels; compared against topHeight to derive the header
     * alpha.
     */
    private int scrollDy = 0;
    private int topHeight;

    @Override
    public void bindData(List<BestWeekMultipleItem> items, boolean isRefresh, boolean voteToday) {
        if (isRefresh) {
            mAdapter = new AdapterBestWeek(items);
            mAdapter.setVote(voteToday);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            // Position 0 and items of type 1 or 3 take both columns; every other item takes one.
            // For example, a list of header, type 2, type 2 gives a full-width header and then two
            // pictures side by side.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 2;
                    } else {
                        // The adapter can be absent or the item null while layout queries sizes,
                        // so those cases fall back to one column.
                        if (mAdapter != null) {
                            BestWeekMultipleItem multipleItem = mAdapter.getItem(position);
                            if (multipleItem != null) {
                                if (multipleItem.getItemType() == 1 || multipleItem.getItemType() == 3) {
                                    return 2;
                                }
                            }
                        }
                        return 1;
                    }
                }
            });
            mRecyclerView.setAdapter(mAdapter);
            // The decoration is given the item count and vote state so its spacing matches the
            // list it decorates.
            bestWeekItemDecoration = new BestWeekItemDecoration(items.size());
            bestWeekItemDecoration.setVote(voteToday);
            mRecyclerView.addItemDecoration(bestWeekItemDecoration);
            mRecyclerView.setLayoutManager(layoutManager);
            mAdapter.setOnItemChildClickListener(this);
        } else {
            // Keeps the existing decoration in step with the new item count and vote state before
            // the adapter swaps in the new data.
            bestWeekItemDecoration.setDataSize(items.size());
            bestWeekItemDecoration.setVote(voteToday);
            if (mAdapter != null) {
                mAdapter.setVote(voteToday);
                mAdapter.setNewData(items);
            }
        }
    }

    @Override
    public void hideErrorView() {
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingView() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_best_week;
    }

    @Override
    protected BestWeekPresenter createPresenter() {
        return new BestWeekPresenter();
    }

    @Override
    protected void initData() {
        // Records entry using the location passed to launch; a retry from the error view calls
        // initData again and logs it again.
        EventUtils.trackEvent(this, "meizhouzuijia_enter", "location", getIntent().getStringExtra("enterLocation"));
        initAd();
        if (mPresenter != null) {
            mPresenter.getData();
        }
    }

    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.best_recycler);
        // Zero change duration makes updated items, such as a vote-state change, redraw at once
        // instead of cross-fading.
        if (mRecyclerView.getItemAnimator() != null) {
            mRecyclerView.getItemAnimator().setChangeDuration(0);
        }
        mErrorView = (ConstraintLayout) findViewById(R.id.error_view);
        mBtnTryAgain = (Button) findViewById(R.id.btn_try_again);
        mLoadingView = (ConstraintLayout) findViewById(R.id.loading_view);
        mBack = (ImageView) findViewById(R.id.back);
        ViewExtKt.addStatusBarTopMargin(mBack);
        // Posts a refresh event for other listeners before finishing, so the screen that opened
        // this one can update.
        mBack.setOnClickListener(view -> {
            EventBus.getDefault().post(new MessageEvent(MessageCode.EVENT_REFRESH_USER_WORK));
            BestWeekActivity.this.finish();
        });
        RelativeLayout bestWeekBg = (RelativeLayout) findViewById(R.id.best_week_bg);
        TextView tvTitle = (TextView) findViewById(com.qq.oaid.R.id.title);
        tvTitle.setText("每周最佳投票");
        // The header starts fully transparent and becomes opaque once the list has scrolled
        // topHeight pixels.
        bestWeekBg.setAlpha(0);

        topHeight = AppUtils.dp2px(this, 155);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrollDy += dy;
                // Alpha is the scrolled fraction of topHeight. With topHeight at 310 px, a total
                // scroll of 155 px gives 0.5, and any value at or past 310 px clamps to 1.
                if (scrollDy < topHeight) {
                    float alpha = scrollDy / (float) topHeight;
                    bestWeekBg.setAlpha(alpha);
                } else {
                    bestWeekBg.setAlpha(1f);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.template_reward_cancel:
                if (null != mITemplateRewardWindowImpl) {
                    AnalyticsEvents.logAdError("pic", 505, "reward");
                    mITemplateRewardWindowImpl.dismiss();
                }
                break;
            case R.id.template_reward_watch_reward_click_holder:
                AppUtils.logAdjustToken("60n4bm");
                // The completion itself arrives through onComplete as the global listener; this
                // callback only reacts to the show result, and any value other than 1 opens the
                // loading dialog.
                AdsActivityManager.showRewardVideo2(this, "pic", false,
                        null,
                        integer -> {
                            if (integer != 1) {
                                showRewardAdvLoadingDialog(getSupportFragmentManager());
                            }
                            return null;
                        },
                        null);
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses the reward popup, applies the pending reward, and then clears mRewardCategory so a
     * later completion cannot repeat it.
     */
    private void completeReward() {
        if (null != mITemplateRewardWindowImpl) {
            mITemplateRewardWindowImpl.dismiss();
        }

        if (null != mRewardCategory) {
            switch (mRewardCategory) {
                case TEMPLATE_SIMPLE: {
                    if (null != mRewardImgInfo) {
                        // Setting this flag makes later taps on the same ImgInfo object skip the
                        // lock check in onItemChildClick and open the picture directly.
                        mRewardImgInfo.setIsSubscriptionUsed(1);
                        EventUtils.trackEvent(this, "reward_pic", EventUtils.buildImgProperties(mRewardImgInfo));

                        // Same launch as startPathActivity, but with enter_with_reward true.
                        Intent intent = new Intent(this, OldDataToolPathActivity.class);
                        intent.putExtra("svg_path", mRewardImgInfo.getId());
                        intent.putExtra("enter_with_reward", true);
                        intent.putExtra("type_finish", true);
                        startActivityForResult(intent, 1);
                    }
                }
                break;
                case PAINT_GIFT_DOUBLE: {
                    if (null != mBestWeekVoteSuccessPop) {
                        // Reaching this branch requires showVoteSuccess to have set
                        // PAINT_GIFT_DOUBLE and then a rewarded video to finish.
                        mBestWeekVoteSuccessPop.showDoubleReward();
                    }
                    EventUtils.trackEvent(BestWeekActivity.this, "meizhouzuijia_show_popview_4");
                    GreenDaoUtils.changeHitNum(1);
                }
                break;
            default:
                break;
            }
        }
        mRewardCategory = null;
    }

    private void initAd() {
        AdsActivityManager.setGlobalListener(this);
    }

    private void showRewardAdvLoadingDialog(FragmentManager fm) {
        // When the dialog reports canShowAgain, it retries the video under the "countdown"
        // placement; completion of that retry still comes back through onComplete.
        AdvLoadingDialogFragment fragment = AdvLoadingDialogFragment.getInstance(null, "pic");
        fragment.setOnAdvLoadingListener((canShowAgain, errorCode, msg) -> {
            if (canShowAgain) {
                AdsActivityManager.showRewardVideo2(BestWeekActivity.this, "countdown",
                        true,
                        null,
                        null,
                        null);
            }
            return null;
        });
        fragment.show(fm, "AdvLoadingDialogFragment");
    }

    /**
     * The enterLocation extra is read back in initData and showVoteSuccess for event tracking.
     */
    public static void launch(Context context, String enterLocation) {
        Intent intent = new Intent(context, BestWeekActivity.class);
        intent.putExtra("enterLocation", enterLocation);
        context.startActivity(intent);
    }

    @Override
    public void onAdClose(AdType adType, AdPlatform adPlatform) {
        // Closing an interstitial clears the new-user first-reward preference.
        if (adType == AdType.INTERSTITIAL) {
            AppPreferences.setNewUserFirstReward(this, false);
        }
    }

    @Override
    public void onAdLoadSuccess(AdType adType, AdPlatform adPlatform) {

    }

    @Override
    public void onAdLoadFailed(AdType adType, AdPlatform adPlatform, int errorCode, String msg) {
    }

    @Override
    public void onAdShow(AdType adType, AdPlatform adPlatform) {
        if (adType == AdType.REWARD_VIDEO) {

        }
    }

    @Override
    public void onBannerLoaded(AdPlatform adPlatform, FrameLayout frameLayout) {

    }

    @Override
    public void onNewBannerLoaded(AdPlatform adPlatform, View view) {
    }

    @Override
    public void onComplete(AdType adType, AdPlatform adPlatform) {
        // Only rewarded-video completions grant a reward; other ad types are ignored here.
        if (adType == AdType.REWARD_VIDEO) {
            EventUtils.trackRewardCallback(this, "bestWeek");
            completeReward();
        }
    }

    private void showVideoPop(ImgInfo imgInfo) {
        // Category and picture are stored before the popup shows, because completeReward reads
        // them once the video finishes.
        this.mRewardImgInfo = imgInfo;
        this.mRewardCategory = RewardCategory.TEMPLATE_SIMPLE;
        EventUtils.purchaseSource = EventUtils.PurchaseSource.PIC;
        EventUtils.picId = imgInfo.getName();
        // One popup instance is created lazily and reused for every locked picture, and its
        // thumbnail is reloaded on each show.
        if (null == mITemplateRewardWindowImpl) {
            mITemplateRewardWindowImpl = new RewardPopup<>(this, BestWeekActivity.this);
        }
        mITemplateRewardWindowImpl.show(this.getWindow().getDecorView(), 0, 0, 0);
        mITemplateRewardWindowImpl.loadThumbnail(imgInfo);
        AnalyticsEvents.logRewardLocation2("pic");
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BestWeekMultipleItem multipleItem = (BestWeekMultipleItem) adapter.getItem(position);

        // Rapid repeat taps are dropped before any handling.
        if (AppUtils.isFastClick()) {
            return;
        }
        // Opens painting after tracking. These cases bypass the lock check: a vivo channel build
        // off a vivo ROM, a Huawei channel build off a Huawei ROM, and special users.
        if (view.getId() == R.id.lottie_like) {
            if (multipleItem != null && multipleItem.imgInfo != null) {
                multipleItem.imgInfo.setEnterLocation("activity_meizhouzuijia");
                EventUtils.setClickedItem(multipleItem.imgInfo, EventUtils.ClickPosition.TEMPLATE);
                EventUtils.trackEvent(mContext, "tap_pic", EventUtils.buildImgProperties(multipleItem.imgInfo));
                if (null != mUserPropertyBean) {
                    mUserPropertyBean.setPic_taped(mUserPropertyBean.getPic_taped() + 1);
                    EventUtils.setUserProperties(mContext, "pic_taped", mUserPropertyBean.getPic_taped());
                }

                if (ChannelUtils.isVivo(mContext) && !ChannelUtils.isVivoRom(mContext)) {
                    startPathActivity(multipleItem.imgInfo, false);
                    return;
                }

                if (ChannelUtils.isHuawei(mContext) && !ChannelUtils.isHuaweiRom(mContext)) {
                    startPathActivity(multipleItem.imgInfo, false);
                    return;
                }

                if (AppPreferences.isSpecialUser(mContext)) {
                    startPathActivity(multipleItem.imgInfo, false);
                    return;
                }

                // Locked pictures need a reward video unless already unlocked
                if ((multipleItem.imgInfo.getSaleType() == SaleType.VIDEO_LOCKED || multipleItem.imgInfo.getSaleType() == SaleType.LOCKED) && multipleItem.imgInfo.getIsSubscriptionUsed() != 1) {
                    showVideoPop(multipleItem.imgInfo);
                } else {
                    startPathActivity(multipleItem.imgInfo, false);
                }
            }
        } else if (view.getId() == R.id.iv_pic) {
            // Preview uses the item's coverUrl, not the ImgInfo.
            if (multipleItem != null && multipleItem.imgInfo != null) {
                EventUtils.trackEvent(this, "meizhouzuijia_pic_tap");
                Intent intent = new Intent(this, PreViewImageActivity.class);
                intent.putExtra("theme_url", multipleItem.coverUrl);
                startActivity(intent);
                overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
            }
        } else if (view.getId() == R.id.iv_best_week_vote) {
            // Voting needs the network; the presenter reports the outcome through the View2
            // callbacks, such as showVoteSuccess or showErrorView.
            if (AppUtils.isNetworkAvailable(this)) {
                if (mPresenter != null && multipleItem != null) {
                    mPresenter.voteImage(multipleItem.imgInfo.getId(), multipleItem.weekId);
                }
            } else {
                AppUtils.showToast("网络链接失败");
            }
        }
    }

    /**
     * Every call here passes false for isReward; the reward path builds its own intent in
     * completeReward.
     */
    private void startPathActivity(ImgInfo imgInfo, boolean isReward) {
        if (null != mContext) {
            Intent intent = new Intent(this, OldDataToolPathActivity.class);
            intent.putExtra("svg_path", imgInfo.getId());
            intent.putExtra("enter_with_reward", isReward);
            intent.putExtra("type_finish", true);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the reward popup is showing, back closes only the popup and counts as a cancel;
        // otherwise the default key handling runs.
        if (null != mITemplateRewardWindowImpl && mITemplateRewardWindowImpl.isShowing()) {
            AnalyticsEvents.logAdError("pic", 505, "reward");
            mITemplateRewardWindowImpl.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registration repeats on every resume, in addition to initData, so the global ad listener
        // points at this activity whenever it returns to the front.
        AdsActivityManager.setGlobalListener(this);
    }

    @Override
    public void showErrorView() {
        mErrorView.setVisibility(View.VISIBLE);
        // Retry hides the error view and reruns initData, which also re-registers the ad listener
        // and fetches the data again.
        mBtnTryAgain.setOnClickListener(view -> {
            EventUtils.trackEvent(BestWeekActivity.this, "network_retry", "location", "theme_inner");
            hideErrorView();
            initData();
        });
    }

    @Override
    public void showLoadingView() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVoteSuccess() {
        mRewardCategory = RewardCategory.PAINT_GIFT_DOUBLE;
        if (mBestWeekVoteSuccessPop == null) {
            mBestWeekVoteSuccessPop = new BestWeekVotePopup(this);
        }
        if (!mBestWeekVoteSuccessPop.isShowing()) {
            EventUtils.trackEvent(this, "meizhouzuijia_show_popview_3");
            mBestWeekVoteSuccessPop.showAtLocation(mRecyclerView, Gravity.NO_GRAVITY, 0, 0);
        }
        if (mPresenter != null) {
            EventUtils.trackEvent(this, "meizhouzuijia_submit", "location", getIntent().getStringExtra("enterLocation"));
            bestWeekItemDecoration.setVote(true);
            mAdapter.setVote(true);
            mPresenter.submitVote();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBestWeekVoteSuccessPop != null && mBestWeekVoteSuccessPop.isShowing()) {
            mBestWeekVoteSuccessPop.dismiss();
        }
    }
}
