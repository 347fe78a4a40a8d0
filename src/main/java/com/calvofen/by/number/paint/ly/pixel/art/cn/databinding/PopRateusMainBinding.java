/*
 * Binds the pop_rateus_main layout, a ConstraintLayout holding five star ImageViews, cancel and
 * confirm TextViews, a Group, and further image, text and plain views. Both inflate overloads end
 * in bind. bind looks up fifteen children by id among the root's descendants, in field order, and
 * takes the root itself as rateusMain. The first child not found stops the search, and bind throws
 * a NullPointerException naming its resource. Otherwise every reference goes into a final field,
 * with rateusMain and rootView being the same object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopRateusMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together.
   */
  @NonNull
  public final Group groupNotStar;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView rateusCancel;

  @NonNull
  public final TextView rateusConfirm;

  /**
   * The same object as rootView, exposed as a public field while getRoot also returns it.
   */
  @NonNull
  public final ConstraintLayout rateusMain;

  @NonNull
  public final ImageView rateusStart1;

  @NonNull
  public final ImageView rateusStart2;

  @NonNull
  public final ImageView rateusStart3;

  @NonNull
  public final ImageView rateusStart4;

  @NonNull
  public final ImageView rateusStart5;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * Declared as plain View, so the layout may use any widget class for view4 without a cast
   * failure.
   */
  @NonNull
  public final View view4;

  private PopRateusMainBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupNotStar,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView16, @NonNull TextView rateusCancel,
      @NonNull TextView rateusConfirm, @NonNull ConstraintLayout rateusMain,
      @NonNull ImageView rateusStart1, @NonNull ImageView rateusStart2,
      @NonNull ImageView rateusStart3, @NonNull ImageView rateusStart4,
      @NonNull ImageView rateusStart5, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull View view4) {
    this.rootView = rootView;
    this.groupNotStar = groupNotStar;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView16 = imageView16;
    this.rateusCancel = rateusCancel;
    this.rateusConfirm = rateusConfirm;
    this.rateusMain = rateusMain;
    this.rateusStart1 = rateusStart1;
    this.rateusStart2 = rateusStart2;
    this.rateusStart3 = rateusStart3;
    this.rateusStart4 = rateusStart4;
    this.rateusStart5 = rateusStart5;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRateusMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRateusMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, which bind needs. parent only supplies
    // layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_rateus_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRateusMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out with id naming that child. For example, if rateus_start3 is
    // missing, start1 and start2 were found, but start4, start5 and the later views are never
    // searched, and the message names rateus_start3.
    missingId: {
      id = R.id.group_not_star;
      // The generic lookup casts to the declared type at assignment. A view with this id but
      // another type therefore throws ClassCastException instead of reaching the missing-id path.
      Group groupNotStar = ViewBindings.findChildViewById(rootView, id);
      if (groupNotStar == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.rateus_cancel;
      TextView rateusCancel = ViewBindings.findChildViewById(rootView, id);
      if (rateusCancel == null) {
        break missingId;
      }

      id = R.id.rateus_confirm;
      TextView rateusConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rateusConfirm == null) {
        break missingId;
      }

      // rateusMain is the root itself, so it is taken by cast, since findChildViewById searches
      // only below the root. A root that is not a ConstraintLayout throws ClassCastException here,
      // after the first six lookups have succeeded.
      ConstraintLayout rateusMain = (ConstraintLayout) rootView;

      id = R.id.rateus_start1;
      ImageView rateusStart1 = ViewBindings.findChildViewById(rootView, id);
      if (rateusStart1 == null) {
        break missingId;
      }

      id = R.id.rateus_start2;
      ImageView rateusStart2 = ViewBindings.findChildViewById(rootView, id);
      if (rateusStart2 == null) {
        break missingId;
      }

      id = R.id.rateus_start3;
      ImageView rateusStart3 = ViewBindings.findChildViewById(rootView, id);
      if (rateusStart3 == null) {
        break missingId;
      }

      id = R.id.rateus_start4;
      ImageView rateusStart4 = ViewBindings.findChildViewById(rootView, id);
      if (rateusStart4 == null) {
        break missingId;
      }

      id = R.id.rateus_start5;
      ImageView rateusStart5 = ViewBindings.findChildViewById(rootView, id);
      if (rateusStart5 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new PopRateusMainBinding((ConstraintLayout) rootView, groupNotStar, imageView12,
          imageView13, imageView16, rateusCancel, rateusConfirm, rateusMain, rateusStart1,
          rateusStart2, rateusStart3, rateusStart4, rateusStart5, textView4, textView5, textView7,
          view4);
    }
    // The message takes the package:type/entry form, e.g. "Missing required view with ID:
    // <package>:id/rateus_start3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
