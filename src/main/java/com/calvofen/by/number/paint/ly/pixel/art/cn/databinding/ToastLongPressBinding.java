/*
 * Binds the toast_long_press layout, a LinearLayout root holding one required text view. inflate
 * creates the tree and calls bind. bind resolves the text view by id and returns a binding, or
 * throws a NullPointerException naming the missing id.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ToastLongPressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout longPressToastLl;

  @NonNull
  public final TextView toastLongPressTv;

  private ToastLongPressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout longPressToastLl, @NonNull TextView toastLongPressTv) {
    this.rootView = rootView;
    this.longPressToastLl = longPressToastLl;
    this.toastLongPressTv = toastLongPressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLongPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.toast_long_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLongPressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup. When the root is not a LinearLayout, it throws
      // ClassCastException rather than the missing-view NullPointerException.
      LinearLayout longPressToastLl = (LinearLayout) rootView;

      id = R.id.toast_long_press_tv;
      TextView toastLongPressTv = ViewBindings.findChildViewById(rootView, id);
      if (toastLongPressTv == null) {
        break missingId;
      }

      return new ToastLongPressBinding((LinearLayout) rootView, longPressToastLl, toastLongPressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
