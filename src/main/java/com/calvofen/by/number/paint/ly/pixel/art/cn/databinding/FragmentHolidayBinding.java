/*
 * Binds the fragment_holiday layout, a RelativeLayout root with a background ImageView and a
 * RecyclerView, each exposed as a typed final field. Both inflate methods end in bind, which looks
 * the two children up in order and throws with the resource name of the first one missing, so no
 * partly filled binding is ever returned.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class FragmentHolidayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView holidayBg;

  @NonNull
  public final RecyclerView recyclerHoliday;

  private FragmentHolidayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView holidayBg,
      @NonNull RecyclerView recyclerHoliday) {
    this.rootView = rootView;
    this.holidayBg = holidayBg;
    this.recyclerHoliday = recyclerHoliday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what gets bound; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHolidayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves its id in id and breaks out to the throw; if both children are
    // absent, the message names holiday_bg because it is checked first.
    missingId: {
      id = R.id.holiday_bg;
      ImageView holidayBg = ViewBindings.findChildViewById(rootView, id);
      if (holidayBg == null) {
        break missingId;
      }

      id = R.id.recycler_holiday;
      RecyclerView recyclerHoliday = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHoliday == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another class throws ClassCastException.
      return new FragmentHolidayBinding((RelativeLayout) rootView, holidayBg, recyclerHoliday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
