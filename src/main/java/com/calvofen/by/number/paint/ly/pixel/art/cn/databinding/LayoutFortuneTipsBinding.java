/*
 * Binds the layout_fortune_tips layout: inflate builds the tree, and bind finds its one required
 * child, a RoundTextView under tvTips, then wraps it together with the ConstraintLayout root.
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
import com.obtetro.coloringbynumber.view.round.RoundTextView;

public final class LayoutFortuneTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvTips;

  private LayoutFortuneTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFortuneTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFortuneTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView attaches the root
    // afterwards when asked, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fortune_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFortuneTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTips;
      // A null result breaks to the error path, where id still holds tvTips, so the thrown
      // NullPointerException carries that id's resource name.
      RoundTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast happens only after tvTips was found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LayoutFortuneTipsBinding((ConstraintLayout) rootView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
