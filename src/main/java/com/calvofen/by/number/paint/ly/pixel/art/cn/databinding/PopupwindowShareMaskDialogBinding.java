/*
 * Wraps the share-mask popup layout. inflate builds the view tree from
 * R.layout.popupwindow_share_mask_dialog and passes its root to bind. bind finds five child views
 * by id and stores them, with the root, in final fields. Callers then reach every view through one
 * object and show the result of getRoot. Instances come only from the static methods, because the
 * constructor is private.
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

public final class PopupwindowShareMaskDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgShareMask;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivShareFriend;

  @NonNull
  public final TextView ivShareUser;

  @NonNull
  public final TextView tvShare;

  private PopupwindowShareMaskDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupwindowShareMaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowShareMaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attach false still lets the parent supply layout params for the
    // root. Attaching is then done by hand, so bind always gets the layout's own root and never
    // the parent. If attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.popupwindow_share_mask_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowShareMaskDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. When a view is missing, the block exits with id naming
    // that first missing view, and the later views are never searched.
    missingId: {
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

      return new PopupwindowShareMaskDialogBinding((ConstraintLayout) rootView, bgShareMask,
          ivClose, ivShareFriend, ivShareUser, tvShare);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
