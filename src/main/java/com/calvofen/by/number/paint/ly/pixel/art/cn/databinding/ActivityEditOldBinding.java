/*
 * Binds the views of the activity_edit_old layout into ten typed fields, using the same
 * inflate-then-bind path as ActivityEditBinding. The inflate overloads create the tree and pass
 * its root to bind, which checks nine child ids in order and throws on the first missing one,
 * naming it. There are no included layouts here, and three fields are ViewStub placeholders that
 * bind only locates.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivityEditOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animViewColorFinish;

  /**
   * Holds the root itself, cast in bind rather than found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout editTotalLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerViewToolGuide;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final Guideline glVertical;

  /**
   * Typed as plain ImageView here, while ActivityEditBinding types the same id as
   * AppCompatImageView, so the two bindings are not interchangeable for this field.
   */
  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ImageView ivHelp;

  /**
   * The stub reference alone; bind checks presence but creates none of its content.
   */
  @NonNull
  public final ViewStub vsPathView;

  @NonNull
  public final ViewStub vsRewardFinishPic;

  @NonNull
  public final ViewStub vsTask2Finish;

  private ActivityEditOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animViewColorFinish,
      @NonNull ConstraintLayout editTotalLayout,
      @NonNull FragmentContainerView fragmentContainerViewToolGuide,
      @NonNull Guideline glHorizontal, @NonNull Guideline glVertical, @NonNull ImageView idBack,
      @NonNull ImageView ivHelp, @NonNull ViewStub vsPathView,
      @NonNull ViewStub vsRewardFinishPic, @NonNull ViewStub vsTask2Finish) {
    this.rootView = rootView;
    this.animViewColorFinish = animViewColorFinish;
    this.editTotalLayout = editTotalLayout;
    this.fragmentContainerViewToolGuide = fragmentContainerViewToolGuide;
    this.glHorizontal = glHorizontal;
    this.glVertical = glVertical;
    this.idBack = idBack;
    this.ivHelp = ivHelp;
    this.vsPathView = vsPathView;
    this.vsRewardFinishPic = vsRewardFinishPic;
    this.vsTask2Finish = vsTask2Finish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the result, which bind
    // casts; attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The first lookup to return null breaks out with id still set, so the code after the block
    // reports exactly that view.
    missingId: {
      id = R.id.animViewColorFinish;
      LottieAnimationView animViewColorFinish = ViewBindings.findChildViewById(rootView, id);
      if (animViewColorFinish == null) {
        break missingId;
      }

      // The root is used directly without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout editTotalLayout = (ConstraintLayout) rootView;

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
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.vs_path_view;
      ViewStub vsPathView = ViewBindings.findChildViewById(rootView, id);
      if (vsPathView == null) {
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

      // Reached only after all nine lookups found their views.
      return new ActivityEditOldBinding((ConstraintLayout) rootView, animViewColorFinish,
          editTotalLayout, fragmentContainerViewToolGuide, glHorizontal, glVertical, idBack, ivHelp,
          vsPathView, vsRewardFinishPic, vsTask2Finish);
    }
    // Resolves the id to its full resource name so the exception message names the absent view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
