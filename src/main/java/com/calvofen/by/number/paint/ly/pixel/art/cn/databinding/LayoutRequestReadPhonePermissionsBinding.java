/*
 * Binds the view tree of layout_request_read_phone_permissions, whose ConstraintLayout root
 * contains a description and a title text view, to typed final fields. The inflate overloads
 * create the tree and delegate to bind, which looks up both views by ID and builds the binding
 * only if both exist. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class LayoutRequestReadPhonePermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReadPhoneState;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle1;

  private LayoutRequestReadPhonePermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReadPhoneState, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.clReadPhoneState = clReadPhoneState;
    this.tvDes = tvDes;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestReadPhonePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestReadPhonePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout parameters; passing false keeps
    // the return value the inflated root. Attaching then happens by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_request_read_phone_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestReadPhonePermissionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as clReadPhoneState as well as rootView, so a root of another type fails
      // here with ClassCastException.
      ConstraintLayout clReadPhoneState = (ConstraintLayout) rootView;

      // Setting id before the lookup lets the code after the block report exactly which view was
      // missing.
      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new LayoutRequestReadPhonePermissionsBinding((ConstraintLayout) rootView,
          clReadPhoneState, tvDes, tvTitle1);
    }
    // Only a break reaches this line, and id then names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
