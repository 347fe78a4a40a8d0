/*
 * Gives typed access to the views of the popwindow_share_buy_hint layout. Both inflate overloads
 * build the tree and pass its root to bind, and bind can also be called on a tree that already
 * exists. bind looks up seven descendants by id and either returns an instance holding all of them
 * or throws, so a returned binding never has a null field. The references are assigned once in the
 * private constructor and never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopwindowShareBuyHintBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView rewardCountTv;

  @NonNull
  public final TextView shareBuyHintTv;

  @NonNull
  public final RelativeLayout shareBuyRewardLl;

  @NonNull
  public final LinearLayout shareBuyStoreLl;

  @NonNull
  public final LinearLayout shareBuyStoreNewLl;

  @NonNull
  public final ImageView sharePopClose;

  /**
   * Private so that every instance comes from bind, after each view has been found.
   */
  private PopwindowShareBuyHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView rewardCountTv,
      @NonNull TextView shareBuyHintTv, @NonNull RelativeLayout shareBuyRewardLl,
      @NonNull LinearLayout shareBuyStoreLl, @NonNull LinearLayout shareBuyStoreNewLl,
      @NonNull ImageView sharePopClose) {
    this.rootView = rootView;
    this.relativeLayout2 = relativeLayout2;
    this.rewardCountTv = rewardCountTv;
    this.shareBuyHintTv = shareBuyHintTv;
    this.shareBuyRewardLl = shareBuyRewardLl;
    this.shareBuyStoreLl = shareBuyStoreLl;
    this.shareBuyStoreNewLl = shareBuyStoreNewLl;
    this.sharePopClose = sharePopClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowShareBuyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowShareBuyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so the parent only supplies layout params.
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popwindow_share_buy_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowShareBuyHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.reward_count_tv;
      TextView rewardCountTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardCountTv == null) {
        break missingId;
      }

      id = R.id.share_buy_hint_tv;
      TextView shareBuyHintTv = ViewBindings.findChildViewById(rootView, id);
      if (shareBuyHintTv == null) {
        break missingId;
      }

      id = R.id.share_buy_reward_ll;
      RelativeLayout shareBuyRewardLl = ViewBindings.findChildViewById(rootView, id);
      if (shareBuyRewardLl == null) {
        break missingId;
      }

      id = R.id.share_buy_store_ll;
      LinearLayout shareBuyStoreLl = ViewBindings.findChildViewById(rootView, id);
      if (shareBuyStoreLl == null) {
        break missingId;
      }

      id = R.id.share_buy_store_new_ll;
      LinearLayout shareBuyStoreNewLl = ViewBindings.findChildViewById(rootView, id);
      if (shareBuyStoreNewLl == null) {
        break missingId;
      }

      id = R.id.share_pop_close;
      ImageView sharePopClose = ViewBindings.findChildViewById(rootView, id);
      if (sharePopClose == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PopwindowShareBuyHintBinding((ConstraintLayout) rootView, relativeLayout2,
          rewardCountTv, shareBuyHintTv, shareBuyRewardLl, shareBuyStoreLl, shareBuyStoreNewLl,
          sharePopClose);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
