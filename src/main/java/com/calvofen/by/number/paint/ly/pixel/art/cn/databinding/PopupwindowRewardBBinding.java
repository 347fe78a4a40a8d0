/*
 * Binds the popupwindow_reward_b layout, holding its ConstraintLayout root and seven required
 * children found by id. inflate creates the tree and passes its root to bind. bind checks each id
 * in declaration order and builds the instance only when all are present, so no field is null
 * afterwards. A missing child ends bind with a NullPointerException naming that id.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

import me.grantland.widget.AutofitTextView;

public final class PopupwindowRewardBBinding implements ViewBinding {
  /**
   * Unlike the public fields, the root is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFreeGet;

  @NonNull
  public final FrameLayout itemRewardIvContainer;

  @NonNull
  public final ImageView itemRewardThumbnailIv;

  @NonNull
  public final ImageView templateRewardCancel;

  @NonNull
  public final AutofitTextView templateRewardRemoveAd;

  @NonNull
  public final AppCompatTextView tvVipPic;

  /**
   * Typed as ConstraintLayout, so a view of another type under this id fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout view;

  private PopupwindowRewardBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFreeGet, @NonNull FrameLayout itemRewardIvContainer,
      @NonNull ImageView itemRewardThumbnailIv, @NonNull ImageView templateRewardCancel,
      @NonNull AutofitTextView templateRewardRemoveAd, @NonNull AppCompatTextView tvVipPic,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.clFreeGet = clFreeGet;
    this.itemRewardIvContainer = itemRewardIvContainer;
    this.itemRewardThumbnailIv = itemRewardThumbnailIv;
    this.templateRewardCancel = templateRewardCancel;
    this.templateRewardRemoveAd = templateRewardRemoveAd;
    this.tvVipPic = tvVipPic;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowRewardBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowRewardBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while inflate still
    // returns the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.popupwindow_reward_b, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowRewardBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.clFreeGet;
      ConstraintLayout clFreeGet = ViewBindings.findChildViewById(rootView, id);
      if (clFreeGet == null) {
        break missingId;
      }

      id = R.id.item_reward_iv_container;
      FrameLayout itemRewardIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardIvContainer == null) {
        break missingId;
      }

      id = R.id.item_reward_thumbnail_iv;
      ImageView itemRewardThumbnailIv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvVipPic;
      AppCompatTextView tvVipPic = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPic == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException for any other layout type, even
      // though every child was found.
      return new PopupwindowRewardBBinding((ConstraintLayout) rootView, clFreeGet,
          itemRewardIvContainer, itemRewardThumbnailIv, templateRewardCancel, templateRewardRemoveAd,
          tvVipPic, view);
    }
    // Reached only through a break; getResourceName turns the int id into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
