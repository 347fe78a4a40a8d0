/*
 * View binding for the activity_deeplink layout, which exposes no child views. inflate() inflates
 * the layout and can attach it, and bind() only wraps the root ConstraintLayout.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivityDeeplinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDeeplinkBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeeplinkBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception for a null root. A root that is not a
    // ConstraintLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDeeplinkBinding((ConstraintLayout) rootView);
  }
}
