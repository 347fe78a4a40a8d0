/*
 * Gives typed access to the views of the item_calendar_header layout: twelve children found by id,
 * plus the root. The inflate overloads create the layout and pass its root to bind, and bind can
 * also wrap a view inflated elsewhere. bind throws, naming the first child it cannot find, so a
 * built instance has every field filled. templateHeaderDetailRl is not a child but the root
 * itself, so it and getRoot return the same ScaleRelativeLayout.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.ImgInfoProgressView;
import com.obtetro.coloringbynumber.view.ScaleRelativeLayout;

public final class ItemCalendarHeaderBinding implements ViewBinding {
  /**
   * Same object as templateHeaderDetailRl; both are set from the root view passed to bind.
   */
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final ImageView idIsFree;

  @NonNull
  public final TextView idIsNew;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView itemCalendarRadiusIv;

  @NonNull
  public final ConstraintLayout itemCalendarTodayDateCl;

  @NonNull
  public final ImageView itemThumbnailIv;

  @NonNull
  public final ImageView itemTodayMarkIv;

  @NonNull
  public final ImgInfoProgressView paintProgressIv;

  @NonNull
  public final ImageView placeHolderIv;

  @NonNull
  public final ImageView shareLogoIv;

  /**
   * Not found by id: bind assigns the root view to this field, so it is never a separate child of
   * the layout.
   */
  @NonNull
  public final ScaleRelativeLayout templateHeaderDetailRl;

  @NonNull
  public final ImageView thumbnailFinishMarkIv;

  @NonNull
  public final TextView todayDateTv;

  private ItemCalendarHeaderBinding(@NonNull ScaleRelativeLayout rootView,
      @NonNull ImageView idIsFree, @NonNull TextView idIsNew, @NonNull ImageView imageView4,
      @NonNull ImageView itemCalendarRadiusIv,
      @NonNull ConstraintLayout itemCalendarTodayDateCl, @NonNull ImageView itemThumbnailIv,
      @NonNull ImageView itemTodayMarkIv, @NonNull ImgInfoProgressView paintProgressIv,
      @NonNull ImageView placeHolderIv, @NonNull ImageView shareLogoIv,
      @NonNull ScaleRelativeLayout templateHeaderDetailRl, @NonNull ImageView thumbnailFinishMarkIv,
      @NonNull TextView todayDateTv) {
    this.rootView = rootView;
    this.idIsFree = idIsFree;
    this.idIsNew = idIsNew;
    this.imageView4 = imageView4;
    this.itemCalendarRadiusIv = itemCalendarRadiusIv;
    this.itemCalendarTodayDateCl = itemCalendarTodayDateCl;
    this.itemThumbnailIv = itemThumbnailIv;
    this.itemTodayMarkIv = itemTodayMarkIv;
    this.paintProgressIv = paintProgressIv;
    this.placeHolderIv = placeHolderIv;
    this.shareLogoIv = shareLogoIv;
    this.templateHeaderDetailRl = templateHeaderDetailRl;
    this.thumbnailFinishMarkIv = thumbnailFinishMarkIv;
    this.todayDateTv = todayDateTv;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent.
    // A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_calendar_header, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // On a null lookup result, each break skips the return and falls through to the throw, with id
    // still holding the lookup that failed. Because the order below is fixed, only the first
    // absent view is reported. For example, if both share_logo_iv and today_date_tv are absent,
    // the message names share_logo_iv.
    missingId: {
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

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.item_calendar_radius_iv;
      ImageView itemCalendarRadiusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarRadiusIv == null) {
        break missingId;
      }

      id = R.id.item_calendar_today_date_cl;
      ConstraintLayout itemCalendarTodayDateCl = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarTodayDateCl == null) {
        break missingId;
      }

      id = R.id.item_thumbnail_iv;
      ImageView itemThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailIv == null) {
        break missingId;
      }

      id = R.id.item_today_mark_iv;
      ImageView itemTodayMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayMarkIv == null) {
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

      // Taken from the root by a cast instead of a lookup, so id is left at share_logo_iv's value.
      // If the root is not a ScaleRelativeLayout, this throws ClassCastException before the last
      // two lookups run.
      ScaleRelativeLayout templateHeaderDetailRl = (ScaleRelativeLayout) rootView;

      id = R.id.thumbnail_finish_mark_iv;
      ImageView thumbnailFinishMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFinishMarkIv == null) {
        break missingId;
      }

      id = R.id.today_date_tv;
      TextView todayDateTv = ViewBindings.findChildViewById(rootView, id);
      if (todayDateTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as templateHeaderDetailRl, which keeps
      // both fields pointing at the same view.
      return new ItemCalendarHeaderBinding((ScaleRelativeLayout) rootView, idIsFree, idIsNew,
          imageView4, itemCalendarRadiusIv, itemCalendarTodayDateCl, itemThumbnailIv,
          itemTodayMarkIv, paintProgressIv, placeHolderIv, shareLogoIv, templateHeaderDetailRl,
          thumbnailFinishMarkIv, todayDateTv);
    }
    // getResourceName converts the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
