/*
 * Holds typed references to the RecyclerView and the title TextView of
 * R.layout.include_widget_style_layout. The inflate overloads inflate the layout and pass its root
 * to bind. bind finds both children by ID and throws NullPointerException naming the first one it
 * cannot find. The constructor is private, so bind is the only way to get an instance.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class IncludeWidgetStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView includeWidgetRecyclerView;

  @NonNull
  public final TextView includeWidgetStyleTitle;

  private IncludeWidgetStyleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView includeWidgetRecyclerView, @NonNull TextView includeWidgetStyleTitle) {
    this.rootView = rootView;
    this.includeWidgetRecyclerView = includeWidgetRecyclerView;
    this.includeWidgetStyleTitle = includeWidgetStyleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWidgetStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWidgetStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching: parent only shapes the root's layout
    // params, and addView attaches the root when requested.
    View root = inflater.inflate(R.layout.include_widget_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWidgetStyleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView is looked up before the title, so if both are absent the error names
    // include_widget_recycler_view.
    missingId: {
      id = R.id.include_widget_recycler_view;
      RecyclerView includeWidgetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetRecyclerView == null) {
        break missingId;
      }

      id = R.id.include_widget_style_title;
      TextView includeWidgetStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetStyleTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new IncludeWidgetStyleLayoutBinding((ConstraintLayout) rootView,
          includeWidgetRecyclerView, includeWidgetStyleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
