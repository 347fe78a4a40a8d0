/*
 * Binds the rateus_thanks layout. bind finds two ImageViews, a TextView and a plain View by id,
 * while the rateusThank field is the root itself rather than a looked-up child. The inflate
 * overloads create the tree and hand its root to bind, which throws on the first missing id.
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

public final class RateusThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout rateusThank;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View view5;

  private RateusThanksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ConstraintLayout rateusThank,
      @NonNull TextView textView6, @NonNull View view5) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.rateusThank = rateusThank;
    this.textView6 = textView6;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateusThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateusThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rateus_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateusThanksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      // There is no lookup for rateusThank: the root is cast directly, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before textView6 and view5 are
      // searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new RateusThanksBinding((ConstraintLayout) rootView, imageView14, imageView15,
          rootLayout, textView6, view5);
    }
    // id still holds the failing lookup, and it is reported as a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
