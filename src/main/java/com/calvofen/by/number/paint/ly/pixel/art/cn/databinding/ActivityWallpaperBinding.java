/*
 * Binds the activity_wallpaper layout, whose root is a ConstraintLayout that also serves as
 * clPreviewWallpaper. inflate creates the tree and hands it to bind. bind looks up five children
 * by id and stops at the first one missing, throwing a NullPointerException with that id's name.
 * The private constructor stores the results, and getRoot gives the host the root view.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.ui.wallpaper.view.ComparisonImageView;
import com.obtetro.coloringbynumber.view.round.RoundTextView;

public final class ActivityWallpaperBinding implements ViewBinding {
  /**
   * Same object as clPreviewWallpaper, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPreviewWallpaper;

  @NonNull
  public final ComparisonImageView ivPreviewWallpaper;

  @NonNull
  public final AppCompatImageView ivPreviewWallpaperClose;

  @NonNull
  public final ProgressBar pbWallpaperDownload;

  @NonNull
  public final RoundTextView tvPreviewWallpaper;

  @NonNull
  public final TextView tvWallpaperDownload;

  /**
   * Only bind calls this, and only after each child was found, so no field is null.
   */
  private ActivityWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPreviewWallpaper,
      @NonNull ComparisonImageView ivPreviewWallpaper,
      @NonNull AppCompatImageView ivPreviewWallpaperClose, @NonNull ProgressBar pbWallpaperDownload,
      @NonNull RoundTextView tvPreviewWallpaper, @NonNull TextView tvWallpaperDownload) {
    this.rootView = rootView;
    this.clPreviewWallpaper = clPreviewWallpaper;
    this.ivPreviewWallpaper = ivPreviewWallpaper;
    this.ivPreviewWallpaperClose = ivPreviewWallpaperClose;
    this.pbWallpaperDownload = pbWallpaperDownload;
    this.tvPreviewWallpaper = tvPreviewWallpaper;
    this.tvWallpaperDownload = tvWallpaperDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attaching, the parent must be non-null. Passing it to the inflater without attaching
   * still gives the root layout params matching the parent.
   */
  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id kept in id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked. It is taken directly because the child search
      // skips the root itself.
      ConstraintLayout clPreviewWallpaper = (ConstraintLayout) rootView;

      // From here each id is assigned before its lookup. If ivPreviewWallpaperClose were absent,
      // id would hold that id at the break and the message would name it.
      id = R.id.ivPreviewWallpaper;
      ComparisonImageView ivPreviewWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewWallpaper == null) {
        break missingId;
      }

      id = R.id.ivPreviewWallpaperClose;
      AppCompatImageView ivPreviewWallpaperClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewWallpaperClose == null) {
        break missingId;
      }

      id = R.id.pbWallpaperDownload;
      ProgressBar pbWallpaperDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbWallpaperDownload == null) {
        break missingId;
      }

      id = R.id.tvPreviewWallpaper;
      RoundTextView tvPreviewWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewWallpaper == null) {
        break missingId;
      }

      id = R.id.tvWallpaperDownload;
      TextView tvWallpaperDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperDownload == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivityWallpaperBinding((ConstraintLayout) rootView, clPreviewWallpaper,
          ivPreviewWallpaper, ivPreviewWallpaperClose, pbWallpaperDownload, tvPreviewWallpaper,
          tvWallpaperDownload);
    }
    // Turns the id kept at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
