/*
 * Binds R.layout.layout_paint_loading, a ConstraintLayout holding three AppCompatImageViews and a
 * ContentLoadingProgressBar, to typed fields. Callers use one of two inflate overloads or call
 * bind on an existing tree. Every path ends in bind, which checks four child ids in order and
 * casts the root once. It produces either a binding or a NullPointerException naming the first
 * missing id. loadingView and rootView hold the same root object.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class LayoutPaintLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDownloadPen;

  @NonNull
  public final AppCompatImageView ivLoadingCover;

  @NonNull
  public final AppCompatImageView ivLoadingCoverMask;

  @NonNull
  public final ConstraintLayout loadingView;

  /**
   * ContentLoadingProgressBar applies a minimum delay before showing and a minimum display time
   * before hiding, so its visibility may change later than the show or hide call that requested
   * it.
   */
  @NonNull
  public final ContentLoadingProgressBar pgDownload;

  private LayoutPaintLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDownloadPen, @NonNull AppCompatImageView ivLoadingCover,
      @NonNull AppCompatImageView ivLoadingCoverMask,
      @NonNull ConstraintLayout loadingView, @NonNull ContentLoadingProgressBar pgDownload) {
    this.rootView = rootView;
    this.ivDownloadPen = ivDownloadPen;
    this.ivLoadingCover = ivLoadingCover;
    this.ivLoadingCoverMask = ivLoadingCoverMask;
    this.loadingView = loadingView;
    this.pgDownload = pgDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaintLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached. The caller must add getRoot() to a container before anything from
    // this layout appears on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaintLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_paint_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaintLoadingBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first child that was not found.
    int id;
    missingId: {
      id = R.id.ivDownloadPen;
      // Lookups run in the order ivDownloadPen, ivLoadingCover, ivLoadingCoverMask, pgDownload. If
      // both the cover and the mask were missing, only ivLoadingCover would be reported, because
      // the block exits at the first null.
      AppCompatImageView ivDownloadPen = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadPen == null) {
        break missingId;
      }

      id = R.id.ivLoadingCover;
      AppCompatImageView ivLoadingCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingCover == null) {
        break missingId;
      }

      id = R.id.ivLoadingCoverMask;
      AppCompatImageView ivLoadingCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingCoverMask == null) {
        break missingId;
      }

      // The cast comes after the three image lookups, so a root without those children reports a
      // missing id before its class is ever checked.
      ConstraintLayout loadingView = (ConstraintLayout) rootView;

      id = R.id.pgDownload;
      ContentLoadingProgressBar pgDownload = ViewBindings.findChildViewById(rootView, id);
      if (pgDownload == null) {
        break missingId;
      }

      return new LayoutPaintLoadingBinding((ConstraintLayout) rootView, ivDownloadPen, ivLoadingCover,
          ivLoadingCoverMask, loadingView, pgDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
