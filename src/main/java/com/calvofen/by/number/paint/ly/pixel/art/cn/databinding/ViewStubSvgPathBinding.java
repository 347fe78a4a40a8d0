/*
 * Binds the view_stub_svg_path layout, exposing the SvgColorLayout child and the ConstraintLayout
 * root that holds it. Both inflate overloads end in bind, which requires the child by ID and
 * throws a NullPointerException naming it when it is absent. svgPathRootLayout and getRoot are the
 * same root object.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.syvilor.module.module_svg.view.SvgColorLayout;

public final class ViewStubSvgPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SvgColorLayout svgLayout;

  @NonNull
  public final ConstraintLayout svgPathRootLayout;

  private ViewStubSvgPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull SvgColorLayout svgLayout, @NonNull ConstraintLayout svgPathRootLayout) {
    this.rootView = rootView;
    this.svgLayout = svgLayout;
    this.svgPathRootLayout = svgPathRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubSvgPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSvgPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView below attaches only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stub_svg_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSvgPathBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.svgLayout;
      // Returns null on a miss rather than throwing, and the break turns that into the named error
      // below.
      SvgColorLayout svgLayout = ViewBindings.findChildViewById(rootView, id);
      if (svgLayout == null) {
        break missingId;
      }

      // The root is not looked up; the cast throws ClassCastException if the inflated root is not
      // a ConstraintLayout.
      ConstraintLayout svgPathRootLayout = (ConstraintLayout) rootView;

      return new ViewStubSvgPathBinding((ConstraintLayout) rootView, svgLayout, svgPathRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
