/*
 * Drives a paint-by-number editing screen on top of BaseActivity2: initLayout inflates the view
 * stub that holds the path view, tool bar and palette, then initData reads the launch extras and
 * stored tool counts before asking the subclass for its picture. The download runs on a background
 * thread, and every view change is posted back with runOnUiThread. Progress is recomputed from the
 * path view's SvgBlock on every paint change, which also drives the one-time finish handling and
 * the static back-finish flag. Wand and brush counts live in fields that are mirrored to
 * mAppInfoBean and persisted through GreenDaoUtils after each change.
 */
package com.obtetro.coloringbynumber.activity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ActivityEditOldBinding;
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ActivityEditPathBinding;
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.IncludePaintToolBinding;
import com.obtetro.coloringbynumber.ScreenSize;
import com.obtetro.coloringbynumber.adManager.AdsActivityManager;
import com.obtetro.coloringbynumber.adapter.AdapterSelectPaintColor;
import com.obtetro.coloringbynumber.appEnum.EditEvent;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.svg.SvgBlock;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.FileUtils;
import com.obtetro.coloringbynumber.tools.HttpClientUtils;
import com.obtetro.coloringbynumber.tools.Logger;
import com.obtetro.coloringbynumber.view.BaseColorListView;
import com.obtetro.coloringbynumber.view.ImageViewToolBrush;
import com.obtetro.coloringbynumber.view.PathViewPro;
import com.paint.number.draw.wallpaper.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import listener.SvgColorAnimationListener;
import okhttp3.Response;

/**
 * Base of the legacy path editor. The subclass loads its picture (loadPaintData), then this class
 * schedules the intro or interstitial, downloads the SVG (initTemplateInfo) and has the subclass
 * hand the picture to PathViewPro (pathViewAddView). Painting, the hint, wand and brush tools and
 * the way back are run here; where the editor returns to is the subclass's jump* hook.
 */
public abstract class NewToolPathActivity extends BaseActivity2 {

  /**
   * A single static instance, so the back-finish flag outlives the activity and is shared by every
   * editor instance.
   */
  public static final Companion Companion = new Companion();

  /** Set when the user leaves the editor with a finished picture; ToolPathGate consumes it. */
  public static final class Companion {
    /**
     * Within this class it is only ever set to true, by oldDataCheckProgress.
     */
    private boolean backFinish;

    public boolean isBackFinish() {
      return backFinish;
    }

    public void setBackFinish(boolean backFinish) {
      this.backFinish = backFinish;
    }
  }

  /**
   * initLayout must run before initView, because every view field below is taken from these three
   * bindings.
   */
  protected ActivityEditOldBinding mBinding;
  protected ActivityEditPathBinding mPathBinding;
  /**
   * Bound from the cl_tool view inside the inflated path layout rather than inflated on its own.
   */
  protected IncludePaintToolBinding mToolBinding;

  public PathViewPro mPathView;
  public ImageView mIvHelp;
  public View mSvgParsePb;
  public ImageView mIvLoadingCover;
  public ImageView mIvLoadingCoverMask;
  public ImageViewToolBrush iv_tool_brush;
  public LottieAnimationView mAudioSoundPrepareLottie;
  public LottieAnimationView mLottieGiftStar;
  public LottieAnimationView mLottieGiftReward;
  public View lottie_gift_reward_1_recover;
  public ViewGroup mLottieGiftMoveVg;
  public ViewGroup mLottieGiftIdleVg;
  public TextView tv_gift_time_down;

  /**
   * Decremented each time a gift colour pays out; the palette setup places a gift only while it is
   * above zero.
   */
  public int mPaintGiftCount;
  /**
   * Recomputed in full by oldDataCheckProgress on every paint change, together with
   * mPathPaintCount; their ratio feeds the progress bar.
   */
  public int mPathTotalCount;
  public int mPathPaintCount;
  public boolean isTextureTemplate;
  public boolean isEnterWithReward;
  public boolean mEditPurchaseStateChange;
  public boolean isNeedForceSave;
  public boolean mIsTemplateColorChange;
  public long mStartPaintTime;
  /**
   * Stays empty unless the KEY_AD_SCENES extra is present, so readers never see null.
   */
  public String mAdScenes = "";
  public boolean mIsObserveInterstitialInForAudioPic;
  public boolean isStory;
  public String mDataId;
  public String mCategoryName;
  public String mSource;
  public boolean mIsAudioPic;
  public String mSvgName;
  public boolean mIsRecordFinishEvent;
  public boolean recordFirstPicEvent;
  public boolean mIsCancelAudioAnimation;
  /**
   * Set to true when the gift countdown starts; while it is true, further countdown requests are
   * ignored.
   */
  public boolean mHint3isRunning;
  /** 1 while the wand (find) tool is the active tool, 2 for the brush. */
  public int toolMode = 1;
  /**
   * Loaded from mAppInfoBean, or 0 without one, and written back by saveToolCounts on every
   * change.
   */
  public int mToolFindCount;
  public int mToolBrushCount;
  /** Seconds the brush stays on after one use. */
  public int brushContinueTime = 10;

  /**
   * Only incremented, by recordTapGiftCount.
   */
  private int mTapGiftCount;
  /**
   * Set once by showErrorView and never reset here; checkPicError reports it.
   */
  private boolean mIsPicError;
  /**
   * Makes the finish handling in oldDataCheckProgress run at most once per activity even though
   * that method runs on every paint change; onBackPressed also reads it to detect an unfinished
   * first picture.
   */
  private boolean mIsFinishHandled;
  /**
   * Non-null only while a brush session's timer is live; stopBrushMode clears it.
   */
  private BrushContinueTimer mBrushTimer;

  public void setMDataId(String mDataId) {
    this.mDataId = mDataId;
  }

  public void setMIsRecordFinishEvent(boolean mIsRecordFinishEvent) {
    this.mIsRecordFinishEvent = mIsRecordFinishEvent;
  }

  public void setRecordFirstPicEvent(boolean recordFirstPicEvent) {
    this.recordFirstPicEvent = recordFirstPicEvent;
  }

  public void setMIsObserveInterstitialInForAudioPic(boolean observe) {
    this.mIsObserveInterstitialInForAudioPic = observe;
  }

  public void setMStartPaintTime(long mStartPaintTime) {
    this.mStartPaintTime = mStartPaintTime;
  }

  public void setTextureTemplate(boolean textureTemplate) {
    this.isTextureTemplate = textureTemplate;
  }

  public boolean getMEditPurchaseStateChange() {
    return mEditPurchaseStateChange;
  }

  public boolean getMIsTemplateColorChange() {
    return mIsTemplateColorChange;
  }

  public void setMIsTemplateColorChange(boolean mIsTemplateColorChange) {
    this.mIsTemplateColorChange = mIsTemplateColorChange;
  }

  /**
   * Called only on the first progress check, right after mPathTotalCount is set, so it can read
   * the total.
   */
  public abstract void initCurSvgToolNumber();

  public abstract void startTemplateParse();

  public abstract void jumpLibActivity();

  public abstract void jumpTemplateActivity();

  public abstract void jumpStoryActivity();

  /**
   * Called on the main thread once the SVG is on disk, whether it was just downloaded or already
   * present.
   */
  public abstract void pathViewAddView();

  public abstract boolean judgeAudio1IsEmpty();

  public abstract boolean judgeAudio2IsEmpty();

  public abstract void trackEditEvent(@Nullable EditEvent event);

  public abstract void settingToolGifCount(int gifCount);

  public abstract void settingCurSvg();

  /**
   * Receives true unless the picture was entered through a reward and FORCE_SHOW_INTER is absent.
   */
  public abstract void judgeInterstitialAdsShowAndThemeShow(boolean showInterstitialAd);

  /**
   * Index 0 is the first audio and 1 the second, as playPicAudio passes them.
   */
  @Nullable
  public abstract String getSpecifiedAudioUrl(int index);

  @Nullable
  public abstract ImgInfo getImgInfo();

  public abstract void loadPaintData();

  public abstract void showNewLoadAnim();

  @Override
  public void initLayout() {
    mBinding = ActivityEditOldBinding.inflate(getLayoutInflater());
    setContentView(mBinding.getRoot());
    // A ViewStub can be inflated only once, so this method must not run twice on the same layout.
    mPathBinding = ActivityEditPathBinding.bind(mBinding.vsPathView.inflate());
    mToolBinding = IncludePaintToolBinding.bind(mPathBinding.getRoot().findViewById(R.id.cl_tool));
  }

  @Override
  public void initView() {
    mPathView = mPathBinding.pathView;
    mIvHelp = mBinding.ivHelp;
    mSvgParsePb = findViewById(R.id.pgDownload);
    mIvLoadingCover = findViewById(R.id.ivLoadingCover);
    mIvLoadingCoverMask = findViewById(R.id.ivLoadingCoverMask);
    iv_tool_brush = mToolBinding.ivToolBrush;
    mAudioSoundPrepareLottie = mPathBinding.lottieAudioPlaying;
    mLottieGiftStar = mPathBinding.lottieGiftStar;
    mLottieGiftReward = mPathBinding.lottieGiftReward;
    lottie_gift_reward_1_recover = mPathBinding.lottieGiftReward1Recover;
    mLottieGiftMoveVg = mPathBinding.lottieGiftMoveVg;
    mLottieGiftIdleVg = mPathBinding.lottieGiftIdleVg;
    tv_gift_time_down = mPathBinding.tvGiftTimeDown;

    mBinding.idBack.setOnClickListener(v -> onBackPressed());
    mIvHelp.setOnClickListener(v -> useHint());
    mToolBinding.ivToolFind.setOnClickListener(v -> useWand());
    mToolBinding.ivToolBrush.setOnClickListener(v -> useBrush());
    mPathBinding.ivScalePicture.setOnClickListener(v -> mPathView.resetScale());
    mPathBinding.ivAudioPlayClickIv.setOnClickListener(v -> playPicAudio());
    // Selecting a colour only forwards its id to the path view; returning Unit.INSTANCE satisfies
    // the Kotlin function type.
    mPathBinding.svgColorListView.setOnColorSelected(info -> {
      mPathView.setSelectedColorId(info.getColorId());
      return Unit.INSTANCE;
    });
    // Each paint change re-derives all progress from the SvgBlock; before a picture is loaded
    // getSvgEntity is null and nothing happens.
    mPathView.setOnPaintChanged(() -> {
      SvgBlock svgEntity = mPathView.getSvgEntity();
      if (svgEntity != null) {
        oldDataCheckProgress(svgEntity);
      }
      return Unit.INSTANCE;
    });
  }

  @Override
  protected void initData() {
    isEnterWithReward = getIntent().getBooleanExtra("enter_with_reward", false);
    mCategoryName = getIntent().getStringExtra("type_category");
    mSource = getIntent().getStringExtra("type_source");
    isStory = getIntent().getBooleanExtra("is_story", false);
    String adScenes = getIntent().getStringExtra("KEY_AD_SCENES");
    if (adScenes != null) {
      mAdScenes = adScenes;
    }
    // Without an app info bean both tools start at zero, and saveToolCounts will persist nothing.
    mToolFindCount = mAppInfoBean != null ? mAppInfoBean.getToolWandCount() : 0;
    mToolBrushCount = mAppInfoBean != null ? mAppInfoBean.getToolBrushCount() : 0;
    updateToolCountText();
    // Runs last so the subclass already sees the extras and tool counts.
    loadPaintData();
  }

  /**
   * Runs once the subclass has its picture: the start is recorded, the tool gifts are decided
   * and the interstitial is shown unless the picture was entered through a reward. Callers may
   * be on a worker thread, so the steps run on the main thread.
   */
  public void scheduleIntroduceAndAd() {
    runOnUiThread(() -> {
      settingCurSvg();
      // Worked cases: a reward entry without FORCE_SHOW_INTER gives false; FORCE_SHOW_INTER set to
      // true always gives true; a normal entry gives true.
      boolean showAd = getIntent().getBooleanExtra("FORCE_SHOW_INTER", false) || !isEnterWithReward;
      judgeInterstitialAdsShowAndThemeShow(showAd);
    });
  }

  public void showInterstitialInAd(String scenes) {
    // Both outcomes, no ad or a closed ad, continue to startTemplateParse, so parsing never stalls
    // on an ad that cannot show; only the closed path clears the audio-picture interstitial flag.
    AdsActivityManager.showInterstitial2(this, scenes, noAd -> {
      startTemplateParse();
      return Unit.INSTANCE;
    }, closed -> {
      mIsObserveInterstitialInForAudioPic = false;
      startTemplateParse();
      return Unit.INSTANCE;
    });
  }

  public void showThemeIntroduce(ImgInfo imgInfo) {
    // imgInfo must be non-null because its name is read for the log.
    Logger.logInfo("NewToolPathActivity", "introduce " + imgInfo.getName());
    startTemplateParse();
  }

  public void showErrorView() {
    // Can be called from the download thread: the flag is set at once and the spinner is hidden on
    // the main thread.
    mIsPicError = true;
    runOnUiThread(() -> {
      if (mSvgParsePb != null) {
        mSvgParsePb.setVisibility(View.GONE);
      }
    });
  }

  public boolean checkPicError() {
    return mIsPicError;
  }

  public void recordTapGiftCount() {
    mTapGiftCount++;
  }

  /**
   * Downloads the SVG at url to files/mSvgName.svg when it is not there yet, then has the
   * subclass hand the picture to the path view.
   */
  public void initTemplateInfo(String url) {
    // The field is copied before the thread starts, so a later change to mSvgName does not
    // redirect this download.
    final String svgName = mSvgName;
    new Thread(() -> {
      File file = new File(getFilesDir(), svgName + ".svg");
      File textureDir = new File(getFilesDir(), svgName);
      // Either a .svg file or a directory with the same name counts as already present, and the
      // network is skipped.
      if (!file.exists() && !textureDir.exists()) {
        // try-with-resources closes the response on every path, including the thrown non-success
        // case.
        try (Response response = HttpClientUtils.newCall2(url).execute()) {
          if (!response.isSuccessful()) {
            throw new IllegalStateException("HTTP " + response.code());
          }
          FileUtils.writeSvgFile(svgName, response.body().byteStream(), isTextureTemplate,
              response.body().contentLength(), null);
        } catch (Exception e) {
          Logger.logError("NewToolPathActivity", "download " + url + " failed: " + e);
          showErrorView();
          // Returning here skips the UI step, so pathViewAddView is never called and only the
          // spinner is hidden.
          return;
        }
      }
      runOnUiThread(() -> {
        if (mSvgParsePb != null) {
          mSvgParsePb.setVisibility(View.GONE);
        }
        if (mIvLoadingCover != null) {
          mIvLoadingCover.setVisibility(View.GONE);
        }
        if (mIvLoadingCoverMask != null) {
          mIvLoadingCoverMask.setVisibility(View.GONE);
        }
        pathViewAddView();
        // The audio button is shown only for audio pictures and is set before playback is
        // attempted.
        mPathBinding.ivAudioPlayClickIv.setVisibility(mIsAudioPic ? View.VISIBLE : View.GONE);
        playPicAudio();
      });
    }).start();
  }

  /**
   * Counts the painted regions of the loaded picture, refreshes the palette and progress, and
   * finishes the picture once every region is painted.
   */
  public void oldDataCheckProgress(SvgBlock svgEntity) {
    BaseColorListView colorListView = mPathBinding.svgColorListView;
    // A null adapter marks the first call for this picture, so the palette and gift setup below
    // runs once.
    if (colorListView.getColorAdapter() == null) {
      mPathTotalCount = svgEntity.getPathWrappers().size();
      initCurSvgToolNumber();
      // A new list is handed to the palette, so changes to its order do not touch the SvgBlock's
      // list; the colour objects themselves are shared.
      colorListView.setColorInfos(new ArrayList<>(svgEntity.getColorInfos()), 0);
      AdapterSelectPaintColor adapter = colorListView.getColorAdapter();
      adapter.setISvgColorAnimationListener(new SvgColorAnimationListener() {
        @Override
        public void onAnimationStart() {
        }

        @Override
        public void onColorAnimationEnd(int position, int colorId) {
          SvgBlock.SvgColorInfo2 info = adapter.getItem(position);
          // Only a colour still flagged as a gift pays out, and clearing the flag first stops a
          // second payout for the same item.
          if (info != null && info.isGiftTool()) {
            // Finishing the gift colour gives one wand.
            info.setGiftTool(false);
            mPaintGiftCount--;
            settingToolGifCount(mPaintGiftCount);
            // Forcing the wand mode makes playGiftReward animate the wand's count, which is the
            // one that grows.
            toolMode = 1;
            mToolFindCount++;
            saveToolCounts();
            trackEditEvent(EditEvent.TOOL_GIFT_ACTIVE);
            playGiftReward();
          }
        }
      });
      // The gift goes on the first unfinished colour after the first one.
      for (int i = 1; mPaintGiftCount > 0 && i < adapter.getData().size(); i++) {
        SvgBlock.SvgColorInfo2 info = adapter.getData().get(i);
        if (info.getPaintCount() < info.getTotalCount()) {
          adapter.startGifAnimation(i);
          trackEditEvent(EditEvent.TOOL_GIFT_SHOW);
          break;
        }
      }
    }
    // A full recount on every call, rather than an increment, counts fills of any size correctly,
    // such as those made by the wand or brush.
    mPathTotalCount = svgEntity.getPathWrappers().size();
    mPathPaintCount = 0;
    for (int i = 0; i < svgEntity.getPathWrappers().size(); i++) {
      if (svgEntity.getPathWrappers().get(i).isFillColor()) {
        mPathPaintCount++;
      }
    }
    for (SvgBlock.SvgColorInfo2 info : svgEntity.getColorInfos()) {
      mPathBinding.svgColorListView.updatePaintCount(info.getColorId(), info.getPaintCount());
    }
    // Worked example: 30 painted of 120 regions gives 0.25; an empty picture reports 0 instead of
    // dividing by zero.
    mPathBinding.paintProgress.setProgress(mPathTotalCount == 0 ? 0f : (float) mPathPaintCount / mPathTotalCount);
    // Requiring a positive total keeps an empty picture from counting as finished.
    if (mPathTotalCount > 0 && mPathPaintCount == mPathTotalCount && !mIsFinishHandled) {
      mIsFinishHandled = true;
      if (mIsRecordFinishEvent) {
        trackEditEvent(EditEvent.FINISH_PIC);
      }
      if (recordFirstPicEvent) {
        // Cleared first, so the first-picture event and the preference update happen only once.
        recordFirstPicEvent = false;
        AppPreferences.setFirstPaint(this, false);
        trackEditEvent(EditEvent.FIRST_PIC_DONE);
      }
      Companion.setBackFinish(true);
      // The finished state is saved at once rather than waiting for a pause or the back press.
      mPathView.savePaintData();
    }
  }

  /**
   * Audio pictures read their first audio, or their second when the first is empty; the prepare
   * animation loops until the sound ends.
   */
  private void playPicAudio() {
    // Returns early for pictures that are not audio pictures and when neither judgeAudio1IsEmpty
    // nor judgeAudio2IsEmpty is true.
    if (!mIsAudioPic || (!judgeAudio1IsEmpty() && !judgeAudio2IsEmpty())) {
      return;
    }
    String url = getSpecifiedAudioUrl(judgeAudio1IsEmpty() ? 0 : 1);
    mIsCancelAudioAnimation = false;
    mAudioSoundPrepareLottie.setVisibility(View.VISIBLE);
    // Old listeners are removed first, so repeated plays do not stack replay listeners on the
    // lottie.
    mAudioSoundPrepareLottie.removeAllAnimatorListeners();
    mAudioSoundPrepareLottie.addAnimatorListener(new AudioPrepareReplayListener(this));
    mAudioSoundPrepareLottie.playAnimation();
    // The completion callback only raises mIsCancelAudioAnimation; the lottie is not stopped here.
    mSoundServer.playSound(url, mp -> {
      mIsCancelAudioAnimation = true;
      return Unit.INSTANCE;
    });
  }

  /** Hint: zooms onto a region left of the selected colour. */
  private void useHint() {
    // The event and checkMickeyState run only when the path view reports that it found a region.
    if (mPathView.findHint()) {
      trackEditEvent(EditEvent.USE_HINT);
      checkMickeyState();
    }
  }

  /** Wand: fills the regions left of the selected colour; with none left, a reward ad gives one. */
  private void useWand() {
    // toolMode is set before the count check, so rewardTool and playGiftReward act on the wand.
    toolMode = 1;
    trackEditEvent(EditEvent.TAP_WAND);
    if (mToolFindCount <= 0) {
      rewardTool(EditEvent.GET_WAND);
      return;
    }
    // A count is spent only when the path view reports that the wand filled something.
    if (mPathView.useWand()) {
      mToolFindCount--;
      saveToolCounts();
      trackEditEvent(EditEvent.USE_WAND);
    }
  }

  /** Brush: for brushContinueTime seconds dragging fills the regions of the selected colour. */
  private void useBrush() {
    toolMode = 2;
    trackEditEvent(EditEvent.TAP_BRUSH);
    // Tapping during an active brush session changes only toolMode; no count is spent and the
    // timer is not restarted.
    if (mPathView.isBrushMode()) {
      return;
    }
    if (mToolBrushCount <= 0) {
      rewardTool(EditEvent.GET_BRUSH);
      return;
    }
    mToolBrushCount--;
    saveToolCounts();
    trackEditEvent(EditEvent.USE_BRUSH);
    mPathView.setBrushMode(true);
    mPathBinding.svgColorListView.setBrushMode(true);
    // Worked example: brushContinueTime 10 gives 10 * 1000L = 10000 ms; the long multiply keeps
    // large values from overflowing an int.
    mBrushTimer = new BrushContinueTimer(brushContinueTime * 1000L, this);
    mBrushTimer.start();
  }

  public void stopBrushMode(boolean cancelTimer) {
    // Pass true to stop a running timer early, as onBackPressed does; either way the reference is
    // dropped and both views leave brush mode.
    if (cancelTimer && mBrushTimer != null) {
      mBrushTimer.cancel();
    }
    mBrushTimer = null;
    mPathView.setBrushMode(false);
    mPathBinding.svgColorListView.setBrushMode(false);
    iv_tool_brush.setSweepAngle(1f);
  }

  private void rewardTool(EditEvent getEvent) {
    // The placement name is read from toolMode now, while the count that grows is chosen when the
    // callback runs, so callers set toolMode first.
    AdsActivityManager.INSTANCE.showRewardAds(toolMode == 1 ? "get_wand" : "get_brush", this, false,
        null, null, rewarded -> {
          // An ad that ends without a reward changes nothing.
          if (rewarded) {
            if (toolMode == 1) {
              mToolFindCount++;
            } else {
              mToolBrushCount++;
            }
            saveToolCounts();
            trackEditEvent(getEvent);
            playGiftReward();
          }
          return Unit.INSTANCE;
        });
  }

  /** The gift lottie plays and flies to the tool; then the tool count bounces to its new value. */
  private void playGiftReward() {
    mLottieGiftStar.setVisibility(View.VISIBLE);
    mLottieGiftStar.addAnimatorListener(new GiftStarHideListener(this));
    mLottieGiftStar.playAnimation();
    mLottieGiftReward.addAnimatorListener(new GiftRewardMoveListener(this));
    mLottieGiftReward.playAnimation();
    // toolMode picks which tool icon and count label the animation targets.
    View toolView = toolMode == 1 ? mToolBinding.ivToolFind : mToolBinding.ivToolBrush;
    TextView countView = toolMode == 1 ? mToolBinding.tvToolFindNum : mToolBinding.tvToolBrushNum;
    // Worked example: alpha dips from 1 to 0.6 and back over 200 ms, and then
    // ToolCountBounceListener takes over.
    ObjectAnimator anim = ObjectAnimator.ofFloat(toolView, "alpha", 1f, 0.6f, 1f);
    anim.setDuration(200);
    anim.addListener(new ToolCountBounceListener(toolView, countView, this));
    anim.start();
  }

  /** The gift countdown over the idle gift; Hint3AnimationListener hides it at the end. */
  public void startGiftTimeDownAnimation(boolean start) {
    if (!start || mHint3isRunning) {
      return;
    }
    mHint3isRunning = true;
    mLottieGiftIdleVg.setVisibility(View.VISIBLE);
    tv_gift_time_down.setVisibility(View.VISIBLE);
    // Shrinks the countdown text to 90 percent around its own centre over 3000 ms.
    ScaleAnimation countdown = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
        ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
    countdown.setDuration(3000);
    countdown.setAnimationListener(new Hint3AnimationListener(this));
    tv_gift_time_down.startAnimation(countdown);
  }

  private void updateToolCountText() {
    mToolBinding.tvToolFindNum.setText(String.valueOf(mToolFindCount));
    mToolBinding.tvToolBrushNum.setText(String.valueOf(mToolBrushCount));
  }

  private void saveToolCounts() {
    // Every count change passes through here, so labels and stored values stay in step; without
    // mAppInfoBean only the labels change.
    updateToolCountText();
    if (mAppInfoBean != null) {
      mAppInfoBean.setToolWandCount(mToolFindCount);
      mAppInfoBean.setToolBrushCount(mToolBrushCount);
      GreenDaoUtils.updateAppInfoBean();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The null check covers a pause that comes before initView has assigned the path view.
    if (mPathView != null) {
      mPathView.savePaintData();
    }
  }

  /**
   * The way back follows the extras: a story picture returns to the story, a theme picture to
   * the theme that started it for a result, a lib picture to the library, any other to the
   * templates.
   */
  @Override
  public void onBackPressed() {
    // An active brush session is ended and its timer cancelled before the paint is saved.
    if (mPathView != null && mPathView.isBrushMode()) {
      stopBrushMode(true);
    }
    if (mPathView != null) {
      mPathView.savePaintData();
    }
    trackEditEvent(EditEvent.QUIT_EDITOR);
    // A first picture left unfinished is reported before leaving.
    if (recordFirstPicEvent && !mIsFinishHandled) {
      trackEditEvent(EditEvent.FIRST_PIC_UNDONE);
    }
    mIsCancelAudioAnimation = true;
    if (isStory) {
      jumpStoryActivity();
    } else if (getIntent().getBooleanExtra("type_theme", false)) {
      // Any one of these conditions asks the theme screen to refresh.
      ScreenSize.needRefreshTheme = isEnterWithReward || (mPathView != null && mPathView.isColorChanged()) || mEditPurchaseStateChange || isNeedForceSave;
      setResult(112);
      finish();
    } else if (getIntent().getBooleanExtra("type_lib", false)) {
      jumpLibActivity();
    } else {
      jumpTemplateActivity();
    }
  }
}
