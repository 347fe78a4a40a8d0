/*
 * Holds the root FrameLayout of widget_theme_three, which has no views looked up by id, so bind
 * only checks for null and casts. Both inflate overloads end in bind.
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
 * Binding of widget_theme_three, a widget preview layout without looked-up views.
 */
public final class WidgetThemeThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetThemeThreeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetThemeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout params; the root is then added by
    // hand. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.widget_theme_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetThemeThreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetThemeThreeBinding((FrameLayout) rootView);
  }
}
