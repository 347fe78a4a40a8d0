/*
 * Wraps the popupwindow_new_store layout, whose root is a ConstraintLayout, in an object with one
 * final field per required child view. The inflate overloads create the tree and hand its root to
 * bind. bind resolves eighteen ids in a fixed order and calls the private constructor only when
 * all are present; otherwise it throws, naming the first missing view. Several fields use classes
 * from outside the platform widgets: the app's scroll view, an auto-fitting text view from a
 * library and a RecyclerView. Each must match the class declared in the layout for the typed
 * lookup to succeed.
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

import me.grantland.widget.AutofitTextView;

public final class PopupwindowNewStoreBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Declared as the app's own scroll view class; a view of any other class at this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MyNestedScrollView nestedScroll;

  @NonNull
  public final ImageView purchaseCancelIv;

  @NonNull
  public final ImageView purchaseFirstIconIv;

  @NonNull
  public final AutofitTextView purchaseFirstNameTv;

  @NonNull
  public final RelativeLayout purchaseFirstRl;

  @NonNull
  public final TextView purchaseFistGetTv;

  @NonNull
  public final TextView purchaseHelpTv;

  /**
   * Only stored here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView purchaseListView;

  @NonNull
  public final TextView purchaseNameTv;

  @NonNull
  public final TextView purchaseNoAdGetTv;

  @NonNull
  public final ImageView purchaseNoAdIconIv;

  @NonNull
  public final RelativeLayout purchaseNoAdRl;

  @NonNull
  public final TextView purchaseOneGiftGetTv;

  @NonNull
  public final ImageView purchaseOneGiftIconIv;

  @NonNull
  public final TextView purchaseOneGiftNameTv;

  @NonNull
  public final RelativeLayout purchaseOneGiftRl;

  /**
   * Holds the child whose layout id is relativeLayout, which is a different view from the
   * ConstraintLayout root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Only bind calls this private constructor, after confirming that each of the eighteen views is
   * non-null, so every public field is non-null for the life of the object.
   */
  private PopupwindowNewStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull MyNestedScrollView nestedScroll,
      @NonNull ImageView purchaseCancelIv, @NonNull ImageView purchaseFirstIconIv,
      @NonNull AutofitTextView purchaseFirstNameTv, @NonNull RelativeLayout purchaseFirstRl,
      @NonNull TextView purchaseFistGetTv, @NonNull TextView purchaseHelpTv,
      @NonNull RecyclerView purchaseListView, @NonNull TextView purchaseNameTv,
      @NonNull TextView purchaseNoAdGetTv, @NonNull ImageView purchaseNoAdIconIv,
      @NonNull RelativeLayout purchaseNoAdRl, @NonNull TextView purchaseOneGiftGetTv,
      @NonNull ImageView purchaseOneGiftIconIv, @NonNull TextView purchaseOneGiftNameTv,
      @NonNull RelativeLayout purchaseOneGiftRl, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.nestedScroll = nestedScroll;
    this.purchaseCancelIv = purchaseCancelIv;
    this.purchaseFirstIconIv = purchaseFirstIconIv;
    this.purchaseFirstNameTv = purchaseFirstNameTv;
    this.purchaseFirstRl = purchaseFirstRl;
    this.purchaseFistGetTv = purchaseFistGetTv;
    this.purchaseHelpTv = purchaseHelpTv;
    this.purchaseListView = purchaseListView;
    this.purchaseNameTv = purchaseNameTv;
    this.purchaseNoAdGetTv = purchaseNoAdGetTv;
    this.purchaseNoAdIconIv = purchaseNoAdIconIv;
    this.purchaseNoAdRl = purchaseNoAdRl;
    this.purchaseOneGiftGetTv = purchaseOneGiftGetTv;
    this.purchaseOneGiftIconIv = purchaseOneGiftIconIv;
    this.purchaseOneGiftNameTv = purchaseOneGiftNameTv;
    this.purchaseOneGiftRl = purchaseOneGiftRl;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers get it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built from the root's layout_ attributes.
   */
  @NonNull
  public static PopupwindowNewStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowNewStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root that bind
    // needs; parent is passed only so LayoutParams can be made from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.popupwindow_new_store, parent, false);
    // Attaching happens manually here, so attachToParent true combined with a null parent throws
    // at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowNewStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on a break it holds the first view not found, and
    // later ids in the list are never checked. Example: if imageView3 and nested_scroll are
    // present but purchase_cancel_iv is not, the block exits with id equal to
    // R.id.purchase_cancel_iv.
    missingId: {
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
      // Typed to the library's AutofitTextView; the layout must declare that class or a subclass
      // at this id, or the assignment throws ClassCastException instead of reaching the null
      // check.
      AutofitTextView purchaseFirstNameTv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.purchase_name_tv;
      TextView purchaseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNameTv == null) {
        break missingId;
      }

      id = R.id.purchase_no_ad_get_tv;
      TextView purchaseNoAdGetTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNoAdGetTv == null) {
        break missingId;
      }

      id = R.id.purchase_no_ad_icon_iv;
      ImageView purchaseNoAdIconIv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNoAdIconIv == null) {
        break missingId;
      }

      id = R.id.purchase_no_ad_rl;
      RelativeLayout purchaseNoAdRl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNoAdRl == null) {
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

      // Runs only after all eighteen lookups succeed; the cast makes bind reject a root that is
      // not a ConstraintLayout with ClassCastException.
      return new PopupwindowNewStoreBinding((ConstraintLayout) rootView, imageView3, nestedScroll,
          purchaseCancelIv, purchaseFirstIconIv, purchaseFirstNameTv, purchaseFirstRl,
          purchaseFistGetTv, purchaseHelpTv, purchaseListView, purchaseNameTv, purchaseNoAdGetTv,
          purchaseNoAdIconIv, purchaseNoAdRl, purchaseOneGiftGetTv, purchaseOneGiftIconIv,
          purchaseOneGiftNameTv, purchaseOneGiftRl, relativeLayout);
    }
    // getResourceName yields the name in package:type/entry form, so the example above produces a
    // message ending in id/purchase_cancel_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException at bind time, never a null field later, when the
    // layout lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
