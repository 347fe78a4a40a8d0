/*
 * Exposes the views of R.layout.adapter_skin, a FrameLayout holding an action label, a cover
 * image, a name label and an autofit status label, as typed fields. bind resolves the four
 * children by id and only then calls the private constructor, so every instance has all of them.
 * The inflate overloads differ only in whether a parent is used for layout params and attachment,
 * and both return through bind. The first view found missing is reported by resource name in a
 * NullPointerException.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

import me.grantland.widget.AutofitTextView;

public final class AdapterSkinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView skinActionTv;

  @NonNull
  public final ImageView skinCoverIv;

  @NonNull
  public final TextView skinNameTv;

  @NonNull
  public final AutofitTextView skinStatusTv;

  private AdapterSkinBinding(@NonNull FrameLayout rootView, @NonNull TextView skinActionTv,
      @NonNull ImageView skinCoverIv, @NonNull TextView skinNameTv,
      @NonNull AutofitTextView skinStatusTv) {
    this.rootView = rootView;
    this.skinActionTv = skinActionTv;
    this.skinCoverIv = skinCoverIv;
    this.skinNameTv = skinNameTv;
    this.skinStatusTv = skinStatusTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment. The caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own FrameLayout rather than the parent.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSkinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The four lookups run in a fixed order, and the first null skips the rest and the
    // constructor. Only the earliest missing view is reported.
    missingId: {
      id = R.id.skin_action_tv;
      TextView skinActionTv = ViewBindings.findChildViewById(rootView, id);
      if (skinActionTv == null) {
        break missingId;
      }

      id = R.id.skin_cover_iv;
      ImageView skinCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (skinCoverIv == null) {
        break missingId;
      }

      id = R.id.skin_name_tv;
      TextView skinNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skinNameTv == null) {
        break missingId;
      }

      id = R.id.skin_status_tv;
      AutofitTextView skinStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (skinStatusTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise ClassCastException is
      // thrown here.
      return new AdapterSkinBinding((FrameLayout) rootView, skinActionTv, skinCoverIv, skinNameTv,
          skinStatusTv);
    }
    // For a missing status label, id holds R.id.skin_status_tv, and the message ends with the
    // package name and ":id/skin_status_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
