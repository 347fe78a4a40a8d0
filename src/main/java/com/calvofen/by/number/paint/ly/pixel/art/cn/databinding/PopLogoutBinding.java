/*
 * Binds the logout confirmation layout to typed fields for a cancel text, a confirm text, a third
 * text and a plain View. inflate builds the tree from R.layout.pop_logout. bind then resolves the
 * four children in a fixed order, returning a binding or throwing with the resource name of the
 * first one not found.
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

public final class PopLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView logoutCancelTv;

  @NonNull
  public final TextView logoutConfirmTv;

  @NonNull
  public final TextView textView3;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View view2;

  private PopLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView logoutCancelTv,
      @NonNull TextView logoutConfirmTv, @NonNull TextView textView3, @NonNull View view2) {
    this.rootView = rootView;
    this.logoutCancelTv = logoutCancelTv;
    this.logoutConfirmTv = logoutConfirmTv;
    this.textView3 = textView3;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout parameters come from a container and the result stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so bind always receives the new root itself.
    View root = inflater.inflate(R.layout.pop_logout, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the view that failed; the block cannot end
    // normally because it finishes in a return.
    missingId: {
      id = R.id.logoutCancelTv;
      TextView logoutCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutCancelTv == null) {
        break missingId;
      }

      id = R.id.logoutConfirmTv;
      TextView logoutConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutConfirmTv == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // A lookup typed as View accepts any widget with this id, whereas the TextView lookups above
      // throw a ClassCastException if their ids belong to another widget type.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new PopLogoutBinding((ConstraintLayout) rootView, logoutCancelTv, logoutConfirmTv,
          textView3, view2);
    }
    // Example: if textView3 is absent, the message is Missing required view with ID: followed by
    // package:id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
