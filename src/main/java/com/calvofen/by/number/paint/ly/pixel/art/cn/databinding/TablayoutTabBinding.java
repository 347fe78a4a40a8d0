/*
 * Binds the tablayout_tab layout: a RelativeLayout root with a GIF image view, an image view and a
 * text view. inflate builds the tree and defers to bind, which resolves each required child by id
 * in a fixed order. It throws on the first child that is absent; otherwise it returns a binding
 * whose fields all point into that one tree.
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

import pl.droidsonroids.gif.GifImageView;

public final class TablayoutTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView tabGifImgEnlarge;

  /**
   * Set to the same object as the root, so this field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout tabLayoutRl;

  @NonNull
  public final ImageView tabRedDotIv;

  @NonNull
  public final TextView tabTitle;

  private TablayoutTabBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView tabGifImgEnlarge, @NonNull RelativeLayout tabLayoutRl,
      @NonNull ImageView tabRedDotIv, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabGifImgEnlarge = tabGifImgEnlarge;
    this.tabLayoutRl = tabLayoutRl;
    this.tabRedDotIv = tabRedDotIv;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root comes back rather than the parent. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.tablayout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_gif_img_enlarge;
      GifImageView tabGifImgEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (tabGifImgEnlarge == null) {
        break missingId;
      }

      // This view needs no lookup because it is the root itself. The cast runs only after the
      // first lookup succeeds, and it throws ClassCastException for a root of another type.
      RelativeLayout tabLayoutRl = (RelativeLayout) rootView;

      id = R.id.tab_red_dot_iv;
      ImageView tabRedDotIv = ViewBindings.findChildViewById(rootView, id);
      if (tabRedDotIv == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new TablayoutTabBinding((RelativeLayout) rootView, tabGifImgEnlarge, tabLayoutRl,
          tabRedDotIv, tabTitle);
    }
    // getResourceName turns the int id into its full resource name for the message. The id is
    // always one of this layout's own R.id constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
