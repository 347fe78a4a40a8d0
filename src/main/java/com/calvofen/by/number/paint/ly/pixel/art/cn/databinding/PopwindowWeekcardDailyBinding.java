/*
 * Holds typed references to eight views from the popwindow_weekcard_daily layout, among them a
 * ProgressBar. Both inflate overloads create the tree and delegate to bind, which is also the
 * entry point for a tree inflated elsewhere. bind resolves each id under the root in turn. It
 * either constructs the binding with all eight views or throws, naming the first id it could not
 * find. Fields are final and set only by the private constructor.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopwindowWeekcardDailyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind received.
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
  public final LinearLayout progressBarLl;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ProgressBar svgParsePb;

  @NonNull
  public final RelativeLayout weekCardLl;

  @NonNull
  public final ImageView weekCardPopClose;

  /**
   * Only bind calls this, so no argument can be null here.
   */
  private PopwindowWeekcardDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hintIv, @NonNull TextView hintTv, @NonNull TextView hintTv2,
      @NonNull LinearLayout progressBarLl, @NonNull RelativeLayout relativeLayout2,
      @NonNull ProgressBar svgParsePb, @NonNull RelativeLayout weekCardLl,
      @NonNull ImageView weekCardPopClose) {
    this.rootView = rootView;
    this.hintIv = hintIv;
    this.hintTv = hintTv;
    this.hintTv2 = hintTv2;
    this.progressBarLl = progressBarLl;
    this.relativeLayout2 = relativeLayout2;
    this.svgParsePb = svgParsePb;
    this.weekCardLl = weekCardLl;
    this.weekCardPopClose = weekCardPopClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowWeekcardDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowWeekcardDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so a non-null parent only supplies layout params.
    // Attaching happens in the next step and throws NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.popwindow_weekcard_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowWeekcardDailyBinding bind(@NonNull View rootView) {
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

      id = R.id.progress_bar_ll;
      LinearLayout progressBarLl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLl == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.svg_parse_pb;
      ProgressBar svgParsePb = ViewBindings.findChildViewById(rootView, id);
      if (svgParsePb == null) {
        break missingId;
      }

      id = R.id.week_card_ll;
      RelativeLayout weekCardLl = ViewBindings.findChildViewById(rootView, id);
      if (weekCardLl == null) {
        break missingId;
      }

      id = R.id.week_card_pop_close;
      ImageView weekCardPopClose = ViewBindings.findChildViewById(rootView, id);
      if (weekCardPopClose == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the cast requires the root to be a ConstraintLayout.
      return new PopwindowWeekcardDailyBinding((ConstraintLayout) rootView, hintIv, hintTv, hintTv2,
          progressBarLl, relativeLayout2, svgParsePb, weekCardLl, weekCardPopClose);
    }
    // The name comes from the id left by the failing lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
