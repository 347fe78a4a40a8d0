/*
 * Binds R.layout.item_best_week_header, a ConstraintLayout root with an ImageView, a
 * LottieAnimationView and a TextView. Both inflate overloads end in bind, which looks the three up
 * by ID in that order. Once all are found, bind passes them to the private constructor. A missing
 * one stops the search and raises a NullPointerException carrying its resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ItemBestWeekHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bestHeader;

  @NonNull
  public final LottieAnimationView bestHeaderLottie;

  @NonNull
  public final TextView tvJoinNum;

  private ItemBestWeekHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bestHeader, @NonNull LottieAnimationView bestHeaderLottie,
      @NonNull TextView tvJoinNum) {
    this.rootView = rootView;
    this.bestHeader = bestHeader;
    this.bestHeaderLottie = bestHeaderLottie;
    this.tvJoinNum = tvJoinNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBestWeekHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBestWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_best_week_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBestWeekHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id. For example, if best_header resolves but
    // best_header_lottie does not, tv_join_num is never searched and the message names
    // best_header_lottie.
    missingId: {
      id = R.id.best_header;
      ImageView bestHeader = ViewBindings.findChildViewById(rootView, id);
      if (bestHeader == null) {
        break missingId;
      }

      id = R.id.best_header_lottie;
      LottieAnimationView bestHeaderLottie = ViewBindings.findChildViewById(rootView, id);
      if (bestHeaderLottie == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      return new ItemBestWeekHeaderBinding((ConstraintLayout) rootView, bestHeader, bestHeaderLottie,
          tvJoinNum);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
