/*
 * Binds the popupwindow_best_week_vote_success layout, whose root is a FrameLayout with a
 * ConstraintLayout found below it by the id pop_root. Ten children are looked up, including two
 * LottieAnimationView instances, a GradientBestWeekTextView, a LinearLayout, and several text and
 * image views. bind checks all ten ids in a fixed order; any missing one stops the search and
 * raises an exception naming it. Otherwise the FrameLayout root and every child are stored in
 * final fields.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.GradientBestWeekTextView;

public final class PopupwindowBestWeekVoteSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bestWeekBg;

  @NonNull
  public final LinearLayout btnDouble;

  @NonNull
  public final TextView btnReceiveDouble;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieBestWeek;

  @NonNull
  public final LottieAnimationView lottieBestWeekLoop;

  /**
   * Because findChildViewById searches below the root, pop_root must be a descendant; it cannot be
   * the FrameLayout root itself.
   */
  @NonNull
  public final ConstraintLayout popRoot;

  @NonNull
  public final GradientBestWeekTextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvReward;

  private PopupwindowBestWeekVoteSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull View bestWeekBg, @NonNull LinearLayout btnDouble,
      @NonNull TextView btnReceiveDouble, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lottieBestWeek, @NonNull LottieAnimationView lottieBestWeekLoop,
      @NonNull ConstraintLayout popRoot, @NonNull GradientBestWeekTextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.bestWeekBg = bestWeekBg;
    this.btnDouble = btnDouble;
    this.btnReceiveDouble = btnReceiveDouble;
    this.ivClose = ivClose;
    this.lottieBestWeek = lottieBestWeek;
    this.lottieBestWeekLoop = lottieBestWeekLoop;
    this.popRoot = popRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowBestWeekVoteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowBestWeekVoteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps bind's input as the layout
    // root; with true, the parent must be non-null.
    View root = inflater.inflate(R.layout.popupwindow_best_week_vote_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowBestWeekVoteSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.best_week_bg;
      // Declared as a plain View, so a view of any class with this id satisfies the lookup.
      View bestWeekBg = ViewBindings.findChildViewById(rootView, id);
      if (bestWeekBg == null) {
        break missingId;
      }

      id = R.id.btn_double;
      LinearLayout btnDouble = ViewBindings.findChildViewById(rootView, id);
      if (btnDouble == null) {
        break missingId;
      }

      id = R.id.btn_receive_double;
      TextView btnReceiveDouble = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveDouble == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottie_best_week;
      // Both Lottie lookups must succeed, and each view's class must match LottieAnimationView or
      // the assignment throws ClassCastException.
      LottieAnimationView lottieBestWeek = ViewBindings.findChildViewById(rootView, id);
      if (lottieBestWeek == null) {
        break missingId;
      }

      id = R.id.lottie_best_week_loop;
      LottieAnimationView lottieBestWeekLoop = ViewBindings.findChildViewById(rootView, id);
      if (lottieBestWeekLoop == null) {
        break missingId;
      }

      id = R.id.pop_root;
      ConstraintLayout popRoot = ViewBindings.findChildViewById(rootView, id);
      if (popRoot == null) {
        break missingId;
      }

      id = R.id.tv_1;
      // Typed as GradientBestWeekTextView, so an ordinary TextView with id tv_1 would fail the
      // cast here.
      GradientBestWeekTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Cast to FrameLayout to match getRoot's return type; a root of another class throws
      // ClassCastException.
      return new PopupwindowBestWeekVoteSuccessBinding((FrameLayout) rootView, bestWeekBg,
          btnDouble, btnReceiveDouble, ivClose, lottieBestWeek, lottieBestWeekLoop, popRoot, tv1,
          tv2, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that lacks only tv_reward passes nine lookups, breaks at the tenth, and
    // reports tv_reward's resource name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
