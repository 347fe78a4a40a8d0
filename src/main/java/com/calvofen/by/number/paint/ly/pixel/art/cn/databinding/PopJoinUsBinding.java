/*
 * Binds the join-us pop-up, which holds a cancel image and a confirm image, to typed fields.
 * inflate creates the tree from R.layout.pop_join_us and passes it to bind. bind returns a binding
 * only when both images are present and otherwise throws, naming the missing id.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopJoinUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJoinUsCancel;

  @NonNull
  public final ImageView ivJoinUsConfirm;

  private PopJoinUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivJoinUsCancel,
      @NonNull ImageView ivJoinUsConfirm) {
    this.rootView = rootView;
    this.ivJoinUsCancel = ivJoinUsCancel;
    this.ivJoinUsConfirm = ivJoinUsConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against and
    // nothing can be attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJoinUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.pop_join_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJoinUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_join_us_cancel;
      ImageView ivJoinUsCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinUsCancel == null) {
        break missingId;
      }

      id = R.id.iv_join_us_confirm;
      ImageView ivJoinUsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinUsConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; both images have been
      // found by this point.
      return new PopJoinUsBinding((ConstraintLayout) rootView, ivJoinUsCancel, ivJoinUsConfirm);
    }
    // If the cancel image is missing, id still holds R.id.iv_join_us_cancel, the confirm lookup
    // never runs, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
