/*
 * Binds the pop_tool_guide layout, a ConstraintLayout holding a close ImageView, step and title
 * TextViews, two plain views, a CardView and a CustomViewPager. bind takes the root itself as
 * clRoot, then looks up the other seven children in field order. It throws a NullPointerException
 * naming the first one missing. inflate creates the layout and hands its root to bind. Every
 * reference is kept in a final field, with clRoot and rootView being the same object.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.CustomViewPager;

public final class PopToolGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so the layout may use any view class for iv_step without a cast failure;
   * callers needing more specific methods must cast.
   */
  @NonNull
  public final View ivStep;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final CardView vpShapeBg;

  private PopToolGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose, @NonNull View ivStep,
      @NonNull TextView tvStep, @NonNull TextView tvTitle, @NonNull View viewBg,
      @NonNull CustomViewPager viewPager, @NonNull CardView vpShapeBg) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivStep = ivStep;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
    this.vpShapeBg = vpShapeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopToolGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopToolGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which bind casts to ConstraintLayout.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_tool_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopToolGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root is cast rather than looked up because the search covers only descendants. A root
      // of another type throws ClassCastException before any child is searched for.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in field order, so if iv_close is missing, the message names it even when
      // later children are missing too.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_step;
      View ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The layout must use CustomViewPager or a subclass for view_pager, or this assignment
      // throws ClassCastException.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_shape_bg;
      CardView vpShapeBg = ViewBindings.findChildViewById(rootView, id);
      if (vpShapeBg == null) {
        break missingId;
      }

      return new PopToolGuideBinding((ConstraintLayout) rootView, clRoot, ivClose, ivStep, tvStep,
          tvTitle, viewBg, viewPager, vpShapeBg);
    }
    // The message takes the package:type/entry form, e.g. "Missing required view with ID:
    // <package>:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
