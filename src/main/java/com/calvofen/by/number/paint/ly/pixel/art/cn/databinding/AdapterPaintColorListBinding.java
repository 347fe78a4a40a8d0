/*
 * Binds the row layout R.layout.adapter_paint_color_list to three typed fields: a finish-animation
 * view, a gift icon and a colour ball view. bind looks up each child by id and builds the instance
 * through the private constructor only when all three are found. The inflate overloads inflate the
 * layout, optionally attach it, and then delegate to bind. A missing view is reported through its
 * resource name in a NullPointerException rather than by returning null.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.ColorCodeBallView;
import com.obtetro.coloringbynumber.view.ViewFinishAnim;

public final class AdapterPaintColorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewFinishAnim adapterColorFinishPaintColorView;

  @NonNull
  public final ImageView adapterColorGiftIconImg;

  @NonNull
  public final ColorCodeBallView adapterColorListPaintColorView;

  private AdapterPaintColorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFinishAnim adapterColorFinishPaintColorView,
      @NonNull ImageView adapterColorGiftIconImg,
      @NonNull ColorCodeBallView adapterColorListPaintColorView) {
    this.rootView = rootView;
    this.adapterColorFinishPaintColorView = adapterColorFinishPaintColorView;
    this.adapterColorGiftIconImg = adapterColorGiftIconImg;
    this.adapterColorListPaintColorView = adapterColorListPaintColorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaintColorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaintColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the root get parent-based layout
    // params without being added. addView below does the adding only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_paint_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaintColorListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labelled block early skips the constructor call and falls through to the error
    // path, with id naming the view that was not found.
    missingId: {
      id = R.id.adapterColorFinishPaintColorView;
      ViewFinishAnim adapterColorFinishPaintColorView = ViewBindings.findChildViewById(rootView, id);
      if (adapterColorFinishPaintColorView == null) {
        break missingId;
      }

      id = R.id.adapterColorGiftIconImg;
      ImageView adapterColorGiftIconImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterColorGiftIconImg == null) {
        break missingId;
      }

      id = R.id.adapterColorListPaintColorView;
      ColorCodeBallView adapterColorListPaintColorView = ViewBindings.findChildViewById(rootView, id);
      if (adapterColorListPaintColorView == null) {
        break missingId;
      }

      // Reached only once all three lookups returned non-null views. The cast requires the
      // layout's root to be a ConstraintLayout.
      return new AdapterPaintColorListBinding((ConstraintLayout) rootView,
          adapterColorFinishPaintColorView, adapterColorGiftIconImg, adapterColorListPaintColorView);
    }
    // getResourceName turns the int id back into "package:id/name". A missing gift icon, for
    // example, yields a message ending in ":id/adapterColorGiftIconImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
