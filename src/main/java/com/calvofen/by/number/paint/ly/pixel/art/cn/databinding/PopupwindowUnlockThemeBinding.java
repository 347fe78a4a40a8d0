/*
 * Wraps the unlock-theme popup layout. inflate builds the tree from
 * R.layout.popupwindow_unlock_theme, and bind pulls out five child views by id. Among them are a
 * RoundImageView from the com.obtetro view package and a RelativeLayout nested inside the
 * RelativeLayout root. The lookups run in a set order, and the first missing id ends binding with
 * an exception. Otherwise the root and children are kept in final fields.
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
import com.obtetro.coloringbynumber.view.RoundImageView;

public final class PopupwindowUnlockThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dailyLoadingTv;

  @NonNull
  public final RoundImageView ivBgNetworkError;

  @NonNull
  public final ImageView ivClose;

  /**
   * A RelativeLayout child that is a separate object from rootView, even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout rlUnlock;

  @NonNull
  public final TextView tvUnlock;

  private PopupwindowUnlockThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dailyLoadingTv, @NonNull RoundImageView ivBgNetworkError,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlUnlock, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.dailyLoadingTv = dailyLoadingTv;
    this.ivBgNetworkError = ivBgNetworkError;
    this.ivClose = ivClose;
    this.rlUnlock = rlUnlock;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowUnlockThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowUnlockThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the parent is used directly
    // there.
    View root = inflater.inflate(R.layout.popupwindow_unlock_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowUnlockThemeBinding bind(@NonNull View rootView) {
    int id;
    // The search order follows the field order, and only the first missing view is ever reported.
    missingId: {
      id = R.id.daily_loading_tv;
      TextView dailyLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyLoadingTv == null) {
        break missingId;
      }

      id = R.id.iv_bg_network_error;
      // The declared type is the custom RoundImageView. A plain ImageView with this id would throw
      // ClassCastException on assignment.
      RoundImageView ivBgNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNetworkError == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_unlock;
      RelativeLayout rlUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlock == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails for any other root type, even when every child
      // was found.
      return new PopupwindowUnlockThemeBinding((RelativeLayout) rootView, dailyLoadingTv,
          ivBgNetworkError, ivClose, rlUnlock, tvUnlock);
    }
    // id was set just before the failed lookup, so the name shown is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
