/*
 * Gives typed access to the ProgressBar and RecyclerView of the activity_lipstick layout. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds both views in order
 * and builds the binding, or throws with the first missing ID.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivityLipstickBinding implements ViewBinding {
  /**
   * The root, cast in bind to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar lipstickPb;

  @NonNull
  public final RecyclerView lipstickRecycler;

  /**
   * The constructor is private, so only bind creates bindings, and only after both lookups
   * succeed.
   */
  private ActivityLipstickBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar lipstickPb,
      @NonNull RecyclerView lipstickRecycler) {
    this.rootView = rootView;
    this.lipstickPb = lipstickPb;
    this.lipstickRecycler = lipstickRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLipstickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLipstickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root rather than the parent, while parent still resolves
    // its layout params.
    View root = inflater.inflate(R.layout.activity_lipstick, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind never returns a partial binding.
   */
  @NonNull
  public static ActivityLipstickBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // lipstick_pb is checked first, so if both views were missing, the message would name
      // lipstick_pb.
      id = R.id.lipstick_pb;
      ProgressBar lipstickPb = ViewBindings.findChildViewById(rootView, id);
      if (lipstickPb == null) {
        break missingId;
      }

      id = R.id.lipstick_recycler;
      RecyclerView lipstickRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lipstickRecycler == null) {
        break missingId;
      }

      // Reached only when both lookups have returned non-null views.
      return new ActivityLipstickBinding((RelativeLayout) rootView, lipstickPb, lipstickRecycler);
    }
    // id holds whichever lookup failed, and getResourceName expands it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
