/*
 * Binds the view_stub_block_path layout, whose root is itself a ColoringView with no children to
 * look up. bind only checks for null and casts, so the root field and coloringView hold the same
 * object.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.tools.color.layout.info.view.ColoringView;

public final class ViewStubBlockPathBinding implements ViewBinding {
  @NonNull
  private final ColoringView rootView;

  @NonNull
  public final ColoringView coloringView;

  private ViewStubBlockPathBinding(@NonNull ColoringView rootView,
      @NonNull ColoringView coloringView) {
    this.rootView = rootView;
    this.coloringView = coloringView;
  }

  @Override
  @NonNull
  public ColoringView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubBlockPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubBlockPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ColoringView itself so that bind can cast it. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_stub_block_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubBlockPathBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root of another type fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ColoringView coloringView = (ColoringView) rootView;

    return new ViewStubBlockPathBinding((ColoringView) rootView, coloringView);
  }
}
