/*
 * Wraps the view tree inflated from R.layout.adapter_image_bg, so callers reach its image,
 * selection view and container through typed fields instead of repeated id lookups. Both inflate
 * overloads funnel into bind, which resolves each child by id and alone calls the private
 * constructor, so every instance holds all three views non-null. A missing child makes bind throw
 * a NullPointerException naming the absent id, and a root that is not a ConstraintLayout makes it
 * throw a ClassCastException.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class AdapterImageBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterImageInfo;

  @NonNull
  public final View adapterImageSel;

  @NonNull
  public final LinearLayout adapterImageViewAll;

  private AdapterImageBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterImageInfo, @NonNull View adapterImageSel,
      @NonNull LinearLayout adapterImageViewAll) {
    this.rootView = rootView;
    this.adapterImageInfo = adapterImageInfo;
    this.adapterImageSel = adapterImageSel;
    this.adapterImageViewAll = adapterImageViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to build layout params
    // from, and the returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done afterwards with addView, so
    // parent still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.adapter_image_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageBgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.adapter_image_info;
      ImageView adapterImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (adapterImageInfo == null) {
        break missingId;
      }

      id = R.id.adapter_image_sel;
      View adapterImageSel = ViewBindings.findChildViewById(rootView, id);
      if (adapterImageSel == null) {
        break missingId;
      }

      id = R.id.adapter_image_view_all;
      LinearLayout adapterImageViewAll = ViewBindings.findChildViewById(rootView, id);
      if (adapterImageViewAll == null) {
        break missingId;
      }

      return new AdapterImageBgBinding((ConstraintLayout) rootView, adapterImageInfo,
          adapterImageSel, adapterImageViewAll);
    }
    // getResourceName returns the "package:type/entry" form. If only the second lookup fails, the
    // message ends in ":id/adapter_image_sel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
