/*
 * Binds R.layout.activity_splash_empty. bind takes the root as a ConstraintLayout and then finds
 * three children in order: flSplash1, gfBgCenter and pb. It throws a NullPointerException naming
 * the first one absent. The root is exposed both by getRoot and as fl.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.CustomProgressBar;

public final class ActivitySplashEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fl is the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout fl;

  @NonNull
  public final FrameLayout flSplash1;

  @NonNull
  public final AppCompatImageView gfBgCenter;

  /**
   * pb is declared as CustomProgressBar, so a view of any other class under R.id.pb throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CustomProgressBar pb;

  private ActivitySplashEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fl, @NonNull FrameLayout flSplash1,
      @NonNull AppCompatImageView gfBgCenter, @NonNull CustomProgressBar pb) {
    this.rootView = rootView;
    this.fl = fl;
    this.flSplash1 = flSplash1;
    this.gfBgCenter = gfBgCenter;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false so the layout root itself goes to bind. Any
    // attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashEmptyBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported below.
    int id;
    missingId: {
      // The cast runs first. A root that is not a ConstraintLayout fails with ClassCastException
      // before any child is checked.
      ConstraintLayout fl = (ConstraintLayout) rootView;

      id = R.id.flSplash1;
      FrameLayout flSplash1 = ViewBindings.findChildViewById(rootView, id);
      if (flSplash1 == null) {
        break missingId;
      }

      id = R.id.gfBgCenter;
      AppCompatImageView gfBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (gfBgCenter == null) {
        break missingId;
      }

      id = R.id.pb;
      CustomProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new ActivitySplashEmptyBinding((ConstraintLayout) rootView, fl, flSplash1,
          gfBgCenter, pb);
    }
    // Reached only after a break, so id holds the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
