/*
 * Binds the popupwindow_remove_water_mark layout. inflate builds the view tree, bind finds nine
 * required children by id, and the private constructor stores them with the root. bind throws
 * before construction when any child is missing, so every public field is non-null on any
 * instance. The root is held twice, in rootView_ for getRoot and in the public rootView field, and
 * both refer to the same ConstraintLayout.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

import me.grantland.widget.AutofitTextView;

public final class PopupwindowRemoveWaterMarkBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root object here and to rootView.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AutofitTextView autofitTextView;

  @NonNull
  public final AutofitTextView contentTop;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final View linearLayout3;

  @NonNull
  public final ImageView removeWaterMarkDismissIv;

  @NonNull
  public final ProgressBar removeWaterMarkPg;

  @NonNull
  public final TextView removeWaterMarkRewardLoadFailedTv;

  @NonNull
  public final RelativeLayout removeWaterMarkRl;

  @NonNull
  public final TextView removeWaterMarkTv;

  @NonNull
  public final ConstraintLayout rootView;

  private PopupwindowRemoveWaterMarkBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AutofitTextView autofitTextView, @NonNull AutofitTextView contentTop,
      @NonNull ImageView imageView6, @NonNull View linearLayout3,
      @NonNull ImageView removeWaterMarkDismissIv, @NonNull ProgressBar removeWaterMarkPg,
      @NonNull TextView removeWaterMarkRewardLoadFailedTv, @NonNull RelativeLayout removeWaterMarkRl,
      @NonNull TextView removeWaterMarkTv, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.autofitTextView = autofitTextView;
    this.contentTop = contentTop;
    this.imageView6 = imageView6;
    this.linearLayout3 = linearLayout3;
    this.removeWaterMarkDismissIv = removeWaterMarkDismissIv;
    this.removeWaterMarkPg = removeWaterMarkPg;
    this.removeWaterMarkRewardLoadFailedTv = removeWaterMarkRewardLoadFailedTv;
    this.removeWaterMarkRl = removeWaterMarkRl;
    this.removeWaterMarkTv = removeWaterMarkTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Without a parent, the inflated root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static PopupwindowRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root, not the parent;
    // attaching after the call keeps bind from casting the parent.
    View root = inflater.inflate(R.layout.popupwindow_remove_water_mark, parent, false);
    // A true flag needs a non-null parent, otherwise addView is called on null and throws before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowRemoveWaterMarkBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path can still read the last id tried.
    int id;
    // Each null lookup breaks out of this block, and its only normal exit is the return at its
    // end, so reaching the code after it always means a missing view.
    missingId: {
      // Lookups stop at the first miss, so if autofitTextView and content_top were both absent,
      // only autofitTextView is named in the error.
      id = R.id.autofitTextView;
      AutofitTextView autofitTextView = ViewBindings.findChildViewById(rootView, id);
      if (autofitTextView == null) {
        break missingId;
      }

      id = R.id.content_top;
      AutofitTextView contentTop = ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      View linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.remove_water_mark_dismiss_iv;
      ImageView removeWaterMarkDismissIv = ViewBindings.findChildViewById(rootView, id);
      if (removeWaterMarkDismissIv == null) {
        break missingId;
      }

      id = R.id.remove_water_mark_pg;
      ProgressBar removeWaterMarkPg = ViewBindings.findChildViewById(rootView, id);
      if (removeWaterMarkPg == null) {
        break missingId;
      }

      id = R.id.remove_water_mark_reward_load_failed_tv;
      TextView removeWaterMarkRewardLoadFailedTv = ViewBindings.findChildViewById(rootView, id);
      if (removeWaterMarkRewardLoadFailedTv == null) {
        break missingId;
      }

      id = R.id.remove_water_mark_rl;
      RelativeLayout removeWaterMarkRl = ViewBindings.findChildViewById(rootView, id);
      if (removeWaterMarkRl == null) {
        break missingId;
      }

      id = R.id.remove_water_mark_tv;
      TextView removeWaterMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (removeWaterMarkTv == null) {
        break missingId;
      }

      // This cast runs only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-id message.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new PopupwindowRemoveWaterMarkBinding((ConstraintLayout) rootView, autofitTextView,
          contentTop, imageView6, linearLayout3, removeWaterMarkDismissIv, removeWaterMarkPg,
          removeWaterMarkRewardLoadFailedTv, removeWaterMarkRl, removeWaterMarkTv, rootView_);
    }
    // Converts the failing numeric id into its package:id/name resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
