/*
 * Holds typed references to the views of the listitem_ad_small_pic layout, so callers can reach
 * its three buttons, three image views, three text views and a LinearLayout row without repeated
 * lookups. Either inflate overload builds the layout and hands the new root to bind. bind finds
 * each child by id in a fixed order and throws on the first one that is absent. Only bind calls
 * the private constructor, and every field is final, so a binding never changes once built.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ListitemAdSmallPicBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout only after every child
   * is found, so a root of another type fails with ClassCastException at that last step.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnListitemCreative;

  @NonNull
  public final Button btnListitemRemove;

  @NonNull
  public final Button btnListitemStop;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ImageView ivListitemIcon;

  @NonNull
  public final ImageView ivListitemImage;

  @NonNull
  public final TextView tvListitemAdDesc;

  @NonNull
  public final TextView tvListitemAdSource;

  @NonNull
  public final TextView tvListitemAdTitle;

  @NonNull
  public final LinearLayout tvSourceDescLayout;

  private ListitemAdSmallPicBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnListitemCreative, @NonNull Button btnListitemRemove,
      @NonNull Button btnListitemStop, @NonNull ImageView ivListitemDislike,
      @NonNull ImageView ivListitemIcon, @NonNull ImageView ivListitemImage,
      @NonNull TextView tvListitemAdDesc, @NonNull TextView tvListitemAdSource,
      @NonNull TextView tvListitemAdTitle, @NonNull LinearLayout tvSourceDescLayout) {
    this.rootView = rootView;
    this.btnListitemCreative = btnListitemCreative;
    this.btnListitemRemove = btnListitemRemove;
    this.btnListitemStop = btnListitemStop;
    this.ivListitemDislike = ivListitemDislike;
    this.ivListitemIcon = ivListitemIcon;
    this.ivListitemImage = ivListitemImage;
    this.tvListitemAdDesc = tvListitemAdDesc;
    this.tvListitemAdSource = tvListitemAdSource;
    this.tvListitemAdTitle = tvListitemAdTitle;
    this.tvSourceDescLayout = tvSourceDescLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdSmallPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdSmallPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView below
    // attaches on request so bind still receives the new root rather than the parent. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.listitem_ad_small_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdSmallPicBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding exactly the missing
    // view's id for the error message. Lookups run in field order, so when several views are
    // missing, the earliest in that order is the one reported; for example, with both
    // btn_listitem_remove and iv_listitem_icon absent, the message names btn_listitem_remove.
    missingId: {
      id = R.id.btn_listitem_creative;
      // findChildViewById searches only beneath the children of rootView, not rootView itself, and
      // returns null when nothing matches or rootView is not a ViewGroup.
      Button btnListitemCreative = ViewBindings.findChildViewById(rootView, id);
      if (btnListitemCreative == null) {
        break missingId;
      }

      id = R.id.btn_listitem_remove;
      Button btnListitemRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnListitemRemove == null) {
        break missingId;
      }

      id = R.id.btn_listitem_stop;
      Button btnListitemStop = ViewBindings.findChildViewById(rootView, id);
      if (btnListitemStop == null) {
        break missingId;
      }

      id = R.id.iv_listitem_dislike;
      ImageView ivListitemDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = R.id.iv_listitem_icon;
      ImageView ivListitemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemIcon == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image;
      ImageView ivListitemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView tvListitemAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_source;
      TextView tvListitemAdSource = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdSource == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_title;
      TextView tvListitemAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_source_desc_layout;
      LinearLayout tvSourceDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceDescLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ListitemAdSmallPicBinding((RelativeLayout) rootView, btnListitemCreative,
          btnListitemRemove, btnListitemStop, ivListitemDislike, ivListitemIcon, ivListitemImage,
          tvListitemAdDesc, tvListitemAdSource, tvListitemAdTitle, tvSourceDescLayout);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the exception names
    // the absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
