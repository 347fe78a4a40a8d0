/*
 * Binds the foot_lipstick_pad layout, holding only its FrameLayout root with no child fields. Both
 * inflate overloads end in bind, which throws NullPointerException for a null view and otherwise
 * casts it to FrameLayout.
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

public final class FootLipstickPadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FootLipstickPadBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootLipstickPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootLipstickPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root. addView below attaches it, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.foot_lipstick_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootLipstickPadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new FootLipstickPadBinding((FrameLayout) rootView);
  }
}
