/*
 * Binds the dialog_load_progress layout, a LinearLayout root containing one ProgressBar. Both
 * inflate overloads lead into bind, which returns a binding only if that progress bar is found,
 * and otherwise throws an exception naming its id.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class DialogLoadProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar saveVideoProgress;

  private DialogLoadProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar saveVideoProgress) {
    this.rootView = rootView;
    this.saveVideoProgress = saveVideoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so that the inflater returns this layout's root instead of the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_load_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only failure this block can report is save_video_progress.
    missingId: {
      id = R.id.save_video_progress;
      ProgressBar saveVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoProgress == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, even though the
      // progress bar was found.
      return new DialogLoadProgressBinding((LinearLayout) rootView, saveVideoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
