/*
 * Wraps the adapter_widget_item layout and exposes its icon, shaped image and text views as typed
 * final fields. Callers either inflate through an overload or bind an existing view; both paths
 * run bind, which resolves the three children in a fixed order and fails fast on the first one
 * absent.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterWidgetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterWidgetIcon;

  @NonNull
  public final ShapeableImageView adapterWidgetImg;

  @NonNull
  public final TextView adapterWidgetTv;

  private AdapterWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterWidgetIcon, @NonNull ShapeableImageView adapterWidgetImg,
      @NonNull TextView adapterWidgetTv) {
    this.rootView = rootView;
    this.adapterWidgetIcon = adapterWidgetIcon;
    this.adapterWidgetImg = adapterWidgetImg;
    this.adapterWidgetTv = adapterWidgetTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done by hand so that
    // the inflater returns the layout root. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.adapter_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWidgetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run icon, then image, then text. If, for example, the image is absent, id stays at
    // adapter_widget_img, the text view is never searched, and the block exits to the throw.
    missingId: {
      id = R.id.adapter_widget_icon;
      ImageView adapterWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterWidgetIcon == null) {
        break missingId;
      }

      id = R.id.adapter_widget_img;
      ShapeableImageView adapterWidgetImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterWidgetImg == null) {
        break missingId;
      }

      id = R.id.adapter_widget_tv;
      TextView adapterWidgetTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterWidgetTv == null) {
        break missingId;
      }

      return new AdapterWidgetItemBinding((ConstraintLayout) rootView, adapterWidgetIcon,
          adapterWidgetImg, adapterWidgetTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required child therefore fails when it is bound, rather than later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
