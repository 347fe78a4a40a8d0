/*
 * Wraps the view tree of layout_preview_wallpaper so callers reach its root and four child views
 * through typed final fields instead of repeated ID lookups. Both inflate overloads build the tree
 * and pass it to bind, which looks up each child by ID and hands them all to the private
 * constructor. A binding is returned only when every child is found, so every public field is
 * non-null afterwards.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.round.RoundTextView;

public final class LayoutPreviewWallpaperBinding implements ViewBinding {
  /**
   * Holds the same object as clPreviewWallpaper, because bind passes the root view for both;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPreviewWallpaper;

  @NonNull
  public final AppCompatImageView ivPreviewWallpaper;

  @NonNull
  public final AppCompatImageView ivPreviewWallpaperClose;

  @NonNull
  public final AppCompatImageView ivPreviewWatermark;

  @NonNull
  public final RoundTextView tvPreviewWallpaper;

  private LayoutPreviewWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPreviewWallpaper, @NonNull AppCompatImageView ivPreviewWallpaper,
      @NonNull AppCompatImageView ivPreviewWallpaperClose,
      @NonNull AppCompatImageView ivPreviewWatermark, @NonNull RoundTextView tvPreviewWallpaper) {
    this.rootView = rootView;
    this.clPreviewWallpaper = clPreviewWallpaper;
    this.ivPreviewWallpaper = ivPreviewWallpaper;
    this.ivPreviewWallpaperClose = ivPreviewWallpaperClose;
    this.ivPreviewWatermark = ivPreviewWatermark;
    this.tvPreviewWallpaper = tvPreviewWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only for layout parameters
    // and returns the inflated root itself, which bind needs; the addView below does the
    // attaching, and attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_preview_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clPreviewWallpaper; a root that is not a ConstraintLayout fails here
      // with ClassCastException before any child is looked up.
      ConstraintLayout clPreviewWallpaper = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break out of the labeled block, it still
      // holds the ID that was not found.
      id = R.id.ivPreviewWallpaper;
      AppCompatImageView ivPreviewWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewWallpaper == null) {
        break missingId;
      }

      id = R.id.ivPreviewWallpaperClose;
      AppCompatImageView ivPreviewWallpaperClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewWallpaperClose == null) {
        break missingId;
      }

      id = R.id.ivPreviewWatermark;
      AppCompatImageView ivPreviewWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewWatermark == null) {
        break missingId;
      }

      id = R.id.tvPreviewWallpaper;
      RoundTextView tvPreviewWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewWallpaper == null) {
        break missingId;
      }

      return new LayoutPreviewWallpaperBinding((ConstraintLayout) rootView, clPreviewWallpaper,
          ivPreviewWallpaper, ivPreviewWallpaperClose, ivPreviewWatermark, tvPreviewWallpaper);
    }
    // Reached only through a break; the resource name makes the message name the missing entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
