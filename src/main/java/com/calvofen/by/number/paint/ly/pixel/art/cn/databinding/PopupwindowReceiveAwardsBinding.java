/*
 * Binds four child views of the popupwindow_receive_awards layout to final fields; unlike the
 * other bindings here, this one expects a RelativeLayout root. inflate creates the tree and calls
 * bind. bind looks up rl_pop_btn1, tv_pop_btn2, tv_pop_num and tv_pop_progress in order and
 * constructs the binding only after all four are found.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopupwindowReceiveAwardsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, and bind casts the given view to it. Binding a root of another class
   * fails with a ClassCastException, but only after the four lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlPopBtn1 is a RelativeLayout while tvPopBtn2 is a TextView. Each lookup result is cast to its
   * field's type, so any change to a view's class in the layout must be matched here.
   */
  @NonNull
  public final RelativeLayout rlPopBtn1;

  @NonNull
  public final TextView tvPopBtn2;

  @NonNull
  public final TextView tvPopNum;

  @NonNull
  public final TextView tvPopProgress;

  private PopupwindowReceiveAwardsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPopBtn1, @NonNull TextView tvPopBtn2, @NonNull TextView tvPopNum,
      @NonNull TextView tvPopProgress) {
    this.rootView = rootView;
    this.rlPopBtn1 = rlPopBtn1;
    this.tvPopBtn2 = tvPopBtn2;
    this.tvPopNum = tvPopNum;
    this.tvPopProgress = tvPopProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowReceiveAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowReceiveAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_receive_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowReceiveAwardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.rl_pop_btn1;
      RelativeLayout rlPopBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPopBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_pop_btn2;
      TextView tvPopBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_pop_num;
      TextView tvPopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPopNum == null) {
        break missingId;
      }

      id = R.id.tv_pop_progress;
      TextView tvPopProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPopProgress == null) {
        break missingId;
      }

      return new PopupwindowReceiveAwardsBinding((RelativeLayout) rootView, rlPopBtn1, tvPopBtn2,
          tvPopNum, tvPopProgress);
    }
    // Reached only after a break, with id still holding the first id that found nothing. Example:
    // when rl_pop_btn1 and tv_pop_btn2 exist but tv_pop_num does not, id is R.id.tv_pop_num and
    // tv_pop_progress is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
