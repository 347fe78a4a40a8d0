/*
 * Wraps a network-error layout whose root is a ConstraintLayout holding a retry button, a
 * guideline and an error text, and exposes those views as final fields. Both inflate overloads end
 * in bind, which is the only caller of the private constructor. bind either returns a fully
 * populated instance or throws, so no field is ever left null.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class IncludeNetworkErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final TextView tvError;

  private IncludeNetworkErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTryAgain, @NonNull ConstraintLayout errorView,
      @NonNull Guideline glMiddle, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.errorView = errorView;
    this.glMiddle = glMiddle;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, so parent only supplies layout params. When
   * attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static IncludeNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_network_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups run in a fixed order, and that order decides which id is reported when several
   * are missing.
   */
  @NonNull
  public static IncludeNetworkErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_try_again;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // btn_try_again has been found.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new IncludeNetworkErrorViewBinding((ConstraintLayout) rootView, btnTryAgain, errorView,
          glMiddle, tvError);
    }
    // For example, if btn_try_again exists but gl_middle does not, id still holds R.id.gl_middle.
    // The message then ends with its resource name, of the form package:id/gl_middle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
