/*
 * Wraps the item_theme_square layout so callers reach its child views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which resolves every required child by id and fails fast if any is absent. bind can also be
 * called directly on a view inflated elsewhere. The root card is exposed twice, through getRoot
 * and through cvItem, and both hold the same instance.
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

public final class ItemThemeSquareBinding implements ViewBinding {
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
  public final ImageView ivThemeItemImg;

  @NonNull
  public final ImgInfoProgressView paintProgressIv;

  @NonNull
  public final ImageView placeHolderIv;

  @NonNull
  public final ImageView thumbnailFinishMarkIv;

  @NonNull
  public final TextView tvFree;

  private ItemThemeSquareBinding(@NonNull ScaleCardView rootView, @NonNull ScaleCardView cvItem,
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
  public static ItemThemeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes get LayoutParams
   * from it. Attaching is always done separately by addView, so attachToParent set to true needs a
   * non-null parent.
   */
  @NonNull
  public static ItemThemeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeSquareBinding bind(@NonNull View rootView) {
    // The root must itself be a ScaleCardView, otherwise this cast throws ClassCastException
    // before any child is looked up.
    ScaleCardView cvItem = (ScaleCardView) rootView;

    // Set before each lookup so that, when a lookup breaks out of the labeled block, id still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.fl_lock;
      // Lookups run in a fixed order and stop at the first missing view, so only that one id is
      // reported even if later ones are absent too.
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

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      return new ItemThemeSquareBinding((ScaleCardView) rootView, cvItem, flLock, idIsNew, ivIcon,
          ivThemeItemImg, paintProgressIv, placeHolderIv, thumbnailFinishMarkIv, tvFree);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
