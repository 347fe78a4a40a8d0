/*
 * Binds the views of the activity_edit_path layout into one object of typed, non-null fields, so
 * callers can reach each view without their own findViewById calls. A caller either inflates the
 * layout through one of the two inflate methods, which pass the new tree on to bind, or hands a
 * tree that is already inflated straight to bind. bind looks up each required child by resource id
 * in a fixed order. It stops at the first id it cannot find and throws with that id's resource
 * name; otherwise it passes every view to the private constructor. The resulting object holds no
 * other state, and its fields are set once and never change.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.BaseColorListView;
import com.obtetro.coloringbynumber.view.CircleProgressView;
import com.obtetro.coloringbynumber.view.CustomFontTextView;
import com.obtetro.coloringbynumber.view.FloatingScaleView;
import com.obtetro.coloringbynumber.view.PathViewPro;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot; the
 * only way to get an instance is through bind, directly or through inflate, because the
 * constructor is private.
 */
public final class ActivityEditPathBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; bind casts the view it is
   * given to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout audioPicFinishFl;

  @NonNull
  public final LottieAnimationView audioPicFinishWaveLottie;

  @NonNull
  public final FrameLayout bannerAdRl;

  /**
   * Typed as plain View because bind asks for nothing more specific than View for this id, so any
   * view class in the layout satisfies it.
   */
  @NonNull
  public final View bgBottomWhite;

  @NonNull
  public final Button btnAutoPaint;

  /**
   * Unlike the other public fields, this is not looked up by id: bind stores the root view itself
   * here, so editEditRl and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout editEditRl;

  @NonNull
  public final ImageView editStoreIv;

  @NonNull
  public final LinearLayout editStoreLl;

  @NonNull
  public final RelativeLayout editStoreRl;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final GifImageView gifMickey;

  @NonNull
  public final ImageView ivArcBottomBg;

  @NonNull
  public final ImageView ivAudioPlayClickIv;

  @NonNull
  public final ImageView ivBrushTapUpward;

  @NonNull
  public final LottieAnimationView ivEnterShop;

  @NonNull
  public final LottieAnimationView ivMall;

  @NonNull
  public final ImageView ivMickeyDot;

  @NonNull
  public final FloatingScaleView ivScalePicture;

  @NonNull
  public final ImageView ivTipSuccess;

  @NonNull
  public final LinearLayout llTipSuccess;

  /**
   * A ViewStub reference stays pointing at the stub. Once the stub is inflated, Android removes it
   * from the hierarchy and puts the inflated view in its place, so after that point callers must
   * use the view that inflate returns rather than this field.
   */
  @NonNull
  public final ViewStub longPressVs;

  @NonNull
  public final LottieAnimationView lottieAudioPlaying;

  @NonNull
  public final ConstraintLayout lottieGiftIdleVg;

  @NonNull
  public final CustomFontTextView lottieGiftMoveNumTv;

  @NonNull
  public final ConstraintLayout lottieGiftMoveVg;

  @NonNull
  public final CustomFontTextView lottieGiftNumTv;

  @NonNull
  public final LottieAnimationView lottieGiftReward;

  @NonNull
  public final LottieAnimationView lottieGiftReward1;

  /**
   * Plain View like bgBottomWhite; the binding does not require any particular subclass for this
   * id.
   */
  @NonNull
  public final View lottieGiftReward1Recover;

  @NonNull
  public final LottieAnimationView lottieGiftStar;

  @NonNull
  public final LottieAnimationView lottieMickeyTaskHint;

  @NonNull
  public final CircleProgressView paintProgress;

  @NonNull
  public final PathViewPro pathView;

  @NonNull
  public final LottieAnimationView popupHintAnimationView;

  @NonNull
  public final ImageView promotionIv;

  @NonNull
  public final ImageView recommendIv;

  @NonNull
  public final RelativeLayout rlMickeyEnter;

  @NonNull
  public final ImageView shareCancelIv;

  /**
   * Second of the three ViewStub fields, all of which follow the same rule as longPressVs about
   * what the reference points to after inflation.
   */
  @NonNull
  public final ViewStub shareVs;

  @NonNull
  public final LottieAnimationView storeLottie;

  @NonNull
  public final BaseColorListView svgColorListView;

  @NonNull
  public final ImageView tapHintTeach;

  @NonNull
  public final TextView tvGiftTimeDown;

  @NonNull
  public final TextView tvTipSuccessNum;

  @NonNull
  public final View vBottom;

  /**
   * Last field in declaration order and also the last id checked in bind, so if it is the only one
   * missing, every earlier lookup will already have run.
   */
  @NonNull
  public final ViewStub vsShareTopic;

  private ActivityEditPathBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout audioPicFinishFl, @NonNull LottieAnimationView audioPicFinishWaveLottie,
      @NonNull FrameLayout bannerAdRl, @NonNull View bgBottomWhite, @NonNull Button btnAutoPaint,
      @NonNull RelativeLayout editEditRl, @NonNull ImageView editStoreIv,
      @NonNull LinearLayout editStoreLl, @NonNull RelativeLayout editStoreRl,
      @NonNull FrameLayout flShare, @NonNull GifImageView gifMickey, @NonNull ImageView ivArcBottomBg,
      @NonNull ImageView ivAudioPlayClickIv, @NonNull ImageView ivBrushTapUpward,
      @NonNull LottieAnimationView ivEnterShop, @NonNull LottieAnimationView ivMall,
      @NonNull ImageView ivMickeyDot, @NonNull FloatingScaleView ivScalePicture,
      @NonNull ImageView ivTipSuccess, @NonNull LinearLayout llTipSuccess,
      @NonNull ViewStub longPressVs, @NonNull LottieAnimationView lottieAudioPlaying,
      @NonNull ConstraintLayout lottieGiftIdleVg, @NonNull CustomFontTextView lottieGiftMoveNumTv,
      @NonNull ConstraintLayout lottieGiftMoveVg, @NonNull CustomFontTextView lottieGiftNumTv,
      @NonNull LottieAnimationView lottieGiftReward,
      @NonNull LottieAnimationView lottieGiftReward1, @NonNull View lottieGiftReward1Recover,
      @NonNull LottieAnimationView lottieGiftStar,
      @NonNull LottieAnimationView lottieMickeyTaskHint,
      @NonNull CircleProgressView paintProgress, @NonNull PathViewPro pathView,
      @NonNull LottieAnimationView popupHintAnimationView, @NonNull ImageView promotionIv,
      @NonNull ImageView recommendIv, @NonNull RelativeLayout rlMickeyEnter,
      @NonNull ImageView shareCancelIv, @NonNull ViewStub shareVs,
      @NonNull LottieAnimationView storeLottie, @NonNull BaseColorListView svgColorListView,
      @NonNull ImageView tapHintTeach, @NonNull TextView tvGiftTimeDown,
      @NonNull TextView tvTipSuccessNum, @NonNull View vBottom, @NonNull ViewStub vsShareTopic) {
    // A plain assignment of each argument to its field, with no copying or checking. Adding a view
    // to the layout means adding a field here, a constructor parameter and a matching lookup in
    // bind, kept in the same order as the constructor call.
    this.rootView = rootView;
    this.audioPicFinishFl = audioPicFinishFl;
    this.audioPicFinishWaveLottie = audioPicFinishWaveLottie;
    this.bannerAdRl = bannerAdRl;
    this.bgBottomWhite = bgBottomWhite;
    this.btnAutoPaint = btnAutoPaint;
    this.editEditRl = editEditRl;
    this.editStoreIv = editStoreIv;
    this.editStoreLl = editStoreLl;
    this.editStoreRl = editStoreRl;
    this.flShare = flShare;
    this.gifMickey = gifMickey;
    this.ivArcBottomBg = ivArcBottomBg;
    this.ivAudioPlayClickIv = ivAudioPlayClickIv;
    this.ivBrushTapUpward = ivBrushTapUpward;
    this.ivEnterShop = ivEnterShop;
    this.ivMall = ivMall;
    this.ivMickeyDot = ivMickeyDot;
    this.ivScalePicture = ivScalePicture;
    this.ivTipSuccess = ivTipSuccess;
    this.llTipSuccess = llTipSuccess;
    this.longPressVs = longPressVs;
    this.lottieAudioPlaying = lottieAudioPlaying;
    this.lottieGiftIdleVg = lottieGiftIdleVg;
    this.lottieGiftMoveNumTv = lottieGiftMoveNumTv;
    this.lottieGiftMoveVg = lottieGiftMoveVg;
    this.lottieGiftNumTv = lottieGiftNumTv;
    this.lottieGiftReward = lottieGiftReward;
    this.lottieGiftReward1 = lottieGiftReward1;
    this.lottieGiftReward1Recover = lottieGiftReward1Recover;
    this.lottieGiftStar = lottieGiftStar;
    this.lottieMickeyTaskHint = lottieMickeyTaskHint;
    this.paintProgress = paintProgress;
    this.pathView = pathView;
    this.popupHintAnimationView = popupHintAnimationView;
    this.promotionIv = promotionIv;
    this.recommendIv = recommendIv;
    this.rlMickeyEnter = rlMickeyEnter;
    this.shareCancelIv = shareCancelIv;
    this.shareVs = shareVs;
    this.storeLottie = storeLottie;
    this.svgColorListView = svgColorListView;
    this.tapHintTeach = tapHintTeach;
    this.tvGiftTimeDown = tvGiftTimeDown;
    this.tvTipSuccessNum = tvTipSuccessNum;
    this.vBottom = vBottom;
    this.vsShareTopic = vsShareTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the field directly. The covariant RelativeLayout return type narrows ViewBinding's
    // View, so callers can use RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityEditPathBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root's layout params therefore come only from
    // its own XML attributes, not from any container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent=true requires a non-null parent, because the parent is then used in the addView
   * call below.
   */
  @NonNull
  public static ActivityEditPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. A non-null
    // parent is still passed so LayoutInflater can build LayoutParams for the root that suit that
    // parent's type, and the attach step is done separately below.
    View root = inflater.inflate(R.layout.activity_edit_path, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through LayoutInflater keeps root pointing at the
      // inflated layout's own root. With attach=true, LayoutInflater would return the parent
      // instead, and bind would then search the wrong view.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any caller-supplied tree, so a
    // layout variant that lacks a required id fails here too.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_edit_path tree. Each child is found with
   * ViewBindings.findChildViewById, which searches below the root and returns null when no view
   * has the id.
   */
  @NonNull
  public static ActivityEditPathBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into a message below.
    int id;
    // Each failed check leaves this block with break, skipping the return, so control falls
    // through to the throw after the block. The block ends only by return or break.
    missingId: {
      // Each lookup sets id before searching, which is what lets the throw report exactly which
      // view was absent. For example, if this first view were missing, the message would carry the
      // resource name of audio_pic_finish_fl.
      id = R.id.audio_pic_finish_fl;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with the right id but a different class throws ClassCastException here, not the
      // missing-id NullPointerException.
      FrameLayout audioPicFinishFl = ViewBindings.findChildViewById(rootView, id);
      if (audioPicFinishFl == null) {
        // Stops at the first missing view, so at most one id is ever reported, even when several
        // are absent.
        break missingId;
      }

      id = R.id.audio_pic_finish_wave_lottie;
      LottieAnimationView audioPicFinishWaveLottie = ViewBindings.findChildViewById(rootView, id);
      if (audioPicFinishWaveLottie == null) {
        break missingId;
      }

      id = R.id.banner_ad_rl;
      FrameLayout bannerAdRl = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdRl == null) {
        break missingId;
      }

      id = R.id.bg_bottom_white;
      View bgBottomWhite = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomWhite == null) {
        break missingId;
      }

      id = R.id.btn_auto_paint;
      Button btnAutoPaint = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoPaint == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used, and the cast throws
      // ClassCastException if the root is not a RelativeLayout, before any later lookup runs.
      RelativeLayout editEditRl = (RelativeLayout) rootView;

      id = R.id.edit_store_iv;
      ImageView editStoreIv = ViewBindings.findChildViewById(rootView, id);
      if (editStoreIv == null) {
        break missingId;
      }

      id = R.id.edit_store_ll;
      LinearLayout editStoreLl = ViewBindings.findChildViewById(rootView, id);
      if (editStoreLl == null) {
        break missingId;
      }

      id = R.id.edit_store_rl;
      RelativeLayout editStoreRl = ViewBindings.findChildViewById(rootView, id);
      if (editStoreRl == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.gif_mickey;
      GifImageView gifMickey = ViewBindings.findChildViewById(rootView, id);
      if (gifMickey == null) {
        break missingId;
      }

      id = R.id.iv_arc_bottom_bg;
      ImageView ivArcBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivArcBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_audio_play_click_iv;
      ImageView ivAudioPlayClickIv = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayClickIv == null) {
        break missingId;
      }

      id = R.id.iv_brush_tap_upward;
      ImageView ivBrushTapUpward = ViewBindings.findChildViewById(rootView, id);
      if (ivBrushTapUpward == null) {
        break missingId;
      }

      id = R.id.iv_enter_shop;
      LottieAnimationView ivEnterShop = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterShop == null) {
        break missingId;
      }

      id = R.id.iv_mall;
      LottieAnimationView ivMall = ViewBindings.findChildViewById(rootView, id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.iv_mickey_dot;
      ImageView ivMickeyDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMickeyDot == null) {
        break missingId;
      }

      id = R.id.iv_scale_picture;
      FloatingScaleView ivScalePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivScalePicture == null) {
        break missingId;
      }

      id = R.id.iv_tip_success;
      ImageView ivTipSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivTipSuccess == null) {
        break missingId;
      }

      id = R.id.ll_tip_success;
      LinearLayout llTipSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llTipSuccess == null) {
        break missingId;
      }

      // Only checks that the ViewStub is still in the tree. If something inflated this stub before
      // bind runs, it is no longer present and this lookup breaks out as missing.
      id = R.id.long_press_vs;
      ViewStub longPressVs = ViewBindings.findChildViewById(rootView, id);
      if (longPressVs == null) {
        break missingId;
      }

      id = R.id.lottie_audio_playing;
      LottieAnimationView lottieAudioPlaying = ViewBindings.findChildViewById(rootView, id);
      if (lottieAudioPlaying == null) {
        break missingId;
      }

      id = R.id.lottie_gift_idle_vg;
      ConstraintLayout lottieGiftIdleVg = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftIdleVg == null) {
        break missingId;
      }

      id = R.id.lottie_gift_move_num_tv;
      CustomFontTextView lottieGiftMoveNumTv = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftMoveNumTv == null) {
        break missingId;
      }

      id = R.id.lottie_gift_move_vg;
      ConstraintLayout lottieGiftMoveVg = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftMoveVg == null) {
        break missingId;
      }

      id = R.id.lottie_gift_num_tv;
      CustomFontTextView lottieGiftNumTv = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftNumTv == null) {
        break missingId;
      }

      id = R.id.lottie_gift_reward;
      LottieAnimationView lottieGiftReward = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftReward == null) {
        break missingId;
      }

      id = R.id.lottie_gift_reward_1;
      LottieAnimationView lottieGiftReward1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftReward1 == null) {
        break missingId;
      }

      id = R.id.lottie_gift_reward_1_recover;
      View lottieGiftReward1Recover = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftReward1Recover == null) {
        break missingId;
      }

      id = R.id.lottie_gift_star;
      LottieAnimationView lottieGiftStar = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftStar == null) {
        break missingId;
      }

      id = R.id.lottie_mickey_task_hint;
      LottieAnimationView lottieMickeyTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (lottieMickeyTaskHint == null) {
        break missingId;
      }

      id = R.id.paint_progress;
      CircleProgressView paintProgress = ViewBindings.findChildViewById(rootView, id);
      if (paintProgress == null) {
        break missingId;
      }

      // The PathViewPro is looked up like any other view; bind checks only its presence and class,
      // not its state.
      id = R.id.path_view;
      PathViewPro pathView = ViewBindings.findChildViewById(rootView, id);
      if (pathView == null) {
        break missingId;
      }

      id = R.id.popup_hint_animation_view;
      LottieAnimationView popupHintAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (popupHintAnimationView == null) {
        break missingId;
      }

      id = R.id.promotion_iv;
      ImageView promotionIv = ViewBindings.findChildViewById(rootView, id);
      if (promotionIv == null) {
        break missingId;
      }

      id = R.id.recommend_iv;
      ImageView recommendIv = ViewBindings.findChildViewById(rootView, id);
      if (recommendIv == null) {
        break missingId;
      }

      id = R.id.rl_mickey_enter;
      RelativeLayout rlMickeyEnter = ViewBindings.findChildViewById(rootView, id);
      if (rlMickeyEnter == null) {
        break missingId;
      }

      id = R.id.share_cancel_iv;
      ImageView shareCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (shareCancelIv == null) {
        break missingId;
      }

      id = R.id.share_vs;
      ViewStub shareVs = ViewBindings.findChildViewById(rootView, id);
      if (shareVs == null) {
        break missingId;
      }

      id = R.id.store_lottie;
      LottieAnimationView storeLottie = ViewBindings.findChildViewById(rootView, id);
      if (storeLottie == null) {
        break missingId;
      }

      id = R.id.svg_color_list_view;
      BaseColorListView svgColorListView = ViewBindings.findChildViewById(rootView, id);
      if (svgColorListView == null) {
        break missingId;
      }

      id = R.id.tap_hint_teach;
      ImageView tapHintTeach = ViewBindings.findChildViewById(rootView, id);
      if (tapHintTeach == null) {
        break missingId;
      }

      id = R.id.tv_gift_time_down;
      TextView tvGiftTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTimeDown == null) {
        break missingId;
      }

      id = R.id.tv_tip_success_num;
      TextView tvTipSuccessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTipSuccessNum == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vs_share_topic;
      ViewStub vsShareTopic = ViewBindings.findChildViewById(rootView, id);
      if (vsShareTopic == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again here, which
      // cannot fail at this point because the same cast already succeeded for editEditRl.
      // Arguments are passed in the constructor's parameter order.
      return new ActivityEditPathBinding((RelativeLayout) rootView, audioPicFinishFl,
          audioPicFinishWaveLottie, bannerAdRl, bgBottomWhite, btnAutoPaint, editEditRl,
          editStoreIv, editStoreLl, editStoreRl, flShare, gifMickey, ivArcBottomBg,
          ivAudioPlayClickIv, ivBrushTapUpward, ivEnterShop, ivMall, ivMickeyDot, ivScalePicture,
          ivTipSuccess, llTipSuccess, longPressVs, lottieAudioPlaying, lottieGiftIdleVg,
          lottieGiftMoveNumTv, lottieGiftMoveVg, lottieGiftNumTv, lottieGiftReward,
          lottieGiftReward1, lottieGiftReward1Recover, lottieGiftStar, lottieMickeyTaskHint,
          paintProgress, pathView, popupHintAnimationView, promotionIv, recommendIv, rlMickeyEnter,
          shareCancelIv, shareVs, storeLottie, svgColorListView, tapHintTeach, tvGiftTimeDown,
          tvTipSuccessNum, vBottom, vsShareTopic);
    }
    // Turns the numeric id left in id into its readable resource name for the message.
    // Resources.getResourceName throws NotFoundException instead if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException, which matches the @NonNull contract of the fields. For
    // instance, a layout without vBottom ends here with the resource name of vBottom in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
