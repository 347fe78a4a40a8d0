/*
 * Wraps the adapter_clock_style layout so callers reach its background image and selection view
 * through typed fields. Both inflate overloads end in bind, and bind can also be called directly
 * on a view already inflated from this layout. bind looks up each required child once and throws
 * if one is absent, so the fields are never null afterwards.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class AdapterClockStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterClockStyleBg;

  @NonNull
  public final View adapterClockStyleSel;

  private AdapterClockStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterClockStyleBg, @NonNull View adapterClockStyleSel) {
    this.rootView = rootView;
    this.adapterClockStyleBg = adapterClockStyleBg;
    this.adapterClockStyleSel = adapterClockStyleSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClockStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClockStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // done separately below, so the view handed to bind is always the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.adapter_clock_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClockStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and control breaks out
    // of this block, id still holds the missing one and the message below names it.
    missingId: {
      id = R.id.adapter_clock_style_bg;
      ImageView adapterClockStyleBg = ViewBindings.findChildViewById(rootView, id);
      if (adapterClockStyleBg == null) {
        break missingId;
      }

      id = R.id.adapter_clock_style_sel;
      View adapterClockStyleSel = ViewBindings.findChildViewById(rootView, id);
      if (adapterClockStyleSel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdapterClockStyleBinding((ConstraintLayout) rootView, adapterClockStyleBg,
          adapterClockStyleSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
