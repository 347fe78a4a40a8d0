/*
 * Holds typed references to the views of the item_img layout, whose root is a ScaleRelativeLayout.
 * The layout has nine looked-up children plus templateDetailRl, which is the root itself. inflate
 * builds the tree and hands its root to bind. bind checks each required id in declaration order
 * and builds the binding only when every lookup succeeds; otherwise it throws NullPointerException
 * naming the first missing id. Fields are final, so a binding stays tied to the one view tree
 * passed to bind.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.obtetro.coloringbynumber.view.ImgInfoProgressView;
import com.obtetro.coloringbynumber.view.ScaleRelativeLayout;

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final ImageView idIsFree;

  /**
   * Typed as ShapeableImageView, matching its lookup in bind, unlike the plain ImageView fields
   * around it.
   */
  @NonNull
  public final ShapeableImageView idIsNew;

  /**
   * Typed as TextView, which matches the type used for its lookup in bind.
   */
  @NonNull
  public final TextView itemId;

  @NonNull
  public final ImageView itemThumbnailIv;

  /**
   * Typed as ImgInfoProgressView, matching its lookup in bind.
   */
  @NonNull
  public final ImgInfoProgressView paintProgressIv;

  @NonNull
  public final ImageView placeHolderIv;

  @NonNull
  public final RelativeLayout rlTemplate;

  @NonNull
  public final ImageView tagLogo;

  /**
   * Not a separate child: bind sets it to the root view, so templateDetailRl and getRoot() return
   * the same object.
   */
  @NonNull
  public final ScaleRelativeLayout templateDetailRl;

  @NonNull
  public final ImageView thumbnailFinishMarkIv;

  private ItemImgBinding(@NonNull ScaleRelativeLayout rootView, @NonNull ImageView idIsFree,
      @NonNull ShapeableImageView idIsNew, @NonNull TextView itemId,
      @NonNull ImageView itemThumbnailIv, @NonNull ImgInfoProgressView paintProgressIv,
      @NonNull ImageView placeHolderIv, @NonNull RelativeLayout rlTemplate,
      @NonNull ImageView tagLogo, @NonNull ScaleRelativeLayout templateDetailRl,
      @NonNull ImageView thumbnailFinishMarkIv) {
    this.rootView = rootView;
    this.idIsFree = idIsFree;
    this.idIsNew = idIsNew;
    this.itemId = itemId;
    this.itemThumbnailIv = itemThumbnailIv;
    this.paintProgressIv = paintProgressIv;
    this.placeHolderIv = placeHolderIv;
    this.rlTemplate = rlTemplate;
    this.tagLogo = tagLogo;
    this.templateDetailRl = templateDetailRl;
    this.thumbnailFinishMarkIv = thumbnailFinishMarkIv;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching, if asked, is done by
    // addView below.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      // parent must be non-null here or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookup order sets which id is reported. If item_id and tag_logo are both missing, the
    // message names item_id.
    missingId: {
      id = R.id.id_is_free;
      ImageView idIsFree = ViewBindings.findChildViewById(rootView, id);
      if (idIsFree == null) {
        break missingId;
      }

      id = R.id.id_is_new;
      ShapeableImageView idIsNew = ViewBindings.findChildViewById(rootView, id);
      if (idIsNew == null) {
        break missingId;
      }

      id = R.id.item_id;
      TextView itemId = ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.item_thumbnail_iv;
      ImageView itemThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailIv == null) {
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

      id = R.id.rlTemplate;
      RelativeLayout rlTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rlTemplate == null) {
        break missingId;
      }

      id = R.id.tag_logo;
      ImageView tagLogo = ViewBindings.findChildViewById(rootView, id);
      if (tagLogo == null) {
        break missingId;
      }

      // The root is cast here, before the last lookup. A root of the wrong type throws
      // ClassCastException even when thumbnail_finish_mark_iv is also missing.
      ScaleRelativeLayout templateDetailRl = (ScaleRelativeLayout) rootView;

      id = R.id.thumbnail_finish_mark_iv;
      ImageView thumbnailFinishMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFinishMarkIv == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this gives the same object already held as
      // templateDetailRl.
      return new ItemImgBinding((ScaleRelativeLayout) rootView, idIsFree, idIsNew, itemId,
          itemThumbnailIv, paintProgressIv, placeHolderIv, rlTemplate, tagLogo, templateDetailRl,
          thumbnailFinishMarkIv);
    }
    // id holds the lookup that broke out, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
