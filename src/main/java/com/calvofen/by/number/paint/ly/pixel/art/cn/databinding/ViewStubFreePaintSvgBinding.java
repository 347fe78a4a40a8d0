/*
 * Binds the view_stub_free_paint_svg layout: a ConstraintLayout root, exposed both as getRoot()
 * and as freePaintSvgRootLayout, plus one required FreeSvgColorLayout child found by ID. inflate
 * builds the hierarchy and hands it to bind. bind resolves the child and throws a
 * NullPointerException naming the ID if the child is absent.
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

import com.obteren.free.paint.svg.module.view.FreeSvgColorLayout;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ViewStubFreePaintSvgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout freePaintSvgRootLayout;

  @NonNull
  public final FreeSvgColorLayout freeSvgColorLayout;

  private ViewStubFreePaintSvgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout freePaintSvgRootLayout,
      @NonNull FreeSvgColorLayout freeSvgColorLayout) {
    this.rootView = rootView;
    this.freePaintSvgRootLayout = freePaintSvgRootLayout;
    this.freeSvgColorLayout = freeSvgColorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubFreePaintSvgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubFreePaintSvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_stub_free_paint_svg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubFreePaintSvgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the shared error path,
    // with id still holding the ID that was not found.
    missingId: {
      ConstraintLayout freePaintSvgRootLayout = (ConstraintLayout) rootView;

      id = R.id.freeSvgColorLayout;
      FreeSvgColorLayout freeSvgColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeSvgColorLayout == null) {
        break missingId;
      }

      return new ViewStubFreePaintSvgBinding((ConstraintLayout) rootView, freePaintSvgRootLayout,
          freeSvgColorLayout);
    }
    // getResourceName turns the numeric ID into its full resource name so the message says which
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
