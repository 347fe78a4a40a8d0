/*
 * Gives typed access to the six required child views of the popupwindow_first_paint_give_hint
 * layout, which is rooted at a RelativeLayout. Both inflate methods create the tree and delegate
 * to bind. bind looks up each child by id inside a labelled block and builds the binding only when
 * all of them were found. Otherwise it throws with the resource name of the first missing id.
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
import com.obtetro.coloringbynumber.view.RoundImageView;

public final class PopupwindowFirstPaintGiveHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RoundImageView ivGiveHintBg;

  @NonNull
  public final LinearLayout llContinuePaint;

  @NonNull
  public final LinearLayout llGiveHint;

  @NonNull
  public final TextView tvGiveHintNum;

  @NonNull
  public final TextView tvLeavePaint;

  private PopupwindowFirstPaintGiveHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull RoundImageView ivGiveHintBg,
      @NonNull LinearLayout llContinuePaint, @NonNull LinearLayout llGiveHint,
      @NonNull TextView tvGiveHintNum, @NonNull TextView tvLeavePaint) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.ivGiveHintBg = ivGiveHintBg;
    this.llContinuePaint = llContinuePaint;
    this.llGiveHint = llGiveHint;
    this.tvGiveHintNum = tvGiveHintNum;
    this.tvLeavePaint = tvLeavePaint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowFirstPaintGiveHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFirstPaintGiveHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, while the optional parent
    // still shapes the layout params. Attaching happens below via addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_first_paint_give_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFirstPaintGiveHintBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the failure path after the block knows which view was
    // missing. For example, it ends as R.id.tv_give_hint_num when that is the first absent view.
    int id;
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_give_hint_bg;
      RoundImageView ivGiveHintBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiveHintBg == null) {
        break missingId;
      }

      id = R.id.ll_continue_paint;
      LinearLayout llContinuePaint = ViewBindings.findChildViewById(rootView, id);
      if (llContinuePaint == null) {
        break missingId;
      }

      id = R.id.ll_give_hint;
      LinearLayout llGiveHint = ViewBindings.findChildViewById(rootView, id);
      if (llGiveHint == null) {
        break missingId;
      }

      id = R.id.tv_give_hint_num;
      TextView tvGiveHintNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveHintNum == null) {
        break missingId;
      }

      id = R.id.tv_leave_paint;
      TextView tvLeavePaint = ViewBindings.findChildViewById(rootView, id);
      if (tvLeavePaint == null) {
        break missingId;
      }

      // Only reached when every check passed. The cast requires the root to be a RelativeLayout.
      return new PopupwindowFirstPaintGiveHintBinding((RelativeLayout) rootView, ivDismiss,
          ivGiveHintBg, llContinuePaint, llGiveHint, tvGiveHintNum, tvLeavePaint);
    }
    // A missing view becomes a NullPointerException that names the resource, instead of a binding
    // with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
