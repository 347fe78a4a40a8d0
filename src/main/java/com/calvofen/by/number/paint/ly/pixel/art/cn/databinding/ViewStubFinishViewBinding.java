/*
 * Binds the view_stub_finish_view layout: a ConstraintLayout root and sixteen required child
 * views, among them Lottie animation views, text and image views, a Guideline and nested
 * ConstraintLayouts. inflate builds the tree and hands its root to bind. bind casts the root, then
 * resolves the sixteen children one at a time in field order and stops at the first one that is
 * absent. Only when all are found does it call the private constructor. As a result, every public
 * field of a returned binding is non-null and points into the same view tree.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.WhiteFrameView;
import com.obtetro.coloringbynumber.view.round.RoundTextView;

public final class ViewStubFinishViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so this field and getRoot() both return the layout root.
   */
  @NonNull
  public final ConstraintLayout editFinishRootLayout;

  @NonNull
  public final RoundTextView editPathFinishContinueTv;

  /**
   * Looked up by id among the root's descendants like the other children. Because it has its own
   * id, it is a different ConstraintLayout from both the root and skipRootLayout.
   */
  @NonNull
  public final ConstraintLayout editPathFinishFunLayout;

  @NonNull
  public final AppCompatTextView editPathFinishSaveIcon;

  @NonNull
  public final AppCompatTextView editPathFinishShareIcon;

  @NonNull
  public final ImageView editPathFinishSkipIcon;

  @NonNull
  public final TextView editPathFinishSkipTv;

  @NonNull
  public final LottieAnimationView editPathFinishTitleLottie;

  @NonNull
  public final AppCompatTextView editPathFinishWallpaperIcon;

  @NonNull
  public final LottieAnimationView editPathResultSecondLottie;

  @NonNull
  public final ImageView editPathWaterMaskCloseIcon;

  @NonNull
  public final ImageView editPathWaterMaskIcon;

  @NonNull
  public final WhiteFrameView editPathWhiteFrame;

  @NonNull
  public final Guideline guideLineResultView;

  @NonNull
  public final LottieAnimationView paintFinishAnimation;

  @NonNull
  public final TextView skipContentTv;

  @NonNull
  public final ConstraintLayout skipRootLayout;

  /**
   * Arguments must arrive in field order, and several neighbours share a type: four
   * ConstraintLayout, three AppCompatTextView, three ImageView, three LottieAnimationView and two
   * TextView parameters. Swapping two of the same type would still compile but would bind the
   * wrong view.
   */
  private ViewStubFinishViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editFinishRootLayout,
      @NonNull RoundTextView editPathFinishContinueTv,
      @NonNull ConstraintLayout editPathFinishFunLayout,
      @NonNull AppCompatTextView editPathFinishSaveIcon,
      @NonNull AppCompatTextView editPathFinishShareIcon,
      @NonNull ImageView editPathFinishSkipIcon, @NonNull TextView editPathFinishSkipTv,
      @NonNull LottieAnimationView editPathFinishTitleLottie,
      @NonNull AppCompatTextView editPathFinishWallpaperIcon,
      @NonNull LottieAnimationView editPathResultSecondLottie,
      @NonNull ImageView editPathWaterMaskCloseIcon, @NonNull ImageView editPathWaterMaskIcon,
      @NonNull WhiteFrameView editPathWhiteFrame, @NonNull Guideline guideLineResultView,
      @NonNull LottieAnimationView paintFinishAnimation, @NonNull TextView skipContentTv,
      @NonNull ConstraintLayout skipRootLayout) {
    this.rootView = rootView;
    this.editFinishRootLayout = editFinishRootLayout;
    this.editPathFinishContinueTv = editPathFinishContinueTv;
    this.editPathFinishFunLayout = editPathFinishFunLayout;
    this.editPathFinishSaveIcon = editPathFinishSaveIcon;
    this.editPathFinishShareIcon = editPathFinishShareIcon;
    this.editPathFinishSkipIcon = editPathFinishSkipIcon;
    this.editPathFinishSkipTv = editPathFinishSkipTv;
    this.editPathFinishTitleLottie = editPathFinishTitleLottie;
    this.editPathFinishWallpaperIcon = editPathFinishWallpaperIcon;
    this.editPathResultSecondLottie = editPathResultSecondLottie;
    this.editPathWaterMaskCloseIcon = editPathWaterMaskCloseIcon;
    this.editPathWaterMaskIcon = editPathWaterMaskIcon;
    this.editPathWhiteFrame = editPathWhiteFrame;
    this.guideLineResultView = guideLineResultView;
    this.paintFinishAnimation = paintFinishAnimation;
    this.skipContentTv = skipContentTv;
    this.skipRootLayout = skipRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubFinishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubFinishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root that bind casts, not the
    // parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_stub_finish_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubFinishViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view NullPointerException.
      ConstraintLayout editFinishRootLayout = (ConstraintLayout) rootView;

      // Each step first stores the id and then looks it up, so id always holds the lookup that
      // failed. For example, if both editPathFinishSaveIcon and skipRootLayout are absent, the
      // block is left at the save icon and the message names editPathFinishSaveIcon.
      id = R.id.editPathFinishContinueTv;
      RoundTextView editPathFinishContinueTv = ViewBindings.findChildViewById(rootView, id);
      if (editPathFinishContinueTv == null) {
        break missingId;
      }

      id = R.id.editPathFinishFunLayout;
      ConstraintLayout editPathFinishFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPathFinishFunLayout == null) {
        break missingId;
      }

      id = R.id.editPathFinishSaveIcon;
      AppCompatTextView editPathFinishSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (editPathFinishSaveIcon == null) {
        break missingId;
      }

      id = R.id.editPathFinishShareIcon;
      AppCompatTextView editPathFinishShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (editPathFinishShareIcon == null) {
        break missingId;
      }

      id = R.id.editPathFinishSkipIcon;
      ImageView editPathFinishSkipIcon = ViewBindings.findChildViewById(rootView, id);
      if (editPathFinishSkipIcon == null) {
        break missingId;
      }

      id = R.id.editPathFinishSkipTv;
      TextView editPathFinishSkipTv = ViewBindings.findChildViewById(rootView, id);
      if (editPathFinishSkipTv == null) {
        break missingId;
      }

      id = R.id.editPathFinishTitleLottie;
      LottieAnimationView editPathFinishTitleLottie = ViewBindings.findChildViewById(rootView, id);
      if (editPathFinishTitleLottie == null) {
        break missingId;
      }

      id = R.id.editPathFinishWallpaperIcon;
      AppCompatTextView editPathFinishWallpaperIcon = ViewBindings.findChildViewById(rootView, id);
      if (editPathFinishWallpaperIcon == null) {
        break missingId;
      }

      id = R.id.editPathResultSecondLottie;
      LottieAnimationView editPathResultSecondLottie = ViewBindings.findChildViewById(rootView, id);
      if (editPathResultSecondLottie == null) {
        break missingId;
      }

      id = R.id.editPathWaterMaskCloseIcon;
      ImageView editPathWaterMaskCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (editPathWaterMaskCloseIcon == null) {
        break missingId;
      }

      id = R.id.editPathWaterMaskIcon;
      ImageView editPathWaterMaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (editPathWaterMaskIcon == null) {
        break missingId;
      }

      id = R.id.editPathWhiteFrame;
      WhiteFrameView editPathWhiteFrame = ViewBindings.findChildViewById(rootView, id);
      if (editPathWhiteFrame == null) {
        break missingId;
      }

      id = R.id.guideLineResultView;
      // A Guideline is a ConstraintLayout helper view. Here it is still a required child, and its
      // absence fails bind like any other view.
      Guideline guideLineResultView = ViewBindings.findChildViewById(rootView, id);
      if (guideLineResultView == null) {
        break missingId;
      }

      // This id is spelled paint_finish_animation while the field is paintFinishAnimation. A
      // failure message shows the id's resource name, not the field name.
      id = R.id.paint_finish_animation;
      LottieAnimationView paintFinishAnimation = ViewBindings.findChildViewById(rootView, id);
      if (paintFinishAnimation == null) {
        break missingId;
      }

      id = R.id.skipContentTv;
      TextView skipContentTv = ViewBindings.findChildViewById(rootView, id);
      if (skipContentTv == null) {
        break missingId;
      }

      id = R.id.skipRootLayout;
      ConstraintLayout skipRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipRootLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root is passed twice, once as rootView
      // and once as editFinishRootLayout.
      return new ViewStubFinishViewBinding((ConstraintLayout) rootView, editFinishRootLayout,
          editPathFinishContinueTv, editPathFinishFunLayout, editPathFinishSaveIcon,
          editPathFinishShareIcon, editPathFinishSkipIcon, editPathFinishSkipTv,
          editPathFinishTitleLottie, editPathFinishWallpaperIcon, editPathResultSecondLottie,
          editPathWaterMaskCloseIcon, editPathWaterMaskIcon, editPathWhiteFrame,
          guideLineResultView, paintFinishAnimation, skipContentTv, skipRootLayout);
    }
    // getResourceName converts the stored int id into its full resource name for the message. The
    // id is always one of this layout's own R.id constants, so the lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
