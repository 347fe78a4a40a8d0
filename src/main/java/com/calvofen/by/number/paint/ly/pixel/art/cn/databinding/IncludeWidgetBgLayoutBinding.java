/*
 * Binds the widget background picker layout, a ConstraintLayout root with two text views and a
 * RecyclerView, to typed final fields. inflate builds the tree from
 * R.layout.include_widget_bg_layout and forwards its root to bind. bind resolves the three
 * children by id before calling the private constructor, and throws if one is absent.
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

public final class IncludeWidgetBgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView includeWidgetBgTv;

  @NonNull
  public final TextView includeWidgetCropTv;

  /**
   * Only the view is bound here. No adapter or layout manager is set, so that is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView includeWidgetRecyclerViewBg;

  private IncludeWidgetBgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView includeWidgetBgTv, @NonNull TextView includeWidgetCropTv,
      @NonNull RecyclerView includeWidgetRecyclerViewBg) {
    this.rootView = rootView;
    this.includeWidgetBgTv = includeWidgetBgTv;
    this.includeWidgetCropTv = includeWidgetCropTv;
    this.includeWidgetRecyclerViewBg = includeWidgetRecyclerViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWidgetBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added to parent only when attachToParent is true. In that
   * case parent must not be null.
   */
  @NonNull
  public static IncludeWidgetBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_widget_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order bg text, crop text, recycler view. The first null stops binding
   * and its id is the one reported.
   */
  @NonNull
  public static IncludeWidgetBgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.include_widget_bg_tv;
      TextView includeWidgetBgTv = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetBgTv == null) {
        break missingId;
      }

      id = R.id.include_widget_crop_tv;
      TextView includeWidgetCropTv = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetCropTv == null) {
        break missingId;
      }

      id = R.id.include_widget_recycler_view_bg;
      RecyclerView includeWidgetRecyclerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetRecyclerViewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children were found. A
      // root of another type therefore passes the lookups and then fails with ClassCastException.
      return new IncludeWidgetBgLayoutBinding((ConstraintLayout) rootView, includeWidgetBgTv,
          includeWidgetCropTv, includeWidgetRecyclerViewBg);
    }
    // For example, with include_widget_crop_tv absent, id holds R.id.include_widget_crop_tv and
    // the message ends with its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
