/*
 * Wraps the activity_widget layout, a single FrameLayout root exposed both as the root and as fl.
 * bind performs no child lookups, so the only failures are a null root or a root that is not a
 * FrameLayout.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivityWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  private ActivityWidgetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.fl = fl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetBinding bind(@NonNull View rootView) {
    // An explicit null check, since no lookup would otherwise reject a null root; its message is
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so fl and rootView end up as the same object.
    FrameLayout fl = (FrameLayout) rootView;

    return new ActivityWidgetBinding((FrameLayout) rootView, fl);
  }
}
