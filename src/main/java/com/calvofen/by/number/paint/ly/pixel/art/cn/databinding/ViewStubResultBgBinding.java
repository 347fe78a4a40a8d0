/*
 * Binds the view_stub_result_bg layout, whose only exposed view is its ConstraintLayout root. bind
 * therefore performs no child lookups and never reports a missing ID.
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

public final class ViewStubResultBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout editPathIncludeRootLayout;

  private ViewStubResultBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editPathIncludeRootLayout) {
    this.rootView = rootView;
    this.editPathIncludeRootLayout = editPathIncludeRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubResultBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubResultBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.view_stub_result_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubResultBgBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. Without it, a null root would pass the cast below and
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same instance as rootView; a root of another type throws ClassCastException here.
    ConstraintLayout editPathIncludeRootLayout = (ConstraintLayout) rootView;

    return new ViewStubResultBgBinding((ConstraintLayout) rootView, editPathIncludeRootLayout);
  }
}
