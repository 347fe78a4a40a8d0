/*
 * Holds typed references to the views of the adapter_user_work layout, so callers do not repeat id
 * lookups. Both inflate overloads end in bind. bind looks up each required child by id and either
 * builds the binding or throws an exception naming the first absent id. The root view doubles as
 * the userWorkLl field, so those two fields point at the same ScaleRelativeLayout.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.ImgInfoProgressView;
import com.obtetro.coloringbynumber.view.ScaleRelativeLayout;

public final class AdapterUserWorkBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same instance as userWorkLl.
   */
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final ImgInfoProgressView paintProgressIv;

  @NonNull
  public final ImageView placeHolderIv;

  @NonNull
  public final RelativeLayout rlTemplate;

  @NonNull
  public final ImageView userWorkIv;

  @NonNull
  public final ScaleRelativeLayout userWorkLl;

  @NonNull
  public final ImageView uwFinishMarkIv;

  private AdapterUserWorkBinding(@NonNull ScaleRelativeLayout rootView,
      @NonNull ImgInfoProgressView paintProgressIv, @NonNull ImageView placeHolderIv,
      @NonNull RelativeLayout rlTemplate, @NonNull ImageView userWorkIv,
      @NonNull ScaleRelativeLayout userWorkLl, @NonNull ImageView uwFinishMarkIv) {
    this.rootView = rootView;
    this.paintProgressIv = paintProgressIv;
    this.placeHolderIv = placeHolderIv;
    this.rlTemplate = rlTemplate;
    this.userWorkIv = userWorkIv;
    this.userWorkLl = userWorkLl;
    this.uwFinishMarkIv = uwFinishMarkIv;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root rather than the
    // parent, which is the view bind needs; attaching is then done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_user_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the
    // missing view's id; later ids are not checked, so only the first absence is reported.
    missingId: {
      id = R.id.paint_progress_iv;
      ImgInfoProgressView paintProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (paintProgressIv == null) {
        break missingId;
      }

      id = R.id.place_holder_iv;
      ImageView placeHolderIv = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderIv == null) {
        break missingId;
      }

      id = R.id.rlTemplate;
      RelativeLayout rlTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rlTemplate == null) {
        break missingId;
      }

      id = R.id.user_work_iv;
      ImageView userWorkIv = ViewBindings.findChildViewById(rootView, id);
      if (userWorkIv == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root and never matches the root
      // itself, so the root's own view is obtained by casting; a root that is not a
      // ScaleRelativeLayout throws ClassCastException here.
      ScaleRelativeLayout userWorkLl = (ScaleRelativeLayout) rootView;

      id = R.id.uw_finish_mark_iv;
      ImageView uwFinishMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (uwFinishMarkIv == null) {
        break missingId;
      }

      return new AdapterUserWorkBinding((ScaleRelativeLayout) rootView, paintProgressIv,
          placeHolderIv, rlTemplate, userWorkIv, userWorkLl, uwFinishMarkIv);
    }
    // getResourceName yields the full name, of the form package:id/user_work_iv, so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
