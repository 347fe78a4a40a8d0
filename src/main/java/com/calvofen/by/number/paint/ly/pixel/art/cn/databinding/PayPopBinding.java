/*
 * Binds the pay_pop layout, a LinearLayout root holding a CardView, several ImageViews and
 * TextViews, an AutofitTextView, a ProgressBar and a RelativeLayout. Each inflate overload builds
 * the layout and passes the root to bind. bind looks up eleven children in order and throws on the
 * first missing one. It fills shareTotalRl with the root itself rather than with a lookup, so that
 * field and getRoot() return one object.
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

import me.grantland.widget.AutofitTextView;

public final class PayPopBinding implements ViewBinding {
  /**
   * Same object as shareTotalRl; both are the view given to bind, cast to LinearLayout.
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
  public final AutofitTextView idTopicText;

  @NonNull
  public final TextView idWatch;

  @NonNull
  public final RelativeLayout idWatchLayout;

  @NonNull
  public final TextView rewardFailedHint;

  /**
   * Aliases the root instead of referring to a child view.
   */
  @NonNull
  public final LinearLayout shareTotalRl;

  private PayPopBinding(@NonNull LinearLayout rootView, @NonNull CardView idCard,
      @NonNull TextView idGoPremium, @NonNull ImageView idImg, @NonNull ImageView idIsFree,
      @NonNull TextView idPopNum, @NonNull ImageView idPopX,
      @NonNull ProgressBar idTemplateVideoLoadingPb, @NonNull AutofitTextView idTopicText,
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
  public static PayPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so bind sees the new root; addView below attaches on
    // request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.pay_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPopBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the missing view's id. When
    // several are absent, the first in this order is reported; for example, with both id_img and
    // id_watch missing, id_img is named.
    missingId: {
      id = R.id.id_card;
      // findChildViewById searches only beneath rootView's children and returns null when nothing
      // matches.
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
      AutofitTextView idTopicText = ViewBindings.findChildViewById(rootView, id);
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

      // Taken from rootView directly, because a child lookup never returns the root. This cast
      // runs only after all eleven lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException only when every child exists.
      LinearLayout shareTotalRl = (LinearLayout) rootView;

      // Repeats the cast just made for shareTotalRl, so it cannot fail here.
      return new PayPopBinding((LinearLayout) rootView, idCard, idGoPremium, idImg, idIsFree,
          idPopNum, idPopX, idTemplateVideoLoadingPb, idTopicText, idWatch, idWatchLayout,
          rewardFailedHint, shareTotalRl);
    }
    // getResourceName turns the id into its package:id/name form, so the exception text names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
