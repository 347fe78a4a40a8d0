/*
 * Wraps an inflated R.layout.layout_guess_coloring_tips tree in typed references to its root and
 * two children. inflate creates the tree and hands it to bind. bind finds each required child and
 * either builds the binding or throws with the name of the first absent id. bind can also be
 * called directly on a tree that was inflated elsewhere.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class LayoutGuessColoringTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. The root is taken by casting because ViewBindings.findChildViewById
   * searches only below the view it is given, so it never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout clGuessTips;

  @NonNull
  public final ImageView popupSelectIcon;

  @NonNull
  public final AppCompatTextView tvTitleTips;

  private LayoutGuessColoringTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuessTips, @NonNull ImageView popupSelectIcon,
      @NonNull AppCompatTextView tvTitleTips) {
    this.rootView = rootView;
    this.clGuessTips = clGuessTips;
    this.popupSelectIcon = popupSelectIcon;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuessColoringTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuessColoringTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater so that it returns the layout's own root rather
    // than parent. parent still supplies layout params, and the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.layout_guess_coloring_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuessColoringTipsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first child that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout clGuessTips = (ConstraintLayout) rootView;

      id = R.id.popupSelectIcon;
      ImageView popupSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupSelectIcon == null) {
        break missingId;
      }

      id = R.id.tvTitleTips;
      AppCompatTextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      return new LayoutGuessColoringTipsBinding((ConstraintLayout) rootView, clGuessTips,
          popupSelectIcon, tvTitleTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
