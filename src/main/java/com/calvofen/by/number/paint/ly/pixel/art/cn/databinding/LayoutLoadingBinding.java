/*
 * Binds R.layout.layout_loading, a ConstraintLayout root holding a Guideline, a
 * LottieAnimationView and an error TextView. inflate builds the tree, adds it to parent only when
 * asked, and delegates to bind. bind either returns a binding in which loadingView and rootView
 * are the same object, or throws when a required child id is absent.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View subclass, so it is looked up and must be present like any other child,
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final LottieAnimationView loadingGif;

  /**
   * Same object as rootView, so changing visibility through either field affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final TextView tvError;

  private LayoutLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glMiddle,
      @NonNull LottieAnimationView loadingGif, @NonNull ConstraintLayout loadingView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.glMiddle = glMiddle;
    this.loadingGif = loadingGif;
    this.loadingView = loadingView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first child that was not found.
    int id;
    missingId: {
      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.loading_gif;
      LottieAnimationView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      // The cast sits between lookups. If gl_middle or loading_gif is missing, the method throws
      // before reaching it. A ViewGroup root of another class that does contain every child fails
      // here with ClassCastException instead.
      ConstraintLayout loadingView = (ConstraintLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((ConstraintLayout) rootView, glMiddle, loadingGif, loadingView,
          tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
