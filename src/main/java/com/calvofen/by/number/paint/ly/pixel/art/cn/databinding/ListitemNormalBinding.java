/*
 * Binds the listitem_normal layout, whose RelativeLayout root must contain a TextView with id
 * text_idle; inflate creates the layout and passes its root to bind, which returns the binding or
 * throws if that view is absent.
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

public final class ListitemNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textIdle;

  private ListitemNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView textIdle) {
    this.rootView = rootView;
    this.textIdle = textIdle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below attaches only on request and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.listitem_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNormalBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means text_idle was not found, and the code after it turns id into
    // a resource name for the NullPointerException message.
    missingId: {
      id = R.id.text_idle;
      TextView textIdle = ViewBindings.findChildViewById(rootView, id);
      if (textIdle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ListitemNormalBinding((RelativeLayout) rootView, textIdle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
