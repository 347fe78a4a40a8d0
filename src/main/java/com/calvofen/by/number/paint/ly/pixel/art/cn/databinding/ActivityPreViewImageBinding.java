/*
 * Binds R.layout.activity_pre_view_image. Its one required child is theme_big_pic. bind casts the
 * root to RelativeLayout, looks up that child, and throws a NullPointerException naming
 * theme_big_pic if it is absent. rlBg and getRoot both return the root view.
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

public final class ActivityPreViewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final ImageView themeBigPic;

  private ActivityPreViewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBg, @NonNull ImageView themeBigPic) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.themeBigPic = themeBigPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pre_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreViewImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported below.
    int id;
    missingId: {
      // The root is cast before the lookup runs. A root of another class therefore fails with
      // ClassCastException even if theme_big_pic is also missing.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.theme_big_pic;
      ImageView themeBigPic = ViewBindings.findChildViewById(rootView, id);
      if (themeBigPic == null) {
        break missingId;
      }

      return new ActivityPreViewImageBinding((RelativeLayout) rootView, rlBg, themeBigPic);
    }
    // id is assigned only once, so the message always names theme_big_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
