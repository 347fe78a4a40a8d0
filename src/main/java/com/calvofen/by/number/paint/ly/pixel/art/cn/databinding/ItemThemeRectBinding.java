/*
 * Binds the item_theme_rect layout, whose root is a ScaleCardView, to final fields for its eight
 * child views. These are a FrameLayout, two TextViews, four ImageViews and an ImgInfoProgressView.
 * Inflating goes through inflate and then bind, and an existing view can go straight to bind. bind
 * checks each child in a fixed order and throws, naming the first missing one. Nothing is cached
 * beyond these references, so one binding maps to one view tree.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.ImgInfoProgressView;
import com.obtetro.coloringbynumber.view.ScaleCardView;

public final class ItemThemeRectBinding implements ViewBinding {
  @NonNull
  private final ScaleCardView rootView;

  /**
   * cvItem is the root cast to ScaleCardView, so it is the same object getRoot returns.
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
  public final ImageView ivThemeItemImg;

  /**
   * The type is enforced when the lookup result is assigned in bind. A view with this id but
   * another class throws ClassCastException there instead of reaching the null check.
   */
  @NonNull
  public final ImgInfoProgressView paintProgressIv;

  @NonNull
  public final ImageView placeHolderIv;

  @NonNull
  public final ImageView thumbnailFinishMarkIv;

  @NonNull
  public final TextView tvFree;

  private ItemThemeRectBinding(@NonNull ScaleCardView rootView, @NonNull ScaleCardView cvItem,
      @NonNull FrameLayout flLock, @NonNull TextView idIsNew, @NonNull ImageView ivIcon,
      @NonNull ImageView ivThemeItemImg, @NonNull ImgInfoProgressView paintProgressIv,
      @NonNull ImageView placeHolderIv, @NonNull ImageView thumbnailFinishMarkIv,
      @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.flLock = flLock;
    this.idIsNew = idIsNew;
    this.ivIcon = ivIcon;
    this.ivThemeItemImg = ivThemeItemImg;
    this.paintProgressIv = paintProgressIv;
    this.placeHolderIv = placeHolderIv;
    this.thumbnailFinishMarkIv = thumbnailFinishMarkIv;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public ScaleCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeRectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is always the card root and never the parent.
    View root = inflater.inflate(R.layout.item_theme_rect, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeRectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it names exactly the child that
    // failed.
    missingId: {
      // The root is excluded from findChildViewById's search, so it is cast directly, and a
      // non-ScaleCardView root throws ClassCastException before any child is checked.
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

      id = R.id.thumbnail_finish_mark_iv;
      ImageView thumbnailFinishMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFinishMarkIv == null) {
        break missingId;
      }

      // This lookup is scoped to this root's descendants, so views with the same id in other item
      // layouts do not interfere.
      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      return new ItemThemeRectBinding((ScaleCardView) rootView, cvItem, flLock, idIsNew, ivIcon,
          ivThemeItemImg, paintProgressIv, placeHolderIv, thumbnailFinishMarkIv, tvFree);
    }
    // If both fl_lock and tv_free are absent, only fl_lock is named, for example a message ending
    // in ":id/fl_lock".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
