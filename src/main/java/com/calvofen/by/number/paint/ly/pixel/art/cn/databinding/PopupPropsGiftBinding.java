/*
 * Binds the popup_props_gift layout: a LottieAnimationView, a CustomPropProgressView and the
 * ConstraintLayout top view. bind looks up the two children by id and reuses the top view itself
 * for popupRootLayout, so that field and getRoot return the same object. The inflate overloads
 * inflate the layout without attaching, optionally add it to a parent, then call bind.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.CustomPropProgressView;

public final class PopupPropsGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView popupPropIcon;

  @NonNull
  public final CustomPropProgressView popupPropProgress;

  /**
   * Same object as rootView; it is not searched for by id.
   */
  @NonNull
  public final ConstraintLayout popupRootLayout;

  private PopupPropsGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView popupPropIcon,
      @NonNull CustomPropProgressView popupPropProgress,
      @NonNull ConstraintLayout popupRootLayout) {
    this.rootView = rootView;
    this.popupPropIcon = popupPropIcon;
    this.popupPropProgress = popupPropProgress;
    this.popupRootLayout = popupRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPropsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPropsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's top view rather than parent.
    View root = inflater.inflate(R.layout.popup_props_gift, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPropsGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only the two child lookups can break out here.
    missingId: {
      id = R.id.popupPropIcon;
      LottieAnimationView popupPropIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupPropIcon == null) {
        break missingId;
      }

      id = R.id.popupPropProgress;
      CustomPropProgressView popupPropProgress = ViewBindings.findChildViewById(rootView, id);
      if (popupPropProgress == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the top view's own id could not
      // be found that way; it is cast here instead, which throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout popupRootLayout = (ConstraintLayout) rootView;

      return new PopupPropsGiftBinding((ConstraintLayout) rootView, popupPropIcon,
          popupPropProgress, popupRootLayout);
    }
    // id holds the id of popupPropIcon or popupPropProgress, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
