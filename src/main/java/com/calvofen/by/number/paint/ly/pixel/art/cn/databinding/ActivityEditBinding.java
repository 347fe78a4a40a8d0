/*
 * Binds the views of the activity_edit layout into typed fields, so callers reach each one without
 * their own findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up every required child by id in a fixed order and stops at the first one that
 * is absent, throwing with that view's resource name. Three included sub-layouts are wrapped in
 * their own binding classes, and fifteen fields are ViewStub placeholders whose content this class
 * never inflates. Every field is final and set once by the private constructor.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.RocketMaskView;

public final class ActivityEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; editTotalLayout holds this same object because
   * bind casts the root rather than looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animViewColorFinish;

  @NonNull
  public final FrameLayout animViewColorLayout;

  /**
   * This and the other ViewStub fields reference the stub itself, not the layout it would produce;
   * bind only checks that the stub is present.
   */
  @NonNull
  public final ViewStub editFreePaintPDFRootLayout;

  @NonNull
  public final ViewStub editFreePaintSvgRootLayout;

  /**
   * Included layouts are exposed as nested bindings, built by that layout's own bind on the
   * included root view, so their children are reached through these objects.
   */
  @NonNull
  public final IncludeNetworkErrorViewBinding editIncludeErrorLayout;

  @NonNull
  public final LayoutPaintLoadingBinding editIncludePaintLoading;

  @NonNull
  public final LayoutPreviewLayoutBinding editIncludePreviewLayout;

  @NonNull
  public final ViewStub editPathBlockPathRootLayout;

  @NonNull
  public final ViewStub editPathIncludeBg;

  @NonNull
  public final ViewStub editPathSvgPathRootLayout;

  @NonNull
  public final ConstraintLayout editRootLayout;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout instead of searching for a
   * child, so this field needs no separate lookup.
   */
  @NonNull
  public final ConstraintLayout editTotalLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerViewToolGuide;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final AppCompatImageView idBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RocketMaskView rocketMaskView;

  @NonNull
  public final ViewStub viewPropsHintStart;

  @NonNull
  public final ViewStub viewStubFreePaintToolsLayout;

  @NonNull
  public final ViewStub viewStubPaintFinishLayout;

  @NonNull
  public final ViewStub viewStubPaintToolsLayout;

  @NonNull
  public final ViewStub viewStubPreviewWallpaper;

  @NonNull
  public final ViewStub vsGuessTips;

  @NonNull
  public final ViewStub vsPathView;

  @NonNull
  public final ViewStub vsReadFileState;

  @NonNull
  public final ViewStub vsRewardFinishPic;

  @NonNull
  public final ViewStub vsTask2Finish;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animViewColorFinish, @NonNull FrameLayout animViewColorLayout,
      @NonNull ViewStub editFreePaintPDFRootLayout, @NonNull ViewStub editFreePaintSvgRootLayout,
      @NonNull IncludeNetworkErrorViewBinding editIncludeErrorLayout,
      @NonNull LayoutPaintLoadingBinding editIncludePaintLoading,
      @NonNull LayoutPreviewLayoutBinding editIncludePreviewLayout,
      @NonNull ViewStub editPathBlockPathRootLayout, @NonNull ViewStub editPathIncludeBg,
      @NonNull ViewStub editPathSvgPathRootLayout, @NonNull ConstraintLayout editRootLayout,
      @NonNull ConstraintLayout editTotalLayout,
      @NonNull FragmentContainerView fragmentContainerViewToolGuide,
      @NonNull Guideline glHorizontal, @NonNull Guideline glVertical,
      @NonNull AppCompatImageView idBack, @NonNull ImageView ivHelp,
      @NonNull RocketMaskView rocketMaskView, @NonNull ViewStub viewPropsHintStart,
      @NonNull ViewStub viewStubFreePaintToolsLayout, @NonNull ViewStub viewStubPaintFinishLayout,
      @NonNull ViewStub viewStubPaintToolsLayout, @NonNull ViewStub viewStubPreviewWallpaper,
      @NonNull ViewStub vsGuessTips, @NonNull ViewStub vsPathView,
      @NonNull ViewStub vsReadFileState, @NonNull ViewStub vsRewardFinishPic,
      @NonNull ViewStub vsTask2Finish) {
    this.rootView = rootView;
    this.animViewColorFinish = animViewColorFinish;
    this.animViewColorLayout = animViewColorLayout;
    this.editFreePaintPDFRootLayout = editFreePaintPDFRootLayout;
    this.editFreePaintSvgRootLayout = editFreePaintSvgRootLayout;
    this.editIncludeErrorLayout = editIncludeErrorLayout;
    this.editIncludePaintLoading = editIncludePaintLoading;
    this.editIncludePreviewLayout = editIncludePreviewLayout;
    this.editPathBlockPathRootLayout = editPathBlockPathRootLayout;
    this.editPathIncludeBg = editPathIncludeBg;
    this.editPathSvgPathRootLayout = editPathSvgPathRootLayout;
    this.editRootLayout = editRootLayout;
    this.editTotalLayout = editTotalLayout;
    this.fragmentContainerViewToolGuide = fragmentContainerViewToolGuide;
    this.glHorizontal = glHorizontal;
    this.glVertical = glVertical;
    this.idBack = idBack;
    this.ivHelp = ivHelp;
    this.rocketMaskView = rocketMaskView;
    this.viewPropsHintStart = viewPropsHintStart;
    this.viewStubFreePaintToolsLayout = viewStubFreePaintToolsLayout;
    this.viewStubPaintFinishLayout = viewStubPaintFinishLayout;
    this.viewStubPaintToolsLayout = viewStubPaintToolsLayout;
    this.viewStubPreviewWallpaper = viewStubPreviewWallpaper;
    this.vsGuessTips = vsGuessTips;
    this.vsPathView = vsPathView;
    this.vsReadFileState = vsReadFileState;
    this.vsRewardFinishPic = vsRewardFinishPic;
    this.vsTask2Finish = vsTask2Finish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so the returned view is the layout's
    // own root rather than the parent, which bind needs in order to cast it; passing parent still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it with id still holding the
    // missing view's id, while a full pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.animViewColorFinish;
      // A null result means no view below the root carries this id, which sends control to the
      // error path.
      LottieAnimationView animViewColorFinish = ViewBindings.findChildViewById(rootView, id);
      if (animViewColorFinish == null) {
        break missingId;
      }

      id = R.id.animViewColorLayout;
      FrameLayout animViewColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (animViewColorLayout == null) {
        break missingId;
      }

      id = R.id.editFreePaintPDFRootLayout;
      ViewStub editFreePaintPDFRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (editFreePaintPDFRootLayout == null) {
        break missingId;
      }

      id = R.id.editFreePaintSvgRootLayout;
      ViewStub editFreePaintSvgRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (editFreePaintSvgRootLayout == null) {
        break missingId;
      }

      id = R.id.editIncludeErrorLayout;
      View editIncludeErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editIncludeErrorLayout == null) {
        break missingId;
      }
      // The included root is bound right away, before the remaining lookups, so any failure in the
      // nested bind surfaces here rather than after the outer checks.
      IncludeNetworkErrorViewBinding binding_editIncludeErrorLayout = IncludeNetworkErrorViewBinding.bind(editIncludeErrorLayout);

      id = R.id.editIncludePaintLoading;
      View editIncludePaintLoading = ViewBindings.findChildViewById(rootView, id);
      if (editIncludePaintLoading == null) {
        break missingId;
      }
      LayoutPaintLoadingBinding binding_editIncludePaintLoading = LayoutPaintLoadingBinding.bind(editIncludePaintLoading);

      id = R.id.editIncludePreviewLayout;
      View editIncludePreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (editIncludePreviewLayout == null) {
        break missingId;
      }
      LayoutPreviewLayoutBinding binding_editIncludePreviewLayout = LayoutPreviewLayoutBinding.bind(editIncludePreviewLayout);

      id = R.id.editPathBlockPathRootLayout;
      ViewStub editPathBlockPathRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPathBlockPathRootLayout == null) {
        break missingId;
      }

      id = R.id.editPathIncludeBg;
      ViewStub editPathIncludeBg = ViewBindings.findChildViewById(rootView, id);
      if (editPathIncludeBg == null) {
        break missingId;
      }

      id = R.id.editPathSvgPathRootLayout;
      ViewStub editPathSvgPathRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPathSvgPathRootLayout == null) {
        break missingId;
      }

      id = R.id.editRootLayout;
      ConstraintLayout editRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (editRootLayout == null) {
        break missingId;
      }

      // The root is used directly; a root of any other type throws ClassCastException here, ahead
      // of the later lookups and the final constructor call.
      ConstraintLayout editTotalLayout = (ConstraintLayout) rootView;

      // Ids follow the layout's own spelling, so a few use underscores
      // (fragment_container_view_tool_guide, id_back, iv_help, vs_path_view) while their fields
      // are camel case.
      id = R.id.fragment_container_view_tool_guide;
      FragmentContainerView fragmentContainerViewToolGuide = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewToolGuide == null) {
        break missingId;
      }

      id = R.id.glHorizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.glVertical;
      Guideline glVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.id_back;
      AppCompatImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rocketMaskView;
      RocketMaskView rocketMaskView = ViewBindings.findChildViewById(rootView, id);
      if (rocketMaskView == null) {
        break missingId;
      }

      id = R.id.viewPropsHintStart;
      ViewStub viewPropsHintStart = ViewBindings.findChildViewById(rootView, id);
      if (viewPropsHintStart == null) {
        break missingId;
      }

      id = R.id.viewStubFreePaintToolsLayout;
      ViewStub viewStubFreePaintToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewStubFreePaintToolsLayout == null) {
        break missingId;
      }

      id = R.id.viewStubPaintFinishLayout;
      ViewStub viewStubPaintFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPaintFinishLayout == null) {
        break missingId;
      }

      id = R.id.viewStubPaintToolsLayout;
      ViewStub viewStubPaintToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPaintToolsLayout == null) {
        break missingId;
      }

      id = R.id.viewStubPreviewWallpaper;
      ViewStub viewStubPreviewWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPreviewWallpaper == null) {
        break missingId;
      }

      id = R.id.vsGuessTips;
      ViewStub vsGuessTips = ViewBindings.findChildViewById(rootView, id);
      if (vsGuessTips == null) {
        break missingId;
      }

      id = R.id.vs_path_view;
      ViewStub vsPathView = ViewBindings.findChildViewById(rootView, id);
      if (vsPathView == null) {
        break missingId;
      }

      id = R.id.vsReadFileState;
      ViewStub vsReadFileState = ViewBindings.findChildViewById(rootView, id);
      if (vsReadFileState == null) {
        break missingId;
      }

      id = R.id.vsRewardFinishPic;
      ViewStub vsRewardFinishPic = ViewBindings.findChildViewById(rootView, id);
      if (vsRewardFinishPic == null) {
        break missingId;
      }

      id = R.id.vsTask2Finish;
      ViewStub vsTask2Finish = ViewBindings.findChildViewById(rootView, id);
      if (vsTask2Finish == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the first argument and editTotalLayout are the
      // same root object.
      return new ActivityEditBinding((ConstraintLayout) rootView, animViewColorFinish,
          animViewColorLayout, editFreePaintPDFRootLayout, editFreePaintSvgRootLayout,
          binding_editIncludeErrorLayout, binding_editIncludePaintLoading,
          binding_editIncludePreviewLayout, editPathBlockPathRootLayout, editPathIncludeBg,
          editPathSvgPathRootLayout, editRootLayout, editTotalLayout, fragmentContainerViewToolGuide,
          glHorizontal, glVertical, idBack, ivHelp, rocketMaskView, viewPropsHintStart,
          viewStubFreePaintToolsLayout, viewStubPaintFinishLayout, viewStubPaintToolsLayout,
          viewStubPreviewWallpaper, vsGuessTips, vsPathView, vsReadFileState, vsRewardFinishPic,
          vsTask2Finish);
    }
    // Turns the numeric id into its full resource name, for example the package followed by
    // :id/glVertical when glVertical is the first absent view, so the message names the view;
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends in this exception, so bind never returns a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
