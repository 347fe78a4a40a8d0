/*
 * Wraps the new-user-gift popup layout. inflate builds the tree from
 * R.layout.popwindow_new_user_gift, and bind fills the fields. bind does not look up
 * newBuyParentCL; it takes the root itself, while four other views are found by id. Missing ids
 * throw a NullPointerException naming the view, and on success all fields are set and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopwindowNewUserGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind sets it by casting the root, not by searching the children.
   */
  @NonNull
  public final ConstraintLayout newBuyParentCL;

  @NonNull
  public final TextView newGiftHintCountTv;

  @NonNull
  public final TextView newGiftPopBtn;

  @NonNull
  public final ImageView newGiftPopClose;

  @NonNull
  public final RelativeLayout relativeLayout2;

  private PopwindowNewUserGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout newBuyParentCL, @NonNull TextView newGiftHintCountTv,
      @NonNull TextView newGiftPopBtn, @NonNull ImageView newGiftPopClose,
      @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.newBuyParentCL = newBuyParentCL;
    this.newGiftHintCountTv = newGiftHintCountTv;
    this.newGiftPopBtn = newGiftPopBtn;
    this.newGiftPopClose = newGiftPopClose;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowNewUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowNewUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root, which bind needs for newBuyParentCL
    // to be the root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popwindow_new_user_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowNewUserGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root, not from a child search. The cast runs before id is ever set, so a
      // non-ConstraintLayout root throws ClassCastException instead of the missing-id exception.
      ConstraintLayout newBuyParentCL = (ConstraintLayout) rootView;

      // The first lookup that can break. From here on id always holds the id being searched, so
      // the error path has a value to report.
      id = R.id.new_gift_hint_count_tv;
      TextView newGiftHintCountTv = ViewBindings.findChildViewById(rootView, id);
      if (newGiftHintCountTv == null) {
        break missingId;
      }

      id = R.id.new_gift_pop_btn;
      TextView newGiftPopBtn = ViewBindings.findChildViewById(rootView, id);
      if (newGiftPopBtn == null) {
        break missingId;
      }

      id = R.id.new_gift_pop_close;
      ImageView newGiftPopClose = ViewBindings.findChildViewById(rootView, id);
      if (newGiftPopClose == null) {
        break missingId;
      }

      // Found by the id relativeLayout2 under this root only; the countdown-award layout has its
      // own view with that id.
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as newBuyParentCL, so both fields point to the
      // same ConstraintLayout.
      return new PopwindowNewUserGiftBinding((ConstraintLayout) rootView, newBuyParentCL,
          newGiftHintCountTv, newGiftPopBtn, newGiftPopClose, relativeLayout2);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
