/*
 * View binding for the activity_ds_web layout: inflate() inflates it and passes the root to
 * bind(), which finds ds_web_view, pop_mask and web_progress by id. The root field and rootView
 * are the same RelativeLayout, and a missing child stops binding with an exception naming that id.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivityDsWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView dsWebView;

  @NonNull
  public final View popMask;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ProgressBar webProgress;

  private ActivityDsWebBinding(@NonNull RelativeLayout rootView, @NonNull WebView dsWebView,
      @NonNull View popMask, @NonNull RelativeLayout root, @NonNull ProgressBar webProgress) {
    this.rootView = rootView;
    this.dsWebView = dsWebView;
    this.popMask = popMask;
    this.root = root;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout params. addView follows on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ds_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDsWebBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves id at the first missing view, checked
    // in the order ds_web_view, pop_mask, web_progress.
    missingId: {
      id = R.id.ds_web_view;
      WebView dsWebView = ViewBindings.findChildViewById(rootView, id);
      if (dsWebView == null) {
        break missingId;
      }

      id = R.id.pop_mask;
      View popMask = ViewBindings.findChildViewById(rootView, id);
      if (popMask == null) {
        break missingId;
      }

      // This is not looked up, because the root view is itself the root field; the cast throws
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      return new ActivityDsWebBinding((RelativeLayout) rootView, dsWebView, popMask, root,
          webProgress);
    }
    // The id is turned into its full resource name for the message, for example one ending in
    // ":id/pop_mask".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
