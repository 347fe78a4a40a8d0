/*
 * Binds the pop_select_color layout, a ConstraintLayout whose FrameLayout, AppCompatImageView and
 * TextView children are exposed as final fields. inflate builds the layout, optionally attaches
 * it, and passes it to bind. bind finds the three children by id in field order and throws a
 * NullPointerException naming the first one absent.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopSelectColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout popupSelectFl;

  @NonNull
  public final AppCompatImageView popupSelectIcon;

  @NonNull
  public final TextView popupSelectTv;

  private PopSelectColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout popupSelectFl, @NonNull AppCompatImageView popupSelectIcon,
      @NonNull TextView popupSelectTv) {
    this.rootView = rootView;
    this.popupSelectFl = popupSelectFl;
    this.popupSelectIcon = popupSelectIcon;
    this.popupSelectTv = popupSelectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root rather than parent, so bind always receives
    // the ConstraintLayout. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectColorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // If popupSelectIcon is absent, popupSelectTv is never searched, so the message names
    // popupSelectIcon even when both are missing.
    missingId: {
      id = R.id.popupSelectFl;
      FrameLayout popupSelectFl = ViewBindings.findChildViewById(rootView, id);
      if (popupSelectFl == null) {
        break missingId;
      }

      id = R.id.popupSelectIcon;
      // The declared type is applied at assignment, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException.
      AppCompatImageView popupSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupSelectIcon == null) {
        break missingId;
      }

      id = R.id.popupSelectTv;
      TextView popupSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (popupSelectTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException only after all three children were found.
      return new PopSelectColorBinding((ConstraintLayout) rootView, popupSelectFl, popupSelectIcon,
          popupSelectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
