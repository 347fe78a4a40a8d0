/*
 * Wraps the views of R.layout.include_widget_gallery_layout in typed fields, so callers reach six
 * TextViews and two RecyclerViews without repeated lookups. Both inflate overloads end in bind,
 * and bind is the only place a binding is built. It resolves every child by ID against the given
 * root and then hands them all to the private constructor. The fields are final and filled once,
 * so a binding stays tied to the one view tree it was bound to; a new tree needs a new call to
 * bind or inflate.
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

public final class IncludeWidgetGalleryLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before this is
   * set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView includeWidgetFormatTv;

  @NonNull
  public final TextView includeWidgetGalleryCropTv;

  @NonNull
  public final TextView includeWidgetGalleryStyleTv;

  @NonNull
  public final TextView includeWidgetGalleryTimeTv;

  @NonNull
  public final TextView includeWidgetGalleryTv;

  @NonNull
  public final TextView includeWidgetLoopTimeTv;

  @NonNull
  public final RecyclerView includeWidgetRecyclerViewGallery;

  @NonNull
  public final RecyclerView includeWidgetRecyclerViewGalleryStyle;

  private IncludeWidgetGalleryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView includeWidgetFormatTv, @NonNull TextView includeWidgetGalleryCropTv,
      @NonNull TextView includeWidgetGalleryStyleTv, @NonNull TextView includeWidgetGalleryTimeTv,
      @NonNull TextView includeWidgetGalleryTv, @NonNull TextView includeWidgetLoopTimeTv,
      @NonNull RecyclerView includeWidgetRecyclerViewGallery,
      @NonNull RecyclerView includeWidgetRecyclerViewGalleryStyle) {
    this.rootView = rootView;
    this.includeWidgetFormatTv = includeWidgetFormatTv;
    this.includeWidgetGalleryCropTv = includeWidgetGalleryCropTv;
    this.includeWidgetGalleryStyleTv = includeWidgetGalleryStyleTv;
    this.includeWidgetGalleryTimeTv = includeWidgetGalleryTimeTv;
    this.includeWidgetGalleryTv = includeWidgetGalleryTv;
    this.includeWidgetLoopTimeTv = includeWidgetLoopTimeTv;
    this.includeWidgetRecyclerViewGallery = includeWidgetRecyclerViewGallery;
    this.includeWidgetRecyclerViewGalleryStyle = includeWidgetRecyclerViewGalleryStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWidgetGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWidgetGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params.
    // Attaching is done by addView below, and only when asked; a true attachToParent needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.include_widget_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWidgetGalleryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a view is absent the break leaves
    // id naming exactly that view. Lookups run in declaration order and stop at the first miss.
    // For example, if include_widget_format_tv is found but include_widget_gallery_crop_tv is not,
    // later views are never searched and the error names the crop view.
    missingId: {
      id = R.id.include_widget_format_tv;
      TextView includeWidgetFormatTv = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetFormatTv == null) {
        break missingId;
      }

      id = R.id.include_widget_gallery_crop_tv;
      TextView includeWidgetGalleryCropTv = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetGalleryCropTv == null) {
        break missingId;
      }

      id = R.id.include_widget_gallery_style_tv;
      TextView includeWidgetGalleryStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetGalleryStyleTv == null) {
        break missingId;
      }

      id = R.id.include_widget_gallery_time_tv;
      TextView includeWidgetGalleryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetGalleryTimeTv == null) {
        break missingId;
      }

      id = R.id.include_widget_gallery_tv;
      TextView includeWidgetGalleryTv = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetGalleryTv == null) {
        break missingId;
      }

      id = R.id.include_widget_loop_time_tv;
      TextView includeWidgetLoopTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetLoopTimeTv == null) {
        break missingId;
      }

      id = R.id.include_widget_recycler_view_gallery;
      RecyclerView includeWidgetRecyclerViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetRecyclerViewGallery == null) {
        break missingId;
      }

      id = R.id.include_widget_recycler_view_gallery_style;
      RecyclerView includeWidgetRecyclerViewGalleryStyle = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetRecyclerViewGalleryStyle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new IncludeWidgetGalleryLayoutBinding((ConstraintLayout) rootView,
          includeWidgetFormatTv, includeWidgetGalleryCropTv, includeWidgetGalleryStyleTv,
          includeWidgetGalleryTimeTv, includeWidgetGalleryTv, includeWidgetLoopTimeTv,
          includeWidgetRecyclerViewGallery, includeWidgetRecyclerViewGalleryStyle);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
