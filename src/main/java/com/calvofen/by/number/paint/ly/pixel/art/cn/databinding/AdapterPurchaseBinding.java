/*
 * Binds R.layout.adapter_purchase to typed fields for its purchase row: an autofit label and its
 * container, an icon, two text views, the root RelativeLayout and a watch icon. Both inflate
 * overloads call bind, which looks up six children by id and stops at the first one missing. The
 * seventh field, purchaseTotalRl, is not looked up at all: it is the root view itself, so getRoot
 * and purchaseTotalRl return the same object. Construction goes only through bind, so every field
 * is set and non-null.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

import me.grantland.widget.AutofitTextView;

public final class AdapterPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView purchaseGetTv;

  @NonNull
  public final LinearLayout purchaseGetTvContainer;

  @NonNull
  public final ImageView purchaseIconIv;

  @NonNull
  public final TextView purchaseItemLabel;

  @NonNull
  public final TextView purchaseNameTv;

  @NonNull
  public final RelativeLayout purchaseTotalRl;

  @NonNull
  public final ImageView purchaseWatchIv;

  /**
   * The constructor receives the root twice, once as rootView and once as purchaseTotalRl. bind
   * passes the same view for both.
   */
  private AdapterPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView purchaseGetTv, @NonNull LinearLayout purchaseGetTvContainer,
      @NonNull ImageView purchaseIconIv, @NonNull TextView purchaseItemLabel,
      @NonNull TextView purchaseNameTv, @NonNull RelativeLayout purchaseTotalRl,
      @NonNull ImageView purchaseWatchIv) {
    this.rootView = rootView;
    this.purchaseGetTv = purchaseGetTv;
    this.purchaseGetTvContainer = purchaseGetTvContainer;
    this.purchaseIconIv = purchaseIconIv;
    this.purchaseItemLabel = purchaseItemLabel;
    this.purchaseNameTv = purchaseNameTv;
    this.purchaseTotalRl = purchaseTotalRl;
    this.purchaseWatchIv = purchaseWatchIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout_* attributes cannot be
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false so the call returns the layout's root, which bind needs.
    // Attaching is then done by hand, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.adapter_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block, so control reaches the throw below
    // with id set to that lookup's id.
    missingId: {
      id = R.id.purchase_get_tv;
      AutofitTextView purchaseGetTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseGetTv == null) {
        break missingId;
      }

      id = R.id.purchase_get_tv_container;
      LinearLayout purchaseGetTvContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseGetTvContainer == null) {
        break missingId;
      }

      id = R.id.purchase_icon_iv;
      ImageView purchaseIconIv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIconIv == null) {
        break missingId;
      }

      id = R.id.purchase_item_label;
      TextView purchaseItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseItemLabel == null) {
        break missingId;
      }

      id = R.id.purchase_name_tv;
      TextView purchaseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNameTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id is not updated here. If the root is not a
      // RelativeLayout, ClassCastException is thrown at this point, before purchase_watch_iv is
      // checked.
      RelativeLayout purchaseTotalRl = (RelativeLayout) rootView;

      id = R.id.purchase_watch_iv;
      ImageView purchaseWatchIv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseWatchIv == null) {
        break missingId;
      }

      // Runs only after the five lookups before the cast and the one after it all found their
      // views.
      return new AdapterPurchaseBinding((RelativeLayout) rootView, purchaseGetTv,
          purchaseGetTvContainer, purchaseIconIv, purchaseItemLabel, purchaseNameTv, purchaseTotalRl,
          purchaseWatchIv);
    }
    // The message names the failing view through getResourceName. A missing watch icon gives
    // "Missing required view with ID: " followed by the package and ":id/purchase_watch_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
