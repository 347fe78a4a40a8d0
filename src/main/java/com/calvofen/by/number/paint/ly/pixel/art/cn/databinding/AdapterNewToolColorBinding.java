/*
 * Gives typed access to the views of R.layout.adapter_new_tool_color: a click target, a circular
 * colour image, its RelativeLayout holder, a lighting view and a star animation. Both inflate
 * overloads end in bind, which finds each of the five children by id in a fixed order. It builds
 * the binding only when every one is present, so none of the public fields can be null. The root
 * returned by getRoot is the RelativeLayout the layout was inflated into.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.LightingView;
import com.obtetro.coloringbynumber.view.NewToolCircleImageView;

public final class AdapterNewToolColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View clickColor;

  @NonNull
  public final NewToolCircleImageView colorIv;

  @NonNull
  public final RelativeLayout flColor;

  @NonNull
  public final LightingView lightingView;

  @NonNull
  public final LottieAnimationView starLottie;

  private AdapterNewToolColorBinding(@NonNull RelativeLayout rootView, @NonNull View clickColor,
      @NonNull NewToolCircleImageView colorIv, @NonNull RelativeLayout flColor,
      @NonNull LightingView lightingView, @NonNull LottieAnimationView starLottie) {
    this.rootView = rootView;
    this.clickColor = clickColor;
    this.colorIv = colorIv;
    this.flColor = flColor;
    this.lightingView = lightingView;
    this.starLottie = starLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewToolColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Any layout_* attributes on the layout's root
    // therefore get no parent to be measured against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewToolColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than passed to inflate, so the method always holds the
    // layout's own root and can hand it to bind. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_new_tool_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewToolColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order click_color, color_iv, fl_color, lighting_view, star_lottie, and
    // the first null stops the search. If both color_iv and star_lottie were absent, only color_iv
    // would be reported.
    missingId: {
      id = R.id.click_color;
      View clickColor = ViewBindings.findChildViewById(rootView, id);
      if (clickColor == null) {
        break missingId;
      }

      id = R.id.color_iv;
      NewToolCircleImageView colorIv = ViewBindings.findChildViewById(rootView, id);
      if (colorIv == null) {
        break missingId;
      }

      id = R.id.fl_color;
      RelativeLayout flColor = ViewBindings.findChildViewById(rootView, id);
      if (flColor == null) {
        break missingId;
      }

      id = R.id.lighting_view;
      LightingView lightingView = ViewBindings.findChildViewById(rootView, id);
      if (lightingView == null) {
        break missingId;
      }

      id = R.id.star_lottie;
      LottieAnimationView starLottie = ViewBindings.findChildViewById(rootView, id);
      if (starLottie == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new AdapterNewToolColorBinding((RelativeLayout) rootView, clickColor, colorIv, flColor,
          lightingView, starLottie);
    }
    // For a missing lighting view the message reads "Missing required view with ID: " followed by
    // the package name and ":id/lighting_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
