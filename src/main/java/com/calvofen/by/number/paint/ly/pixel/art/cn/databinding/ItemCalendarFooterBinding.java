/*
 * Wraps the item_calendar_footer layout, whose LinearLayout root is the only view this binding
 * exposes. The inflate overloads create the layout and pass its root to bind, which rejects null
 * and casts the root.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ItemCalendarFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCalendarFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the LinearLayout root itself. Attaching
    // happens afterwards, and only when asked; in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_calendar_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarFooterBinding bind(@NonNull View rootView) {
    // There are no children to look up and so no id to report. A null root is rejected here by
    // name, because the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCalendarFooterBinding((LinearLayout) rootView);
  }
}
