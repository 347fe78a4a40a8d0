/*
 * Binds the splash-screen permission pop-up, whose root is a RelativeLayout, to typed fields.
 * inflate builds the tree from R.layout.pop_permission_access_splash and passes it to bind. bind
 * resolves nine children by id and also exposes the root a second time as rootPop. Any absent
 * child makes bind throw with that child's resource name instead of returning a partial binding.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopPermissionAccessSplashBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in rootPop.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivFcmClose;

  @NonNull
  public final ImageView ivFcmTip;

  @NonNull
  public final RelativeLayout rlFcm;

  @NonNull
  public final RelativeLayout rlFcmTp;

  /**
   * Not a separate child: bind fills it from rootView itself, so it always equals the value
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootPop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView upgradeContentTv;

  private PopPermissionAccessSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAllow, @NonNull ImageView iv1, @NonNull ImageView ivFcmClose,
      @NonNull ImageView ivFcmTip, @NonNull RelativeLayout rlFcm, @NonNull RelativeLayout rlFcmTp,
      @NonNull RelativeLayout rootPop, @NonNull TextView tv1, @NonNull TextView tvReject,
      @NonNull TextView upgradeContentTv) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.iv1 = iv1;
    this.ivFcmClose = ivFcmClose;
    this.ivFcmTip = ivFcmTip;
    this.rlFcm = rlFcm;
    this.rlFcmTp = rlFcmTp;
    this.rootPop = rootPop;
    this.tv1 = tv1;
    this.tvReject = tvReject;
    this.upgradeContentTv = upgradeContentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionAccessSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container supplies layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionAccessSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is a separate step so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.pop_permission_access_splash, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionAccessSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from any lookup lands after this block with id set to the view that was not found.
    missingId: {
      id = R.id.btn_allow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_fcm_close;
      ImageView ivFcmClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFcmClose == null) {
        break missingId;
      }

      id = R.id.iv_fcm_tip;
      ImageView ivFcmTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFcmTip == null) {
        break missingId;
      }

      id = R.id.rl_fcm;
      RelativeLayout rlFcm = ViewBindings.findChildViewById(rootView, id);
      if (rlFcm == null) {
        break missingId;
      }

      id = R.id.rl_fcm_tp;
      RelativeLayout rlFcmTp = ViewBindings.findChildViewById(rootView, id);
      if (rlFcmTp == null) {
        break missingId;
      }

      // rootPop comes from a cast rather than an id lookup, so this step never breaks out; it
      // fails only with a ClassCastException when the root is not a RelativeLayout.
      RelativeLayout rootPop = (RelativeLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.upgrade_content_tv;
      TextView upgradeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContentTv == null) {
        break missingId;
      }

      // rootView and rootPop receive the same object; the other nine arguments are the views found
      // above.
      return new PopPermissionAccessSplashBinding((RelativeLayout) rootView, btnAllow, iv1,
          ivFcmClose, ivFcmTip, rlFcm, rlFcmTp, rootPop, tv1, tvReject, upgradeContentTv);
    }
    // Example: with btn_allow and iv_1 found but iv_fcm_close absent, id is R.id.iv_fcm_close, and
    // the message ends with its package:id/iv_fcm_close name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
