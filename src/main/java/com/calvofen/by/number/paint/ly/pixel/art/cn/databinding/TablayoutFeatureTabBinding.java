/*
 * Exposes the views of the tablayout_feature_tab layout: ivView1, title, titleBold,
 * titleBottomLine, and tabLayoutRl, which is the ConstraintLayout root itself. bind looks up the
 * four children by ID in order and throws NullPointerException naming the first missing one.
 * Otherwise it builds the instance with the root passed twice, as rootView and as tabLayoutRl, so
 * getRoot() and tabLayoutRl return the same object.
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

public final class TablayoutFeatureTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivView1;

  /**
   * The same object as getRoot(), assigned from the root rather than found by lookup, so it can
   * never be missing.
   */
  @NonNull
  public final ConstraintLayout tabLayoutRl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBold;

  @NonNull
  public final ImageView titleBottomLine;

  private TablayoutFeatureTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivView1, @NonNull ConstraintLayout tabLayoutRl, @NonNull TextView title,
      @NonNull TextView titleBold, @NonNull ImageView titleBottomLine) {
    this.rootView = rootView;
    this.ivView1 = ivView1;
    this.tabLayoutRl = tabLayoutRl;
    this.title = title;
    this.titleBold = titleBold;
    this.titleBottomLine = titleBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutFeatureTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's XML layout attributes yield no LayoutParams
    // until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutFeatureTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.tablayout_feature_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutFeatureTabBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID whose lookup returned null, and the code after the block
    // reports it.
    missingId: {
      id = R.id.iv_view1;
      ImageView ivView1 = ViewBindings.findChildViewById(rootView, id);
      if (ivView1 == null) {
        break missingId;
      }

      // Taken from the root without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout tabLayoutRl = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bold;
      TextView titleBold = ViewBindings.findChildViewById(rootView, id);
      if (titleBold == null) {
        break missingId;
      }

      id = R.id.title_bottom_line;
      ImageView titleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomLine == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root fills both the rootView and
      // tabLayoutRl parameters.
      return new TablayoutFeatureTabBinding((ConstraintLayout) rootView, ivView1, tabLayoutRl,
          title, titleBold, titleBottomLine);
    }
    // Turns the failed ID into its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
