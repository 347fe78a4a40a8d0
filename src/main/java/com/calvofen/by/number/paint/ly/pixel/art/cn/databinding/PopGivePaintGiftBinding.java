/*
 * Binds the gift pop-up layout to typed view references. inflate builds the tree from
 * R.layout.pop_give_paint_gift, optionally attaches it, and hands it to bind. bind looks up ten
 * child views by id and either returns a binding holding all of them or throws, naming the first
 * absent id. The binding holds nothing but final view references fixed at construction, so callers
 * read fields such as ivClose or tvReceiveGift directly after inflating.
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

/**
 * The constructor is private, so instances exist only through bind. Every field is therefore
 * non-null and never changes for the life of the binding.
 */
public final class PopGivePaintGiftBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to ConstraintLayout, so a root of any other type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDoubleReward;

  @NonNull
  public final ImageView ivGetWandToolBg;

  @NonNull
  public final ImageView ivGiveToolIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGiftAddToolNum;

  @NonNull
  public final TextView tvGiveGift;

  @NonNull
  public final TextView tvReceiveGift;

  private PopGivePaintGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivClose, @NonNull ImageView ivDoubleReward,
      @NonNull ImageView ivGetWandToolBg, @NonNull ImageView ivGiveToolIcon,
      @NonNull ImageView ivPlay, @NonNull TextView tv1, @NonNull TextView tvGiftAddToolNum,
      @NonNull TextView tvGiveGift, @NonNull TextView tvReceiveGift) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.ivDoubleReward = ivDoubleReward;
    this.ivGetWandToolBg = ivGetWandToolBg;
    this.ivGiveToolIcon = ivGiveToolIcon;
    this.ivPlay = ivPlay;
    this.tv1 = tv1;
    this.tvGiftAddToolNum = tvGiftAddToolNum;
    this.tvGiveGift = tvGiveGift;
    this.tvReceiveGift = tvReceiveGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGivePaintGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes have nothing to resolve against
    // and nothing can be attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGivePaintGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attaching is
    // done separately below, and bind runs either way.
    View root = inflater.inflate(R.layout.pop_give_paint_gift, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGivePaintGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: a break from any failed lookup skips the return and falls through to the
    // exception below, with id still holding the view that was not found.
    missingId: {
      id = R.id.iv_1;
      // findChildViewById searches below rootView; the order of these lookups only decides which
      // id is reported when several are absent.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_double_reward;
      ImageView ivDoubleReward = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleReward == null) {
        break missingId;
      }

      id = R.id.iv_get_wand_tool_bg;
      ImageView ivGetWandToolBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGetWandToolBg == null) {
        break missingId;
      }

      id = R.id.iv_give_tool_icon;
      ImageView ivGiveToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiveToolIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_add_tool_num;
      TextView tvGiftAddToolNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAddToolNum == null) {
        break missingId;
      }

      id = R.id.tv_give_gift;
      TextView tvGiveGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveGift == null) {
        break missingId;
      }

      id = R.id.tv_receive_gift;
      TextView tvReceiveGift = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveGift == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; each found view is passed in the same order
      // the constructor declares.
      return new PopGivePaintGiftBinding((ConstraintLayout) rootView, iv1, ivClose, ivDoubleReward,
          ivGetWandToolBg, ivGiveToolIcon, ivPlay, tv1, tvGiftAddToolNum, tvGiveGift,
          tvReceiveGift);
    }
    // Worked example: if iv_1 and iv_close are found but iv_double_reward is absent, id equals
    // R.id.iv_double_reward here, the later lookups never run, and the message ends with the
    // resource name in package:id/iv_double_reward form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
