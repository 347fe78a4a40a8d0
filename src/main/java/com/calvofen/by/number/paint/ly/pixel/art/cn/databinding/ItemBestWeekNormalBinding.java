/*
 * Holds direct references to the views of the item_best_week_normal layout, so callers can reach
 * its seven children without repeated lookups. Either inflate overload creates the layout and
 * hands the new root to bind. bind can also wrap a view that was inflated elsewhere. bind finds
 * each child by id and throws if any is absent, so a built instance has every field set. getRoot
 * returns the ConstraintLayout that bind received.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.GradientTextView;
import com.obtetro.coloringbynumber.view.RoundImageView;
import com.obtetro.coloringbynumber.view.ScaleEnterImageView;
import com.obtetro.coloringbynumber.view.ScaleVoteImageView;

public final class ItemBestWeekNormalBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; it is the same view that
   * was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView gradientBg;

  @NonNull
  public final View itemBg;

  @NonNull
  public final ScaleVoteImageView ivBestWeekVote;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ScaleEnterImageView lottieLike;

  @NonNull
  public final TextView tvLikeCount;

  private ItemBestWeekNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView gradientBg, @NonNull View itemBg,
      @NonNull ScaleVoteImageView ivBestWeekVote, @NonNull ImageView ivMedal,
      @NonNull RoundImageView ivPic, @NonNull ScaleEnterImageView lottieLike,
      @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.gradientBg = gradientBg;
    this.itemBg = itemBg;
    this.ivBestWeekVote = ivBestWeekVote;
    this.ivMedal = ivMedal;
    this.ivPic = ivPic;
    this.lottieLike = lottieLike;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBestWeekNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a container, and
    // the root is not attached; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBestWeekNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because inflating with true would return the parent instead of
    // the layout root, and bind needs the root. A non-null parent still lets the inflater build
    // the root's layout params from it.
    View root = inflater.inflate(R.layout.item_best_week_normal, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBestWeekNormalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching and breaks out of this block on a null result, which
    // skips the return and falls through to the throw with id naming the view. Lookups run in a
    // fixed order, so only the first absent view is reported; for example, if both iv_medal and
    // iv_pic are absent, the message names iv_medal.
    missingId: {
      id = R.id.gradient_bg;
      GradientTextView gradientBg = ViewBindings.findChildViewById(rootView, id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.item_bg;
      View itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.iv_best_week_vote;
      ScaleVoteImageView ivBestWeekVote = ViewBindings.findChildViewById(rootView, id);
      if (ivBestWeekVote == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.lottie_like;
      ScaleEnterImageView lottieLike = ViewBindings.findChildViewById(rootView, id);
      if (lottieLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemBestWeekNormalBinding((ConstraintLayout) rootView, gradientBg, itemBg,
          ivBestWeekVote, ivMedal, ivPic, lottieLike, tvLikeCount);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
