/*
 * Binds R.layout.activity_splash_new, which requires no children. bind only casts the root to
 * ConstraintLayout and stores it both as the private root and as fl. inflate builds the tree and
 * passes its root to bind.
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

public final class ActivitySplashNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fl;

  private ActivitySplashNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fl) {
    this.rootView = rootView;
    this.fl = fl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashNewBinding bind(@NonNull View rootView) {
    // This explicit check makes a null rootView throw a NullPointerException instead of producing
    // a binding. Casting null succeeds in Java, so without it the binding would hold null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fl is the root itself. With no child lookups, this bind never reports a missing ID. It can
    // fail only through the null check or a ClassCastException.
    ConstraintLayout fl = (ConstraintLayout) rootView;

    return new ActivitySplashNewBinding((ConstraintLayout) rootView, fl);
  }
}
