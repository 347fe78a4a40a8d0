/*
 * Binds the popwindow_week_card_first layout to six typed view fields. Inflating through either
 * inflate overload ends in bind, which finds each view by id under the given root and throws on
 * the first one missing. Callers therefore get either an instance with every field set or no
 * instance at all. Nothing is held besides these references and the root, all set once in the
 * private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopwindowWeekCardFirstBinding implements ViewBinding {
  /**
   * Same object that getRoot returns, set from the root handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hintIv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView hintTv2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout weekCardFirstLl;

  @NonNull
  public final ImageView weekCardFirstPopClose;

  private PopwindowWeekCardFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hintIv, @NonNull TextView hintTv, @NonNull TextView hintTv2,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout weekCardFirstLl,
      @NonNull ImageView weekCardFirstPopClose) {
    this.rootView = rootView;
    this.hintIv = hintIv;
    this.hintTv = hintTv;
    this.hintTv2 = hintTv2;
    this.relativeLayout2 = relativeLayout2;
    this.weekCardFirstLl = weekCardFirstLl;
    this.weekCardFirstPopClose = weekCardFirstPopClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowWeekCardFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowWeekCardFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the root's layout params, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popwindow_week_card_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowWeekCardFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hint_iv;
      ImageView hintIv = ViewBindings.findChildViewById(rootView, id);
      if (hintIv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.hint_tv2;
      TextView hintTv2 = ViewBindings.findChildViewById(rootView, id);
      if (hintTv2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.week_card_first_ll;
      RelativeLayout weekCardFirstLl = ViewBindings.findChildViewById(rootView, id);
      if (weekCardFirstLl == null) {
        break missingId;
      }

      id = R.id.week_card_first_pop_close;
      ImageView weekCardFirstPopClose = ViewBindings.findChildViewById(rootView, id);
      if (weekCardFirstPopClose == null) {
        break missingId;
      }

      // Only reached once all six views were found; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new PopwindowWeekCardFirstBinding((ConstraintLayout) rootView, hintIv, hintTv,
          hintTv2, relativeLayout2, weekCardFirstLl, weekCardFirstPopClose);
    }
    // id still holds the lookup that broke out of the block, and it is named here in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
