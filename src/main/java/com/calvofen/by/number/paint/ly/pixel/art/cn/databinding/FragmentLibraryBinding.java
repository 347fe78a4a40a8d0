/*
 * Binds the fragment_library layout, whose root is a RelativeLayout, to seventeen typed view
 * fields. The flow is the same as for the other binding: inflate builds the tree, and bind
 * resolves sixteen children by id in declaration order, then passes them to the private
 * constructor. rlFgMainRoot is not looked up: bind takes it from the root itself, so it and
 * getRoot() return the same object. If any lookup returns null, no binding is built. bind throws a
 * NullPointerException that carries the resource name of the first missing id, so callers get
 * either a fully populated binding or an exception.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obtetro.coloringbynumber.skin.MainTitleTab;
import com.obtetro.coloringbynumber.view.FadeOutImageView;
import com.ly.xbanner.XBanner;

/**
 * Holds references into one inflated fragment_library tree, including views from the AppCompat,
 * Material, ViewPager and other view classes the layout uses.
 */
public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CollapsingToolbarLayout collaps;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FadeOutImageView fadeOutImg;

  @NonNull
  public final AppCompatImageView ivMagicPaint;

  @NonNull
  public final AppCompatImageView ivPropsHints;

  @NonNull
  public final AppCompatImageView ivTaskCenter;

  @NonNull
  public final ProgressBar loadDataPb;

  /**
   * This is the root view itself, not a separate child, so its state is shared with whatever
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlFgMainRoot;

  @NonNull
  public final XBanner socialBanner;

  @NonNull
  public final MainTitleTab templateTabLayout;

  @NonNull
  public final ViewPager templateViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHintTimes;

  @NonNull
  public final AppCompatTextView tvMagicPaintTimes;

  /**
   * Only bind calls this, and it does so after every lookup has succeeded, so each field really is
   * non-null, as annotated.
   */
  private FragmentLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clTop, @NonNull CollapsingToolbarLayout collaps,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FadeOutImageView fadeOutImg,
      @NonNull AppCompatImageView ivMagicPaint, @NonNull AppCompatImageView ivPropsHints,
      @NonNull AppCompatImageView ivTaskCenter, @NonNull ProgressBar loadDataPb,
      @NonNull RelativeLayout rlFgMainRoot, @NonNull XBanner socialBanner,
      @NonNull MainTitleTab templateTabLayout, @NonNull ViewPager templateViewPager,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvHintTimes,
      @NonNull AppCompatTextView tvMagicPaintTimes) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clBanner = clBanner;
    this.clTop = clTop;
    this.collaps = collaps;
    this.coordinatorLayout = coordinatorLayout;
    this.fadeOutImg = fadeOutImg;
    this.ivMagicPaint = ivMagicPaint;
    this.ivPropsHints = ivPropsHints;
    this.ivTaskCenter = ivTaskCenter;
    this.loadDataPb = loadDataPb;
    this.rlFgMainRoot = rlFgMainRoot;
    this.socialBanner = socialBanner;
    this.templateTabLayout = templateTabLayout;
    this.templateViewPager = templateViewPager;
    this.toolbar = toolbar;
    this.tvHintTimes = tvHintTimes;
    this.tvMagicPaintTimes = tvMagicPaintTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here even when attachToParent is false; attachToParent
    // true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out leaves it naming the first child not
    // found. For example, if clTop is missing, appBarLayout and clBanner succeed, then the block
    // exits with id set to R.id.clTop, and nothing after that point is looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.collaps;
      CollapsingToolbarLayout collaps = ViewBindings.findChildViewById(rootView, id);
      if (collaps == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fade_out_img;
      FadeOutImageView fadeOutImg = ViewBindings.findChildViewById(rootView, id);
      if (fadeOutImg == null) {
        break missingId;
      }

      id = R.id.ivMagicPaint;
      AppCompatImageView ivMagicPaint = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicPaint == null) {
        break missingId;
      }

      id = R.id.ivPropsHints;
      AppCompatImageView ivPropsHints = ViewBindings.findChildViewById(rootView, id);
      if (ivPropsHints == null) {
        break missingId;
      }

      id = R.id.ivTaskCenter;
      AppCompatImageView ivTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCenter == null) {
        break missingId;
      }

      id = R.id.load_data_pb;
      ProgressBar loadDataPb = ViewBindings.findChildViewById(rootView, id);
      if (loadDataPb == null) {
        break missingId;
      }

      // No lookup is done, so this step cannot trigger the missing-view path. id still holds the
      // load_data_pb value, but the next step overwrites it before any later break can report it.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlFgMainRoot = (RelativeLayout) rootView;

      id = R.id.social_banner;
      XBanner socialBanner = ViewBindings.findChildViewById(rootView, id);
      if (socialBanner == null) {
        break missingId;
      }

      id = R.id.template_tab_layout;
      MainTitleTab templateTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateTabLayout == null) {
        break missingId;
      }

      id = R.id.template_view_pager;
      ViewPager templateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (templateViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHintTimes;
      AppCompatTextView tvHintTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTimes == null) {
        break missingId;
      }

      id = R.id.tvMagicPaintTimes;
      AppCompatTextView tvMagicPaintTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicPaintTimes == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // three AppCompatImageView and the two ConstraintLayout or AppCompatTextView values, so a
      // swapped pair would still compile but bind the wrong views.
      return new FragmentLibraryBinding((RelativeLayout) rootView, appBarLayout, clBanner, clTop,
          collaps, coordinatorLayout, fadeOutImg, ivMagicPaint, ivPropsHints, ivTaskCenter,
          loadDataPb, rlFgMainRoot, socialBanner, templateTabLayout, templateViewPager, toolbar,
          tvHintTimes, tvMagicPaintTimes);
    }
    // Converts the recorded numeric id to its resource name, so the exception message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
