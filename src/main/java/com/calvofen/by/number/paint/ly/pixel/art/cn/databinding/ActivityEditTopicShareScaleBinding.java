/*
 * Gives typed access to the views of the activity_edit_topic_share_scale layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by ID,
 * in field order, and passes them all to the private constructor. If any lookup returns null, bind
 * stops at that view and throws with its resource name, so every binding it returns has all its
 * fields set. After construction the object only holds these views and exposes the root through
 * getRoot.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.SharePathView;

public final class ActivityEditTopicShareScaleBinding implements ViewBinding {
  /**
   * This is the inflated root. bind casts it to RelativeLayout, so a layout whose top element is
   * another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final SharePathView ivShareImgPath;

  @NonNull
  public final ImageView ivTopicClose;

  @NonNull
  public final TextView lipstickContent;

  @NonNull
  public final TextView lipstickTitle;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTopicShare;

  @NonNull
  public final LinearLayout llTopicShareMore;

  @NonNull
  public final RelativeLayout rlShareImg;

  @NonNull
  public final LinearLayout shareToolLl;

  /**
   * This view is not looked up by ID. bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout shareTotalRl;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvBottom3;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private ActivityEditTopicShareScaleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareImg, @NonNull SharePathView ivShareImgPath,
      @NonNull ImageView ivTopicClose, @NonNull TextView lipstickContent,
      @NonNull TextView lipstickTitle, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llTopicShare, @NonNull LinearLayout llTopicShareMore,
      @NonNull RelativeLayout rlShareImg, @NonNull LinearLayout shareToolLl,
      @NonNull RelativeLayout shareTotalRl, @NonNull TextView tvBottom1,
      @NonNull TextView tvBottom2, @NonNull TextView tvBottom3) {
    this.rootView = rootView;
    this.ivShareImg = ivShareImg;
    this.ivShareImgPath = ivShareImgPath;
    this.ivTopicClose = ivTopicClose;
    this.lipstickContent = lipstickContent;
    this.lipstickTitle = lipstickTitle;
    this.llSave = llSave;
    this.llTopicShare = llTopicShare;
    this.llTopicShareMore = llTopicShareMore;
    this.rlShareImg = rlShareImg;
    this.shareToolLl = shareToolLl;
    this.shareTotalRl = shareTotalRl;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params from a container, and the root is
   * attached nowhere.
   */
  @NonNull
  public static ActivityEditTopicShareScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTopicShareScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, which is what
    // bind needs. The parent is still passed so that the root's XML layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_edit_topic_share_scale, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind fails fast rather than returning a partly filled binding. A root from any inflation of
   * this layout can be passed in.
   */
  @NonNull
  public static ActivityEditTopicShareScaleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each step stores the ID before its lookup, so when a lookup fails, id still names that
      // view for the message below.
      id = R.id.iv_share_img;
      ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.iv_share_img_path;
      SharePathView ivShareImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImgPath == null) {
        break missingId;
      }

      id = R.id.iv_topic_close;
      ImageView ivTopicClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicClose == null) {
        break missingId;
      }

      id = R.id.lipstick_content;
      TextView lipstickContent = ViewBindings.findChildViewById(rootView, id);
      if (lipstickContent == null) {
        break missingId;
      }

      id = R.id.lipstick_title;
      TextView lipstickTitle = ViewBindings.findChildViewById(rootView, id);
      if (lipstickTitle == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_topic_share;
      LinearLayout llTopicShare = ViewBindings.findChildViewById(rootView, id);
      if (llTopicShare == null) {
        break missingId;
      }

      id = R.id.ll_topic_share_more;
      LinearLayout llTopicShareMore = ViewBindings.findChildViewById(rootView, id);
      if (llTopicShareMore == null) {
        break missingId;
      }

      id = R.id.rl_share_img;
      RelativeLayout rlShareImg = ViewBindings.findChildViewById(rootView, id);
      if (rlShareImg == null) {
        break missingId;
      }

      id = R.id.share_tool_ll;
      LinearLayout shareToolLl = ViewBindings.findChildViewById(rootView, id);
      if (shareToolLl == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root cannot be found
      // that way and is cast directly.
      RelativeLayout shareTotalRl = (RelativeLayout) rootView;

      id = R.id.tv_bottom1;
      TextView tvBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom2;
      TextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom3;
      TextView tvBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom3 == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups have succeeded, and the root is passed
      // twice: once as rootView and once as shareTotalRl.
      return new ActivityEditTopicShareScaleBinding((RelativeLayout) rootView, ivShareImg,
          ivShareImgPath, ivTopicClose, lipstickContent, lipstickTitle, llSave, llTopicShare,
          llTopicShareMore, rlShareImg, shareToolLl, shareTotalRl, tvBottom1, tvBottom2, tvBottom3);
    }
    // For example, if only tv_bottom2 is absent, the first eleven lookups pass and the twelfth
    // fails. id then holds R.id.tv_bottom2, and getResourceName gives its name in the
    // package:id/tv_bottom2 form.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it also leaves both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
