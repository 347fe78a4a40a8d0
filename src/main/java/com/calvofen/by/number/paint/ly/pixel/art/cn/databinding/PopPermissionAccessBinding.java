/*
 * Binds the permission-access dialog layout to typed fields for its title, content text, icon, and
 * agree and exit buttons. inflate builds the tree from R.layout.pop_permission_access and
 * optionally adds it to a parent. bind then looks up the five children in turn. A binding comes
 * back only when all five are present; otherwise a NullPointerException names the first id not
 * found.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopPermissionAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are exposed as Button, so bind requires the views with these ids to be Button
   * instances or subclasses.
   */
  @NonNull
  public final Button permissionAccessAgreeButton;

  @NonNull
  public final TextView permissionAccessContent;

  @NonNull
  public final Button permissionAccessExitButton;

  @NonNull
  public final ImageView permissionAccessIcon;

  @NonNull
  public final TextView permissionAccessTitle;

  private PopPermissionAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button permissionAccessAgreeButton, @NonNull TextView permissionAccessContent,
      @NonNull Button permissionAccessExitButton, @NonNull ImageView permissionAccessIcon,
      @NonNull TextView permissionAccessTitle) {
    this.rootView = rootView;
    this.permissionAccessAgreeButton = permissionAccessAgreeButton;
    this.permissionAccessContent = permissionAccessContent;
    this.permissionAccessExitButton = permissionAccessExitButton;
    this.permissionAccessIcon = permissionAccessIcon;
    this.permissionAccessTitle = permissionAccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching happens below so bind always sees
    // the new root.
    View root = inflater.inflate(R.layout.pop_permission_access, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionAccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and leaves id naming the missing view for the
    // exception below.
    missingId: {
      id = R.id.permission_access_agree_button;
      // findChildViewById is generic, so a view with this id that is not a Button fails here with
      // a ClassCastException rather than the missing-view error.
      Button permissionAccessAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessAgreeButton == null) {
        break missingId;
      }

      id = R.id.permission_access_content;
      TextView permissionAccessContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessContent == null) {
        break missingId;
      }

      id = R.id.permission_access_exit_button;
      Button permissionAccessExitButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessExitButton == null) {
        break missingId;
      }

      id = R.id.permission_access_icon;
      ImageView permissionAccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessIcon == null) {
        break missingId;
      }

      id = R.id.permission_access_title;
      TextView permissionAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the root must be a ConstraintLayout
      // for this cast.
      return new PopPermissionAccessBinding((ConstraintLayout) rootView,
          permissionAccessAgreeButton, permissionAccessContent, permissionAccessExitButton,
          permissionAccessIcon, permissionAccessTitle);
    }
    // Example: with the agree button present but the content text absent, id is
    // R.id.permission_access_content and the later three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
