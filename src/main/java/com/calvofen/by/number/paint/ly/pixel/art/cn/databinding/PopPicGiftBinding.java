/*
 * Binds the picture-gift pop-up layout, rooted in a RelativeLayout, to typed fields for a frame,
 * two images and two texts. inflate builds the tree from R.layout.pop_pic_gift, optionally
 * attaches it, and calls bind. bind looks up the five children in a fixed order. It returns a
 * binding only when every one is found; otherwise it throws with the name of the first missing id.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopPicGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or a subclass, or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView popLinkAcquireNumTv;

  @NonNull
  public final ImageView popLinkAcquirePicIv;

  @NonNull
  public final TextView popLinkAcquireTv;

  private PopPicGiftBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull TextView popLinkAcquireNumTv,
      @NonNull ImageView popLinkAcquirePicIv, @NonNull TextView popLinkAcquireTv) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.popLinkAcquireNumTv = popLinkAcquireNumTv;
    this.popLinkAcquirePicIv = popLinkAcquirePicIv;
    this.popLinkAcquireTv = popLinkAcquireTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPicGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and its root layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPicGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.pop_pic_gift, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPicGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the exception, with id still holding the lookup that
    // returned null.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pop_link_acquire_num_tv;
      TextView popLinkAcquireNumTv = ViewBindings.findChildViewById(rootView, id);
      if (popLinkAcquireNumTv == null) {
        break missingId;
      }

      id = R.id.pop_link_acquire_pic_iv;
      ImageView popLinkAcquirePicIv = ViewBindings.findChildViewById(rootView, id);
      if (popLinkAcquirePicIv == null) {
        break missingId;
      }

      id = R.id.pop_link_acquire_tv;
      TextView popLinkAcquireTv = ViewBindings.findChildViewById(rootView, id);
      if (popLinkAcquireTv == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root must be a RelativeLayout for this cast
      // to succeed.
      return new PopPicGiftBinding((RelativeLayout) rootView, frameLayout, imageView,
          popLinkAcquireNumTv, popLinkAcquirePicIv, popLinkAcquireTv);
    }
    // Example: if frameLayout and imageView exist but pop_link_acquire_num_tv does not, id holds
    // R.id.pop_link_acquire_num_tv and the remaining two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
