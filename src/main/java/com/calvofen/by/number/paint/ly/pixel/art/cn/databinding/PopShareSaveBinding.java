/*
 * Binds the pop_share_save layout, a FrameLayout root holding a VideoCircleProgressView. bind
 * takes the root itself as flRoot, looks up only save_video_progress, and throws a
 * NullPointerException naming that id if it is absent. inflate creates the layout and always ends
 * in bind.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.VideoCircleProgressView;

public final class PopShareSaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final VideoCircleProgressView saveVideoProgress;

  private PopShareSaveBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull VideoCircleProgressView saveVideoProgress) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.saveVideoProgress = saveVideoProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the FrameLayout root itself, which bind requires. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_share_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareSaveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      // flRoot is the root itself, so it is cast rather than searched for. A root that is not a
      // FrameLayout throws ClassCastException before the progress view lookup.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.save_video_progress;
      // There is only one lookup, so any break from this block means save_video_progress is
      // missing, and the message always names it.
      VideoCircleProgressView saveVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoProgress == null) {
        break missingId;
      }

      return new PopShareSaveBinding((FrameLayout) rootView, flRoot, saveVideoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
