/*
 * Gives typed access to the views of the fragment_social layout. Either inflate overload builds
 * the tree and hands its root to bind. bind looks up the web_progress bar below that root and
 * wraps both in an instance with final fields. The root is exposed twice, as getRoot and as
 * webRoot. If the bar is absent, bind throws instead of returning a partial binding.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar webProgress;

  /**
   * Refers to the same RelativeLayout as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout webRoot;

  private FragmentSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar webProgress, @NonNull RelativeLayout webRoot) {
    this.rootView = rootView;
    this.webProgress = webProgress;
    this.webRoot = webRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters. Passing false
    // keeps the inflater from attaching, and the next step attaches by hand when asked.
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      RelativeLayout webRoot = (RelativeLayout) rootView;

      return new FragmentSocialBinding((RelativeLayout) rootView, webProgress, webRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
