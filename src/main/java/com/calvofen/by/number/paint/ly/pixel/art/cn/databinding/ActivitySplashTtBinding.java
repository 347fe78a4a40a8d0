/*
 * Binds the activity_splash_tt layout. inflate builds the view tree and passes its top view to
 * bind, which finds the two required children by id and stores them with that top view. getRoot
 * returns the top view. If either child is absent, bind throws a NullPointerException naming the
 * id instead of returning a binding.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivitySplashTtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout bottomIcon;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivitySplashTtBinding(@NonNull RelativeLayout root, @NonNull LinearLayout bottomIcon,
      @NonNull RelativeLayout rootView, @NonNull FrameLayout splashContainer) {
    this.root = root;
    this.bottomIcon = bottomIcon;
    this.rootView = rootView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySplashTtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the top view's layout params for it, while false
    // keeps the view detached until the explicit addView below. If attachToParent is true and
    // parent is null, that addView call throws.
    View root = inflater.inflate(R.layout.activity_splash_tt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashTtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_icon;
      LinearLayout bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      // The cast runs after bottom_icon is found but before splash_container is searched. A top
      // view that is not a RelativeLayout therefore throws ClassCastException here, not the
      // missing-view exception.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      return new ActivitySplashTtBinding((RelativeLayout) rootView, bottomIcon, rootView2,
          splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
