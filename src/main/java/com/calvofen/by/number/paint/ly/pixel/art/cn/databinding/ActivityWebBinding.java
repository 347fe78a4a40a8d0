/*
 * Binds the activity_web layout's back image and progress bar to fields and treats the
 * RelativeLayout root as webRoot. inflate creates the tree and passes it to bind. bind fails with
 * a NullPointerException naming whichever of the two ids is missing first.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final RelativeLayout webRoot;

  /**
   * Private so that construction goes through bind's null checks.
   */
  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idBack,
      @NonNull ProgressBar webProgress, @NonNull RelativeLayout webRoot) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.webProgress = webProgress;
    this.webRoot = webRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater but attaching by hand yields layout params for that
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id kept in id.
    int id;
    // id_back is checked before web_progress, so when both are missing the message names id_back.
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      // The root fills webRoot directly, since the child search looks only below it. A
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout webRoot = (RelativeLayout) rootView;

      return new ActivityWebBinding((RelativeLayout) rootView, idBack, webProgress, webRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
