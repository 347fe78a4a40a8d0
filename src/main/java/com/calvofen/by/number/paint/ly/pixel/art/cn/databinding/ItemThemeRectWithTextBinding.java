/*
 * Binds the item_theme_rect_with_text layout, a ScaleCardView root with seventeen child views, to
 * final fields. The children are text views, image views, a progress view, a RelativeLayout and
 * two LottieAnimationViews. The inflate overloads create the tree and always finish in bind, which
 * casts the root and then looks up each child by id in a fixed order. The first child not found
 * stops the lookup, and its resource name goes into the exception. The binding holds only these
 * references, and each instance belongs to the single view tree passed to bind.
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

public final class ItemThemeRectWithTextBinding implements ViewBinding {
  @NonNull
  private final ScaleCardView rootView;

  /**
   * cvItem is produced by casting the root, so it and getRoot are the same view.
   */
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
   * The lookup result is cast to AutofitTextView on assignment, so a plain TextView under this id
   * throws ClassCastException rather than failing the null check.
   */
  @NonNull
  public final AutofitTextView tvThemeUnFinish;

  /**
   * voice1BorderIv and voice1Lottie form a pair, and voice2BorderIv and voice2Lottie mirror them;
   * bind requires all four to be present.
   */
  @NonNull
  public final ImageView voice1BorderIv;

  @NonNull
  public final LottieAnimationView voice1Lottie;

  @NonNull
  public final ImageView voice2BorderIv;

  @NonNull
  public final LottieAnimationView voice2Lottie;

  /**
   * Arguments must stay in the order bind passes them, because several neighbours share a type.
   * Swapping two ImageView or TextView parameters would compile but wire views to the wrong
   * fields.
   */
  private ItemThemeRectWithTextBinding(@NonNull ScaleCardView rootView,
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
  public static ItemThemeRectWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from XML are not applied until some parent adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeRectWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the card root and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_theme_rect_with_text, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeRectWithTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves it naming the child that was not found, and
    // the code after the block turns it into the message.
    missingId: {
      // findChildViewById looks only below the root, hence the direct cast, and a root that is not
      // a ScaleCardView throws ClassCastException before any child lookup.
      ScaleCardView cvItem = (ScaleCardView) rootView;

      id = R.id.fl_lock;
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

      // rlImg is a descendant found by id, unlike cvItem, so it is a different view from the root.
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

      // The lookup uses the resource name exactly as the layout declares it, tv_theme_unFinish, so
      // renaming the id in the layout requires a matching change here.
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

      // voice1_lottie is checked after voice1_border_iv. If both are missing, only
      // voice1_border_iv appears in the message.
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

      // This is the last check. Reaching the return below means all seventeen children were found
      // with the expected types.
      id = R.id.voice2_lottie;
      LottieAnimationView voice2Lottie = ViewBindings.findChildViewById(rootView, id);
      if (voice2Lottie == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and cvItem hold the
      // same reference.
      return new ItemThemeRectWithTextBinding((ScaleCardView) rootView, cvItem, flLock, idIsNew,
          ivIcon, ivStoryMore, ivThemeItemImg, paintProgressIv, placeHolderIv, rlImg,
          thumbnailFinishMarkIv, tvFree, tvThemeDes, tvThemeTitle, tvThemeUnFinish, voice1BorderIv,
          voice1Lottie, voice2BorderIv, voice2Lottie);
    }
    // getResourceName gives package:type/entry. A missing rl_img with everything before it present
    // yields a message ending in ":id/rl_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
