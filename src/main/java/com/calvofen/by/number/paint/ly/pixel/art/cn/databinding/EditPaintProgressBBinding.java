/*
 * Binds the edit_paint_progress_b layout, whose RelativeLayout root holds a hint row, a hint
 * image, a PathProgressAnimView and a hint time text. Both inflate overloads end in bind, which
 * looks up four children by id and throws naming the first one missing. paintProgressRlB is not
 * looked up: it is the root itself, so getRoot and that field always return the same object.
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
import com.obtetro.coloringbynumber.view.PathProgressAnimView;

public final class EditPaintProgressBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPaintProgressHint;

  @NonNull
  public final ImageView paintProgressHint;

  @NonNull
  public final PathProgressAnimView paintProgressIv;

  /**
   * Same instance as rootView. It is set from the cast root in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout paintProgressRlB;

  @NonNull
  public final TextView tvPaintProgressHintTime;

  private EditPaintProgressBBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPaintProgressHint, @NonNull ImageView paintProgressHint,
      @NonNull PathProgressAnimView paintProgressIv, @NonNull RelativeLayout paintProgressRlB,
      @NonNull TextView tvPaintProgressHintTime) {
    this.rootView = rootView;
    this.llPaintProgressHint = llPaintProgressHint;
    this.paintProgressHint = paintProgressHint;
    this.paintProgressIv = paintProgressIv;
    this.paintProgressRlB = paintProgressRlB;
    this.tvPaintProgressHintTime = tvPaintProgressHintTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPaintProgressBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPaintProgressBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout params. Attachment happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_paint_progress_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPaintProgressBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order ll_paint_progress_hint, paint_progress_hint, paint_progress_iv,
    // tv_paint_progress_hint_time. For example, if only the last is absent, id equals
    // R.id.tv_paint_progress_hint_time at the break.
    missingId: {
      id = R.id.ll_paint_progress_hint;
      LinearLayout llPaintProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (llPaintProgressHint == null) {
        break missingId;
      }

      id = R.id.paint_progress_hint;
      ImageView paintProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (paintProgressHint == null) {
        break missingId;
      }

      id = R.id.paint_progress_iv;
      PathProgressAnimView paintProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (paintProgressIv == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, because the root view plays this role. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout paintProgressRlB = (RelativeLayout) rootView;

      id = R.id.tv_paint_progress_hint_time;
      TextView tvPaintProgressHintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaintProgressHintTime == null) {
        break missingId;
      }

      // The root view reaches the constructor twice: once as rootView and once through
      // paintProgressRlB.
      return new EditPaintProgressBBinding((RelativeLayout) rootView, llPaintProgressHint,
          paintProgressHint, paintProgressIv, paintProgressRlB, tvPaintProgressHintTime);
    }
    // Resolves the integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
