/*
 * Binds the views of the popupwindow_new_tool_store layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up eighteen child views by resource id in a fixed order and constructs the
 * binding only once every lookup has returned a view. The first id that resolves to nothing stops
 * the search and ends in a NullPointerException naming that resource, so a binding that is
 * returned holds no null field.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.MyNestedScrollView;

public final class PopupwindowNewToolStoreBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and reachable only through getRoot. bind casts the
   * given view to ConstraintLayout, so a root of another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor, and bind calls the constructor only after
   * that field's lookup returned non-null.
   */
  @NonNull
  public final TextView discountGiftGetTv;

  @NonNull
  public final ImageView discountGiftIconIv;

  @NonNull
  public final TextView discountGiftNameTv;

  @NonNull
  public final RelativeLayout discountGiftRl;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final MyNestedScrollView nestedScroll;

  @NonNull
  public final ImageView purchaseCancelIv;

  @NonNull
  public final ImageView purchaseFirstIconIv;

  @NonNull
  public final TextView purchaseFirstNameTv;

  @NonNull
  public final RelativeLayout purchaseFirstRl;

  @NonNull
  public final TextView purchaseFistGetTv;

  @NonNull
  public final TextView purchaseHelpTv;

  @NonNull
  public final RecyclerView purchaseListView;

  @NonNull
  public final TextView purchaseOneGiftGetTv;

  @NonNull
  public final ImageView purchaseOneGiftIconIv;

  @NonNull
  public final TextView purchaseOneGiftNameTv;

  @NonNull
  public final RelativeLayout purchaseOneGiftRl;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so bind is the only path in and every field has passed its null check before it
   * arrives here. The arguments follow the same order as the lookups in bind.
   */
  private PopupwindowNewToolStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountGiftGetTv, @NonNull ImageView discountGiftIconIv,
      @NonNull TextView discountGiftNameTv, @NonNull RelativeLayout discountGiftRl,
      @NonNull ImageView imageView3, @NonNull MyNestedScrollView nestedScroll,
      @NonNull ImageView purchaseCancelIv, @NonNull ImageView purchaseFirstIconIv,
      @NonNull TextView purchaseFirstNameTv, @NonNull RelativeLayout purchaseFirstRl,
      @NonNull TextView purchaseFistGetTv, @NonNull TextView purchaseHelpTv,
      @NonNull RecyclerView purchaseListView, @NonNull TextView purchaseOneGiftGetTv,
      @NonNull ImageView purchaseOneGiftIconIv, @NonNull TextView purchaseOneGiftNameTv,
      @NonNull RelativeLayout purchaseOneGiftRl, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.discountGiftGetTv = discountGiftGetTv;
    this.discountGiftIconIv = discountGiftIconIv;
    this.discountGiftNameTv = discountGiftNameTv;
    this.discountGiftRl = discountGiftRl;
    this.imageView3 = imageView3;
    this.nestedScroll = nestedScroll;
    this.purchaseCancelIv = purchaseCancelIv;
    this.purchaseFirstIconIv = purchaseFirstIconIv;
    this.purchaseFirstNameTv = purchaseFirstNameTv;
    this.purchaseFirstRl = purchaseFirstRl;
    this.purchaseFistGetTv = purchaseFistGetTv;
    this.purchaseHelpTv = purchaseHelpTv;
    this.purchaseListView = purchaseListView;
    this.purchaseOneGiftGetTv = purchaseOneGiftGetTv;
    this.purchaseOneGiftIconIv = purchaseOneGiftIconIv;
    this.purchaseOneGiftNameTv = purchaseOneGiftNameTv;
    this.purchaseOneGiftRl = purchaseOneGiftRl;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Returns the same view object that was passed to bind. Adding it to a window or parent
   * therefore shows every bound child along with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PopupwindowNewToolStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and always with attach set to false, then
   * adds the root itself when attachToParent is true. That path needs a non-null parent. Either
   * way bind runs on the new root, so a missing id surfaces here at inflation time.
   */
  @NonNull
  public static PopupwindowNewToolStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_new_tool_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is assigned to the declared field type through its generic
   * return. A view found under a listed id but of another class fails that assignment with a
   * ClassCastException rather than breaking out.
   */
  @NonNull
  public static PopupwindowNewToolStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Example: if discount_gift_get_tv exists but discount_gift_icon_iv does not, the second check
    // breaks out with id set to R.id.discount_gift_icon_iv. The remaining sixteen lookups never
    // run.
    missingId: {
      id = R.id.discount_gift_get_tv;
      TextView discountGiftGetTv = ViewBindings.findChildViewById(rootView, id);
      if (discountGiftGetTv == null) {
        break missingId;
      }

      id = R.id.discount_gift_icon_iv;
      ImageView discountGiftIconIv = ViewBindings.findChildViewById(rootView, id);
      if (discountGiftIconIv == null) {
        break missingId;
      }

      id = R.id.discount_gift_name_tv;
      TextView discountGiftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (discountGiftNameTv == null) {
        break missingId;
      }

      id = R.id.discount_gift_rl;
      RelativeLayout discountGiftRl = ViewBindings.findChildViewById(rootView, id);
      if (discountGiftRl == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      MyNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.purchase_cancel_iv;
      ImageView purchaseCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCancelIv == null) {
        break missingId;
      }

      id = R.id.purchase_first_icon_iv;
      ImageView purchaseFirstIconIv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFirstIconIv == null) {
        break missingId;
      }

      id = R.id.purchase_first_name_tv;
      TextView purchaseFirstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFirstNameTv == null) {
        break missingId;
      }

      id = R.id.purchase_first_rl;
      RelativeLayout purchaseFirstRl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFirstRl == null) {
        break missingId;
      }

      id = R.id.purchase_fist_get_tv;
      TextView purchaseFistGetTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFistGetTv == null) {
        break missingId;
      }

      id = R.id.purchase_help_tv;
      TextView purchaseHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHelpTv == null) {
        break missingId;
      }

      id = R.id.purchase_list_view;
      RecyclerView purchaseListView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseListView == null) {
        break missingId;
      }

      id = R.id.purchase_one_gift_get_tv;
      TextView purchaseOneGiftGetTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOneGiftGetTv == null) {
        break missingId;
      }

      id = R.id.purchase_one_gift_icon_iv;
      ImageView purchaseOneGiftIconIv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOneGiftIconIv == null) {
        break missingId;
      }

      id = R.id.purchase_one_gift_name_tv;
      TextView purchaseOneGiftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOneGiftNameTv == null) {
        break missingId;
      }

      id = R.id.purchase_one_gift_rl;
      RelativeLayout purchaseOneGiftRl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOneGiftRl == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast of rootView to
      // ConstraintLayout is the one check here that no null test guards.
      return new PopupwindowNewToolStoreBinding((ConstraintLayout) rootView, discountGiftGetTv,
          discountGiftIconIv, discountGiftNameTv, discountGiftRl, imageView3, nestedScroll,
          purchaseCancelIv, purchaseFirstIconIv, purchaseFirstNameTv, purchaseFirstRl,
          purchaseFistGetTv, purchaseHelpTv, purchaseListView, purchaseOneGiftGetTv,
          purchaseOneGiftIconIv, purchaseOneGiftNameTv, purchaseOneGiftRl, relativeLayout);
    }
    // Turns the numeric id of the first missing view into its full resource name, so the message
    // reads by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
