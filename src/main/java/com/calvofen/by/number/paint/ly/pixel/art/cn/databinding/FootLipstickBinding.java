/*
 * Binds the foot_lipstick layout, which exposes only its FrameLayout root and no child views.
 * inflate produces the root unattached and passes it to bind, which rejects null and casts the
 * view to FrameLayout.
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

public final class FootLipstickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FootLipstickBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootLipstickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootLipstickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself. It is added to parent only
    // when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.foot_lipstick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootLipstickBinding bind(@NonNull View rootView) {
    // No children are checked, so this null test is the only validation; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FootLipstickBinding((FrameLayout) rootView);
  }
}
