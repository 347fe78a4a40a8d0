/*
 * Binds the banner_comment layout: a RelativeLayout root holding a circular avatar image and a
 * comment text view. Both inflate overloads lead into bind. bind looks up the avatar first and the
 * text second, and throws on the first one that is absent.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BannerCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView commentAvatar;

  @NonNull
  public final TextView tvComment;

  private BannerCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView commentAvatar, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that the inflater returns the layout root; attaching is then done
    // manually. That requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.banner_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If comment_avatar is missing, id never advances to tv_comment, so the message reports
    // comment_avatar even when both views are absent.
    missingId: {
      id = R.id.comment_avatar;
      CircleImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new BannerCommentBinding((RelativeLayout) rootView, commentAvatar, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
