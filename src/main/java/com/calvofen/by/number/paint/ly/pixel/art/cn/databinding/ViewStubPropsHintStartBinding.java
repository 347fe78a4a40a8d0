/*
 * Binds the view_stub_props_hint_start layout: inflate creates the view tree, and bind looks up
 * its two required children, throwing a NullPointerException that names the first absent ID. The
 * root ConstraintLayout is exposed both through getRoot and as clPropsHintStart, which are the
 * same instance.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.round.RoundTextView;

public final class ViewStubPropsHintStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clHintIconImg;

  /**
   * Filled from the root cast in bind, not from a child lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clPropsHintStart;

  @NonNull
  public final RoundTextView tvPropsHintStart;

  private ViewStubPropsHintStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clHintIconImg, @NonNull ConstraintLayout clPropsHintStart,
      @NonNull RoundTextView tvPropsHintStart) {
    this.rootView = rootView;
    this.clHintIconImg = clHintIconImg;
    this.clPropsHintStart = clPropsHintStart;
    this.tvPropsHintStart = tvPropsHintStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubPropsHintStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubPropsHintStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so the inflater never attaches on its own. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_stub_props_hint_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubPropsHintStartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clHintIconImg, then tvPropsHintStart. id keeps the one being tried, so the
    // exception names the first of the two that is missing.
    missingId: {
      id = R.id.clHintIconImg;
      AppCompatImageView clHintIconImg = ViewBindings.findChildViewById(rootView, id);
      if (clHintIconImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, before
      // tvPropsHintStart is checked.
      ConstraintLayout clPropsHintStart = (ConstraintLayout) rootView;

      id = R.id.tvPropsHintStart;
      RoundTextView tvPropsHintStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsHintStart == null) {
        break missingId;
      }

      return new ViewStubPropsHintStartBinding((ConstraintLayout) rootView, clHintIconImg,
          clPropsHintStart, tvPropsHintStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
