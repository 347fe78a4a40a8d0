/*
 * Binds the views of the popupwindow_download layout, whose root is a ConstraintLayout, into typed
 * final fields. The inflate methods create the tree and pass it to bind. bind checks each required
 * child by id and throws, naming the first one that is absent. The root view is exposed twice,
 * through getRoot and through downloadBackground, which both refer to the same object.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopupwindowDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView. bind fills it from the root cast rather than from a child lookup,
   * so it has no null check.
   */
  @NonNull
  public final ConstraintLayout downloadBackground;

  @NonNull
  public final TextView downloadDoneTv;

  @NonNull
  public final AppCompatTextView downloadPic;

  @NonNull
  public final ProgressBar downloadPicProgressBar;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final AppCompatTextView downloadVideo;

  @NonNull
  public final ProgressBar downloadVideoProgressBar;

  @NonNull
  public final AppCompatTextView tvSaved;

  private PopupwindowDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout downloadBackground, @NonNull TextView downloadDoneTv,
      @NonNull AppCompatTextView downloadPic, @NonNull ProgressBar downloadPicProgressBar,
      @NonNull TextView downloadTv, @NonNull AppCompatTextView downloadVideo,
      @NonNull ProgressBar downloadVideoProgressBar, @NonNull AppCompatTextView tvSaved) {
    this.rootView = rootView;
    this.downloadBackground = downloadBackground;
    this.downloadDoneTv = downloadDoneTv;
    this.downloadPic = downloadPic;
    this.downloadPicProgressBar = downloadPicProgressBar;
    this.downloadTv = downloadTv;
    this.downloadVideo = downloadVideo;
    this.downloadVideoProgressBar = downloadVideoProgressBar;
    this.tvSaved = tvSaved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. A non-null parent only provides
    // layout params, and addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowDownloadBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a break leaves it naming the missing one.
    int id;
    missingId: {
      // The root itself serves as downloadBackground. A root that is not a ConstraintLayout fails
      // here with ClassCastException, before any child lookup.
      ConstraintLayout downloadBackground = (ConstraintLayout) rootView;

      // Six children are checked in order. For example, if only tvSaved is missing, the five
      // earlier lookups succeed and id ends as R.id.tvSaved.
      id = R.id.downloadDoneTv;
      TextView downloadDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadDoneTv == null) {
        break missingId;
      }

      id = R.id.download_pic;
      AppCompatTextView downloadPic = ViewBindings.findChildViewById(rootView, id);
      if (downloadPic == null) {
        break missingId;
      }

      id = R.id.download_pic_progress_bar;
      ProgressBar downloadPicProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadPicProgressBar == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.download_video;
      AppCompatTextView downloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideo == null) {
        break missingId;
      }

      id = R.id.download_video_progress_bar;
      ProgressBar downloadVideoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoProgressBar == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      AppCompatTextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as downloadBackground.
      return new PopupwindowDownloadBinding((ConstraintLayout) rootView, downloadBackground,
          downloadDoneTv, downloadPic, downloadPicProgressBar, downloadTv, downloadVideo,
          downloadVideoProgressBar, tvSaved);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
