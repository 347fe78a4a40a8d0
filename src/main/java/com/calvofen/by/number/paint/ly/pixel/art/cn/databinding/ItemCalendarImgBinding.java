/*
 * Gives typed access to the views of the item_calendar_img layout: ten children found by id, plus
 * the root. The inflate overloads create the layout and hand its root to bind, and bind can also
 * wrap an existing view. bind throws, naming the first absent child, so a built instance never
 * holds a null field. templateDetailRl is the root itself, not a child, so it is the same
 * ScaleRelativeLayout that getRoot returns.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.ImgInfoProgressView;
import com.obtetro.coloringbynumber.view.ScaleRelativeLayout;

public final class ItemCalendarImgBinding implements ViewBinding {
  /**
   * Shared with templateDetailRl; bind sets both from the view it is given.
   */
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView idIsFree;

  @NonNull
  public final TextView idIsNew;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView itemTestData;

  @NonNull
  public final ImageView itemThumbnailIv;

  @NonNull
  public final ImgInfoProgressView paintProgressIv;

  @NonNull
  public final ImageView placeHolderIv;

  @NonNull
  public final ImageView shareLogoIv;

  /**
   * Not looked up by id: bind assigns the root view here, so this is always the same object as
   * getRoot.
   */
  @NonNull
  public final ScaleRelativeLayout templateDetailRl;

  @NonNull
  public final ImageView thumbnailFinishMarkIv;

  private ItemCalendarImgBinding(@NonNull ScaleRelativeLayout rootView, @NonNull TextView dateTv,
      @NonNull ImageView idIsFree, @NonNull TextView idIsNew, @NonNull ImageView imageView3,
      @NonNull TextView itemTestData, @NonNull ImageView itemThumbnailIv,
      @NonNull ImgInfoProgressView paintProgressIv, @NonNull ImageView placeHolderIv,
      @NonNull ImageView shareLogoIv, @NonNull ScaleRelativeLayout templateDetailRl,
      @NonNull ImageView thumbnailFinishMarkIv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.idIsFree = idIsFree;
    this.idIsNew = idIsNew;
    this.imageView3 = imageView3;
    this.itemTestData = itemTestData;
    this.itemThumbnailIv = itemThumbnailIv;
    this.paintProgressIv = paintProgressIv;
    this.placeHolderIv = placeHolderIv;
    this.shareLogoIv = shareLogoIv;
    this.templateDetailRl = templateDetailRl;
    this.thumbnailFinishMarkIv = thumbnailFinishMarkIv;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent.
    // A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_calendar_img, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarImgBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block before the return and lands on the throw, with id
    // naming the failed lookup. Because the lookups run in a fixed order, only the first absent
    // view is reported. For example, if both item_test_data and share_logo_iv are absent, the
    // message names item_test_data.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.id_is_free;
      ImageView idIsFree = ViewBindings.findChildViewById(rootView, id);
      if (idIsFree == null) {
        break missingId;
      }

      id = R.id.id_is_new;
      TextView idIsNew = ViewBindings.findChildViewById(rootView, id);
      if (idIsNew == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.item_test_data;
      TextView itemTestData = ViewBindings.findChildViewById(rootView, id);
      if (itemTestData == null) {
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

      id = R.id.share_logo_iv;
      ImageView shareLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (shareLogoIv == null) {
        break missingId;
      }

      // The cast happens before the last lookup and leaves id unchanged. A root that is not a
      // ScaleRelativeLayout throws ClassCastException here, not the missing-view error.
      ScaleRelativeLayout templateDetailRl = (ScaleRelativeLayout) rootView;

      id = R.id.thumbnail_finish_mark_iv;
      ImageView thumbnailFinishMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFinishMarkIv == null) {
        break missingId;
      }

      // The root is passed both as rootView and as templateDetailRl, so the two fields share one
      // view.
      return new ItemCalendarImgBinding((ScaleRelativeLayout) rootView, dateTv, idIsFree, idIsNew,
          imageView3, itemTestData, itemThumbnailIv, paintProgressIv, placeHolderIv, shareLogoIv,
          templateDetailRl, thumbnailFinishMarkIv);
    }
    // getResourceName converts the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
