/*
 * Binds the banner_main layout, a FrameLayout root holding a placeholder text view and an image
 * view. Every inflate path ends in bind, which resolves both children and throws an exception
 * naming the first one it cannot find.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class BannerMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bannerPlaceholderTv;

  @NonNull
  public final ImageView itemImg;

  private BannerMainBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bannerPlaceholderTv, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.bannerPlaceholderTv = bannerPlaceholderTv;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root only when attach is off, so attaching is done here by
    // hand. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.banner_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The placeholder text view is checked first; if it is absent, the image is never looked up
    // and the throw names banner_placeholder_tv.
    missingId: {
      id = R.id.banner_placeholder_tv;
      TextView bannerPlaceholderTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlaceholderTv == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new BannerMainBinding((FrameLayout) rootView, bannerPlaceholderTv, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
