/*
 * Binds include_layout_tip, a ConstraintLayout root with a Space and a TipsTextView, giving
 * callers direct fields instead of repeated id lookups.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.TipsTextView;

public final class IncludeLayoutTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  /**
   * Typed as TipsTextView, so the view with id textView12 must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TipsTextView textView12;

  private IncludeLayoutTipBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull TipsTextView textView12) {
    this.rootView = rootView;
    this.space = space;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is added to it below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return IncludeLayoutTipBinding.bind(root);
  }

  @NonNull
  public static IncludeLayoutTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // There are only two lookups: if space is missing, the message names space and textView12 is
    // never searched.
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView12;
      TipsTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Both children were found; the root itself must be a ConstraintLayout for this cast to
      // succeed.
      return new IncludeLayoutTipBinding((ConstraintLayout) rootView, space, textView12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
