/*
 * View binding for the widget_theme_clock layout, whose root is a FrameLayout with no child views
 * exposed. inflate always inflates without attaching, then adds the root to parent itself when
 * attachToParent is true. bind wraps an existing root view.
 */
package com.white.setting.module_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.white.setting.module_widget.R;

/**
 * Binding of widget_theme_clock, a widget preview layout without looked-up views.
 */
public final class WidgetThemeClockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetThemeClockBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetThemeClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's XML layout parameters are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetThemeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_theme_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetThemeClockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new WidgetThemeClockBinding((FrameLayout) rootView);
  }
}
