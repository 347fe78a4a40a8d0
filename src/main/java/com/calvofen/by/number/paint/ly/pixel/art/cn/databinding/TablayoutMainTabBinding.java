/*
 * Holds typed references to the three required children of the tablayout_main_tab layout, whose
 * root is a RelativeLayout holding two text views and an image view. Both inflate overloads build
 * the tree and pass its root to bind. Callers that already have the view can call bind directly.
 * bind looks up every child by id and either builds the binding or throws.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class TablayoutMainTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBold;

  @NonNull
  public final ImageView titleBottomLine;

  private TablayoutMainTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull TextView titleBold, @NonNull ImageView titleBottomLine) {
    this.rootView = rootView;
    this.title = title;
    this.titleBold = titleBold;
    this.titleBottomLine = titleBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout parameters. Attaching happens on the next line
    // only when asked, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.tablayout_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutMainTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If both title and title_bold are absent, id still holds
    // R.id.title when the block is left, so the message names that one.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bold;
      TextView titleBold = ViewBindings.findChildViewById(rootView, id);
      if (titleBold == null) {
        break missingId;
      }

      id = R.id.title_bottom_line;
      ImageView titleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new TablayoutMainTabBinding((RelativeLayout) rootView, title, titleBold,
          titleBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
