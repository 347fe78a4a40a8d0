/*
 * Binds the item_zodiac layout, rooted at a ConstraintLayout, to four typed children: two
 * AppCompatImageView and two AppCompatTextView fields. The inflate overloads build the tree and
 * pass it to bind, which resolves the four ids in order and throws on the first one missing. No
 * child field is the root itself, so the root is only cast when the binding is constructed.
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

public final class ItemZodiacBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFortuneCover;

  @NonNull
  public final AppCompatImageView ivZodiacCover;

  @NonNull
  public final AppCompatTextView tvFortuneName;

  @NonNull
  public final AppCompatTextView tvFortuneTime;

  private ItemZodiacBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFortuneCover, @NonNull AppCompatImageView ivZodiacCover,
      @NonNull AppCompatTextView tvFortuneName, @NonNull AppCompatTextView tvFortuneTime) {
    this.rootView = rootView;
    this.ivFortuneCover = ivFortuneCover;
    this.ivZodiacCover = ivZodiacCover;
    this.tvFortuneName = tvFortuneName;
    this.tvFortuneTime = tvFortuneTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZodiacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zodiac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZodiacBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so a break leaves id pointing at the first
    // missing view. For example, an absent tvFortuneName stops the search before tvFortuneTime is
    // checked.
    missingId: {
      id = R.id.ivFortuneCover;
      AppCompatImageView ivFortuneCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFortuneCover == null) {
        break missingId;
      }

      id = R.id.ivZodiacCover;
      AppCompatImageView ivZodiacCover = ViewBindings.findChildViewById(rootView, id);
      if (ivZodiacCover == null) {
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

      // The root is cast here rather than at the start, so a root that is not a ConstraintLayout
      // throws ClassCastException only after all four children were found.
      return new ItemZodiacBinding((ConstraintLayout) rootView, ivFortuneCover, ivZodiacCover,
          tvFortuneName, tvFortuneTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
