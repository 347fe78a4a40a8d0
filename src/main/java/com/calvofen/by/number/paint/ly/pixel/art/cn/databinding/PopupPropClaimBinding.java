/*
 * Exposes fourteen child views of the popup_prop_claim layout as typed fields over a
 * ConstraintLayout top view: several image views, three text views, a plain View named as a reward
 * button, and three nested ConstraintLayouts. inflate creates the layout and delegates to bind,
 * which searches the children one id at a time and constructs the binding only after every lookup
 * resolves. Because the search covers only descendants, popupPropRootLayout is a nested layout
 * distinct from the top view returned by getRoot.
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

public final class PopupPropClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popupAutoIcon;

  @NonNull
  public final ImageView popupClaimAutoIcon;

  @NonNull
  public final TextView popupClaimAutoNum;

  @NonNull
  public final ImageView popupClaimCloseIcon;

  /**
   * Typed only as View, so callers need a cast for any subclass methods, and bind accepts a view
   * of any class under this id.
   */
  @NonNull
  public final View popupClaimGetRewardBtn;

  @NonNull
  public final ImageView popupClaimHintIcon;

  @NonNull
  public final TextView popupClaimHintNum;

  /**
   * Declared and looked up as a TextView despite the Icon in its name.
   */
  @NonNull
  public final TextView popupClaimTitleIcon;

  @NonNull
  public final ImageView popupHintIcon;

  @NonNull
  public final ConstraintLayout popupPropAutoLayout;

  @NonNull
  public final ConstraintLayout popupPropHintLayout;

  @NonNull
  public final ImageView popupPropLightLeft;

  @NonNull
  public final ImageView popupPropLightRight;

  /**
   * A nested ConstraintLayout found among the descendants of the top view, not the top view
   * itself.
   */
  @NonNull
  public final ConstraintLayout popupPropRootLayout;

  private PopupPropClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popupAutoIcon, @NonNull ImageView popupClaimAutoIcon,
      @NonNull TextView popupClaimAutoNum, @NonNull ImageView popupClaimCloseIcon,
      @NonNull View popupClaimGetRewardBtn, @NonNull ImageView popupClaimHintIcon,
      @NonNull TextView popupClaimHintNum, @NonNull TextView popupClaimTitleIcon,
      @NonNull ImageView popupHintIcon, @NonNull ConstraintLayout popupPropAutoLayout,
      @NonNull ConstraintLayout popupPropHintLayout, @NonNull ImageView popupPropLightLeft,
      @NonNull ImageView popupPropLightRight, @NonNull ConstraintLayout popupPropRootLayout) {
    this.rootView = rootView;
    this.popupAutoIcon = popupAutoIcon;
    this.popupClaimAutoIcon = popupClaimAutoIcon;
    this.popupClaimAutoNum = popupClaimAutoNum;
    this.popupClaimCloseIcon = popupClaimCloseIcon;
    this.popupClaimGetRewardBtn = popupClaimGetRewardBtn;
    this.popupClaimHintIcon = popupClaimHintIcon;
    this.popupClaimHintNum = popupClaimHintNum;
    this.popupClaimTitleIcon = popupClaimTitleIcon;
    this.popupHintIcon = popupHintIcon;
    this.popupPropAutoLayout = popupPropAutoLayout;
    this.popupPropHintLayout = popupPropHintLayout;
    this.popupPropLightLeft = popupPropLightLeft;
    this.popupPropLightRight = popupPropLightRight;
    this.popupPropRootLayout = popupPropRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPropClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPropClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's top view; a given parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.popup_prop_claim, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPropClaimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out with id already set to that view's id, so the
    // fourteen checks act as one guard and only the first missing view, in the order below, is
    // reported.
    missingId: {
      id = R.id.popupAutoIcon;
      ImageView popupAutoIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupAutoIcon == null) {
        break missingId;
      }

      id = R.id.popupClaimAutoIcon;
      ImageView popupClaimAutoIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupClaimAutoIcon == null) {
        break missingId;
      }

      id = R.id.popupClaimAutoNum;
      TextView popupClaimAutoNum = ViewBindings.findChildViewById(rootView, id);
      if (popupClaimAutoNum == null) {
        break missingId;
      }

      id = R.id.popupClaimCloseIcon;
      ImageView popupClaimCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupClaimCloseIcon == null) {
        break missingId;
      }

      id = R.id.popupClaimGetRewardBtn;
      // findChildViewById is generic, so the declared type of each variable decides the check; a
      // view of the wrong class under one of the typed ids throws ClassCastException at that
      // assignment instead of taking the missing-view path.
      View popupClaimGetRewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupClaimGetRewardBtn == null) {
        break missingId;
      }

      id = R.id.popupClaimHintIcon;
      ImageView popupClaimHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupClaimHintIcon == null) {
        break missingId;
      }

      id = R.id.popupClaimHintNum;
      TextView popupClaimHintNum = ViewBindings.findChildViewById(rootView, id);
      if (popupClaimHintNum == null) {
        break missingId;
      }

      id = R.id.popupClaimTitleIcon;
      TextView popupClaimTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupClaimTitleIcon == null) {
        break missingId;
      }

      id = R.id.popupHintIcon;
      ImageView popupHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupHintIcon == null) {
        break missingId;
      }

      id = R.id.popupPropAutoLayout;
      ConstraintLayout popupPropAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupPropAutoLayout == null) {
        break missingId;
      }

      id = R.id.popupPropHintLayout;
      ConstraintLayout popupPropHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupPropHintLayout == null) {
        break missingId;
      }

      id = R.id.popupPropLightLeft;
      ImageView popupPropLightLeft = ViewBindings.findChildViewById(rootView, id);
      if (popupPropLightLeft == null) {
        break missingId;
      }

      id = R.id.popupPropLightRight;
      ImageView popupPropLightRight = ViewBindings.findChildViewById(rootView, id);
      if (popupPropLightRight == null) {
        break missingId;
      }

      id = R.id.popupPropRootLayout;
      // findChildViewById skips the view it is given, so this id must belong to a descendant of
      // rootView.
      ConstraintLayout popupPropRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupPropRootLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView must itself be a
      // ConstraintLayout for the cast.
      return new PopupPropClaimBinding((ConstraintLayout) rootView, popupAutoIcon,
          popupClaimAutoIcon, popupClaimAutoNum, popupClaimCloseIcon, popupClaimGetRewardBtn,
          popupClaimHintIcon, popupClaimHintNum, popupClaimTitleIcon, popupHintIcon,
          popupPropAutoLayout, popupPropHintLayout, popupPropLightLeft, popupPropLightRight,
          popupPropRootLayout);
    }
    // Maps the last assigned id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
