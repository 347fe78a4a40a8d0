/*
 * Binds the layout_first_finish_task_tips layout, which exposes no child views, so the binding
 * only carries its ConstraintLayout root for getRoot.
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

public final class LayoutFirstFinishTaskTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutFirstFinishTaskTipsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstFinishTaskTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstFinishTaskTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true the root is added with addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_first_finish_task_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstFinishTaskTipsBinding bind(@NonNull View rootView) {
    // There are no child lookups here to touch rootView, so this explicit check is what rejects a
    // null root. Without it, a null would pass through the cast and produce a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFirstFinishTaskTipsBinding((ConstraintLayout) rootView);
  }
}
