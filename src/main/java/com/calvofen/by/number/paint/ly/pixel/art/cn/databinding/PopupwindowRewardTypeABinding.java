/*
 * Binds the popupwindow_reward_type_a layout to typed fields for its root and seven required
 * children, one of them a RoundImageView. Callers go through inflate, which builds the tree and
 * hands the root to bind, or call bind directly on an existing root. bind is the only caller of
 * the private constructor, so an instance exists only when every child id resolves.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.RoundImageView;

import me.grantland.widget.AutofitTextView;

public final class PopupwindowRewardTypeABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemRewardIvContainer;

  /**
   * Declared as RoundImageView, so the view under item_reward_thumbnail_iv must be that type or
   * bind fails when assigning the lookup result.
   */
  @NonNull
  public final RoundImageView itemRewardThumbnailIv;

  @NonNull
  public final ImageView templateRewardCancel;

  @NonNull
  public final AutofitTextView templateRewardRemoveAd;

  @NonNull
  public final AutofitTextView templateRewardWatchReward;

  /**
   * Typed only as View, so callers can use plain View methods such as setOnClickListener without a
   * cast.
   */
  @NonNull
  public final View templateRewardWatchRewardClickHolder;

  @NonNull
  public final View view;

  private PopupwindowRewardTypeABinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemRewardIvContainer, @NonNull RoundImageView itemRewardThumbnailIv,
      @NonNull ImageView templateRewardCancel, @NonNull AutofitTextView templateRewardRemoveAd,
      @NonNull AutofitTextView templateRewardWatchReward,
      @NonNull View templateRewardWatchRewardClickHolder, @NonNull View view) {
    this.rootView = rootView;
    this.itemRewardIvContainer = itemRewardIvContainer;
    this.itemRewardThumbnailIv = itemRewardThumbnailIv;
    this.templateRewardCancel = templateRewardCancel;
    this.templateRewardRemoveAd = templateRewardRemoveAd;
    this.templateRewardWatchReward = templateRewardWatchReward;
    this.templateRewardWatchRewardClickHolder = templateRewardWatchRewardClickHolder;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowRewardTypeABinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowRewardTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned view is this layout's root even when a parent is
    // given; the parent then only provides layout params.
    View root = inflater.inflate(R.layout.popupwindow_reward_type_a, parent, false);
    // Adding to the parent happens here instead, and needs a non-null parent whenever the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowRewardTypeABinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error code below, with
    // id still set to the failed id.
    missingId: {
      // Ids are tried in this order; the first absent one is the one reported.
      id = R.id.item_reward_iv_container;
      FrameLayout itemRewardIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardIvContainer == null) {
        break missingId;
      }

      id = R.id.item_reward_thumbnail_iv;
      RoundImageView itemRewardThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardThumbnailIv == null) {
        break missingId;
      }

      id = R.id.template_reward_cancel;
      ImageView templateRewardCancel = ViewBindings.findChildViewById(rootView, id);
      if (templateRewardCancel == null) {
        break missingId;
      }

      id = R.id.template_reward_remove_ad;
      AutofitTextView templateRewardRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (templateRewardRemoveAd == null) {
        break missingId;
      }

      id = R.id.template_reward_watch_reward;
      AutofitTextView templateRewardWatchReward = ViewBindings.findChildViewById(rootView, id);
      if (templateRewardWatchReward == null) {
        break missingId;
      }

      id = R.id.template_reward_watch_reward_click_holder;
      View templateRewardWatchRewardClickHolder = ViewBindings.findChildViewById(rootView, id);
      if (templateRewardWatchRewardClickHolder == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reaching here means all seven children were found; the root is cast last and must be a
      // ConstraintLayout.
      return new PopupwindowRewardTypeABinding((ConstraintLayout) rootView, itemRewardIvContainer,
          itemRewardThumbnailIv, templateRewardCancel, templateRewardRemoveAd,
          templateRewardWatchReward, templateRewardWatchRewardClickHolder, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified resource name rather than the number, so the
    // missing id can be matched to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
