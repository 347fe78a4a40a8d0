/*
 * Binds the pop_age_sel_gift layout, whose root must be a ConstraintLayout, to seven typed child
 * fields. inflate creates the tree, adds it to a parent only on request, and passes the layout
 * root to bind. bind requires all seven children and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class PopAgeSelGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageSelGiftGetTv;

  @NonNull
  public final ImageView ageSelGiftIv;

  @NonNull
  public final TextView ageSelGiftTv;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView textView8;

  /**
   * Declared as plain View, so the lookup accepts any widget class carrying this id.
   */
  @NonNull
  public final View view7;

  /**
   * Called only from bind once every lookup has returned non-null. Three of the parameters are
   * ImageView and two are TextView, so the argument order in bind must match this list.
   */
  private PopAgeSelGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageSelGiftGetTv, @NonNull ImageView ageSelGiftIv,
      @NonNull TextView ageSelGiftTv, @NonNull ImageView imageView18, @NonNull ImageView imageView19,
      @NonNull TextView textView8, @NonNull View view7) {
    this.rootView = rootView;
    this.ageSelGiftGetTv = ageSelGiftGetTv;
    this.ageSelGiftIv = ageSelGiftIv;
    this.ageSelGiftTv = ageSelGiftTv;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.textView8 = textView8;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgeSelGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgeSelGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the result is the layout's own root even when a parent is
    // given. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.pop_age_sel_gift, parent, false);
    // parent must be non-null whenever this flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgeSelGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup exits the block with id naming that child, so when several are missing only
    // the earliest in this order is reported. For example, if both imageView18 and textView8 are
    // absent, imageView18 is reported.
    missingId: {
      id = R.id.age_sel_gift_get_tv;
      TextView ageSelGiftGetTv = ViewBindings.findChildViewById(rootView, id);
      if (ageSelGiftGetTv == null) {
        break missingId;
      }

      id = R.id.age_sel_gift_iv;
      ImageView ageSelGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (ageSelGiftIv == null) {
        break missingId;
      }

      id = R.id.age_sel_gift_tv;
      TextView ageSelGiftTv = ViewBindings.findChildViewById(rootView, id);
      if (ageSelGiftTv == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a wrong root type shows up as a ClassCastException
      // rather than a missing-view error.
      return new PopAgeSelGiftBinding((ConstraintLayout) rootView, ageSelGiftGetTv, ageSelGiftIv,
          ageSelGiftTv, imageView18, imageView19, textView8, view7);
    }
    // getResourceName turns the leftover id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
