/*
 * Binds the header_lipstick layout: a RelativeLayout root with four ImageViews under
 * lipstick_back, lipstick_coupon, lipstick_share and lipstick_topimage. inflate builds the tree
 * and calls bind, which looks the four images up in that order and returns them together with the
 * root. The first image not found ends binding with a NullPointerException naming its id, and
 * later images are not searched.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class HeaderLipstickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lipstickBack;

  @NonNull
  public final ImageView lipstickCoupon;

  @NonNull
  public final ImageView lipstickShare;

  @NonNull
  public final ImageView lipstickTopimage;

  private HeaderLipstickBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lipstickBack, @NonNull ImageView lipstickCoupon,
      @NonNull ImageView lipstickShare, @NonNull ImageView lipstickTopimage) {
    this.rootView = rootView;
    this.lipstickBack = lipstickBack;
    this.lipstickCoupon = lipstickCoupon;
    this.lipstickShare = lipstickShare;
    this.lipstickTopimage = lipstickTopimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLipstickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLipstickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters while the inflater is told not to attach;
    // attachment comes next on request.
    View root = inflater.inflate(R.layout.header_lipstick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLipstickBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Each step records its id before searching. For instance, with back and coupon present but
      // share absent, the break after lipstick_share leaves that id for the message, and
      // lipstick_topimage is never looked up.
      id = R.id.lipstick_back;
      ImageView lipstickBack = ViewBindings.findChildViewById(rootView, id);
      if (lipstickBack == null) {
        break missingId;
      }

      id = R.id.lipstick_coupon;
      ImageView lipstickCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lipstickCoupon == null) {
        break missingId;
      }

      id = R.id.lipstick_share;
      ImageView lipstickShare = ViewBindings.findChildViewById(rootView, id);
      if (lipstickShare == null) {
        break missingId;
      }

      id = R.id.lipstick_topimage;
      ImageView lipstickTopimage = ViewBindings.findChildViewById(rootView, id);
      if (lipstickTopimage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HeaderLipstickBinding((RelativeLayout) rootView, lipstickBack, lipstickCoupon,
          lipstickShare, lipstickTopimage);
    }
    // Any break lands here, and getResourceName turns the failing integer id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
