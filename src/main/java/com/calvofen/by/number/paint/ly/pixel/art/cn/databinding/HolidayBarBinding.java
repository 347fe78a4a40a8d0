/*
 * Holds typed references to the holiday_bar layout: a RelativeLayout root with a back image, an
 * inner RelativeLayout, a share image and a title image. bind finds the four children under the
 * root in a fixed order. It either returns a complete binding or throws for the first missing id.
 * inflate inflates the layout and then calls bind.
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

public final class HolidayBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView holidayBack;

  /**
   * A child found by id holiday_rl, a separate view from the root even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout holidayRl;

  @NonNull
  public final ImageView holidayShareIv;

  @NonNull
  public final ImageView holidayTitleImg;

  private HolidayBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView holidayBack,
      @NonNull RelativeLayout holidayRl, @NonNull ImageView holidayShareIv,
      @NonNull ImageView holidayTitleImg) {
    this.rootView = rootView;
    this.holidayBack = holidayBack;
    this.holidayRl = holidayRl;
    this.holidayShareIv = holidayShareIv;
    this.holidayTitleImg = holidayTitleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holiday_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HolidayBarBinding.bind(root);
  }

  @NonNull
  public static HolidayBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // A break leaves id at the failed lookup; reaching the return means all four children were
    // found.
    missingId: {
      id = R.id.holiday_back;
      ImageView holidayBack = ViewBindings.findChildViewById(rootView, id);
      if (holidayBack == null) {
        break missingId;
      }

      id = R.id.holiday_rl;
      RelativeLayout holidayRl = ViewBindings.findChildViewById(rootView, id);
      if (holidayRl == null) {
        break missingId;
      }

      id = R.id.holiday_share_iv;
      ImageView holidayShareIv = ViewBindings.findChildViewById(rootView, id);
      if (holidayShareIv == null) {
        break missingId;
      }

      id = R.id.holiday_title_img;
      ImageView holidayTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (holidayTitleImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new HolidayBarBinding((RelativeLayout) rootView, holidayBack, holidayRl,
          holidayShareIv, holidayTitleImg);
    }
    // For example, a layout lacking holiday_share_iv fails on the third lookup, and the message
    // ends with id/holiday_share_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
