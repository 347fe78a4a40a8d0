/*
 * Holds typed references to the views of the fragment_share layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads build the layout with a LayoutInflater and
 * hand its root to bind. A caller can also pass an already built tree to bind directly. bind finds
 * each required child by resource id and passes them all to the private constructor, and the
 * resulting object never changes because every reference is final. If a required child cannot be
 * found, no binding is made and bind throws with the name of the first absent id, so the tree must
 * come from fragment_share and have a ConstraintLayout root.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.SharePathView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implements ViewBinding so getRoot exposes the tree's root. Instances come only from bind,
 * because the constructor is private and both inflate overloads route through bind.
 */
public final class FragmentShareBinding implements ViewBinding {
  /**
   * The same object that rlView holds: bind casts the passed root once for rlView and once for
   * this field, so both names point to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BannerViewPager comes from the bannerview library; the binding only holds the reference and
   * does no adapter or page setup of its own.
   */
  @NonNull
  public final BannerViewPager bannerComment;

  @NonNull
  public final TextView deleteCancelTv;

  @NonNull
  public final TextView deleteOkTv;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * A Guideline is a ConstraintLayout helper that other views are constrained to; it draws
   * nothing, but it still needs its id in the layout or bind fails like any other missing view.
   */
  @NonNull
  public final Guideline glBgBottom;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShareDouyin;

  @NonNull
  public final ImageView ivShareLocal;

  @NonNull
  public final ImageView ivShareVideo;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final AppCompatImageView ivTitleImg;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final ImageView ivWidget;

  @NonNull
  public final TextView joinComment;

  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LottieAnimationView lottieEditFinish;

  @NonNull
  public final RelativeLayout popDelete;

  @NonNull
  public final RelativeLayout popRestart;

  @NonNull
  public final LinearLayout rlDelete;

  @NonNull
  public final ConstraintLayout rlPath;

  @NonNull
  public final LinearLayout rlRestart;

  @NonNull
  public final LinearLayout rlSave;

  @NonNull
  public final LinearLayout rlSetWallpaper;

  @NonNull
  public final LinearLayout rlSetWidget;

  @NonNull
  public final LinearLayout rlShareDouyin;

  @NonNull
  public final LinearLayout rlShareLocal;

  @NonNull
  public final LinearLayout rlShareVideo;

  @NonNull
  public final LinearLayout rlSocial;

  /**
   * Not found by id like the other fields: bind assigns the layout root itself here, so rlView,
   * rootView and getRoot all return the same view.
   */
  @NonNull
  public final ConstraintLayout rlView;

  @NonNull
  public final ImageView shareCancelIv;

  @NonNull
  public final TextView shareNextTv;

  @NonNull
  public final SharePathView sharePathView;

  @NonNull
  public final LinearLayout shareToolLl;

  @NonNull
  public final ConstraintLayout shareTotalRl;

  @NonNull
  public final LinearLayout storyVoiceLl;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShareDouyin;

  @NonNull
  public final TextView tvShareLocal;

  @NonNull
  public final TextView tvShareVideo;

  @NonNull
  public final TextView tvSocial;

  @NonNull
  public final TextView tvUwRestartCancel;

  @NonNull
  public final TextView tvUwRestartOk;

  @NonNull
  public final TextView tvWallpaper;

  @NonNull
  public final TextView tvWidget;

  @NonNull
  public final View vBottomBg;

  /**
   * A ViewStub removes itself from the hierarchy when inflated and is replaced by its layout, so
   * after that this field still points at the detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub vsReadFileState;

  /**
   * Only bind calls this, after every lookup has succeeded. Many arguments share a type, so the
   * argument order must match bind's call exactly: swapping two TextView arguments would still
   * compile but would wire each field to the wrong view.
   */
  private FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerComment, @NonNull TextView deleteCancelTv,
      @NonNull TextView deleteOkTv, @NonNull FrameLayout flBanner, @NonNull Guideline glBgBottom,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLight, @NonNull ImageView ivLike,
      @NonNull ImageView ivPlay, @NonNull ImageView ivRestart, @NonNull ImageView ivSave,
      @NonNull ImageView ivShareDouyin, @NonNull ImageView ivShareLocal,
      @NonNull ImageView ivShareVideo, @NonNull ImageView ivSocial,
      @NonNull AppCompatImageView ivTitleImg, @NonNull ImageView ivWallpaper,
      @NonNull ImageView ivWatermark, @NonNull ImageView ivWidget, @NonNull TextView joinComment,
      @NonNull RelativeLayout llComment, @NonNull LinearLayout llLike,
      @NonNull LottieAnimationView lottieEditFinish, @NonNull RelativeLayout popDelete,
      @NonNull RelativeLayout popRestart, @NonNull LinearLayout rlDelete,
      @NonNull ConstraintLayout rlPath, @NonNull LinearLayout rlRestart,
      @NonNull LinearLayout rlSave, @NonNull LinearLayout rlSetWallpaper,
      @NonNull LinearLayout rlSetWidget, @NonNull LinearLayout rlShareDouyin,
      @NonNull LinearLayout rlShareLocal, @NonNull LinearLayout rlShareVideo,
      @NonNull LinearLayout rlSocial, @NonNull ConstraintLayout rlView,
      @NonNull ImageView shareCancelIv, @NonNull TextView shareNextTv,
      @NonNull SharePathView sharePathView, @NonNull LinearLayout shareToolLl,
      @NonNull ConstraintLayout shareTotalRl, @NonNull LinearLayout storyVoiceLl,
      @NonNull ScrollView sv, @NonNull TextView tvDelete, @NonNull TextView tvRestart,
      @NonNull TextView tvResultTips, @NonNull TextView tvSave, @NonNull TextView tvShareDouyin,
      @NonNull TextView tvShareLocal, @NonNull TextView tvShareVideo, @NonNull TextView tvSocial,
      @NonNull TextView tvUwRestartCancel, @NonNull TextView tvUwRestartOk,
      @NonNull TextView tvWallpaper, @NonNull TextView tvWidget, @NonNull View vBottomBg,
      @NonNull ViewStub vsReadFileState) {
    // Plain assignments with no checks; non-null values are guaranteed by bind's lookups, not
    // here, so any new caller of this constructor must keep that guarantee.
    this.rootView = rootView;
    this.bannerComment = bannerComment;
    this.deleteCancelTv = deleteCancelTv;
    this.deleteOkTv = deleteOkTv;
    this.flBanner = flBanner;
    this.glBgBottom = glBgBottom;
    this.ivDelete = ivDelete;
    this.ivLight = ivLight;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivRestart = ivRestart;
    this.ivSave = ivSave;
    this.ivShareDouyin = ivShareDouyin;
    this.ivShareLocal = ivShareLocal;
    this.ivShareVideo = ivShareVideo;
    this.ivSocial = ivSocial;
    this.ivTitleImg = ivTitleImg;
    this.ivWallpaper = ivWallpaper;
    this.ivWatermark = ivWatermark;
    this.ivWidget = ivWidget;
    this.joinComment = joinComment;
    this.llComment = llComment;
    this.llLike = llLike;
    this.lottieEditFinish = lottieEditFinish;
    this.popDelete = popDelete;
    this.popRestart = popRestart;
    this.rlDelete = rlDelete;
    this.rlPath = rlPath;
    this.rlRestart = rlRestart;
    this.rlSave = rlSave;
    this.rlSetWallpaper = rlSetWallpaper;
    this.rlSetWidget = rlSetWidget;
    this.rlShareDouyin = rlShareDouyin;
    this.rlShareLocal = rlShareLocal;
    this.rlShareVideo = rlShareVideo;
    this.rlSocial = rlSocial;
    this.rlView = rlView;
    this.shareCancelIv = shareCancelIv;
    this.shareNextTv = shareNextTv;
    this.sharePathView = sharePathView;
    this.shareToolLl = shareToolLl;
    this.shareTotalRl = shareTotalRl;
    this.storyVoiceLl = storyVoiceLl;
    this.sv = sv;
    this.tvDelete = tvDelete;
    this.tvRestart = tvRestart;
    this.tvResultTips = tvResultTips;
    this.tvSave = tvSave;
    this.tvShareDouyin = tvShareDouyin;
    this.tvShareLocal = tvShareLocal;
    this.tvShareVideo = tvShareVideo;
    this.tvSocial = tvSocial;
    this.tvUwRestartCancel = tvUwRestartCancel;
    this.tvUwRestartOk = tvUwRestartOk;
    this.tvWallpaper = tvWallpaper;
    this.tvWidget = tvWidget;
    this.vBottomBg = vBottomBg;
    this.vsReadFileState = vsReadFileState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is the same instance as rlView; it never changes after
    // construction.
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, so a
    // caller that adds the root to a container later gets default params unless it sets them
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams that fit it.
    // Attaching is always false here: with true, the inflater would return the parent, and bind
    // would then search and cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added before bind runs, so if bind throws, the root stays attached to the parent
    // with no binding returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A labelled block: each break leaves it with id still holding the lookup that just failed,
    // and the checks run in a fixed order, so when several views are absent only the first in this
    // sequence is reported. For example, if banner_comment is found but delete_cancel_tv is not,
    // the second break fires with id set to R.id.delete_cancel_tv, and the remaining lookups never
    // run.
    missingId: {
      id = R.id.banner_comment;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // descendant has the id. Its generic result is cast to the local's type at this assignment,
      // so a view of another class under the same id throws ClassCastException here rather than
      // reaching the missing-id message.
      BannerViewPager bannerComment = ViewBindings.findChildViewById(rootView, id);
      if (bannerComment == null) {
        break missingId;
      }

      id = R.id.delete_cancel_tv;
      TextView deleteCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancelTv == null) {
        break missingId;
      }

      id = R.id.delete_ok_tv;
      TextView deleteOkTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteOkTv == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.glBgBottom;
      Guideline glBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBgBottom == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      ImageView ivRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share_douyin;
      ImageView ivShareDouyin = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDouyin == null) {
        break missingId;
      }

      id = R.id.iv_share_local;
      ImageView ivShareLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLocal == null) {
        break missingId;
      }

      id = R.id.ivShareVideo;
      ImageView ivShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareVideo == null) {
        break missingId;
      }

      id = R.id.iv_social;
      ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      id = R.id.ivTitleImg;
      AppCompatImageView ivTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImg == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_watermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.iv_widget;
      ImageView ivWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivWidget == null) {
        break missingId;
      }

      id = R.id.join_comment;
      TextView joinComment = ViewBindings.findChildViewById(rootView, id);
      if (joinComment == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      RelativeLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.lottieEditFinish;
      LottieAnimationView lottieEditFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieEditFinish == null) {
        break missingId;
      }

      id = R.id.pop_delete;
      RelativeLayout popDelete = ViewBindings.findChildViewById(rootView, id);
      if (popDelete == null) {
        break missingId;
      }

      id = R.id.pop_restart;
      RelativeLayout popRestart = ViewBindings.findChildViewById(rootView, id);
      if (popRestart == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      LinearLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_path;
      ConstraintLayout rlPath = ViewBindings.findChildViewById(rootView, id);
      if (rlPath == null) {
        break missingId;
      }

      id = R.id.rl_restart;
      LinearLayout rlRestart = ViewBindings.findChildViewById(rootView, id);
      if (rlRestart == null) {
        break missingId;
      }

      id = R.id.rl_save;
      LinearLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rl_set_wallpaper;
      LinearLayout rlSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rlSetWallpaper == null) {
        break missingId;
      }

      id = R.id.rl_set_widget;
      LinearLayout rlSetWidget = ViewBindings.findChildViewById(rootView, id);
      if (rlSetWidget == null) {
        break missingId;
      }

      id = R.id.rl_share_douyin;
      LinearLayout rlShareDouyin = ViewBindings.findChildViewById(rootView, id);
      if (rlShareDouyin == null) {
        break missingId;
      }

      id = R.id.rl_share_local;
      LinearLayout rlShareLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlShareLocal == null) {
        break missingId;
      }

      id = R.id.rlShareVideo;
      LinearLayout rlShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlShareVideo == null) {
        break missingId;
      }

      id = R.id.rl_social;
      LinearLayout rlSocial = ViewBindings.findChildViewById(rootView, id);
      if (rlSocial == null) {
        break missingId;
      }

      // rlView is the root itself, so it is taken from the argument instead of being looked up,
      // since the child search never matches the root. The cast runs only after every lookup above
      // succeeds, so a root of the wrong type is reported as a missing view if an earlier child is
      // absent, and as ClassCastException otherwise.
      ConstraintLayout rlView = (ConstraintLayout) rootView;

      id = R.id.share_cancel_iv;
      ImageView shareCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (shareCancelIv == null) {
        break missingId;
      }

      id = R.id.share_next_tv;
      TextView shareNextTv = ViewBindings.findChildViewById(rootView, id);
      if (shareNextTv == null) {
        break missingId;
      }

      // The same lookup rule holds for this custom view class as for the framework views: it must
      // be present under the root with exactly this class, or a subclass of it.
      id = R.id.share_path_view;
      SharePathView sharePathView = ViewBindings.findChildViewById(rootView, id);
      if (sharePathView == null) {
        break missingId;
      }

      id = R.id.share_tool_ll;
      LinearLayout shareToolLl = ViewBindings.findChildViewById(rootView, id);
      if (shareToolLl == null) {
        break missingId;
      }

      id = R.id.share_total_rl;
      ConstraintLayout shareTotalRl = ViewBindings.findChildViewById(rootView, id);
      if (shareTotalRl == null) {
        break missingId;
      }

      id = R.id.story_voice_ll;
      LinearLayout storyVoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (storyVoiceLl == null) {
        break missingId;
      }

      // Looked up among the root's descendants like the others, so the scroll container must stay
      // below the root in the layout for this lookup to find it.
      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tvResultTips;
      TextView tvResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share_douyin;
      TextView tvShareDouyin = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDouyin == null) {
        break missingId;
      }

      id = R.id.tv_share_local;
      TextView tvShareLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocal == null) {
        break missingId;
      }

      id = R.id.tvShareVideo;
      TextView tvShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareVideo == null) {
        break missingId;
      }

      id = R.id.tv_social;
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = R.id.tv_uw_restart_cancel;
      TextView tvUwRestartCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUwRestartCancel == null) {
        break missingId;
      }

      id = R.id.tv_uw_restart_ok;
      TextView tvUwRestartOk = ViewBindings.findChildViewById(rootView, id);
      if (tvUwRestartOk == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper;
      TextView tvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_widget;
      TextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      // The stub is found only while it is still in the tree. If this layout's stub has already
      // been inflated when bind runs, its id is gone and bind throws for vsReadFileState.
      id = R.id.vsReadFileState;
      ViewStub vsReadFileState = ViewBindings.findChildViewById(rootView, id);
      if (vsReadFileState == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, which gives the same object as rlView, and the arguments follow the
      // constructor's order one for one.
      return new FragmentShareBinding((ConstraintLayout) rootView, bannerComment, deleteCancelTv,
          deleteOkTv, flBanner, glBgBottom, ivDelete, ivLight, ivLike, ivPlay, ivRestart, ivSave,
          ivShareDouyin, ivShareLocal, ivShareVideo, ivSocial, ivTitleImg, ivWallpaper, ivWatermark,
          ivWidget, joinComment, llComment, llLike, lottieEditFinish, popDelete, popRestart, rlDelete,
          rlPath, rlRestart, rlSave, rlSetWallpaper, rlSetWidget, rlShareDouyin, rlShareLocal,
          rlShareVideo, rlSocial, rlView, shareCancelIv, shareNextTv, sharePathView, shareToolLl,
          shareTotalRl, storyVoiceLl, sv, tvDelete, tvRestart, tvResultTips, tvSave, tvShareDouyin,
          tvShareLocal, tvShareVideo, tvSocial, tvUwRestartCancel, tvUwRestartOk, tvWallpaper,
          tvWidget, vBottomBg, vsReadFileState);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name, in the
    // form package:type/entry, so the message names the absent view instead of a bare number. For
    // example, a missing tv_widget ends the message with id/tv_widget after the package part.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block. The failure
    // surfaces where the binding is created, not later when a field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
