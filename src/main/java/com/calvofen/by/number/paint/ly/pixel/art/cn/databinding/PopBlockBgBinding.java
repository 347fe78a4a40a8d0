/*
 * Binds the pop_block_bg layout to thirteen typed child fields under a root that must be a
 * ConstraintLayout. inflate builds the tree from R.layout.pop_block_bg, optionally attaches it,
 * and passes the layout's own root to bind. bind looks up each child in a fixed order and builds
 * the binding only when all of them exist. If any is missing, it throws a NullPointerException
 * naming the first absent id. The six style image views are separate numbered fields, not a
 * collection, so code acting on all of them must name each one.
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

public final class PopBlockBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, as are blockSelBorderView, view8 and view9. Any widget class with the
   * matching id satisfies the lookup.
   */
  @NonNull
  public final View blockSelBack;

  @NonNull
  public final View blockSelBorderView;

  @NonNull
  public final ImageView changeMarkIv;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView selBlendIv;

  /**
   * First of six ImageView fields numbered 1 to 6. Each has its own id and lookup, and the absence
   * of any one of them stops bind.
   */
  @NonNull
  public final ImageView style1;

  @NonNull
  public final ImageView style2;

  @NonNull
  public final ImageView style3;

  @NonNull
  public final ImageView style4;

  @NonNull
  public final ImageView style5;

  @NonNull
  public final ImageView style6;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private and fed only by bind after every child has been found non-null. Eight parameters are
   * ImageView and four are View, so the argument order in bind must follow this signature exactly.
   */
  private PopBlockBgBinding(@NonNull ConstraintLayout rootView, @NonNull View blockSelBack,
      @NonNull View blockSelBorderView, @NonNull ImageView changeMarkIv,
      @NonNull ImageView imageView29, @NonNull ImageView selBlendIv, @NonNull ImageView style1,
      @NonNull ImageView style2, @NonNull ImageView style3, @NonNull ImageView style4,
      @NonNull ImageView style5, @NonNull ImageView style6, @NonNull View view8,
      @NonNull View view9) {
    this.rootView = rootView;
    this.blockSelBack = blockSelBack;
    this.blockSelBorderView = blockSelBorderView;
    this.changeMarkIv = changeMarkIv;
    this.imageView29 = imageView29;
    this.selBlendIv = selBlendIv;
    this.style1 = style1;
    this.style2 = style2;
    this.style3 = style3;
    this.style4 = style4;
    this.style5 = style5;
    this.style6 = style6;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBlockBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The returned root has no container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBlockBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root, not parent, which keeps
    // the cast and lookups in bind pointed at the right view.
    View root = inflater.inflate(R.layout.pop_block_bg, parent, false);
    // Manual attachment; a null parent with attachToParent true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBlockBgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks to the throw with id still set to that child. For example, if style2
    // and view9 are both missing, the error names style2, because style2 comes earlier in the
    // sequence.
    missingId: {
      id = R.id.block_sel_back;
      View blockSelBack = ViewBindings.findChildViewById(rootView, id);
      if (blockSelBack == null) {
        break missingId;
      }

      id = R.id.block_sel_border_view;
      View blockSelBorderView = ViewBindings.findChildViewById(rootView, id);
      if (blockSelBorderView == null) {
        break missingId;
      }

      id = R.id.change_mark_iv;
      ImageView changeMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (changeMarkIv == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.sel_blend_iv;
      ImageView selBlendIv = ViewBindings.findChildViewById(rootView, id);
      if (selBlendIv == null) {
        break missingId;
      }

      id = R.id.style1;
      ImageView style1 = ViewBindings.findChildViewById(rootView, id);
      if (style1 == null) {
        break missingId;
      }

      id = R.id.style2;
      ImageView style2 = ViewBindings.findChildViewById(rootView, id);
      if (style2 == null) {
        break missingId;
      }

      id = R.id.style3;
      ImageView style3 = ViewBindings.findChildViewById(rootView, id);
      if (style3 == null) {
        break missingId;
      }

      id = R.id.style4;
      ImageView style4 = ViewBindings.findChildViewById(rootView, id);
      if (style4 == null) {
        break missingId;
      }

      id = R.id.style5;
      ImageView style5 = ViewBindings.findChildViewById(rootView, id);
      if (style5 == null) {
        break missingId;
      }

      id = R.id.style6;
      ImageView style6 = ViewBindings.findChildViewById(rootView, id);
      if (style6 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups have passed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, not the missing-view error.
      return new PopBlockBgBinding((ConstraintLayout) rootView, blockSelBack, blockSelBorderView,
          changeMarkIv, imageView29, selBlendIv, style1, style2, style3, style4, style5, style6,
          view8, view9);
    }
    // Reached only through a break. getResourceName expands the numeric id into package:type/name
    // so the message identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
