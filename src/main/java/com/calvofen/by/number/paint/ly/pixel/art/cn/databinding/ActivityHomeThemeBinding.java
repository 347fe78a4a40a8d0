/*
 * Gives typed access to the activity_home_theme layout's toolbar container, its FrameLayout and
 * its back image. The inflate overloads inflate the layout and pass the root to bind. bind
 * requires all three views, checks them in order, and throws with the first missing ID.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivityHomeThemeBinding implements ViewBinding {
  /**
   * The root, cast from the inflated view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  private ActivityHomeThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout fl, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.fl = fl;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the inflated root itself, and parent only shapes its layout params.
    // Attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_home_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can only return a binding with clToolbar, fl and ivBack all set.
   */
  @NonNull
  public static ActivityHomeThemeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that a failure can report which view was absent.
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself is not looked up. It is cast, so a top element of another class throws
      // ClassCastException here.
      return new ActivityHomeThemeBinding((ConstraintLayout) rootView, clToolbar, fl, ivBack);
    }
    // For example, if fl is missing, clToolbar passes and id holds R.id.fl, which getResourceName
    // turns into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
