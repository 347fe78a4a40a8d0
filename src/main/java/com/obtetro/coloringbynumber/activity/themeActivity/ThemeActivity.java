/*
 * Shows one theme's picture grid, which the presenter loads from the URL passed to launch. Each
 * tap leads to painting, a purchase popup, a rewarded video or a share, depending on whether the
 * theme is unlocked and on the picture's sale type. bindData reads the first row's header to set
 * the title, toolbar colour, purchase id, price and unlocked flag, then builds the adapter once.
 * The reward flow stores the tapped picture and its category in fields, and completeReward uses
 * them after an ad reports a show: it marks the picture used and opens the editor. Result code 112
 * from another screen, or a widget event, reloads saved painting progress into the grid on an IO
 * thread.
 */
package com.obtetro.coloringbynumber.activity.themeActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtetro.coloringbynumber.KKMediation.AdPlatform;
import com.obtetro.coloringbynumber.KKMediation.AdType;
import com.obtetro.coloringbynumber.ScreenSize;
import com.obtetro.coloringbynumber.activity.OldDataToolPathActivity;
import com.obtetro.coloringbynumber.activity.PreViewImageActivity;
import com.obtetro.coloringbynumber.activity.TopicNewToolActivity;
import com.obtetro.coloringbynumber.activity.WebViewActivity;
import com.obtetro.coloringbynumber.activity.mickeyActivity.MickeyActivity;
import com.obtetro.coloringbynumber.adManager.AdsActivityManager;
import com.obtetro.coloringbynumber.adapter.AdapterTheme;
import com.obtetro.coloringbynumber.adv.AdvLoadingDialogFragment;
import com.obtetro.coloringbynumber.base.BaseMvpActivity;
import com.obtetro.coloringbynumber.component.RewardCategory;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.MessageCode;
import com.obtetro.coloringbynumber.database.MessageEvent;
import com.obtetro.coloringbynumber.database.ThemeBean;
import com.obtetro.coloringbynumber.database.ThemeMultipleItem;
import com.obtetro.coloringbynumber.database.UserPropertyBean;
import com.obtetro.coloringbynumber.database.UserWorkThemeBean;
import com.obtetro.coloringbynumber.decoration.ThemeItemDecoration;
import com.obtetro.coloringbynumber.logIn.ServerPrefs;
import com.obtetro.coloringbynumber.pay.PurchaseBean;
import com.obtetro.coloringbynumber.pay.PurchaseManager;
import com.obtetro.coloringbynumber.tools.AdTestPrefs;
import com.obtetro.coloringbynumber.tools.AnalyticsEvents;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.ChannelUtils;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.view.UnlockThemePopup;
import com.paint.number.draw.wallpaper.R;

import listener.AdCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.constants.SaleType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.reward.RewardPopup;

public class ThemeActivity extends BaseMvpActivity<ThemePresenter>
    implements
    ThemeContract.IThemeView,
    BaseQuickAdapter.OnItemChildClickListener,
    AdCallback,
    View.OnClickListener {
  /**
   * Intent key under which launch stores the theme URL; initData reads it back.
   */
  private static final String EXTRA_THEME_URL = "extra_theme_url";
  private ConstraintLayout mErrorView;
  private Button mBtnTryAgain;
  private ConstraintLayout mLoadingView;
  private RecyclerView mRecyclerView;
  private ImageView mThemeToolBarShare;
  private AdapterTheme mAdapter;
  /**
   * Running sum of vertical scroll deltas, compared with topHeight to fade the toolbar in.
   */
  private int scrollDy = 0;
  /**
   * 155dp converted to pixels: the scroll distance over which the toolbar goes from transparent to
   * opaque.
   */
  private int topHeight;
  private TextView mTitle;
  private RelativeLayout mToolbar;
  private ImageView mIvBack;
  /**
   * Copied from the header in bindData; buyTheme sends purchaseId as the SKU and purchasePrice as
   * the real price.
   */
  private int purchaseId;
  private double purchasePrice;
  private String themeFlag;
  private Button mBtnBuy;

  private String themeId;
  private RelativeLayout mRlBuy;
  /**
   * True once the theme is unlocked, bought or channel restricted. While it holds, every picture
   * tap opens the editor directly.
   */
  private boolean isPurchaseTheme;
  private String shareImgUrl;
  private String themeUrl;
  private String themeImgUrl;
  /**
   * The picture and reward kind waiting for a rewarded ad, set by showVideoPop or
   * showRewardImmediate and read by completeReward.
   */
  private ImgInfo mRewardImgInfo;
  private RewardCategory mRewardCategory;
  /**
   * -1 means no share pending, 1 a picture share and 2 a toolbar share; onStop handles the pending
   * value and resets it to -1.
   */
  private int shareAction = -1;
  private String title = "";
  private UnlockThemePopup mUnlockPop;
  private UserPropertyBean mUserPropertyBean;
  private boolean mIsPurchaseNoAd;
  /**
   * Adapter position of the reward picture last tapped, redrawn by completeReward once it is
   * unlocked.
   */
  private int refreshItemPosition;
  private RewardPopup<ThemeActivity, ThemeActivity> mITemplateRewardWindowImpl;
  /**
   * Set once a visible reward picture has been logged, so rcvScrollRewardTd logs only once.
   * onPause and a reward callback with value 1 clear it again.
   */
  private boolean rewardExposure = false;

  public static void launch(Context context, String themeUrl) {
    Intent intent = new Intent(context, ThemeActivity.class);
    intent.putExtra(EXTRA_THEME_URL, themeUrl);
    context.startActivity(intent);
  }

  @Override
  protected ThemePresenter createPresenter() {
    return new ThemePresenter();
  }

  @Override
  protected void initData() {
    // The query is asynchronous, so mUserPropertyBean can still be null at the first tap;
    // onItemChildClick then skips the tap counter.
    GreenDaoUtils.queryUserPropertyBean(getLifecycle(), data -> {
      mUserPropertyBean = data;
      return null;
    });
    themeUrl = getIntent().getStringExtra(EXTRA_THEME_URL);
    if (mPresenter != null) {
      // The presenter replies through the IThemeView callbacks such as bindData.
      mPresenter.getData(getIntent().getStringExtra(EXTRA_THEME_URL));
    }

    initAd();
  }

  private void initAd() {
    // Registers this activity for the onAdClose and onComplete callbacks; onDestroy clears the
    // listener.
    AdsActivityManager.INSTANCE.setGlobalListener(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 112 is handled. The shared needRefreshTheme flag is reset before
    // refreshTheme so one request triggers one reload, and the ad listener is registered again so
    // callbacks reach this screen.
    if (resultCode == 112) {
      if (ScreenSize.needRefreshTheme) {
        ScreenSize.needRefreshTheme = false;
        refreshTheme();
      }
      initAd();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_theme;
  }

  @Override
  public void initView() {
    // Paired with the unregister in onDestroy; onMessageEvent receives the posted events.
    EventBus.getDefault().register(this);
    mErrorView = findViewById(R.id.error_view);
    mBtnTryAgain = findViewById(R.id.btn_try_again);
    mLoadingView = findViewById(R.id.loading_view);
    mRlBuy = findViewById(R.id.rl_theme_buy);
    mBtnBuy = findViewById(R.id.btn_theme_buy);
    mBtnBuy.setOnClickListener(v -> buyTheme(false));

    topHeight = AppUtils.dp2px(this, 155);
    mToolbar = findViewById(R.id.theme_title);
    mThemeToolBarShare = findViewById(R.id.theme_tool_bar_share);
    mThemeToolBarShare.setOnClickListener(this);
    mRecyclerView = findViewById(R.id.theme_recycler);
    mTitle = findViewById(R.id.title);
    mIvBack = findViewById(R.id.back);

    mIvBack.setOnClickListener(v -> startTemplateActivity());
    // The toolbar starts fully transparent and onScrolled fades it in.
    mToolbar.setAlpha(0F);
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // The reward-exposure check runs only when scrolling settles, not on every frame.
          rcvScrollRewardTd(recyclerView);
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        scrollDy = scrollDy + dy;
        if (scrollDy < topHeight) {
          // Example: with topHeight 465px and scrollDy 186, alpha is 186 / 465 = 0.4. From 465px
          // on, alpha stays at 1.
          float alpha = ((float) scrollDy / topHeight);
          mToolbar.setAlpha(alpha);
        } else {
          mToolbar.setAlpha(1F);
        }
      }
    });

    // 添加mickey icon
    if (IpActivityPrefs.isIpActivityStart() && IpActivityPrefs.isMickeyEnterFloat()) {
      // The floating entry appears only when both preference flags hold; the dot shows when a
      // reward is still unclaimed.
      RelativeLayout rl_mickey_enter = findViewById(R.id.rl_mickey_enter);
      rl_mickey_enter.setVisibility(View.VISIBLE);
      mMickeyTaskHint = findViewById(R.id.lottie_mickey_task_hint);
      mMickeyTaskHint.setAnimation("mickey_reward_hint.json");
      mIvMickeyEnterGif = findViewById(R.id.gif_mickey);
      mIvMickeyEnterGif.setOnClickListener(v -> MickeyActivity.launch(mContext, "button_other"));
      ImageView ivDot = findViewById(R.id.iv_mickey_dot);
      ivDot.setVisibility(IpActivityPrefs.isHaveUnReceiveReward() ? View.VISIBLE : View.GONE);
      changeMickeyGif();
    }

    AdsActivityManager.INSTANCE.preloadInterstitial();
  }

  @Override
  public void bindData(List<ThemeMultipleItem> data) {
    // Only row 0 carries the header. An empty list skips the header setup but still reaches
    // initAdapter.
    if (!data.isEmpty()) {
      ThemeMultipleItem themeMultipleItem = data.get(0);
      ThemeBean.Header header = themeMultipleItem.header;
      if (header != null) {
        themeId = header.themeId;
        EventUtils.trackEvent(this, "check_theme_inner",
            "theme_name", header.title);
        // bgEnd is stored without the leading '#'. Color.parseColor throws
        // IllegalArgumentException when the result is not a valid colour.
        mToolbar.setBackgroundColor(Color.parseColor("#" + header.bgEnd));
        shareImgUrl = header.shareImg;
        themeFlag = header.title;
        purchaseId = header.purchaseId;
        purchasePrice = header.purchasePrice;
        // The unlock check is keyed by the title (themeFlag) together with the theme id.
        isPurchaseTheme = mPresenter.isThemeUnlocked(themeFlag, header.themeId);
        // A restricted channel treats every theme as unlocked.
        if (ChannelUtils.isChannelRestricted(this)) {
          isPurchaseTheme = true;
        }
        title = header.title;
        mTitle.setText(title);

        // The buy bar shows only when ChannelUtils is disabled, the header allows in-app purchase
        // (android_iap == 1) and the theme is still locked. The label is the header amount
        // formatted into the string.
        if (!ChannelUtils.isEnabled()
            && header.android_iap == 1 && !isPurchaseTheme) {
          mBtnBuy.setText(String.format("购买 ¥%s", header.amount));
          mRlBuy.setVisibility(View.VISIBLE);
        }
      }
    }
    initAdapter(data);
  }

  private void initAdapter(List<ThemeMultipleItem> data) {
    // The adapter, decoration and layout manager are built only on the first call. Later calls,
    // such as after a retry, keep the existing adapter and only reattach the click listener and
    // schedule the exposure check.
    if (mAdapter == null) {
      final boolean isTablet = AppUtils.isLargeScreen(this);
      GridLayoutManager gridLayoutManager = new GridLayoutManager(this, isTablet ? 3 : 2);
      gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
          if (mAdapter != null) {
            ThemeMultipleItem item = mAdapter.getItem(position);
            if (item != null) {
              // Item types 5 and above fill one cell. Every other row spans the whole width: 2
              // columns on phones, 3 on large screens.
              return item.getItemType() >= 5 ? 1 : (isTablet ? 3 : 2);
            }
          }
          return isTablet ? 3 : 2;
        }
      });
      // The unlock flag is passed in once here; buyThemeSuccess later pushes changes with
      // setPurchase.
      mAdapter = new AdapterTheme(data, isPurchaseTheme);
      ThemeItemDecoration itemDecoration =
          new ThemeItemDecoration(isTablet ? 3 : 2,
              AppUtils.dp2px(this, 24),
              AppUtils.dp2px(this, 16),
              data);
      mRecyclerView.addItemDecoration(itemDecoration);
      mRecyclerView.setAdapter(mAdapter);
      mRecyclerView.setLayoutManager(gridLayoutManager);
    }
    mAdapter.setOnItemChildClickListener(this);
    // The 300 ms delay lets the grid lay out first. Before that, the visible-position lookups in
    // rcvScrollRewardTd return -1 and nothing would be logged.
    new Handler().postDelayed(() -> {
      if (mRecyclerView != null) {
        rcvScrollRewardTd(mRecyclerView);
      }
    }, 300);
  }

  @Override
  public void showErrorView() {
    mThemeToolBarShare.setVisibility(View.GONE);
    mIvBack.setImageResource(R.drawable.img_11);
    mErrorView.setVisibility(View.VISIBLE);
    // Retry clears the error view and reruns all of initData, including the user-property query
    // and the listener registration.
    mBtnTryAgain.setOnClickListener(v -> {
      EventUtils.trackEvent(this, "network_retry",
          "location", "theme_inner");
      hideErrorView();
      initData();
    });
  }

  @Override
  public void hideErrorView() {
    mThemeToolBarShare.setVisibility(View.GONE);
    mIvBack.setImageResource(R.drawable.icon_theme_back);
    mErrorView.setVisibility(View.GONE);
  }

  @Override
  public void showProgressBar() {
    mIvBack.setImageResource(R.drawable.img_11);
    mLoadingView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgressBar() {
    mLoadingView.setVisibility(View.GONE);
    mIvBack.setImageResource(R.drawable.icon_theme_back);
  }

  @Override
  public void buyThemeSuccess() {
    // The flag is set on the calling thread. Recording the purchase and redrawing the grid run on
    // the UI thread because the purchase callback may arrive elsewhere.
    isPurchaseTheme = true;
    runOnUiThread(() -> {
      mPresenter.recordPurchase(themeFlag);
      if (mAdapter != null) {
        mAdapter.setPurchase(isPurchaseTheme);
        mAdapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  public void hidePurchaseTheme() {
    mRlBuy.setVisibility(View.GONE);
    hideUnlockPop();
  }

  @Override
  public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    // Taps in quick succession are ignored, including the counter below.
    if (AppUtils.isFastClick()) return;
    // Adds one to the stored tap count and sends the new total as the pic_taped user property.
    if (mUserPropertyBean != null) {
      int pic_taped = mUserPropertyBean.getPic_taped();
      mUserPropertyBean.setPic_taped(pic_taped + 1);
      EventUtils.setUserProperties(this, "pic_taped", mUserPropertyBean.getPic_taped());
    }
    ThemeMultipleItem item = (ThemeMultipleItem) adapter.getItem(position);
    // Caches the header thumbnail from row 0 for the header-image preview below.
    if (adapter.getItem(0) != null) {
      ThemeMultipleItem item0 = (ThemeMultipleItem) adapter.getItem(0);
      if (item0 != null) {
        themeImgUrl = item0.header.thumbnail;
      }
    }
    if (item == null) return;
    LottieAnimationView voiceLottie;
    switch (view.getId()) {
      case R.id.cv_item:
        item.imgInfo.setEnterLocation("theme");

        AnalyticsEvents.logEvent("pic_click",
            "pic_id", item.imgInfo.getName(),
            "category", title,
            "source", "home");

        EventUtils.trackEvent(this, "tap_pic", EventUtils.buildImgProperties(item.imgInfo));
        // Checks run in order: an unlocked theme opens the editor, a purchase picture shows the
        // unlock popup, an unused reward picture shows a rewarded ad, an unshared share picture
        // for a non-special user starts a share, and anything else counts as free.
        if (isPurchaseTheme) {
          startPaintActivity(item.imgInfo);
        } else {
          // When ChannelUtils is enabled, purchase pictures become reward pictures. The change is
          // made on the item itself, so it persists for later taps.
          if (ChannelUtils.isEnabled() && item.imgInfo.getSaleType() == SaleType.PURCHASE) {
            item.imgInfo.setSaleType(SaleType.REWARD);
          }
          if (item.imgInfo.getSaleType() == SaleType.PURCHASE) {
            // 付费 图片
            showUnlockPop();
          } else if (item.imgInfo.getSaleType() == SaleType.REWARD
              && item.imgInfo.getIsSubscriptionUsed() == 0) {
            refreshItemPosition = position;
            // 视频 弹框
            if (AdTestPrefs.isRewardPicTestTrigger(mContext)) {
              boolean result = AdTestPrefs.isRewardPicPopDailyFirstShow(mContext);
              boolean canShowReward = AdsActivityManager.INSTANCE.canShowRewardAd(this);
              if (result && canShowReward) {
                showRewardImmediate(item.imgInfo);
              } else {
                AdTestPrefs.setRewardPicPopDailyFirstShow(mContext, true);
                showVideoPop(item.imgInfo);
              }
            } else {
              showVideoPop(item.imgInfo);
            }

          } else if (!AppPreferences.isSpecialUser(this)
              && item.imgInfo.getSaleType() == SaleType.SHARE
              && !item.imgInfo.getIsShare()) {
            // 分享 图片
            if (mPresenter != null) {
              // Starts the share, marks the picture shared and deletes its stored info.
              // shareAction 1 makes onStop redraw the grid.
              mPresenter.shareTheme(this, shareImgUrl, themeFlag);
              item.imgInfo.setIsShare(true);
              mPresenter.deleteImgInfo(item.imgInfo);
              shareAction = 1;
              mIsActive = true;
            }
          } else {
            // 免费 图片
            startPaintActivity(item.imgInfo);
          }
        }
        break;
      case R.id.rl_link:
        LogUtils2.logWithLogger(item.themeId);
        // Link action 1 opens the floating-entry activity only for the topic_miqi theme; for other
        // ids it does nothing.
        if (item.link.action == 1) {
          if (TextUtils.equals("topic_miqi", item.themeId)) {
            // go mickey
            MickeyActivity.launch(this, "button_other");
          }
          break;
        } else {
          // For any other action, topic_tusezhanyi is ignored, topic_miqi opens the shop URL from
          // preferences, and every other theme opens the link's own URL.
          if (TextUtils.equals("topic_tusezhanyi", item.themeId)) {
            break;
          }
          if (TextUtils.equals("topic_miqi", item.themeId)) {
            String url = IpActivityPrefs.getMickeyShopUrl();
            EventUtils.trackEvent(this, "taskreward_activity_shop",
                "location", "theme",
                "url", url);
            WebViewActivity.launch(this, url);
          } else {
            EventUtils.trackEvent(this, "theme_link",
                "theme_name", themeFlag,
                "link_name", item.link.url);
            WebViewActivity.launch(this, item.link.url);
          }
          return;
        }
      case R.id.voice1_lottie:
        // getViewByPosition returns null for a row that is not on screen; playSound then does
        // nothing.
        voiceLottie = (LottieAnimationView) adapter.getViewByPosition(mRecyclerView, position, R.id.voice1_lottie);
        playSound(voiceLottie, item.imgInfo.getAudio1());
        EventUtils.trackVoiceButtonClick(this, item.imgInfo, 1, "menu");
        break;
      case R.id.voice2_lottie:
        // The second voice plays only when getIsPainted() is 2. Otherwise the unfinished hint
        // fades in over 300 ms and fades out 1500 ms later.
        if (item.imgInfo.getIsPainted() != 2) {
          View unFinish = adapter.getViewByPosition(mRecyclerView, position, R.id.tv_theme_unFinish);
          if (unFinish != null) {
            unFinish.animate().alpha(1).setDuration(300).start();
            unFinish.postDelayed(() -> unFinish.animate().alpha(0).setDuration(300).start(), 1500);
          }
          break;
        }
        voiceLottie = (LottieAnimationView) adapter.getViewByPosition(mRecyclerView, position, R.id.voice2_lottie);
        playSound(voiceLottie, item.imgInfo.getAudio2());
        EventUtils.trackVoiceButtonClick(this, item.imgInfo, 2, "menu");
        break;
      case R.id.theme_header_img_title:
        Intent intent = new Intent(this, PreViewImageActivity.class);
        // Uses the thumbnail cached at the top of this method.
        intent.putExtra("theme_url", themeImgUrl);
        startActivity(intent);
        this.overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
        break;
      default:
        break;
    }
  }

  public void playSound(LottieAnimationView voiceIv, String voiceUrl) {
    try {
      // Nothing happens when the view is missing or this URL is already playing. The current
      // drawable is saved so VoiceEndAnimatorListener can restore it after the chain ends.
      if (voiceIv != null && !mSoundServer.isPlaying(voiceUrl)) {
        final Drawable oldDrawable = voiceIv.getDrawable();
        // The intro asset loads asynchronously. VoiceAnimatorListener runs the next step when the
        // intro ends, and the catch covers only the code that runs before that.
        LottieCompositionFactory.fromAsset(this, "theme/voice_in.json")
            .addListener(composition -> {
              final LottieDrawable animationDrawable = new LottieDrawable();
              animationDrawable.setComposition(composition);
              animationDrawable.removeAllAnimatorListeners();
              animationDrawable.addAnimatorListener(new VoiceAnimatorListener(this, voiceIv, voiceUrl, oldDrawable));
              voiceIv.setImageDrawable(animationDrawable);
              animationDrawable.start();
            });
      }
    } catch (Exception e) {
      LogUtils2.logWithTag("CJY==sound", e.getMessage());
    }

  }


  public void refreshItem(int position) {
    if (mAdapter != null) {
      mAdapter.notifyItemChanged(position);
    }
  }

  /**
   * Runs on an IO thread. It saves this theme as a user work and copies each picture's stored
   * paint progress and painted state into the adapter rows. Then, on the main thread, it redraws
   * the grid and posts the refresh event. onError is empty, so failures pass silently.
   */
  private void refreshTheme() {
    // A single dummy emission makes the map step run exactly once.
    Observable
        .just("")
        .subscribeOn(Schedulers.io())
        .map(s -> {
          // themeImgUrl is set only by a tap in onItemChildClick, so the save is skipped until at
          // least one tap has happened.
          if (!TextUtils.isEmpty(themeUrl) && !TextUtils.isEmpty(themeImgUrl) && !TextUtils.isEmpty(themeFlag)) {
            UserWorkThemeBean mUserWorkThemeBean = new UserWorkThemeBean(themeUrl, themeImgUrl, themeFlag, System.currentTimeMillis());
            mUserWorkThemeBean.needSave = 1;
            GreenDaoUtils.insertUserWorkTheme(mUserWorkThemeBean);
          }
          // The grid holds its own copies of the rows: each picture takes the painting the editor saved.
          if (mAdapter != null) {
            for (ThemeMultipleItem item : mAdapter.getData()) {
              // Rows without imgInfo, such as the header or link rows, are skipped. A picture with
              // no stored template keeps its current values.
              ImgInfo saved = item.imgInfo == null ? null : GreenDaoUtils.INSTANCE.queryTemplate(item.imgInfo.getName(), "type_theme");
              if (saved != null) {
                item.imgInfo.setPaintProgress(saved.getPaintProgress());
                item.imgInfo.setIsPainted(saved.getIsPainted());
              }
            }
          }
          return "";
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<String>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(String s) {
            if (mAdapter != null) {
              mAdapter.notifyDataSetChanged();
            }
            EventBus.getDefault().post(new MessageEvent<>(MessageCode.EVENT_REFRESH_USER_WORK_THEME));
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {

          }
        });
  }

  private void showUnlockPop() {
    // The popup and its price label are created once; a later change to purchasePrice would not
    // change the label. The double is formatted with %s, so 12.0 shows as 12.0.
    if (mUnlockPop == null) {
      mUnlockPop = new UnlockThemePopup(ThemeActivity.this);
      mUnlockPop.setPrice(String.format("立即解锁 ¥%s", purchasePrice));
    }
    // The listener is set on every show; confirming it runs buyTheme with fromPopup true.
    mUnlockPop.setListener(() -> buyTheme(true));
    mUnlockPop.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
  }

  public void showVideoPop(ImgInfo imgInfo) {
    // Stores the pending reward and the global purchase source and picture id before the ad is
    // requested.
    mRewardImgInfo = imgInfo;
    mRewardCategory = RewardCategory.TEMPLATE_SIMPLE;
    EventUtils.purchaseSource = EventUtils.PurchaseSource.PIC;
    EventUtils.picId = imgInfo.getName();
    showRewardAd();
  }

  @SuppressLint("NonConstantResourceId")
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.clFreeGet:
      case R.id.template_reward_watch_reward_click_holder:
        // Both free-get views close the reward window before requesting the ad.
        if (AppUtils.isFastClick()) return;
        if (mITemplateRewardWindowImpl != null) {
          mITemplateRewardWindowImpl.dismiss();
        }
        showRewardAd();
        break;
      case R.id.template_reward_cancel:
        if (mITemplateRewardWindowImpl != null) {
          AnalyticsEvents.logAdError("pic", 505, "reward");
          mITemplateRewardWindowImpl.dismiss();
        }
        break;
      case R.id.template_reward_remove_ad:
        // Only sets the flag; buyTheme clears it again.
        mIsPurchaseNoAd = true;
        break;
      case R.id.theme_tool_bar_share:
        // If the permission is missing, checkWritePermission only requests it and returns false,
        // so this tap shares nothing and the user must tap again.
        if (checkWritePermission() && mAdapter != null && mAdapter.getData().size() > 0) {
          ThemeMultipleItem item = mAdapter.getItem(0);
          if (item != null) {
            ThemeBean.Header header = item.header;
            if (header != null) {
              shareAction = 2;
              mPresenter.shareTheme(this, header.shareImg, themeFlag);
              if (IpActivityPrefs.isIpActivityStart()) {
                IpActivityPrefs.setShareTheme(true);
              }
            }
          }
        }
        break;
      default:
        break;
    }
  }

  private boolean checkWritePermission() {
    // Android 13 and later need READ_MEDIA_IMAGES. Earlier versions need both external-storage
    // permissions. Both requests use code 333.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
        return true;
      } else {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES,}, 333);
      }
    } else {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
        return true;
      } else {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 333);
      }
    }
    return false;
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  protected void onDestroy() {
    LogUtils2.logWithLogger("onDestroy_theme");
    // Unregisters from events, closes both popups and drops the ad listener before the base
    // teardown.
    EventBus.getDefault().unregister(this);
    hideUnlockPop();
    if (mITemplateRewardWindowImpl != null) {
      mITemplateRewardWindowImpl.dismiss();
    }
    AdsActivityManager.INSTANCE.clearGlobalListener();
    super.onDestroy();
  }

  private void startTemplateActivity() {
    finish();
  }

  private void startPaintActivity(ImgInfo imgInfo) {
    startPaintActivity(imgInfo, false);
  }

  private void startPaintActivity(ImgInfo imgInfo, boolean enterWithReward) {
    // A topic template opens TopicNewToolActivity. Any other template opens the path editor for
    // result with request code 1; onActivityResult checks only the result code.
    if ("topic".equalsIgnoreCase(imgInfo.getTemplateType())) {
      TopicNewToolActivity.launch(this, imgInfo.getId(), enterWithReward);
    } else {
      Intent intentTool = new Intent(this, OldDataToolPathActivity.class);
      intentTool.putExtra("svg_path", imgInfo.getId());
      intentTool.putExtra("enter_with_reward", enterWithReward);
      intentTool.putExtra("type_theme", true);
      intentTool.putExtra("pic_flag", themeId);
      intentTool.putExtra("type_category", title);
      intentTool.putExtra("type_source", "home");
      // Only the topic_miqi theme gets the extra flag.
      if (TextUtils.equals("topic_miqi", themeId)) {
        intentTool.putExtra("type_theme_mickey", true);
      }
      startActivityForResult(intentTool, 1);
    }

    EventUtils.setClickedItem(imgInfo, EventUtils.ClickPosition.TEMPLATE);
  }


  private void buyTheme(boolean fromPopup) {
    // A login state of 0 only tracks the tap, and no purchase starts.
    if (ServerPrefs.getLoginState() == 0) {
      EventUtils.trackEvent(this, "tapLogIn");
    }else {
      if (fromPopup) {
        EventUtils.purchaseSource = EventUtils.PurchaseSource.THEME_WINDOW;
      } else {
        EventUtils.purchaseSource = EventUtils.PurchaseSource.THEME;
      }

      // The SKU is purchaseId as a string, and themeFlag serves as both the theme name and the
      // content. Success goes to buyThemeSuccess.
      mPurchaseBean = new PurchaseBean();
      mPurchaseBean.setPurchaseSku(String.valueOf(purchaseId));
      mPurchaseBean.setThemeName(themeFlag);
      mPurchaseBean.setPurchaseRealPrice(purchasePrice);
      mPurchaseBean.setPurchaseContent(themeFlag);
      EventUtils.trackPurchase(this, "purchase_start", mPurchaseBean);
      mIsPurchaseNoAd = false;
      PurchaseManager.purchase(mPurchaseBean, bean -> buyThemeSuccess());
    }
  }

  @Override
  public void onAdLoadSuccess(AdType adType, AdPlatform adPlatform) {

  }

  @Override
  public void onNewBannerLoaded(AdPlatform adPlatform, View bannerView) {

  }

  @Override
  public void onBannerLoaded(AdPlatform adPlatform, FrameLayout bannerView) {

  }

  @Override
  public void onAdShow(AdType adType, AdPlatform adPlatform) {

  }

  @Override
  public void onAdClose(AdType adType, AdPlatform adPlatform) {
    LogUtils2.logWithTag("Ads", "onAdClose");
    // Closing an interstitial turns off the new-user-first-reward preference.
    if (adType == AdType.INTERSTITIAL) {
      AppPreferences.setNewUserFirstReward(this, false);
    }
  }

  @Override
  public void onComplete(AdType adType, AdPlatform adPlatform) {
    LogUtils2.logWithTag("Ads", "onComplete");
    // Only a rewarded video's completion is tracked, tagged with the theme title.
    if (adType == AdType.REWARD_VIDEO) {
      EventUtils.trackRewardCallback(this, themeFlag);
    }
  }

  @Override
  public void onAdLoadFailed(AdType adType, AdPlatform adPlatform, int errorCode, String errorMsg) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent<?> mEvent) {
    if (mEvent != null) {
      int code = mEvent.getCode();
      switch (code) {
        // Event code 1015 closes this screen; the widget-quit event reloads painting progress.
        case 1015:
          finish();
          break;
        case MessageCode.EVENT_FROM_WIDGET_TO_COLOR_QUITE:
          refreshTheme();
          break;
        default:
          break;
      }
    }
  }

  private void rcvScrollRewardTd(RecyclerView rcv) {
    // 仅在未曝光时检查可见区域内是否有激励图片
    if (!rewardExposure && mContext != null) {
      if (mAdapter != null && !mAdapter.getData().isEmpty()) {
        int lastIndex = mAdapter.getData().size() - 1;
        if (rcv.getLayoutManager() instanceof GridLayoutManager) {
          int first = ((GridLayoutManager) rcv.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
          int last = ((GridLayoutManager) rcv.getLayoutManager()).findLastCompletelyVisibleItemPosition();
          for (int i = first; i <= last; i++) {
            if (i >= 0 && i <= lastIndex) {
              ImgInfo imgInfo = mAdapter.getData().get(i).imgInfo;
              if (imgInfo != null && imgInfo.isRewardTd()) {
                rewardExposure = true;
                AnalyticsEvents.logRewardLocation2("pic");
                return;
              }
            }
          }
        }
      }
    }
  }

  public void showRewardImmediate(ImgInfo imgInfo) {
    mRewardImgInfo = imgInfo;
    mRewardCategory = RewardCategory.TEMPLATE_SIMPLE;
    // Unlike showRewardAd, this does not register the global ad listener first.
    AppUtils.logAdjustToken("60n4bm");
    String placeId = "RV_THEME_UNLOCK";
    String sceneHint = AdsActivityManager.INSTANCE.getSceneHint(placeId);

    AdsActivityManager.INSTANCE.showRewardVideo2(this,
        sceneHint,
        false,
        integer -> null,
        integer -> {
          // Any value other than 1 in this callback opens the loading dialog, which can play the
          // ad later.
          if (integer != 1) {
            showRewardAdvLoadingDialog(getSupportFragmentManager() , sceneHint);
          }
          return null;
        },
        show -> {
          // A shown ad grants the reward through completeReward.
          if (show) {
            completeReward();
          }
          return null;
        }
    );
  }

  private void showRewardAdvLoadingDialog(FragmentManager fragmentManager, String placeId) {
    AdvLoadingDialogFragment advLoadingDialogFragment = AdvLoadingDialogFragment
        .getInstance(null, placeId);
    advLoadingDialogFragment.setOnAdvLoadingListener((complete, needRefreshAd, scenesTag) -> {
      // When the dialog reports completion, the ad is requested again under the "countdown" scene
      // with the same completion handling.
      if (complete) {
        AdsActivityManager.INSTANCE.showRewardVideo2(this,
            "countdown",
            true,
            null,
            integer -> null,
            show -> {
              if (show) {
                completeReward();
              }
              return null;
            }
        );
      }
      return null;
    });
    advLoadingDialogFragment.show(fragmentManager, "AdvLoadingDialogFragment");
  }

  protected void onResume() {
    super.onResume();
    // Checks exposure again on return, since onPause may have reset it.
    if (mRecyclerView != null) {
      rcvScrollRewardTd(mRecyclerView);
    }
  }

  private void showRewardAd() {
    AdsActivityManager.INSTANCE.setGlobalListener(this);
    String placeId = "RV_THEME_UNLOCK";
    String sceneHint = AdsActivityManager.INSTANCE.getSceneHint(placeId);

    AdsActivityManager.INSTANCE.showRewardVideo2(this,
          sceneHint,
          false,
          integer -> {
            // Value 1 in the first callback clears rewardExposure, so the next scroll logs the
            // reward picture again.
            if (integer == 1) {
              rewardExposure = false;
            }
            return null;
          },
        integer -> {
            if (integer != 1) {
              showRewardAdvLoadingDialog(getSupportFragmentManager(), sceneHint);
            }
            return null;
        },
        show -> {
            if (show) {
              completeReward();
            }
            return null;
        }
    );
  }

  private void showRewardLoadFailedHint() {
    if (mITemplateRewardWindowImpl != null) {
      mITemplateRewardWindowImpl.showFailedToast();
    }
  }

  private void completeReward() {
    // Closes the reward window before anything else, even when no reward is pending.
    if (mITemplateRewardWindowImpl != null) {
      mITemplateRewardWindowImpl.dismiss();
    }
    // Both the category and the picture must be set. The category is cleared at the end, so a
    // repeated show callback grants nothing.
    if (mRewardCategory == null) {
      return;
    }
    if (mRewardImgInfo == null) {
      return;
    }
    if (mRewardCategory == RewardCategory.TEMPLATE_SIMPLE) {
      // Marking the picture used makes later taps skip the reward branch, because that branch
      // requires getIsSubscriptionUsed() to be 0.
      mRewardImgInfo.setIsSubscriptionUsed(1);
      //analytics
      EventUtils.trackEvent(this,
          "reward_pic",
          EventUtils.buildImgProperties(mRewardImgInfo));

      refreshItem(refreshItemPosition);
      startPaintActivity(mRewardImgInfo, true);
    }
    mRewardCategory = null;
  }

  protected void onPause() {
    super.onPause();
    // Leaving after an exposure was logged records error 505 and clears the flag for the next
    // resume.
    if (rewardExposure) {
      rewardExposure = false;
      AnalyticsEvents.logAdError("pic",
          505, "reward");
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // After a picture share, the grid is redrawn so the row reflects its new shared state.
    if (shareAction == 1) {
      if (mAdapter != null) {
        mAdapter.notifyDataSetChanged();
      }
      mIsActive = true;
      shareAction = -1;
    }
    if (shareAction == 2) {
      mIsActive = true;
      shareAction = -1;
    }
  }

  private void hideUnlockPop() {
    if (mUnlockPop != null) {
      mUnlockPop.dismiss();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // While the reward window is showing, any key closes it and is consumed, not only back.
    if (mITemplateRewardWindowImpl != null && mITemplateRewardWindowImpl.isShowing()) {
      AnalyticsEvents.logAdError("pic",
          505, "reward");
      mITemplateRewardWindowImpl.dismiss();
      return true;
    }
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Back goes to the base class first and finishes only when the base class does not handle
      // it.
      if (super.onKeyDown(keyCode, event)) {
        return true;
      }
      startTemplateActivity();
      return true;
    }
    return false;
  }

}
