/*
 * Binds the tablayout_user layout, a RelativeLayout with an image view and a text view found by
 * the ids tab_skin_iv and tab_skin_tv. These are the same ids TablayoutMainTopSkinBinding resolves
 * in a different layout. Either inflate overload creates the tree and passes its root to bind,
 * which checks both children before building the binding.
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

public final class TablayoutUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabSkinIv;

  @NonNull
  public final TextView tabSkinTv;

  private TablayoutUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabSkinIv,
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
  public static TablayoutUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching is done separately and then requires a non-null parent.
    View root = inflater.inflate(R.layout.tablayout_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // Reached only when both lookups found their views. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new TablayoutUserBinding((RelativeLayout) rootView, tabSkinIv, tabSkinTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
