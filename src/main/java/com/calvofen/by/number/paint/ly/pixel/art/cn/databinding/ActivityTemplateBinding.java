/*
 * Binds the activity_template layout to typed fields so callers reach its views without repeated
 * lookups. inflate builds the view tree from the layout and hands its root to bind. bind finds
 * each required child by id, reuses the root itself as templateRl, and passes everything to the
 * private constructor. getRoot then returns that root for the host to display. If any child is
 * missing, binding stops with a NullPointerException that names the absent id, so the layout's ids
 * and the lookups here must stay in step.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.skin.MainBottomTab;
import com.obtetro.coloringbynumber.view.DisallowScrollPager;
import com.obtetro.coloringbynumber.view.round.RoundView;

public final class ActivityTemplateBinding implements ViewBinding {
  /**
   * The inflated layout root, typed as ConstraintLayout because bind casts it. templateRl holds
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clXmas;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LottieAnimationView ivFortuneNavBar;

  @NonNull
  public final AppCompatImageView ivFortuneTop;

  @NonNull
  public final AppCompatImageView ivXmasClose;

  @NonNull
  public final AppCompatImageView ivXmasIcon;

  @NonNull
  public final AppCompatImageView ivXmasShow;

  @NonNull
  public final MainBottomTab mainTabs;

  @NonNull
  public final ConstraintLayout templateRl;

  @NonNull
  public final DisallowScrollPager templateViewPager;

  @NonNull
  public final View vBottom;

  @NonNull
  public final RoundView vFortuneDot;

  @NonNull
  public final View vMiddle;

  @NonNull
  public final View vNavBar3Bg;

  /**
   * Private, so an instance exists only after bind has found every view non-null; the fields can
   * therefore be read without null checks.
   */
  private ActivityTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clXmas, @NonNull FrameLayout flFragment,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull LottieAnimationView ivFortuneNavBar, @NonNull AppCompatImageView ivFortuneTop,
      @NonNull AppCompatImageView ivXmasClose, @NonNull AppCompatImageView ivXmasIcon,
      @NonNull AppCompatImageView ivXmasShow, @NonNull MainBottomTab mainTabs,
      @NonNull ConstraintLayout templateRl, @NonNull DisallowScrollPager templateViewPager,
      @NonNull View vBottom, @NonNull RoundView vFortuneDot, @NonNull View vMiddle,
      @NonNull View vNavBar3Bg) {
    this.rootView = rootView;
    this.clXmas = clXmas;
    this.flFragment = flFragment;
    this.fragmentContainerView = fragmentContainerView;
    this.ivFortuneNavBar = ivFortuneNavBar;
    this.ivFortuneTop = ivFortuneTop;
    this.ivXmasClose = ivXmasClose;
    this.ivXmasIcon = ivXmasIcon;
    this.ivXmasShow = ivXmasShow;
    this.mainTabs = mainTabs;
    this.templateRl = templateRl;
    this.templateViewPager = templateViewPager;
    this.vBottom = vBottom;
    this.vFortuneDot = vFortuneDot;
    this.vMiddle = vMiddle;
    this.vNavBar3Bg = vNavBar3Bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root element get no layout params
   * until the root is added to a container.
   */
  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build layout params of the
    // parent's type from the root's attributes. The attach itself is done by hand below, and only
    // when requested.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    // A true flag with a null parent would reach addView on null, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id kept in id.
    int id;
    // The lookups run in a fixed order and each one overwrites id first. For example, if clXmas is
    // found but fl_fragment is not, id holds R.id.fl_fragment at the break, and the exception
    // names that view.
    missingId: {
      id = R.id.clXmas;
      ConstraintLayout clXmas = ViewBindings.findChildViewById(rootView, id);
      if (clXmas == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.ivFortuneNavBar;
      LottieAnimationView ivFortuneNavBar = ViewBindings.findChildViewById(rootView, id);
      if (ivFortuneNavBar == null) {
        break missingId;
      }

      id = R.id.ivFortuneTop;
      AppCompatImageView ivFortuneTop = ViewBindings.findChildViewById(rootView, id);
      if (ivFortuneTop == null) {
        break missingId;
      }

      id = R.id.ivXmasClose;
      AppCompatImageView ivXmasClose = ViewBindings.findChildViewById(rootView, id);
      if (ivXmasClose == null) {
        break missingId;
      }

      id = R.id.ivXmasIcon;
      AppCompatImageView ivXmasIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivXmasIcon == null) {
        break missingId;
      }

      id = R.id.ivXmasShow;
      AppCompatImageView ivXmasShow = ViewBindings.findChildViewById(rootView, id);
      if (ivXmasShow == null) {
        break missingId;
      }

      id = R.id.main_tabs;
      MainBottomTab mainTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainTabs == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById searches only
      // beneath the root's children. The cast fails with ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout templateRl = (ConstraintLayout) rootView;

      id = R.id.template_view_pager;
      DisallowScrollPager templateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (templateViewPager == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vFortuneDot;
      RoundView vFortuneDot = ViewBindings.findChildViewById(rootView, id);
      if (vFortuneDot == null) {
        break missingId;
      }

      id = R.id.vMiddle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      id = R.id.vNavBar3Bg;
      View vNavBar3Bg = ViewBindings.findChildViewById(rootView, id);
      if (vNavBar3Bg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is passed twice, as
      // rootView and as templateRl.
      return new ActivityTemplateBinding((ConstraintLayout) rootView, clXmas, flFragment,
          fragmentContainerView, ivFortuneNavBar, ivFortuneTop, ivXmasClose, ivXmasIcon,
          ivXmasShow, mainTabs, templateRl, templateViewPager, vBottom, vFortuneDot, vMiddle,
          vNavBar3Bg);
    }
    // Converts the numeric id into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
