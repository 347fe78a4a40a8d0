/*
 * Binds R.layout.item_best_week_champion, a ConstraintLayout root with six children: a plain View,
 * an ImageView, a RoundImageView, a ScaleEnterImageView and two TextViews. inflate creates the
 * tree and passes its root to bind. bind resolves all six by ID in declaration order and builds
 * the binding through the private constructor. The first missing child stops the lookups with a
 * NullPointerException naming it.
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
import com.obtetro.coloringbynumber.view.RoundImageView;
import com.obtetro.coloringbynumber.view.ScaleEnterImageView;

public final class ItemBestWeekChampionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View itemBg;

  @NonNull
  public final ImageView ivEndTop;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ScaleEnterImageView lottieLike;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLikeCount;

  private ItemBestWeekChampionBinding(@NonNull ConstraintLayout rootView, @NonNull View itemBg,
      @NonNull ImageView ivEndTop, @NonNull RoundImageView ivPic,
      @NonNull ScaleEnterImageView lottieLike, @NonNull TextView tv1,
      @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.ivEndTop = ivEndTop;
    this.ivPic = ivPic;
    this.lottieLike = lottieLike;
    this.tv1 = tv1;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBestWeekChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBestWeekChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches; parent, when given, only supplies
    // layout params. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_best_week_champion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBestWeekChampionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a miss it holds that view's ID. For example, if
    // item_bg, iv_end_top and iv_pic resolve but lottie_like does not, the remaining lookups are
    // skipped and the message names lottie_like.
    missingId: {
      id = R.id.item_bg;
      View itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.iv_end_top;
      ImageView ivEndTop = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTop == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // findChildViewById returns the found view as the declared type, so a view with this ID of
      // another class fails with ClassCastException instead of the missing-view error.
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.lottie_like;
      ScaleEnterImageView lottieLike = ViewBindings.findChildViewById(rootView, id);
      if (lottieLike == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      return new ItemBestWeekChampionBinding((ConstraintLayout) rootView, itemBg, ivEndTop, ivPic,
          lottieLike, tv1, tvLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
