/*
 * Binds the pop_age_sel layout to seventeen typed child fields under a root that must be a
 * ConstraintLayout. inflate builds the tree from R.layout.pop_age_sel, attaches it to a parent
 * only on request, and always hands the layout's own root to bind. bind looks up every child in a
 * fixed order and constructs the binding only when all seventeen are present. The numbered age
 * segment and border views are separate fields, one per index from 1 to 6, not an array, so any
 * loop over them must name each field.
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

public final class PopAgeSelBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the inflated tree; it is reachable only through getRoot and
   * is not one of the seventeen looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageSeg1Tv;

  @NonNull
  public final TextView ageSeg2Tv;

  @NonNull
  public final TextView ageSeg3Tv;

  @NonNull
  public final TextView ageSeg4Tv;

  @NonNull
  public final TextView ageSeg5Tv;

  @NonNull
  public final TextView ageSeg6Tv;

  @NonNull
  public final ImageView ageSelCancelIv;

  @NonNull
  public final TextView ageSelConfirmTv;

  /**
   * Typed as plain View, so a widget of any class with this id passes the lookup. Only its
   * presence is checked; the same holds for border2 through border6 and view6.
   */
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final View border3;

  @NonNull
  public final View border4;

  @NonNull
  public final View border5;

  @NonNull
  public final View border6;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final View view6;

  /**
   * Private, so a binding exists only after bind has found every child. The argument order must
   * match the call in bind exactly, because many parameters share the TextView or View type and a
   * swap would still type-check.
   */
  private PopAgeSelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageSeg1Tv,
      @NonNull TextView ageSeg2Tv, @NonNull TextView ageSeg3Tv, @NonNull TextView ageSeg4Tv,
      @NonNull TextView ageSeg5Tv, @NonNull TextView ageSeg6Tv, @NonNull ImageView ageSelCancelIv,
      @NonNull TextView ageSelConfirmTv, @NonNull View border1, @NonNull View border2,
      @NonNull View border3, @NonNull View border4, @NonNull View border5, @NonNull View border6,
      @NonNull ImageView imageView17, @NonNull TextView textView13, @NonNull View view6) {
    this.rootView = rootView;
    this.ageSeg1Tv = ageSeg1Tv;
    this.ageSeg2Tv = ageSeg2Tv;
    this.ageSeg3Tv = ageSeg3Tv;
    this.ageSeg4Tv = ageSeg4Tv;
    this.ageSeg5Tv = ageSeg5Tv;
    this.ageSeg6Tv = ageSeg6Tv;
    this.ageSelCancelIv = ageSelCancelIv;
    this.ageSelConfirmTv = ageSelConfirmTv;
    this.border1 = border1;
    this.border2 = border2;
    this.border3 = border3;
    this.border4 = border4;
    this.border5 = border5;
    this.border6 = border6;
    this.imageView17 = imageView17;
    this.textView13 = textView13;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgeSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    // The caller must place getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgeSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false. The inflater then returns the layout root instead of
    // parent, which is the view bind expects to cast and search.
    View root = inflater.inflate(R.layout.pop_age_sel, parent, false);
    // Attachment is done here by hand. parent must be non-null when attachToParent is true,
    // because addView would otherwise throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgeSelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every null result jumps past the return to the throw below, leaving id equal to the failing
    // lookup. If age_seg_3_tv and view6 are both missing, age_seg_3_tv is reported, because it is
    // checked first.
    missingId: {
      id = R.id.age_seg_1_tv;
      TextView ageSeg1Tv = ViewBindings.findChildViewById(rootView, id);
      if (ageSeg1Tv == null) {
        break missingId;
      }

      id = R.id.age_seg_2_tv;
      TextView ageSeg2Tv = ViewBindings.findChildViewById(rootView, id);
      if (ageSeg2Tv == null) {
        break missingId;
      }

      id = R.id.age_seg_3_tv;
      TextView ageSeg3Tv = ViewBindings.findChildViewById(rootView, id);
      if (ageSeg3Tv == null) {
        break missingId;
      }

      id = R.id.age_seg_4_tv;
      TextView ageSeg4Tv = ViewBindings.findChildViewById(rootView, id);
      if (ageSeg4Tv == null) {
        break missingId;
      }

      id = R.id.age_seg_5_tv;
      TextView ageSeg5Tv = ViewBindings.findChildViewById(rootView, id);
      if (ageSeg5Tv == null) {
        break missingId;
      }

      id = R.id.age_seg_6_tv;
      TextView ageSeg6Tv = ViewBindings.findChildViewById(rootView, id);
      if (ageSeg6Tv == null) {
        break missingId;
      }

      id = R.id.age_sel_cancel_iv;
      ImageView ageSelCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (ageSelCancelIv == null) {
        break missingId;
      }

      id = R.id.age_sel_confirm_tv;
      TextView ageSelConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (ageSelConfirmTv == null) {
        break missingId;
      }

      id = R.id.border_1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border_2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.border_3;
      View border3 = ViewBindings.findChildViewById(rootView, id);
      if (border3 == null) {
        break missingId;
      }

      id = R.id.border_4;
      View border4 = ViewBindings.findChildViewById(rootView, id);
      if (border4 == null) {
        break missingId;
      }

      id = R.id.border_5;
      View border5 = ViewBindings.findChildViewById(rootView, id);
      if (border5 == null) {
        break missingId;
      }

      id = R.id.border_6;
      View border6 = ViewBindings.findChildViewById(rootView, id);
      if (border6 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Last of the seventeen lookups; only after it succeeds does control reach the constructor
      // call.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast only at this point. A non-ConstraintLayout root that still contains all
      // the children fails here with a ClassCastException.
      return new PopAgeSelBinding((ConstraintLayout) rootView, ageSeg1Tv, ageSeg2Tv, ageSeg3Tv,
          ageSeg4Tv, ageSeg5Tv, ageSeg6Tv, ageSelCancelIv, ageSelConfirmTv, border1, border2,
          border3, border4, border5, border6, imageView17, textView13, view6);
    }
    // Only reachable by a break. id still holds the failing lookup, and getResourceName converts
    // it into a readable package:type/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
