/*
 * Binds the item_fortune layout, a ConstraintLayout holding a cover image and two text views, to
 * typed fields. inflate builds the view tree and hands its root to bind. bind fetches
 * ivFortuneCover, tvFortuneName and tvFortuneTime in that order and returns a binding only if all
 * three exist; a missing one ends it with a NullPointerException naming its resource id.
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

public final class ItemFortuneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFortuneCover;

  @NonNull
  public final AppCompatTextView tvFortuneName;

  @NonNull
  public final AppCompatTextView tvFortuneTime;

  private ItemFortuneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFortuneCover, @NonNull AppCompatTextView tvFortuneName,
      @NonNull AppCompatTextView tvFortuneTime) {
    this.rootView = rootView;
    this.ivFortuneCover = ivFortuneCover;
    this.tvFortuneName = tvFortuneName;
    this.tvFortuneTime = tvFortuneTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller adds the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; when attaching is asked for, addView below
    // does it.
    View root = inflater.inflate(R.layout.item_fortune, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFortuneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivFortuneCover;
      AppCompatImageView ivFortuneCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFortuneCover == null) {
        break missingId;
      }

      id = R.id.tvFortuneName;
      AppCompatTextView tvFortuneName = ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneName == null) {
        break missingId;
      }

      id = R.id.tvFortuneTime;
      AppCompatTextView tvFortuneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneTime == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all three lookups succeed. Any other
      // root type throws ClassCastException.
      return new ItemFortuneBinding((ConstraintLayout) rootView, ivFortuneCover, tvFortuneName,
          tvFortuneTime);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing tvFortuneName leaves id equal to R.id.tvFortuneName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
