/*
 * Wraps the views of the popupwindow_incomplete_user_work layout so callers reach them as typed
 * fields instead of by repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind, which finds sixteen child views by id and stores them, with the root,
 * in final fields through the private constructor. An instance exists only when every listed view
 * was found; otherwise bind throws before any object is built, so the fields never hold null.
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
import com.obtetro.coloringbynumber.view.ImgInfoProgressView;

public final class PopupwindowIncompleteUserWorkBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; it is not looked up by id but is
   * the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteOk;

  @NonNull
  public final CardView idCard;

  @NonNull
  public final ImageView idImg;

  @NonNull
  public final ImageView idIsFree;

  @NonNull
  public final ImageView idPopDismiss;

  @NonNull
  public final LinearLayout llIncompleteBg;

  /**
   * Typed to the app's own progress view class, so the layout must declare that class or a
   * subclass at this id; a view of any other class makes the assignment in bind throw
   * ClassCastException before the null check is reached.
   */
  @NonNull
  public final ImgInfoProgressView paintProgressIv;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlRestart;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvUwDelete;

  @NonNull
  public final TextView tvUwRestart;

  @NonNull
  public final TextView tvUwRestartCancel;

  @NonNull
  public final TextView tvUwRestartOk;

  @NonNull
  public final ImageView uwFinishMarkIv;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private PopupwindowIncompleteUserWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteCancel, @NonNull TextView deleteOk, @NonNull CardView idCard,
      @NonNull ImageView idImg, @NonNull ImageView idIsFree, @NonNull ImageView idPopDismiss,
      @NonNull LinearLayout llIncompleteBg, @NonNull ImgInfoProgressView paintProgressIv,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlRestart,
      @NonNull TextView tvContinue, @NonNull TextView tvUwDelete, @NonNull TextView tvUwRestart,
      @NonNull TextView tvUwRestartCancel, @NonNull TextView tvUwRestartOk,
      @NonNull ImageView uwFinishMarkIv) {
    this.rootView = rootView;
    this.deleteCancel = deleteCancel;
    this.deleteOk = deleteOk;
    this.idCard = idCard;
    this.idImg = idImg;
    this.idIsFree = idIsFree;
    this.idPopDismiss = idPopDismiss;
    this.llIncompleteBg = llIncompleteBg;
    this.paintProgressIv = paintProgressIv;
    this.rlDelete = rlDelete;
    this.rlRestart = rlRestart;
    this.tvContinue = tvContinue;
    this.tvUwDelete = tvUwDelete;
    this.tvUwRestart = tvUwRestart;
    this.tvUwRestartCancel = tvUwRestartCancel;
    this.tvUwRestartOk = tvUwRestartOk;
    this.uwFinishMarkIv = uwFinishMarkIv;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built from the layout_ attributes on the root
   * element.
   */
  @NonNull
  public static PopupwindowIncompleteUserWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowIncompleteUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the inflated layout, while bind needs the layout root. Passing parent still lets the
    // root's layout_ attributes become LayoutParams for that parent.
    View root = inflater.inflate(R.layout.popupwindow_incomplete_user_work, parent, false);
    // Attaching is done by hand, so a call with attachToParent true must supply a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowIncompleteUserWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and the lookups run in the listed order, so a break
    // leaves id holding the first view not found and no later id is checked. Example: if
    // delete_cancel and delete_ok exist but id_card does not, the block exits with id equal to
    // R.id.id_card.
    missingId: {
      id = R.id.delete_cancel;
      TextView deleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.delete_ok;
      TextView deleteOk = ViewBindings.findChildViewById(rootView, id);
      if (deleteOk == null) {
        break missingId;
      }

      id = R.id.id_card;
      CardView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.id_img;
      ImageView idImg = ViewBindings.findChildViewById(rootView, id);
      if (idImg == null) {
        break missingId;
      }

      id = R.id.id_is_free;
      ImageView idIsFree = ViewBindings.findChildViewById(rootView, id);
      if (idIsFree == null) {
        break missingId;
      }

      id = R.id.id_pop_dismiss;
      ImageView idPopDismiss = ViewBindings.findChildViewById(rootView, id);
      if (idPopDismiss == null) {
        break missingId;
      }

      id = R.id.ll_incomplete_bg;
      LinearLayout llIncompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (llIncompleteBg == null) {
        break missingId;
      }

      id = R.id.paint_progress_iv;
      ImgInfoProgressView paintProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (paintProgressIv == null) {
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

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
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

      id = R.id.uw_finish_mark_iv;
      ImageView uwFinishMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (uwFinishMarkIv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast still rejects a root that is not
      // a RelativeLayout with ClassCastException.
      return new PopupwindowIncompleteUserWorkBinding((RelativeLayout) rootView, deleteCancel,
          deleteOk, idCard, idImg, idIsFree, idPopDismiss, llIncompleteBg, paintProgressIv,
          rlDelete, rlRestart, tvContinue, tvUwDelete, tvUwRestart, tvUwRestartCancel, tvUwRestartOk,
          uwFinishMarkIv);
    }
    // Turns the numeric id into its package:type/entry resource name, so the case above yields a
    // message ending in id/id_card.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here, at bind time, instead of leaving a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
