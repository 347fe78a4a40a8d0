/*
 * Wraps the popup_window_crop layout, a ConstraintLayout holding cancel and finish text views and
 * a CropImageView. The inflate overloads inflate the layout and funnel into bind, which finds the
 * three children by id in a fixed order and throws NullPointerException with the resource name of
 * the first missing one. getRoot hands back the top view for display.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.widget.view.CropImageView;

public final class PopupWindowCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popupWindowCropCancel;

  @NonNull
  public final TextView popupWindowCropFinish;

  @NonNull
  public final CropImageView popupWindowCropImg;

  private PopupWindowCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popupWindowCropCancel, @NonNull TextView popupWindowCropFinish,
      @NonNull CropImageView popupWindowCropImg) {
    this.rootView = rootView;
    this.popupWindowCropCancel = popupWindowCropCancel;
    this.popupWindowCropFinish = popupWindowCropFinish;
    this.popupWindowCropImg = popupWindowCropImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no layout params from a container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated top view, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.popup_window_crop, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowCropBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id naming that view, checked cancel, then finish, then
    // the crop image.
    missingId: {
      id = R.id.popup_window_crop_cancel;
      TextView popupWindowCropCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowCropCancel == null) {
        break missingId;
      }

      id = R.id.popup_window_crop_finish;
      TextView popupWindowCropFinish = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowCropFinish == null) {
        break missingId;
      }

      id = R.id.popup_window_crop_img;
      // A view of another class under this id fails the implicit cast with ClassCastException
      // rather than taking the missing-view path.
      CropImageView popupWindowCropImg = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowCropImg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the top view must be a ConstraintLayout for
      // the cast.
      return new PopupWindowCropBinding((ConstraintLayout) rootView, popupWindowCropCancel,
          popupWindowCropFinish, popupWindowCropImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
