/*
 * Binds the view tree of layout_reward_received_tips to six typed child fields: two image views
 * and four text views under a ConstraintLayout root. The inflate overloads build the tree and call
 * bind, which resolves each child by ID in a fixed order and constructs the binding only when all
 * six are present. The root is reachable only through getRoot, since no public field holds it.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class LayoutRewardReceivedTipsBinding implements ViewBinding {
  /**
   * Unlike the children, the root has no public field; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTask2Hint;

  @NonNull
  public final AppCompatImageView ivTask2MagicPaint;

  @NonNull
  public final AppCompatTextView tvCollectionTipsDes;

  @NonNull
  public final AppCompatTextView tvCollectionTipsTitle;

  @NonNull
  public final AppCompatTextView tvTask2Hint;

  @NonNull
  public final AppCompatTextView tvTask2MagicPaint;

  private LayoutRewardReceivedTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTask2Hint, @NonNull AppCompatImageView ivTask2MagicPaint,
      @NonNull AppCompatTextView tvCollectionTipsDes,
      @NonNull AppCompatTextView tvCollectionTipsTitle, @NonNull AppCompatTextView tvTask2Hint,
      @NonNull AppCompatTextView tvTask2MagicPaint) {
    this.rootView = rootView;
    this.ivTask2Hint = ivTask2Hint;
    this.ivTask2MagicPaint = ivTask2MagicPaint;
    this.tvCollectionTipsDes = tvCollectionTipsDes;
    this.tvCollectionTipsTitle = tvCollectionTipsTitle;
    this.tvTask2Hint = tvTask2Hint;
    this.tvTask2MagicPaint = tvTask2MagicPaint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardReceivedTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardReceivedTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reward_received_tips, parent, false);
    // The view is attached only after inflating with attachToRoot false, so that the inflater
    // returns the new root for bind; with attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardReceivedTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not cast before the lookups, so a missing child is reported as a
      // NullPointerException even when the root is not a ConstraintLayout.
      id = R.id.ivTask2Hint;
      AppCompatImageView ivTask2Hint = ViewBindings.findChildViewById(rootView, id);
      if (ivTask2Hint == null) {
        break missingId;
      }

      id = R.id.ivTask2MagicPaint;
      AppCompatImageView ivTask2MagicPaint = ViewBindings.findChildViewById(rootView, id);
      if (ivTask2MagicPaint == null) {
        break missingId;
      }

      // For example, if only tvCollectionTipsDes and tvTask2Hint are missing, this third lookup
      // breaks first and the message names tvCollectionTipsDes.
      id = R.id.tvCollectionTipsDes;
      AppCompatTextView tvCollectionTipsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTipsDes == null) {
        break missingId;
      }

      id = R.id.tvCollectionTipsTitle;
      AppCompatTextView tvCollectionTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTipsTitle == null) {
        break missingId;
      }

      id = R.id.tvTask2Hint;
      AppCompatTextView tvTask2Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvTask2Hint == null) {
        break missingId;
      }

      id = R.id.tvTask2MagicPaint;
      AppCompatTextView tvTask2MagicPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvTask2MagicPaint == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found, so a root of another type
      // fails at this point with ClassCastException.
      return new LayoutRewardReceivedTipsBinding((ConstraintLayout) rootView, ivTask2Hint,
          ivTask2MagicPaint, tvCollectionTipsDes, tvCollectionTipsTitle, tvTask2Hint,
          tvTask2MagicPaint);
    }
    // id holds the ID of the lookup that broke out, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
