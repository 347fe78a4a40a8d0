/*
 * Binds the popupwindow_share_mask layout to typed fields for its ConstraintLayout root and five
 * required children. inflate builds the tree and calls bind, and bind finds each id before calling
 * the private constructor, so an instance never has a null field.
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

public final class PopupwindowShareMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgShareMask;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as TextView, so the view with id iv_share_friend must be a TextView or bind fails
   * when assigning the lookup result.
   */
  @NonNull
  public final TextView ivShareFriend;

  @NonNull
  public final TextView ivShareUser;

  @NonNull
  public final TextView tvShare;

  private PopupwindowShareMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgShareMask, @NonNull ImageView ivClose, @NonNull TextView ivShareFriend,
      @NonNull TextView ivShareUser, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.bgShareMask = bgShareMask;
    this.ivClose = ivClose;
    this.ivShareFriend = ivShareFriend;
    this.ivShareUser = ivShareUser;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowShareMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowShareMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the flag below decides attachment,
    // so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.popupwindow_share_mask, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowShareMaskBinding bind(@NonNull View rootView) {
    // Tracks the last id tried so the error path knows which one was missing.
    int id;
    missingId: {
      // If bg_share_mask and iv_close were both missing, only bg_share_mask appears in the error,
      // since lookups stop at the first miss.
      id = R.id.bg_share_mask;
      ImageView bgShareMask = ViewBindings.findChildViewById(rootView, id);
      if (bgShareMask == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share_friend;
      TextView ivShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFriend == null) {
        break missingId;
      }

      id = R.id.iv_share_user;
      TextView ivShareUser = ViewBindings.findChildViewById(rootView, id);
      if (ivShareUser == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must also be a
      // ConstraintLayout or this cast throws.
      return new PopupwindowShareMaskBinding((ConstraintLayout) rootView, bgShareMask, ivClose,
          ivShareFriend, ivShareUser, tvShare);
    }
    // The resource name lookup gives text such as package:id/tv_share, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
