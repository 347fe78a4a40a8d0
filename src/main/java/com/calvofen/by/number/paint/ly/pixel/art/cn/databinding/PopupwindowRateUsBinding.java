/*
 * Binds five child views of the popupwindow_rate_us layout to final fields, with a
 * ConstraintLayout as root. The inflate overloads build the tree without attaching it through the
 * inflater and then call bind. bind looks up the ids autofitTextView, imageView2, linearLayout3,
 * rate_us_dismiss_iv and rate_us_tv in that order. The first absent id stops the lookups and is
 * reported by name in a NullPointerException.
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

import me.grantland.widget.AutofitTextView;

public final class PopupwindowRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the lookup result to AutofitTextView, so the layout's autofitTextView id must sit
   * on that class or a subclass of it.
   */
  @NonNull
  public final AutofitTextView autofitTextView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as plain View, so any view class under linearLayout3 binds here. Callers get only View
   * methods unless they cast it themselves.
   */
  @NonNull
  public final View linearLayout3;

  @NonNull
  public final ImageView rateUsDismissIv;

  @NonNull
  public final TextView rateUsTv;

  private PopupwindowRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutofitTextView autofitTextView, @NonNull ImageView imageView2,
      @NonNull View linearLayout3, @NonNull ImageView rateUsDismissIv,
      @NonNull TextView rateUsTv) {
    this.rootView = rootView;
    this.autofitTextView = autofitTextView;
    this.imageView2 = imageView2;
    this.linearLayout3 = linearLayout3;
    this.rateUsDismissIv = rateUsDismissIv;
    this.rateUsTv = rateUsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params to the inflater. The root is attached by the
    // explicit addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowRateUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.autofitTextView;
      AutofitTextView autofitTextView = ViewBindings.findChildViewById(rootView, id);
      if (autofitTextView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      View linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rate_us_dismiss_iv;
      ImageView rateUsDismissIv = ViewBindings.findChildViewById(rootView, id);
      if (rateUsDismissIv == null) {
        break missingId;
      }

      id = R.id.rate_us_tv;
      TextView rateUsTv = ViewBindings.findChildViewById(rootView, id);
      if (rateUsTv == null) {
        break missingId;
      }

      return new PopupwindowRateUsBinding((ConstraintLayout) rootView, autofitTextView, imageView2,
          linearLayout3, rateUsDismissIv, rateUsTv);
    }
    // Example: if only rate_us_tv is missing, the first four lookups succeed and id ends as
    // R.id.rate_us_tv. The message then carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
