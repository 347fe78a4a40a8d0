/*
 * Binds the three child views of the popupwindow_push layout to final fields, with a
 * ConstraintLayout as root. inflate builds the tree and passes its root to bind. bind checks
 * push_dismiss_iv, push_linearLayout and push_loading_tv in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopupwindowPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pushDismissIv;

  /**
   * Bound as an ImageView, so the lookup for push_linearLayout is cast to ImageView. The layout
   * must declare that id on an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView pushLinearLayout;

  @NonNull
  public final TextView pushLoadingTv;

  private PopupwindowPushBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pushDismissIv,
      @NonNull ImageView pushLinearLayout, @NonNull TextView pushLoadingTv) {
    this.rootView = rootView;
    this.pushDismissIv = pushDismissIv;
    this.pushLinearLayout = pushLinearLayout;
    this.pushLoadingTv = pushLoadingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so addView below is the only place the root joins
    // parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.popupwindow_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPushBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.push_dismiss_iv;
      ImageView pushDismissIv = ViewBindings.findChildViewById(rootView, id);
      if (pushDismissIv == null) {
        break missingId;
      }

      id = R.id.push_linearLayout;
      ImageView pushLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLinearLayout == null) {
        break missingId;
      }

      id = R.id.push_loading_tv;
      TextView pushLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (pushLoadingTv == null) {
        break missingId;
      }

      // Reached with all three views found; rootView must be a ConstraintLayout for the cast to
      // succeed.
      return new PopupwindowPushBinding((ConstraintLayout) rootView, pushDismissIv, pushLinearLayout,
          pushLoadingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
