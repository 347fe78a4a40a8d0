/*
 * Wraps the include_light_horizonal layout, a ConstraintLayout that holds a count text, a Lottie
 * animation, two plain click-holder views, an autofit hint text and two more text views. inflate
 * builds the view tree without attaching it, adds it to the parent if asked, and passes the root
 * to bind. bind resolves the seven children in declaration order. It constructs the binding only
 * when all of them exist, and otherwise throws with the resource name of the first missing one.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

import me.grantland.widget.AutofitTextView;

public final class IncludeLightHorizonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idLightNum;

  /**
   * A LottieAnimationView rather than an ImageView; bind casts the found view to this type.
   */
  @NonNull
  public final LottieAnimationView idTipsImg;

  /**
   * This field and the next are typed as plain View, so bind accepts any view class under those
   * two ids.
   */
  @NonNull
  public final View idTipsImgClickHolder;

  @NonNull
  public final View idTipsImgClickHolderBig;

  /**
   * Must be an AutofitTextView in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView rewardNotReadyHintTv;

  @NonNull
  public final TextView tipAddTv;

  @NonNull
  public final TextView tipAddTvHint;

  private IncludeLightHorizonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idLightNum, @NonNull LottieAnimationView idTipsImg,
      @NonNull View idTipsImgClickHolder, @NonNull View idTipsImgClickHolderBig,
      @NonNull AutofitTextView rewardNotReadyHintTv, @NonNull TextView tipAddTv,
      @NonNull TextView tipAddTvHint) {
    this.rootView = rootView;
    this.idLightNum = idLightNum;
    this.idTipsImg = idTipsImg;
    this.idTipsImgClickHolder = idTipsImgClickHolder;
    this.idTipsImgClickHolderBig = idTipsImgClickHolderBig;
    this.rewardNotReadyHintTv = rewardNotReadyHintTv;
    this.tipAddTv = tipAddTv;
    this.tipAddTvHint = tipAddTvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLightHorizonalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the layout root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLightHorizonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_light_horizonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return IncludeLightHorizonalBinding.bind(root);
  }

  @NonNull
  public static IncludeLightHorizonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Lookups run in field order; the first null ends the block and the later children are not
    // checked.
    missingId: {
      id = R.id.id_light_num;
      TextView idLightNum = ViewBindings.findChildViewById(rootView, id);
      if (idLightNum == null) {
        break missingId;
      }

      id = R.id.id_tips_img;
      LottieAnimationView idTipsImg = ViewBindings.findChildViewById(rootView, id);
      if (idTipsImg == null) {
        break missingId;
      }

      id = R.id.id_tips_img_click_holder;
      View idTipsImgClickHolder = ViewBindings.findChildViewById(rootView, id);
      if (idTipsImgClickHolder == null) {
        break missingId;
      }

      id = R.id.id_tips_img_click_holder_big;
      View idTipsImgClickHolderBig = ViewBindings.findChildViewById(rootView, id);
      if (idTipsImgClickHolderBig == null) {
        break missingId;
      }

      id = R.id.reward_not_ready_hint_tv;
      AutofitTextView rewardNotReadyHintTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardNotReadyHintTv == null) {
        break missingId;
      }

      id = R.id.tip_add_tv;
      TextView tipAddTv = ViewBindings.findChildViewById(rootView, id);
      if (tipAddTv == null) {
        break missingId;
      }

      // This is the last lookup; passing it means the constructor below receives seven non-null
      // children.
      id = R.id.tip_add_tv_hint;
      TextView tipAddTvHint = ViewBindings.findChildViewById(rootView, id);
      if (tipAddTvHint == null) {
        break missingId;
      }

      // Fails with ClassCastException, rather than the missing-view message, if the root is not a
      // ConstraintLayout.
      return new IncludeLightHorizonalBinding((ConstraintLayout) rootView, idLightNum, idTipsImg,
          idTipsImgClickHolder, idTipsImgClickHolderBig, rewardNotReadyHintTv, tipAddTv,
          tipAddTvHint);
    }
    // Example: a layout without tip_add_tv_hint gets past six lookups and reports a name ending in
    // id/tip_add_tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
