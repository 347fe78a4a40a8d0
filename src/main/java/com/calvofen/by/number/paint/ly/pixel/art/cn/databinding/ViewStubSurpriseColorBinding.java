/*
 * Binds the view_stub_surprise_color layout, exposing its ConstraintLayout root and the single
 * LottieAnimationView inside it. bind checks for that child by ID and throws a
 * NullPointerException carrying its resource name if it is absent. Otherwise it builds the
 * binding, in which surpriseRootLayout and getRoot refer to the same root object.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ViewStubSurpriseColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView surpriseLottieView;

  @NonNull
  public final ConstraintLayout surpriseRootLayout;

  private ViewStubSurpriseColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView surpriseLottieView,
      @NonNull ConstraintLayout surpriseRootLayout) {
    this.rootView = rootView;
    this.surpriseLottieView = surpriseLottieView;
    this.surpriseRootLayout = surpriseRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubSurpriseColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSurpriseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.view_stub_surprise_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSurpriseColorBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so the error always names surpriseLottieView's ID. id is still set
    // before the lookup so the code after the block can resolve it.
    missingId: {
      id = R.id.surpriseLottieView;
      LottieAnimationView surpriseLottieView = ViewBindings.findChildViewById(rootView, id);
      if (surpriseLottieView == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search does not match the root view itself.
      ConstraintLayout surpriseRootLayout = (ConstraintLayout) rootView;

      return new ViewStubSurpriseColorBinding((ConstraintLayout) rootView, surpriseLottieView,
          surpriseRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
