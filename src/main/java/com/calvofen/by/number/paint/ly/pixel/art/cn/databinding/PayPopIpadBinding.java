/*
 * Binds the pay_pop_ipad layout to typed fields so callers can reach its widgets without repeated
 * id lookups. Both inflate overloads build the view tree from R.layout.pay_pop_ipad, optionally
 * add it to a parent, and pass the root to bind. bind finds each required child by id and calls
 * the private constructor only once all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a LinearLayout, and that same
 * object fills both rootView and shareTotalRl.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PayPopIpadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the public shareTotalRl field holds the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView idCard;

  @NonNull
  public final TextView idGoPremium;

  @NonNull
  public final ImageView idImg;

  @NonNull
  public final ImageView idIsFree;

  @NonNull
  public final TextView idPopNum;

  @NonNull
  public final ImageView idPopX;

  @NonNull
  public final ProgressBar idTemplateVideoLoadingPb;

  @NonNull
  public final TextView idTopicText;

  @NonNull
  public final TextView idWatch;

  @NonNull
  public final RelativeLayout idWatchLayout;

  @NonNull
  public final TextView rewardFailedHint;

  /**
   * Not looked up as a child: bind casts the root view itself, so this field and getRoot() return
   * one and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout shareTotalRl;

  /**
   * Only bind calls this, and bind has already checked every argument against null, so the final
   * fields can be marked non-null without further checks.
   */
  private PayPopIpadBinding(@NonNull LinearLayout rootView, @NonNull CardView idCard,
      @NonNull TextView idGoPremium, @NonNull ImageView idImg, @NonNull ImageView idIsFree,
      @NonNull TextView idPopNum, @NonNull ImageView idPopX,
      @NonNull ProgressBar idTemplateVideoLoadingPb, @NonNull TextView idTopicText,
      @NonNull TextView idWatch, @NonNull RelativeLayout idWatchLayout,
      @NonNull TextView rewardFailedHint, @NonNull LinearLayout shareTotalRl) {
    this.rootView = rootView;
    this.idCard = idCard;
    this.idGoPremium = idGoPremium;
    this.idImg = idImg;
    this.idIsFree = idIsFree;
    this.idPopNum = idPopNum;
    this.idPopX = idPopX;
    this.idTemplateVideoLoadingPb = idTemplateVideoLoadingPb;
    this.idTopicText = idTopicText;
    this.idWatch = idWatch;
    this.idWatchLayout = idWatchLayout;
    this.rewardFailedHint = rewardFailedHint;
    this.shareTotalRl = shareTotalRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPopIpadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no parent and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPopIpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.pay_pop_ipad, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPopIpadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, which skips
    // the return. For example, if id_card and id_img are both absent, the break happens at id_card
    // and only that name reaches the message.
    missingId: {
      id = R.id.id_card;
      CardView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.id_go_premium;
      TextView idGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (idGoPremium == null) {
        break missingId;
      }

      id = R.id.id_img;
      ImageView idImg = ViewBindings.findChildViewById(rootView, id);
      if (idImg == null) {
        break missingId;
      }

      id = R.id.id_is_free;
      ImageView idIsFree = ViewBindings.findChildViewById(rootView, id);
      if (idIsFree == null) {
        break missingId;
      }

      id = R.id.id_pop_num;
      TextView idPopNum = ViewBindings.findChildViewById(rootView, id);
      if (idPopNum == null) {
        break missingId;
      }

      id = R.id.id_pop_x;
      ImageView idPopX = ViewBindings.findChildViewById(rootView, id);
      if (idPopX == null) {
        break missingId;
      }

      id = R.id.id_template_video_loading_pb;
      ProgressBar idTemplateVideoLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (idTemplateVideoLoadingPb == null) {
        break missingId;
      }

      id = R.id.id_topic_text;
      TextView idTopicText = ViewBindings.findChildViewById(rootView, id);
      if (idTopicText == null) {
        break missingId;
      }

      id = R.id.id_watch;
      TextView idWatch = ViewBindings.findChildViewById(rootView, id);
      if (idWatch == null) {
        break missingId;
      }

      id = R.id.id_watch_layout;
      RelativeLayout idWatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (idWatchLayout == null) {
        break missingId;
      }

      id = R.id.reward_failed_hint;
      TextView rewardFailedHint = ViewBindings.findChildViewById(rootView, id);
      if (rewardFailedHint == null) {
        break missingId;
      }

      // This cast runs only after every child lookup has succeeded. A root that is not a
      // LinearLayout therefore fails with a ClassCastException, not the missing-view error.
      LinearLayout shareTotalRl = (LinearLayout) rootView;

      return new PayPopIpadBinding((LinearLayout) rootView, idCard, idGoPremium, idImg, idIsFree,
          idPopNum, idPopX, idTemplateVideoLoadingPb, idTopicText, idWatch, idWatchLayout,
          rewardFailedHint, shareTotalRl);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
