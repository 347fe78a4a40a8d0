/*
 * Binds the R.layout.layout_home_head tree, whose root must be a ConstraintLayout, to six typed
 * child references, among them a HomeBanner, a CircularFragmentLayout, a RecyclerView and a
 * HorizontalScrollView. inflate builds the tree without letting the inflater attach it, adds it to
 * parent only when asked, and then passes it to bind. bind looks up the children in a fixed order
 * and stops at the first one missing. The exception therefore names only that id, even when
 * several are absent.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.CircularFragmentLayout;
import com.obtetro.coloringbynumber.view.HomeBanner;

/**
 * All fields are final and set once in the private constructor, so a binding can only be obtained
 * through inflate or bind. It keeps the views found at creation and does not follow later changes
 * to the tree.
 */
public final class LayoutHomeHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeBanner banner;

  @NonNull
  public final CircularFragmentLayout flBanner;

  @NonNull
  public final ImageView ivHomeBannerPlace;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final HorizontalScrollView svHome;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeHeadBinding(@NonNull ConstraintLayout rootView, @NonNull HomeBanner banner,
      @NonNull CircularFragmentLayout flBanner, @NonNull ImageView ivHomeBannerPlace,
      @NonNull RecyclerView rvCategory, @NonNull HorizontalScrollView svHome,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBanner = flBanner;
    this.ivHomeBannerPlace = ivHomeBannerPlace;
    this.rvCategory = rvCategory;
    this.svHome = svHome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root. With true the inflater
    // would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeadBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first child that was not found.
    int id;
    missingId: {
      id = R.id.banner;
      // Each lookup searches the descendants of rootView, and the declared type is trusted. A view
      // with this id but of another class raises ClassCastException at the assignment instead of
      // the missing-id exception.
      HomeBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flBanner;
      CircularFragmentLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ivHomeBannerPlace;
      ImageView ivHomeBannerPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBannerPlace == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.svHome;
      HorizontalScrollView svHome = ViewBindings.findChildViewById(rootView, id);
      if (svHome == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. If the root is not a ViewGroup, the first
      // lookup already returns null, so the error reports banner as missing rather than a cast
      // failure.
      return new LayoutHomeHeadBinding((ConstraintLayout) rootView, banner, flBanner,
          ivHomeBannerPlace, rvCategory, svHome, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
