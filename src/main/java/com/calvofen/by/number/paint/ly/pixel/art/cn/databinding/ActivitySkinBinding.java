/*
 * Binds R.layout.activity_skin into typed fields. inflate builds the tree and passes its root to
 * bind, which finds five children by ID and throws a NullPointerException naming the first one
 * absent. The root must be a RelativeLayout. It is returned by getRoot and also exposed as
 * skinRootRl.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivitySkinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView skinBack;

  @NonNull
  public final RecyclerView skinList;

  @NonNull
  public final ProgressBar skinLoadingPb;

  /**
   * skinRootRl is the root view itself, while skinTop, though also a RelativeLayout, is a child
   * found by ID.
   */
  @NonNull
  public final RelativeLayout skinRootRl;

  @NonNull
  public final TextView skinTitle;

  @NonNull
  public final RelativeLayout skinTop;

  private ActivitySkinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView skinBack,
      @NonNull RecyclerView skinList, @NonNull ProgressBar skinLoadingPb,
      @NonNull RelativeLayout skinRootRl, @NonNull TextView skinTitle,
      @NonNull RelativeLayout skinTop) {
    this.rootView = rootView;
    this.skinBack = skinBack;
    this.skinList = skinList;
    this.skinLoadingPb = skinLoadingPb;
    this.skinRootRl = skinRootRl;
    this.skinTitle = skinTitle;
    this.skinTop = skinTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. Attaching happens only through
    // addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported below.
    int id;
    // The lookups run in the order skin_back, skin_list, skin_loading_pb, skin_title, skin_top.
    // For example, if skin_list and skin_top are both absent, the message names only skin_list.
    missingId: {
      id = R.id.skin_back;
      ImageView skinBack = ViewBindings.findChildViewById(rootView, id);
      if (skinBack == null) {
        break missingId;
      }

      id = R.id.skin_list;
      RecyclerView skinList = ViewBindings.findChildViewById(rootView, id);
      if (skinList == null) {
        break missingId;
      }

      id = R.id.skin_loading_pb;
      ProgressBar skinLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (skinLoadingPb == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView. The cast precedes the skin_title and skin_top lookups, so a root that is not a
      // RelativeLayout throws ClassCastException before those two are checked.
      RelativeLayout skinRootRl = (RelativeLayout) rootView;

      id = R.id.skin_title;
      TextView skinTitle = ViewBindings.findChildViewById(rootView, id);
      if (skinTitle == null) {
        break missingId;
      }

      id = R.id.skin_top;
      RelativeLayout skinTop = ViewBindings.findChildViewById(rootView, id);
      if (skinTop == null) {
        break missingId;
      }

      return new ActivitySkinBinding((RelativeLayout) rootView, skinBack, skinList, skinLoadingPb,
          skinRootRl, skinTitle, skinTop);
    }
    // id still holds the ID whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
