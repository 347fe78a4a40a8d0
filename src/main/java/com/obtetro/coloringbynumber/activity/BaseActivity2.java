/*
 * Shared base for the app's screens. onCreate hides the system bars, loads the user and app
 * records in the main process, creates the sound player and then calls the subclass hooks
 * initLayout, initView and initData in that order. The lifecycle methods keep shared state in
 * step: onPause pauses sound and writes the records back, onStop reports backgrounding and may set
 * mIsActive false, and onResume reports activation, may show a rating dialog and restores
 * mIsActive. A main-looper handler passes every message to disposeHandlerMsg, which subclasses can
 * extend. The rest offers reusable dialogs, popups, a shop icon animation and a Mickey character
 * whose task progress is judged off the main thread.
 */
package com.obtetro.coloringbynumber.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.adapter.AdapterPurchase;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.PainByNumberInfoBean;
import com.obtetro.coloringbynumber.database.UserPropertyBean;
import com.obtetro.coloringbynumber.fragment.RatingDialogFragment;
import com.obtetro.coloringbynumber.pay.PurchaseBean;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.ChannelUtils;
import com.obtetro.coloringbynumber.tools.Logger;
import com.obtetro.coloringbynumber.tools.SoundServer;
import com.obtetro.coloringbynumber.tools.SystemBarHelper;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.tools.AppPreferences;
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


public abstract class BaseActivity2 extends
    AppCompatActivity {

  /**
   * mBackFrameLayout, wm and mSplashContainer are read only in removeSplashAd here, and each step
   * there is skipped when its field is null.
   */
  private FrameLayout mBackFrameLayout;
  private WindowManager wm;
  private View mSplashContainer;
  /**
   * Set true in onPause and false only in onResume after the main-process and initialization
   * checks, so it stays true when onResume returns earlier.
   */
  public boolean mIsOnPause;
  public Context mContext;
  /**
   * Starts true and is set false only in onStop, when this is the current screen and the app's
   * process has left the foreground; the onResume pass that finds it false is the one that goes on
   * to the special-user, channel and skip-flag checks.
   */
  public boolean mIsActive = true;
  // 动画角色
  public RelativeLayout mMickeyRoot;
  public GifImageView mIvMickeyEnterGif;
  public LottieAnimationView mMickeyTaskHint;
  public ImageView mMickeyDot;
  /**
   * Replaced in changeMickeyGif and started or stopped by startMickeyAnimation; null until a level
   * gif has loaded.
   */
  public GifDrawable mMickeyGif;
  /**
   * Both records are filled by database callbacks in onCreate, in the main process only, so they
   * can still be null; trackUserHintAcquired checks before use.
   */
  public UserPropertyBean mUserPropertyBean;
  public PainByNumberInfoBean mAppInfoBean;

  public SoundServer mSoundServer;

  /**
   * Bound to the main looper, so handleMessage runs on the UI thread.
   */
  protected Handler mHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      disposeHandlerMsg(msg);
    }
  };

  /**
   * While either splash flag is set, onResume only marks the screen active and returns; a message
   * with what 180 clears both.
   */
  private boolean mIsSplashAdShow;
  private boolean skipSplashAd;
  private boolean mIsSplashAdLoading;

  /**
   * ----------------------------------------
   * 关于内购支付 包括不同业务的切换
   */
  public PurchaseBean mPurchaseBean;
  private AdapterPurchase mAdapterPurchase;
  private boolean mIsShowStoreWindow;
  protected PurchaseBean mNoAdPurchaseBean;
  private PurchaseBean mFirstPurchaseBean;
  private PurchaseBean mOneGiftPurchaseBean;

  //周卡商品
  private PurchaseBean mWeeksCardPurchaseBean;
  //折扣礼包
  private PurchaseBean mDiscountGiftPurchaseBean;

  protected PopupWindow mPurchasePopupWindow;
  protected AlertDialog mPurchaseDialog;
  protected AlertDialog mStorageDialog;
  /**
   * When false, onResume skips both rating checks.
   */
  protected boolean isScoreEnable = true;

  private TextView mPurchaseNoAdRealPrice;
  private TextView mPurchaseNoAdContentTv;
  private RelativeLayout mPurchaseNoAdRl;

  private RelativeLayout mPurchaseFirstRl;
  private TextView mPurchaseFirstContentTv;
  private TextView mPurchaseFirstRealPrice;

  private RelativeLayout purchaseOneGiftRl;
  private TextView purchaseOneGiftTv;
  private TextView purchaseOneGiftBuyTv;

  //折扣礼包
  private TextView mPurchaseDiscountGiftRealPrice;
  private TextView mPurchaseDiscountGiftContentTv;

  public PopupWindow weekCardFirstPopWindow;


  public abstract void initLayout();


  public abstract void initView();

  protected abstract void initData();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // mContext and the sound server are set before the subclass hooks run, so initLayout, initView
    // and initData can use them. The class name is stored so onStop can tell whether this is the
    // screen created last.
    super.onCreate(savedInstanceState);

    SystemBarHelper.hideSystemBars(this);

    mContext = this;
    AppUtils.setCurrentClassName(getLocalClassName());
    // Only the main process reads the database; in other processes both record fields stay null.
    if (ZApp.isMainProcess) {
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
    initView();
    initData();

  }

  @Override
  protected void onDestroy() {
    // Dialogs and the store popup are dismissed before the window goes away, and pending handler
    // messages are dropped so none reaches disposeHandlerMsg after destroy.
    if (mPurchaseDialog != null) {
      mPurchaseDialog.dismiss();
      mPurchaseDialog = null;
    }
    if (mStorageDialog != null) {
      mStorageDialog.dismiss();
      mStorageDialog = null;
    }
    // 隐藏内购弹框
    hideStoreWindow();
    releaseHandler(mHandler);
    mSoundServer.release();
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mIsOnPause = true;
    mSoundServer.pause();

    // Writes the user and app records back as the screen leaves the foreground, main process only.
    if (ZApp.isMainProcess) {
      GreenDaoUtils.updateAppInfoBean();
      GreenDaoUtils.updateUserPropertyBean();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    SystemBarHelper.hideSystemBars(this);
    if (isScoreEnable) {
      // Each gate callback decides whether its rating dialog appears; both dialogs use the same
      // fragment tag.
      ToolPathGate.checkPathAvailable(isShow -> {
        if (isShow) {
          RatingDialogFragment.getInstance(0, null)
              .show(getSupportFragmentManager(),
                  RatingDialogFragment.class.getCanonicalName());
        }
        return null;
      });
      ToolPathGate.checkRewardAndConsume(isShow -> {
        if (isShow) {
          RatingDialogFragment.getInstance(2, null)
              .show(getSupportFragmentManager(),
                  RatingDialogFragment.class.getCanonicalName());
        }
        return null;
      });
    }
    if (ZApp.isMainProcess) {
      //BecomeActive
      if (QQSDKAnalytics.instance() != null) {
        Logger.logInfo("applicationDid", getClass().getSimpleName() + " BecomeActive");
        QQSDKAnalytics.instance().applicationDidBecomeActive();
      }
    }
    // The rest needs the main process and finished app initialization; otherwise sound stays
    // paused and mIsOnPause stays true.
    if (!ZApp.isMainProcess) {
      return;
    }
    if (!ZApp.isInitialized) {
      return;
    }
    mSoundServer.resume();
    mIsOnPause = false;
    if (mIsSplashAdLoading) {
      mIsActive = true;
      return;
    }
    if (mIsSplashAdShow) {
      // 标记应用是否是从后台切换
      mIsActive = true;
      return;
    }
    // False only after onStop saw the app go to the background. Example: the user leaves the app,
    // onStop sets false, the next onResume sets true and goes on, and a later onResume returns
    // here.
    if (mIsActive) {
      return;
    }
    mIsActive = true;
    if (AppPreferences.isSpecialUser(this)) {
      return;
    }
    if (ChannelUtils.isChannelRestricted(this)) {
      return;
    }
    // The flag from requestSkipSplashAd is cleared on this return, so it covers one return only;
    // special users and restricted channels return above and keep it set.
    if (skipSplashAd) {
      skipSplashAd = false;
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (ZApp.isMainProcess) {
      if (QQSDKAnalytics.instance() != null) {
        Logger.logInfo("applicationDid", getClass().getSimpleName() + " EnterBackground");
        QQSDKAnalytics.instance().applicationDidEnterBackground();
      }
      // Only the screen recorded last in onCreate checks the foreground state, so stopping a
      // screen that a newer one covered never marks the app inactive.
      if (getLocalClassName().equals(AppUtils.getCurrentClassName())) {
        if (!isAppOnForeground()) {
          LogUtils2.logWithLogger("app进入后台" + getLocalClassName());
          mIsActive = false;
        }
      }

      // Cancels a pending Mickey task check so its result can't start an animation on a stopped
      // screen.
      if (mMickeyStateDisposable != null) {
        mMickeyStateDisposable.dispose();
      }
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      SystemBarHelper.hideSystemBars(this);
    }
  }

  protected void checkPurchaseState(ImageView imageView, LottieAnimationView lottieAnimationView) {
    // Either view null leaves both unchanged. While the first-purchase flag is set the sale image
    // shows and the sale animation restarts up to Integer.MAX_VALUE times; otherwise the shop
    // image shows and the animation is paused and hidden.
    if (lottieAnimationView == null || imageView == null) {
      return;
    }
    lottieAnimationView.setRenderMode(RenderMode.HARDWARE);
    lottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
    lottieAnimationView.setRepeatCount(Integer.MAX_VALUE);
    boolean firstPurchase = AppPreferences.isFirstPurchase(this);
    if (firstPurchase) {
      lottieAnimationView.setAnimation("icon_shop_sale.json");
      lottieAnimationView.playAnimation();
      imageView.setImageResource(R.drawable.icon_sale);
    } else {
      imageView.setImageResource(R.drawable.icon_shop);
      lottieAnimationView.pauseAnimation();
      lottieAnimationView.setVisibility(View.GONE);
    }
  }

  /**
   * 用于其他扩展业务中的handle 消息捕获
   */
  public void disposeHandlerMsg(@NonNull Message msg) {

    // Overrides should call super so that what 180 still clears the splash flags and removes the
    // splash views; other codes are ignored here.
    switch (msg.what) {
      case 180:
        mIsSplashAdLoading = false;
        mIsSplashAdShow = false;
        removeSplashAd();
        break;

      default:
        break;
    }
  }

  private void removeSplashAd() {
    // Nothing happens when no splash container exists. removeViewImmediate throws when the view
    // isn't attached to that window manager, and that exception is swallowed so repeated calls
    // pass.
    if (mSplashContainer != null) {
      if (mBackFrameLayout != null) {
        mBackFrameLayout.removeAllViews();
      }
      if (wm != null) {
        try {
          wm.removeViewImmediate(mSplashContainer);
        } catch (Exception e) {
        }
      }

    }
  }

  public void requestSkipSplashAd(boolean skipSplashAd) {
    // Read only by onResume, which clears it on the next return from the background.
    this.skipSplashAd = skipSplashAd;
  }

  /**
   * 释放控制器。
   */
  public void releaseHandler(Handler... handlers) {
    // Null entries are skipped; removeCallbacksAndMessages(null) drops every pending message and
    // runnable of that handler.
    for (int i = 0; i < handlers.length; i++) {
      if (handlers[i] != null) {
        handlers[i].removeCallbacksAndMessages(null);
        handlers[i] = null;
      }
    }
  }

  /**
   * 显示内购弹框
   */
  protected void showPurchaseSuccessDialog(String msg) {
    // The dialog is built once and reused, with only its message changing per call; its button
    // just dismisses it. Nothing is shown while the activity is finishing.
    if (mPurchaseDialog == null) {
      mPurchaseDialog = new AlertDialog.Builder(this)
          .setPositiveButton(getString(R.string.string_7), (dialog, which) -> {
            if (mPurchaseDialog != null) {
              mPurchaseDialog.dismiss();
            }
          })
          .create();
    }
    mPurchaseDialog.setMessage(msg);
    if (!isFinishing()) {
      mPurchaseDialog.show();
    }
  }

  public void setmPurchaseBean(PurchaseBean mPurchaseBean) {
    this.mPurchaseBean = mPurchaseBean;
  }

  /**
   * 隐藏内购弹框
   */
  protected void hideStoreWindow() {
    if (mPurchasePopupWindow != null) {
      mPurchasePopupWindow.dismiss();
    }
  }

  public boolean isAppOnForeground() {
    // True only when a running process named after the package has IMPORTANCE_FOREGROUND; a null
    // process list counts as background.
    ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
    String packageName = getApplicationContext().getPackageName();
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

  /*
   *  触发并展示Gif
   * */
  public void startMickeyAnimation() {
    // Starts the gif and plays the task hint once (repeat count 0). When the hint ends it hides
    // itself, drops all its listeners so repeated calls don't stack them, and stops the gif.
    if (mMickeyGif != null) {
      mMickeyGif.start();
    }
    if (mMickeyTaskHint != null) {
      mMickeyTaskHint.setVisibility(View.VISIBLE);
      mMickeyTaskHint.setRepeatCount(0);
      mMickeyTaskHint.addAnimatorListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation, boolean isReverse) {
          mMickeyTaskHint.setVisibility(View.GONE);
          mMickeyTaskHint.removeAllAnimatorListeners();
          if (mMickeyGif != null) {
            mMickeyGif.stop();
          }
        }
      });
      mMickeyTaskHint.playAnimation();
    }
  }

  /*
   *  按任务等级更新Gif及红点
   * */
  public void changeMickeyGif() {
    try {
      // The view's tag holds the level of the loaded gif as a string, and a new gif loads only
      // when there is no tag or the level has risen. Example: tag "2" and level 3 load
      // mickey_3.gif and set the tag to "3", while level 2 keeps the current gif. The gif is
      // stopped at once so it waits for startMickeyAnimation.
      if (mIvMickeyEnterGif != null) {
        String currentMickeyIP = (String) mIvMickeyEnterGif.getTag();
        int newIP = IpActivityPrefs.getTaskLevel();
        if (currentMickeyIP == null || newIP > Integer.parseInt(currentMickeyIP)) {
          mIvMickeyEnterGif.setTag(String.valueOf(newIP));
          mMickeyGif = new GifDrawable(getAssets(), "mickey_" + IpActivityPrefs.getTaskLevel() + ".gif");
          mMickeyGif.stop();
          mIvMickeyEnterGif.setImageDrawable(mMickeyGif);
        }
      }

      // The red dot follows the unclaimed-reward flag on every call, even when the gif is
      // unchanged.
      if (mMickeyDot != null) {
        mMickeyDot.setVisibility(IpActivityPrefs.isHaveUnReceiveReward() ? View.VISIBLE : View.GONE);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }


  /*
   *  Mickey交互相关
   * */

  private Disposable mMickeyStateDisposable;

  public void checkMickeyState() {
    // Returns at once when there is no current task. Otherwise the task is judged on an io thread
    // and the result delivered on the main thread; a true result plays the animation and clears
    // the current task, so a finished task fires only once.
    if (IpActivityPrefs.getCurrentTask() == null) {
      return;
    }
    Observable.just(IpActivityPrefs.getCurrentTask())
        .map(currentTask -> {
          int openDay = IpActivityPrefs.getOpenDay();
          boolean shareIpMickey = IpActivityPrefs.isShareIpMickey();
          boolean shareTheme = IpActivityPrefs.isShareTheme();
          boolean openShop = IpActivityPrefs.isOpenShop();

          // Each task type compares one progress value with a numeric string field of the task; a
          // field that isn't a number throws, the chain ends in the empty onError and nothing is
          // shown.
          switch (currentTask.task_type) {
            case "105":
              if (openDay >= Integer.parseInt(currentTask.login_day)) {
                return true;
              }
              break;
            case "103":
              if ("0".equals(currentTask.share_type)) {
                if (shareIpMickey) {
                  return true;
                }
              } else if ("1".equals(currentTask.share_type)) {
                if (shareTheme) {
                  return true;
                }
              }
              break;
            case "104":
              if ("0".equals(currentTask.action_type)) {
                if (openShop) {
                  return true;
                }
              }
              break;
            case "101":
              // Each check of this type counts one tool use before comparing, so with tool_num "3"
              // the third check returns true.
              IpActivityPrefs.addToolUsed(1);
              LogUtils2.logWithLogger("使用提示道具任务");
              if (IpActivityPrefs.getToolUsed() >= Integer.parseInt(currentTask.tool_num)) {
                return true;
              }
              break;
            case "102":
              // Counts finished templates of the task's theme with a database query, run here on
              // the io thread.
              int count = GreenDaoUtils.queryThemeFinishedTemplateSize(currentTask.theme_id);
              if (count >= Integer.parseInt(currentTask.theme_finish_num)) {
                return true;
              }
              break;
            default:
              break;
          }

          return false;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Boolean>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Kept so onStop can dispose it; a newer check overwrites it.
            mMickeyStateDisposable = d;
          }

          @Override
          public void onNext(Boolean complete) {
            if (complete) {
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

  public void trackUserHintAcquired(int count) {
    // Adds count to the in-memory user record; nothing happens while the record is still null.
    if (mUserPropertyBean != null) {
      mUserPropertyBean.setHint_acquired(mUserPropertyBean.getHint_acquired() + count);
    }
  }

  protected void showStorageDialog() {
    // Built once with a fixed title and message and reused; not shown while the activity is
    // finishing.
    if (mStorageDialog == null) {
      mStorageDialog = new AlertDialog.Builder(this)
          .setPositiveButton(getString(R.string.quit), (dialog, which) -> {
            if (mStorageDialog != null) {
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


  public void showWeekCardFirstPop(ViewGroup parentParent, View.OnClickListener clickListener, int type) {
    // The popup is inflated once and reused. clickListener is set on both the body and the close
    // button, so it must tell them apart by view id. It fills the parent with clipping off and is
    // shown at offset 0,0 in parentParent's window on every call.
    if (weekCardFirstPopWindow == null) {
      View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_week_card_first, null);
      View weekCardFirstLL = contentView.findViewById(R.id.week_card_first_ll);
      weekCardFirstLL.setOnClickListener(clickListener);
      View weekCardClose = contentView.findViewById(R.id.week_card_first_pop_close);
      weekCardClose.setOnClickListener(clickListener);

      weekCardFirstPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      weekCardFirstPopWindow.setClippingEnabled(false);
      weekCardFirstPopWindow.setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);
    }
    weekCardFirstPopWindow.showAtLocation(parentParent, Gravity.NO_GRAVITY, 0, 0);
  }

  public void hideWeekCardFirstPop() {
    // Dismisses only when the popup exists and is showing.
    if (weekCardFirstPopWindow != null && weekCardFirstPopWindow.isShowing()) {
      weekCardFirstPopWindow.dismiss();
    }
  }

}
