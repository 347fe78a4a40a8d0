/*
 * Binds the popupwindow_first_paint_hint_not_used_tool layout, which has a RelativeLayout root and
 * one required TextView. The inflate methods produce the tree and pass it to bind. With only one
 * view to check, bind tests it directly instead of using a labelled block, and throws with the
 * id's resource name when the view is absent.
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

public final class PopupwindowFirstPaintHintNotUsedToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFirstPaintHint;

  private PopupwindowFirstPaintHintNotUsedToolBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFirstPaintHint) {
    this.rootView = rootView;
    this.tvFirstPaintHint = tvFirstPaintHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowFirstPaintHintNotUsedToolBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFirstPaintHintNotUsedToolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root is returned. addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_first_paint_hint_not_used_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFirstPaintHintNotUsedToolBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.tv_first_paint_hint;
    TextView tvFirstPaintHint = ViewBindings.findChildViewById(rootView, id);
    if (tvFirstPaintHint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
    return new PopupwindowFirstPaintHintNotUsedToolBinding((RelativeLayout) rootView,
        tvFirstPaintHint);
  }
}
