/*
 * Binds the popup_window_hint layout, a ConstraintLayout with a single text view, to a typed
 * field. inflate creates the layout without attaching, optionally adds it to a parent, then calls
 * bind, which finds the text view by id or throws NullPointerException naming it.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopupWindowHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popupWindowHintTv;

  private PopupWindowHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popupWindowHintTv) {
    this.rootView = rootView;
    this.popupWindowHintTv = popupWindowHintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's top view rather than parent.
    View root = inflater.inflate(R.layout.popup_window_hint, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, a break here always reports popup_window_hint_tv.
    missingId: {
      id = R.id.popup_window_hint_tv;
      TextView popupWindowHintTv = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowHintTv == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout.
      return new PopupWindowHintBinding((ConstraintLayout) rootView, popupWindowHintTv);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
