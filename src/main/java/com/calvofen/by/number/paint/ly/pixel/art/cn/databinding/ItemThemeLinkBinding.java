/*
 * Exposes the views of the item_theme_link layout, a RelativeLayout root with one ImageView and
 * two TextViews, as final fields. The inflate overloads build the tree and hand it to bind. bind
 * resolves each child by id and throws, naming the first id it could not find.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ItemThemeLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLinkImg;

  /**
   * rlLink comes from casting the root in bind, so it and getRoot always refer to one view.
   */
  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final TextView tvLinkLeft;

  @NonNull
  public final TextView tvLinkRight;

  private ItemThemeLinkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLinkImg,
      @NonNull RelativeLayout rlLink, @NonNull TextView tvLinkLeft,
      @NonNull TextView tvLinkRight) {
    this.rootView = rootView;
    this.ivLinkImg = ivLinkImg;
    this.rlLink = rlLink;
    this.tvLinkLeft = tvLinkLeft;
    this.tvLinkRight = tvLinkRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here, and any attaching happens on the
    // next lines.
    View root = inflater.inflate(R.layout.item_theme_link, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order iv_link_img, tv_link_left, tv_link_right, and only the first missing
    // id in that order is reported.
    missingId: {
      id = R.id.iv_link_img;
      ImageView ivLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkImg == null) {
        break missingId;
      }

      // The ClassCastException from a wrong root type is not caught by this block. A root without
      // iv_link_img therefore fails with the missing-id message before the cast is ever reached.
      RelativeLayout rlLink = (RelativeLayout) rootView;

      id = R.id.tv_link_left;
      TextView tvLinkLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLeft == null) {
        break missingId;
      }

      id = R.id.tv_link_right;
      TextView tvLinkRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkRight == null) {
        break missingId;
      }

      return new ItemThemeLinkBinding((RelativeLayout) rootView, ivLinkImg, rlLink, tvLinkLeft,
          tvLinkRight);
    }
    // For an absent tv_link_right the message ends in ":id/tv_link_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
