/*
 * Binds the pop_toast layout, a ConstraintLayout with an AppCompatImageView and an
 * AppCompatTextView. Both inflate overloads end in bind. bind looks up the image first and the
 * text second, and throws a NullPointerException naming the first of them not found. On success,
 * the two views and the root are kept in final fields.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView popToastImg;

  @NonNull
  public final AppCompatTextView popToastTv;

  private PopToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView popToastImg, @NonNull AppCompatTextView popToastTv) {
    this.rootView = rootView;
    this.popToastImg = popToastImg;
    this.popToastTv = popToastTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, inflate returns the layout root itself rather than parent, so bind gets the
    // ConstraintLayout. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopToastBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.popToastImg;
      AppCompatImageView popToastImg = ViewBindings.findChildViewById(rootView, id);
      if (popToastImg == null) {
        break missingId;
      }

      id = R.id.popToastTv;
      // The layout must give popToastTv an AppCompatTextView or a subclass, or the assignment
      // throws ClassCastException.
      AppCompatTextView popToastTv = ViewBindings.findChildViewById(rootView, id);
      if (popToastTv == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a root that is not a ConstraintLayout
      // fails on this cast.
      return new PopToastBinding((ConstraintLayout) rootView, popToastImg, popToastTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
