/*
 * Binds the item_theme_square_with_text layout to typed fields. The inflate overloads build its
 * tree and pass it to bind, which casts the root to ScaleCardView and then resolves seventeen
 * child views by id in a fixed order. Every field is final and non-null once construction
 * succeeds, so a binding either holds all of these views or is never created. A missing child
 * aborts bind with a NullPointerException naming the first absent id. getRoot and cvItem return
 * the same card instance, and the LottieAnimationView and AutofitTextView fields are taken from
 * the tree with no setup here.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.ImgInfoProgressView;
import com.obtetro.coloringbynumber.view.ScaleCardView;

import me.grantland.widget.AutofitTextView;

public final class ItemThemeSquareWithTextBinding implements ViewBinding {
  @NonNull
  private final ScaleCardView rootView;

  @NonNull
  public final ScaleCardView cvItem;

  @NonNull
  public final FrameLayout flLock;

  @NonNull
  public final TextView idIsNew;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStoryMore;

  @NonNull
  public final ImageView ivThemeItemImg;

  @NonNull
  public final ImgInfoProgressView paintProgressIv;

  @NonNull
  public final ImageView placeHolderIv;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final ImageView thumbnailFinishMarkIv;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvThemeDes;

  @NonNull
  public final TextView tvThemeTitle;

  /**
   * Typed as AutofitTextView, so the view under tv_theme_unFinish must be of that class. The
   * result of findChildViewById is cast on assignment, so a view of another type fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final AutofitTextView tvThemeUnFinish;

  @NonNull
  public final ImageView voice1BorderIv;

  @NonNull
  public final LottieAnimationView voice1Lottie;

  @NonNull
  public final ImageView voice2BorderIv;

  @NonNull
  public final LottieAnimationView voice2Lottie;

  private ItemThemeSquareWithTextBinding(@NonNull ScaleCardView rootView,
      @NonNull ScaleCardView cvItem, @NonNull FrameLayout flLock, @NonNull TextView idIsNew,
      @NonNull ImageView ivIcon, @NonNull ImageView ivStoryMore, @NonNull ImageView ivThemeItemImg,
      @NonNull ImgInfoProgressView paintProgressIv, @NonNull ImageView placeHolderIv,
      @NonNull RelativeLayout rlImg, @NonNull ImageView thumbnailFinishMarkIv,
      @NonNull TextView tvFree, @NonNull TextView tvThemeDes, @NonNull TextView tvThemeTitle,
      @NonNull AutofitTextView tvThemeUnFinish, @NonNull ImageView voice1BorderIv,
      @NonNull LottieAnimationView voice1Lottie, @NonNull ImageView voice2BorderIv,
      @NonNull LottieAnimationView voice2Lottie) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.flLock = flLock;
    this.idIsNew = idIsNew;
    this.ivIcon = ivIcon;
    this.ivStoryMore = ivStoryMore;
    this.ivThemeItemImg = ivThemeItemImg;
    this.paintProgressIv = paintProgressIv;
    this.placeHolderIv = placeHolderIv;
    this.rlImg = rlImg;
    this.thumbnailFinishMarkIv = thumbnailFinishMarkIv;
    this.tvFree = tvFree;
    this.tvThemeDes = tvThemeDes;
    this.tvThemeTitle = tvThemeTitle;
    this.tvThemeUnFinish = tvThemeUnFinish;
    this.voice1BorderIv = voice1BorderIv;
    this.voice1Lottie = voice1Lottie;
    this.voice2BorderIv = voice2BorderIv;
    this.voice2Lottie = voice2Lottie;
  }

  @Override
  @NonNull
  public ScaleCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeSquareWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater. When a parent is given, it only supplies the
   * layout params for the root, and the root is then added by addView when attachToParent is true,
   * which requires parent to be non-null.
   */
  @NonNull
  public static ItemThemeSquareWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_square_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeSquareWithTextBinding bind(@NonNull View rootView) {
    // cvItem comes from casting the root rather than from a lookup, so it cannot be missing. A
    // root of another type throws ClassCastException here, before any child is searched.
    ScaleCardView cvItem = (ScaleCardView) rootView;

    // id always holds the id of the lookup in progress, which is what the code after the labeled
    // block reads when a break leaves it early.
    int id;
    missingId: {
      id = R.id.fl_lock;
      // Each lookup searches the views under rootView, and a null result breaks to the error path
      // at once, so the lookups after it are skipped. Example: if both rl_img and tv_free are
      // absent, the message names rl_img, because it is checked earlier.
      FrameLayout flLock = ViewBindings.findChildViewById(rootView, id);
      if (flLock == null) {
        break missingId;
      }

      id = R.id.id_is_new;
      TextView idIsNew = ViewBindings.findChildViewById(rootView, id);
      if (idIsNew == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_story_more;
      ImageView ivStoryMore = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryMore == null) {
        break missingId;
      }

      id = R.id.iv_theme_item_img;
      ImageView ivThemeItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeItemImg == null) {
        break missingId;
      }

      id = R.id.paint_progress_iv;
      ImgInfoProgressView paintProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (paintProgressIv == null) {
        break missingId;
      }

      id = R.id.place_holder_iv;
      ImageView placeHolderIv = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderIv == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.thumbnail_finish_mark_iv;
      ImageView thumbnailFinishMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFinishMarkIv == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_theme_des;
      TextView tvThemeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeDes == null) {
        break missingId;
      }

      id = R.id.tv_theme_title;
      TextView tvThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle == null) {
        break missingId;
      }

      id = R.id.tv_theme_unFinish;
      AutofitTextView tvThemeUnFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeUnFinish == null) {
        break missingId;
      }

      id = R.id.voice1_border_iv;
      ImageView voice1BorderIv = ViewBindings.findChildViewById(rootView, id);
      if (voice1BorderIv == null) {
        break missingId;
      }

      id = R.id.voice1_lottie;
      LottieAnimationView voice1Lottie = ViewBindings.findChildViewById(rootView, id);
      if (voice1Lottie == null) {
        break missingId;
      }

      id = R.id.voice2_border_iv;
      ImageView voice2BorderIv = ViewBindings.findChildViewById(rootView, id);
      if (voice2BorderIv == null) {
        break missingId;
      }

      id = R.id.voice2_lottie;
      LottieAnimationView voice2Lottie = ViewBindings.findChildViewById(rootView, id);
      if (voice2Lottie == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is passed both as rootView
      // and, through cvItem, as the card field.
      return new ItemThemeSquareWithTextBinding((ScaleCardView) rootView, cvItem, flLock, idIsNew,
          ivIcon, ivStoryMore, ivThemeItemImg, paintProgressIv, placeHolderIv, rlImg,
          thumbnailFinishMarkIv, tvFree, tvThemeDes, tvThemeTitle, tvThemeUnFinish, voice1BorderIv,
          voice1Lottie, voice2BorderIv, voice2Lottie);
    }
    // Reached only through a break. Using the resource name makes the message point at the layout
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
