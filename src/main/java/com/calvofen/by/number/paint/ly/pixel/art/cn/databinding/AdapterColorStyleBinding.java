/*
 * Binds the adapter_color_style layout, exposing its selection icon and its ColorOrCornerView
 * under typed fields. The inflate overloads create the view tree and pass it to bind. bind checks
 * the two children in a fixed order and stops at the first one that is missing. An exception that
 * names that child's id is thrown in place of returning a half-filled binding.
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
import com.obtetro.coloringbynumber.widget.view.ColorOrCornerView;

public final class AdapterColorStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterColorSelIcon;

  @NonNull
  public final ColorOrCornerView adapterColorShowColorView;

  private AdapterColorStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterColorSelIcon,
      @NonNull ColorOrCornerView adapterColorShowColorView) {
    this.rootView = rootView;
    this.adapterColorSelIcon = adapterColorSelIcon;
    this.adapterColorShowColorView = adapterColorShowColorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the root take layout params sized for
    // that parent without being added to it yet.
    View root = inflater.inflate(R.layout.adapter_color_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, and a missing selection icon ends the search before the color view
    // is looked for, so only the first absent child is reported.
    missingId: {
      id = R.id.adapter_color_sel_icon;
      ImageView adapterColorSelIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterColorSelIcon == null) {
        break missingId;
      }

      id = R.id.adapter_color_show_color_view;
      // The lookup is generic, so if the view found under this id is not a ColorOrCornerView, the
      // assignment fails with ClassCastException rather than a null check.
      ColorOrCornerView adapterColorShowColorView = ViewBindings.findChildViewById(rootView, id);
      if (adapterColorShowColorView == null) {
        break missingId;
      }

      // The root cast assumes the layout's outermost element is a ConstraintLayout.
      return new AdapterColorStyleBinding((ConstraintLayout) rootView, adapterColorSelIcon,
          adapterColorShowColorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
