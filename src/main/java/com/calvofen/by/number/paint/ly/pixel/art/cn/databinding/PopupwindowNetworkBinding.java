/*
 * Wraps the popupwindow_network layout: inflate builds the view tree, and bind finds three child
 * views by id and stores them with the RelativeLayout root in final fields. Binding either returns
 * a complete object or throws, naming the first view it could not find.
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

public final class PopupwindowNetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dailyLoadingTv;

  @NonNull
  public final ImageView ivBgNetworkError;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private PopupwindowNetworkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dailyLoadingTv, @NonNull ImageView ivBgNetworkError,
      @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.dailyLoadingTv = dailyLoadingTv;
    this.ivBgNetworkError = ivBgNetworkError;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than parent;
    // attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popupwindow_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowNetworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order daily_loading_tv, iv_bg_network_error, tv_try_again, with id set
    // before each. If iv_bg_network_error is absent, the break leaves id equal to
    // R.id.iv_bg_network_error and tv_try_again is never looked up.
    missingId: {
      id = R.id.daily_loading_tv;
      TextView dailyLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyLoadingTv == null) {
        break missingId;
      }

      id = R.id.iv_bg_network_error;
      ImageView ivBgNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNetworkError == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another class throws
      // ClassCastException here.
      return new PopupwindowNetworkBinding((RelativeLayout) rootView, dailyLoadingTv,
          ivBgNetworkError, tvTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
