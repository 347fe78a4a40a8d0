/*
 * Binds the view tree of layout_task_2_finish_tips to typed final fields: the ConstraintLayout
 * root, exposed as clTask2Finish, and six children, two image views and four text views. The
 * inflate overloads create the tree and call bind, which casts the root, then looks up each child
 * by ID in a fixed order. The binding is built only when every lookup succeeds; the first miss
 * ends the search with a NullPointerException naming that ID.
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

public final class LayoutTask2FinishTipsBinding implements ViewBinding {
  /**
   * Holds the same object as clTask2Finish, since bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTask2Finish;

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

  private LayoutTask2FinishTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTask2Finish, @NonNull AppCompatImageView ivTask2Hint,
      @NonNull AppCompatImageView ivTask2MagicPaint,
      @NonNull AppCompatTextView tvCollectionTipsDes,
      @NonNull AppCompatTextView tvCollectionTipsTitle, @NonNull AppCompatTextView tvTask2Hint,
      @NonNull AppCompatTextView tvTask2MagicPaint) {
    this.rootView = rootView;
    this.clTask2Finish = clTask2Finish;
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
  public static LayoutTask2FinishTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTask2FinishTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the inflated root, not parent, comes back for
    // bind; when attachToParent is true the root is added manually, and parent must not be null.
    View root = inflater.inflate(R.layout.layout_task_2_finish_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTask2FinishTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout clTask2Finish = (ConstraintLayout) rootView;

      // Each lookup assigns id first; a break leaves id on the failed ID, so with both ivTask2Hint
      // and tvTask2Hint missing the message names ivTask2Hint.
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

      return new LayoutTask2FinishTipsBinding((ConstraintLayout) rootView, clTask2Finish,
          ivTask2Hint, ivTask2MagicPaint, tvCollectionTipsDes, tvCollectionTipsTitle, tvTask2Hint,
          tvTask2MagicPaint);
    }
    // Reached only from a break; the resource name of the failed ID makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
