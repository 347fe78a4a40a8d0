/*
 * Gives typed access to the views of the popupwindow_complete_user_work layout. A caller either
 * inflates the layout through one of the two inflate methods or passes an already inflated tree to
 * bind. Both paths end in bind, which looks up every required child by id and hands the views to
 * the private constructor. The resulting object holds only final references, so each field keeps
 * pointing at the view found at bind time. getRoot returns the RelativeLayout that was inflated or
 * passed in.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.SavePaintProgressView;
import com.obtetro.coloringbynumber.view.SharePathView;

/**
 * Instances can only come from bind, because the constructor is private, so every binding has
 * passed the full set of null checks.
 */
public final class PopupwindowCompleteUserWorkBinding implements ViewBinding {
  /**
   * Top of the view tree. bind casts it to RelativeLayout, so a layout whose root is another view
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteCancelTv;

  @NonNull
  public final TextView deleteOkTv;

  @NonNull
  public final CardView idCard;

  @NonNull
  public final ImageView idPopDismiss;

  @NonNull
  public final LinearLayout llCompleteBg;

  @NonNull
  public final RelativeLayout llUwBottom;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlRestart;

  @NonNull
  public final SharePathView sharePathView;

  @NonNull
  public final SavePaintProgressView spUw;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUwDelete;

  @NonNull
  public final TextView tvUwRestart;

  @NonNull
  public final TextView tvUwRestartCancel;

  @NonNull
  public final TextView tvUwRestartOk;

  @NonNull
  public final TextView tvUwSave;

  /**
   * Only stores the references. Every null check has already been made in bind, which is the only
   * caller.
   */
  private PopupwindowCompleteUserWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteCancelTv, @NonNull TextView deleteOkTv, @NonNull CardView idCard,
      @NonNull ImageView idPopDismiss, @NonNull LinearLayout llCompleteBg,
      @NonNull RelativeLayout llUwBottom, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlRestart, @NonNull SharePathView sharePathView,
      @NonNull SavePaintProgressView spUw, @NonNull TextView tvShare, @NonNull TextView tvUwDelete,
      @NonNull TextView tvUwRestart, @NonNull TextView tvUwRestartCancel,
      @NonNull TextView tvUwRestartOk, @NonNull TextView tvUwSave) {
    this.rootView = rootView;
    this.deleteCancelTv = deleteCancelTv;
    this.deleteOkTv = deleteOkTv;
    this.idCard = idCard;
    this.idPopDismiss = idPopDismiss;
    this.llCompleteBg = llCompleteBg;
    this.llUwBottom = llUwBottom;
    this.rlDelete = rlDelete;
    this.rlRestart = rlRestart;
    this.sharePathView = sharePathView;
    this.spUw = spUw;
    this.tvShare = tvShare;
    this.tvUwDelete = tvUwDelete;
    this.tvUwRestart = tvUwRestart;
    this.tvUwRestartCancel = tvUwRestartCancel;
    this.tvUwRestartOk = tvUwRestartOk;
    this.tvUwSave = tvUwSave;
  }

  /**
   * Returns the same root instance the binding was built from, typed as RelativeLayout to match
   * the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static PopupwindowCompleteUserWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so it returns the layout's own root rather than
   * the parent. A given parent still supplies layout params.
   */
  @NonNull
  public static PopupwindowCompleteUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_complete_user_work, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowCompleteUserWorkBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a check breaks out of the labelled block, id
    // therefore still holds the id of the view that was not found.
    int id;
    // Views are checked in a fixed order, and the first missing one stops the lookup. For example,
    // if delete_ok_tv is absent, delete_cancel_tv is found first and id ends as R.id.delete_ok_tv.
    missingId: {
      id = R.id.delete_cancel_tv;
      TextView deleteCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancelTv == null) {
        break missingId;
      }

      id = R.id.delete_ok_tv;
      TextView deleteOkTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteOkTv == null) {
        break missingId;
      }

      id = R.id.id_card;
      CardView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.id_pop_dismiss;
      ImageView idPopDismiss = ViewBindings.findChildViewById(rootView, id);
      if (idPopDismiss == null) {
        break missingId;
      }

      id = R.id.ll_complete_bg;
      LinearLayout llCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteBg == null) {
        break missingId;
      }

      id = R.id.ll_uw_bottom;
      RelativeLayout llUwBottom = ViewBindings.findChildViewById(rootView, id);
      if (llUwBottom == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_restart;
      RelativeLayout rlRestart = ViewBindings.findChildViewById(rootView, id);
      if (rlRestart == null) {
        break missingId;
      }

      id = R.id.share_path_view;
      SharePathView sharePathView = ViewBindings.findChildViewById(rootView, id);
      if (sharePathView == null) {
        break missingId;
      }

      id = R.id.sp_uw;
      SavePaintProgressView spUw = ViewBindings.findChildViewById(rootView, id);
      if (spUw == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_uw_delete;
      TextView tvUwDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvUwDelete == null) {
        break missingId;
      }

      id = R.id.tv_uw_restart;
      TextView tvUwRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvUwRestart == null) {
        break missingId;
      }

      id = R.id.tv_uw_restart_cancel;
      TextView tvUwRestartCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUwRestartCancel == null) {
        break missingId;
      }

      id = R.id.tv_uw_restart_ok;
      TextView tvUwRestartOk = ViewBindings.findChildViewById(rootView, id);
      if (tvUwRestartOk == null) {
        break missingId;
      }

      id = R.id.tv_uw_save;
      TextView tvUwSave = ViewBindings.findChildViewById(rootView, id);
      if (tvUwSave == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the root view itself to
      // be a RelativeLayout.
      return new PopupwindowCompleteUserWorkBinding((RelativeLayout) rootView, deleteCancelTv,
          deleteOkTv, idCard, idPopDismiss, llCompleteBg, llUwBottom, rlDelete, rlRestart,
          sharePathView, spUw, tvShare, tvUwDelete, tvUwRestart, tvUwRestartCancel,
          tvUwRestartOk, tvUwSave);
    }
    // Turns the numeric id into its resource name for the message. This local missingId shares its
    // name with the block label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException instead of returning a partial binding, since every field is
    // declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
