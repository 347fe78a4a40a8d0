/*
 * Gives typed access to the popup_window_widget_hint layout: a ConstraintLayout root with an
 * ImageView, a RoundTextView and an AppCompatImageView. bind resolves the three ids in the order
 * iv1, tvTips, vIndicator. It either returns a complete object or throws, naming the first id it
 * could not find.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.round.RoundTextView;

public final class PopupWindowWidgetHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Declared as the custom RoundTextView; if the view with id tvTips has another class, the
   * assignment in bind fails with ClassCastException instead of yielding null.
   */
  @NonNull
  public final RoundTextView tvTips;

  @NonNull
  public final AppCompatImageView vIndicator;

  private PopupWindowWidgetHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull RoundTextView tvTips, @NonNull AppCompatImageView vIndicator) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tvTips = tvTips;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowWidgetHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowWidgetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed for this class; only the parent and the attach flag vary
    // between calls.
    View root = inflater.inflate(R.layout.popup_window_widget_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowWidgetHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tvTips;
      RoundTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      // Typed as AppCompatImageView, so the layout must declare that class, or a subclass, for
      // this id.
      AppCompatImageView vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new PopupWindowWidgetHintBinding((ConstraintLayout) rootView, iv1, tvTips, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by a NullPointerException carrying the resource name rather than by a
    // null return, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
