/*
 * Gives typed access to the seven required views of the item_lipstick_left layout, whose root is a
 * RelativeLayout holding a FrameLayout, three ImageViews, two TextViews and a LinearLayout.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks the children up one by one. It builds the binding once all seven are found and otherwise
 * throws NullPointerException with the resource name of the first missing one.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ItemLipstickLeftBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; the child fields are all found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivLipstickImg;

  @NonNull
  public final TextView lipstickContent;

  @NonNull
  public final ImageView lipstickGoods;

  @NonNull
  public final ImageView lipstickMore;

  @NonNull
  public final TextView lipstickTitle;

  @NonNull
  public final LinearLayout llText;

  private ItemLipstickLeftBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivLipstickImg, @NonNull TextView lipstickContent,
      @NonNull ImageView lipstickGoods, @NonNull ImageView lipstickMore,
      @NonNull TextView lipstickTitle, @NonNull LinearLayout llText) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivLipstickImg = ivLipstickImg;
    this.lipstickContent = lipstickContent;
    this.lipstickGoods = lipstickGoods;
    this.lipstickMore = lipstickMore;
    this.lipstickTitle = lipstickTitle;
    this.llText = llText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLipstickLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLipstickLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs. A parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_lipstick_left, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLipstickLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Checks run fl_bg, iv_lipstick_img, lipstick_content, lipstick_goods, lipstick_more,
    // lipstick_title, ll_text. Only the first missing one is reported; for example, missing
    // lipstick_goods and ll_text gives a message naming lipstick_goods.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_lipstick_img;
      ImageView ivLipstickImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLipstickImg == null) {
        break missingId;
      }

      id = R.id.lipstick_content;
      TextView lipstickContent = ViewBindings.findChildViewById(rootView, id);
      if (lipstickContent == null) {
        break missingId;
      }

      id = R.id.lipstick_goods;
      ImageView lipstickGoods = ViewBindings.findChildViewById(rootView, id);
      if (lipstickGoods == null) {
        break missingId;
      }

      id = R.id.lipstick_more;
      ImageView lipstickMore = ViewBindings.findChildViewById(rootView, id);
      if (lipstickMore == null) {
        break missingId;
      }

      id = R.id.lipstick_title;
      TextView lipstickTitle = ViewBindings.findChildViewById(rootView, id);
      if (lipstickTitle == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups pass; a root of another type
      // throws ClassCastException here.
      return new ItemLipstickLeftBinding((RelativeLayout) rootView, flBg, ivLipstickImg,
          lipstickContent, lipstickGoods, lipstickMore, lipstickTitle, llText);
    }
    // Reached only by a break, with id left at the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
