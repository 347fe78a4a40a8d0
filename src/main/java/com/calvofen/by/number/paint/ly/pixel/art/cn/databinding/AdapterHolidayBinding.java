/*
 * Binds the adapter_holiday layout, whose root is a LinearLayout, to typed fields for eight
 * children. These are a bottom background, a new label, a CardView container, a progress view, a
 * placeholder, a share logo, a finish mark and the work image. The inflate overloads build the
 * tree and call bind. bind looks the children up one by one in a fixed order. It returns a binding
 * only when every child is found, and otherwise throws with the name of the first missing id.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.ImgInfoProgressView;

public final class AdapterHolidayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final TextView idIsNew;

  /**
   * Unlike the daily item, this container is a child CardView, not the root, so bind looks it up
   * like the other children.
   */
  @NonNull
  public final CardView itemHolidayLl;

  @NonNull
  public final ImgInfoProgressView paintProgressIv;

  @NonNull
  public final ImageView placeHolderIv;

  @NonNull
  public final ImageView shareLogoIv;

  @NonNull
  public final ImageView thumbnailFinishMarkIv;

  @NonNull
  public final ImageView userWorkIv;

  private AdapterHolidayBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgBottom,
      @NonNull TextView idIsNew, @NonNull CardView itemHolidayLl,
      @NonNull ImgInfoProgressView paintProgressIv, @NonNull ImageView placeHolderIv,
      @NonNull ImageView shareLogoIv, @NonNull ImageView thumbnailFinishMarkIv,
      @NonNull ImageView userWorkIv) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.idIsNew = idIsNew;
    this.itemHolidayLl = itemHolidayLl;
    this.paintProgressIv = paintProgressIv;
    this.placeHolderIv = placeHolderIv;
    this.shareLogoIv = shareLogoIv;
    this.thumbnailFinishMarkIv = thumbnailFinishMarkIv;
    this.userWorkIv = userWorkIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null means the inflater builds no layout params for the root, so the caller must set
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the return value the inflated root; the explicit
    // addView below handles attachment.
    View root = inflater.inflate(R.layout.adapter_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHolidayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eight lookups assigns id before searching, so a break at any point leaves id
    // naming the child that failed. For example, a missing share_logo_iv stops the search after
    // five successful lookups, and the thumbnail and work image are never checked.
    missingId: {
      id = R.id.bg_bottom;
      ImageView bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.id_is_new;
      TextView idIsNew = ViewBindings.findChildViewById(rootView, id);
      if (idIsNew == null) {
        break missingId;
      }

      id = R.id.item_holiday_ll;
      // The generic lookup is cast on assignment, so a view under item_holiday_ll that is not a
      // CardView throws ClassCastException.
      CardView itemHolidayLl = ViewBindings.findChildViewById(rootView, id);
      if (itemHolidayLl == null) {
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

      id = R.id.thumbnail_finish_mark_iv;
      ImageView thumbnailFinishMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFinishMarkIv == null) {
        break missingId;
      }

      id = R.id.user_work_iv;
      ImageView userWorkIv = ViewBindings.findChildViewById(rootView, id);
      if (userWorkIv == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a LinearLayout. The arguments
      // follow the constructor's order, which matches the field order.
      return new AdapterHolidayBinding((LinearLayout) rootView, bgBottom, idIsNew, itemHolidayLl,
          paintProgressIv, placeHolderIv, shareLogoIv, thumbnailFinishMarkIv, userWorkIv);
    }
    // Reached only after a break, so the message always names a required child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
