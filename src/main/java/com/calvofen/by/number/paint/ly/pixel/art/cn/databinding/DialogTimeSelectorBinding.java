/*
 * Holds the dialog_time_selector layout's root and its three required children: two text views and
 * a WheelView. inflate creates the layout unattached and passes its root to bind. bind finds
 * tvCancel, tvConfirm and wvTime by id in that order and throws on the first one absent, so a
 * returned binding always has all three fields set.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Jfpicker.wheelpicker.wheelview.WheelView;
import com.obtetro.coloringbynumber.view.round.RoundConstraintLayout;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class DialogTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final WheelView wvTime;

  private DialogTimeSelectorBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull WheelView wvTime) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wvTime = wvTime;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, then adds it through
    // addView when asked. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after an early break it holds the id that was not
    // found.
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wvTime;
      WheelView wvTime = ViewBindings.findChildViewById(rootView, id);
      if (wvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is of another type.
      return new DialogTimeSelectorBinding((RoundConstraintLayout) rootView, tvCancel, tvConfirm,
          wvTime);
    }
    // Resolves the integer id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
