/*
 * Binds the tablayout_main_top_skin layout, a RelativeLayout holding one image view and one text
 * view, to typed fields. Both inflate overloads inflate the layout and hand the root to bind,
 * which resolves each child by id. Callers that already hold the view can call bind directly.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class TablayoutMainTopSkinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabSkinIv;

  @NonNull
  public final TextView tabSkinTv;

  private TablayoutMainTopSkinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabSkinIv,
      @NonNull TextView tabSkinTv) {
    this.rootView = rootView;
    this.tabSkinIv = tabSkinIv;
    this.tabSkinTv = tabSkinTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutMainTopSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutMainTopSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. Until the
    // explicit addView below, the parent only provides layout parameters, and that addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tablayout_main_top_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutMainTopSkinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Suppose tab_skin_iv is found but tab_skin_tv is not. By then id has already moved to
    // R.id.tab_skin_tv, so the exception names the view that actually failed.
    missingId: {
      id = R.id.tab_skin_iv;
      ImageView tabSkinIv = ViewBindings.findChildViewById(rootView, id);
      if (tabSkinIv == null) {
        break missingId;
      }

      id = R.id.tab_skin_tv;
      TextView tabSkinTv = ViewBindings.findChildViewById(rootView, id);
      if (tabSkinTv == null) {
        break missingId;
      }

      return new TablayoutMainTopSkinBinding((RelativeLayout) rootView, tabSkinIv, tabSkinTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
