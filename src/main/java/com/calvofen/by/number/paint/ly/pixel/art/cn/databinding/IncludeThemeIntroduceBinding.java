/*
 * Binds the theme introduction layout, a RelativeLayout root with top and bottom background
 * images, an audio row, a skip row with a Lottie animation and title and detail texts, to typed
 * final fields. inflate creates the tree from R.layout.include_theme_introduce and passes its root
 * to bind. bind resolves ten children by id and hands them, along with the root, to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the first missing
 * id rather than returning a partial binding.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

import me.grantland.widget.AutofitTextView;

public final class IncludeThemeIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioInfoIconIv;

  @NonNull
  public final AutofitTextView audioInfoTextTv;

  @NonNull
  public final ImageView ivThemeBgBottom;

  @NonNull
  public final ImageView ivThemeBgTop;

  @NonNull
  public final LinearLayout llThemeAudio;

  @NonNull
  public final LinearLayout llThemeSkip;

  @NonNull
  public final LottieAnimationView lottieSkip;

  /**
   * bind sets this to the root view cast to RelativeLayout, not to a looked-up child, so it equals
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlThemeIntroduce;

  @NonNull
  public final AutofitTextView themeDetail;

  @NonNull
  public final AutofitTextView themeTitle;

  @NonNull
  public final TextView tvThemeSkip;

  private IncludeThemeIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioInfoIconIv, @NonNull AutofitTextView audioInfoTextTv,
      @NonNull ImageView ivThemeBgBottom, @NonNull ImageView ivThemeBgTop,
      @NonNull LinearLayout llThemeAudio, @NonNull LinearLayout llThemeSkip,
      @NonNull LottieAnimationView lottieSkip, @NonNull RelativeLayout rlThemeIntroduce,
      @NonNull AutofitTextView themeDetail, @NonNull AutofitTextView themeTitle,
      @NonNull TextView tvThemeSkip) {
    this.rootView = rootView;
    this.audioInfoIconIv = audioInfoIconIv;
    this.audioInfoTextTv = audioInfoTextTv;
    this.ivThemeBgBottom = ivThemeBgBottom;
    this.ivThemeBgTop = ivThemeBgTop;
    this.llThemeAudio = llThemeAudio;
    this.llThemeSkip = llThemeSkip;
    this.lottieSkip = lottieSkip;
    this.rlThemeIntroduce = rlThemeIntroduce;
    this.themeDetail = themeDetail;
    this.themeTitle = themeTitle;
    this.tvThemeSkip = tvThemeSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's XML layout_ attributes are not turned into layout
   * params at inflation time.
   */
  @NonNull
  public static IncludeThemeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added here only when attachToParent
   * is true. That case requires a non-null parent.
   */
  @NonNull
  public static IncludeThemeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_theme_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups run in the order shown, so when several views are missing only the earliest
   * one in this sequence is named.
   */
  @NonNull
  public static IncludeThemeIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.audio_info_icon_iv;
      ImageView audioInfoIconIv = ViewBindings.findChildViewById(rootView, id);
      if (audioInfoIconIv == null) {
        break missingId;
      }

      id = R.id.audio_info_text_tv;
      AutofitTextView audioInfoTextTv = ViewBindings.findChildViewById(rootView, id);
      if (audioInfoTextTv == null) {
        break missingId;
      }

      id = R.id.iv_theme_bg_bottom;
      ImageView ivThemeBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeBgBottom == null) {
        break missingId;
      }

      id = R.id.iv_theme_bg_top;
      ImageView ivThemeBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeBgTop == null) {
        break missingId;
      }

      id = R.id.ll_theme_audio;
      LinearLayout llThemeAudio = ViewBindings.findChildViewById(rootView, id);
      if (llThemeAudio == null) {
        break missingId;
      }

      id = R.id.ll_theme_skip;
      LinearLayout llThemeSkip = ViewBindings.findChildViewById(rootView, id);
      if (llThemeSkip == null) {
        break missingId;
      }

      id = R.id.lottie_skip;
      LottieAnimationView lottieSkip = ViewBindings.findChildViewById(rootView, id);
      if (lottieSkip == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of the wrong type is therefore reported as a
      // missing view if one of the first seven lookups fails, and otherwise as a
      // ClassCastException here.
      RelativeLayout rlThemeIntroduce = (RelativeLayout) rootView;

      id = R.id.theme_detail;
      AutofitTextView themeDetail = ViewBindings.findChildViewById(rootView, id);
      if (themeDetail == null) {
        break missingId;
      }

      id = R.id.theme_title;
      AutofitTextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      id = R.id.tv_theme_skip;
      TextView tvThemeSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeSkip == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeded. The root appears twice in the
      // call, as rootView and as rlThemeIntroduce.
      return new IncludeThemeIntroduceBinding((RelativeLayout) rootView, audioInfoIconIv,
          audioInfoTextTv, ivThemeBgBottom, ivThemeBgTop, llThemeAudio, llThemeSkip, lottieSkip,
          rlThemeIntroduce, themeDetail, themeTitle, tvThemeSkip);
    }
    // For example, if lottie_skip is missing, id was last set to R.id.lottie_skip, and the message
    // reads Missing required view with ID: followed by its package:id/lottie_skip name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
