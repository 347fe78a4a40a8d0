/*
 * Binds include_main_fg_network_error_view, a ConstraintLayout with a retry button and a
 * guideline, and also exposes the root itself under a second name. bind checks the button and the
 * guideline by id and throws naming the first one that is absent.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class IncludeMainFgNetworkErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  /**
   * Refers to the same object as rootView and is set by casting the root, so it needs no lookup
   * and cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout errorView;

  /**
   * Guideline is a View, so it is found by id like the other children and is just as required.
   */
  @NonNull
  public final Guideline glMiddle;

  private IncludeMainFgNetworkErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTryAgain, @NonNull ConstraintLayout errorView,
      @NonNull Guideline glMiddle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.errorView = errorView;
    this.glMiddle = glMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainFgNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainFgNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is this layout's root, as bind expects.
    View root = inflater.inflate(R.layout.include_main_fg_network_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return IncludeMainFgNetworkErrorViewBinding.bind(root);
  }

  @NonNull
  public static IncludeMainFgNetworkErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_try_again;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // Taken from the root between the two lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the guideline is checked.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      return new IncludeMainFgNetworkErrorViewBinding((ConstraintLayout) rootView, btnTryAgain,
          errorView, glMiddle);
    }
    // If btn_try_again is missing, id still holds R.id.btn_try_again and the message ends with
    // id/btn_try_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
