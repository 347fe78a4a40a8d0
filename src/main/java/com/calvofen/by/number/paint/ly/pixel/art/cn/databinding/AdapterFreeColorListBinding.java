/*
 * Exposes the MainColorView with id adapterMainColor from the adapter_free_color_list layout,
 * whose root is a ConstraintLayout. The inflate overloads build the tree and call bind. bind finds
 * that one child or throws with its id name, so a returned binding always holds a non-null view.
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
import com.obtetro.coloringbynumber.view.freepaint.MainColorView;

public final class AdapterFreeColorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainColorView adapterMainColor;

  private AdapterFreeColorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainColorView adapterMainColor) {
    this.rootView = rootView;
    this.adapterMainColor = adapterMainColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFreeColorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout attributes when building params, so
    // the caller must set params before adding the view anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFreeColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView below; the inflater itself never attaches,
    // so bind gets the layout root.
    View root = inflater.inflate(R.layout.adapter_free_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFreeColorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required child, the block either returns at its end or breaks out with id
    // still set to adapterMainColor.
    missingId: {
      id = R.id.adapterMainColor;
      MainColorView adapterMainColor = ViewBindings.findChildViewById(rootView, id);
      if (adapterMainColor == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of producing
      // a binding.
      return new AdapterFreeColorListBinding((ConstraintLayout) rootView, adapterMainColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
