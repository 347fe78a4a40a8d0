/*
 * Binds the widget_theme_picture layout: a FrameLayout root with two ImageViews found by id, kept
 * as public final fields. Both inflate overloads inflate the layout and pass the root to bind. If
 * either view is absent, bind fails at once with an error that gives the missing id's resource
 * name.
 */
package com.white.setting.module_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.white.setting.module_widget.R;

/**
 * Binding of widget_theme_picture, the picture widget layout: the picture and its frame on top.
 */
public final class WidgetThemePictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPictureFrame;

  private WidgetThemePictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPicture,
      @NonNull ImageView ivPictureFrame) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivPictureFrame = ivPictureFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetThemePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetThemePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is added by hand afterwards. That
    // means parent must not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_theme_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetThemePictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the labeled block leaves id naming the
    // view that was missing. ivPicture is checked first, so if both views are absent the message
    // names ivPicture.
    missingId: {
      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivPictureFrame;
      ImageView ivPictureFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureFrame == null) {
        break missingId;
      }

      return new WidgetThemePictureBinding((FrameLayout) rootView, ivPicture, ivPictureFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
