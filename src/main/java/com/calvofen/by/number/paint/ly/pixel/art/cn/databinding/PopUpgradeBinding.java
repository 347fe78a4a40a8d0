/*
 * Holds typed references to the views of the pop_upgrade layout, whose top view is a FrameLayout:
 * an image, cancel and confirm text views, a content text view, and title and version texts of
 * type AutofitTextView. Callers either inflate the layout through an inflate overload or pass an
 * already inflated view to bind. Both routes end in bind, which looks up every child by id and
 * builds the instance only when all six are present. getRoot returns the top view so it can be
 * placed in a window or container.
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

public final class PopUpgradeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView upgradeCancel;

  @NonNull
  public final TextView upgradeConfirm;

  @NonNull
  public final TextView upgradeContentTv;

  @NonNull
  public final AutofitTextView upgradeTitleTv;

  @NonNull
  public final AutofitTextView upgradeVersionTv;

  private PopUpgradeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView7,
      @NonNull TextView upgradeCancel, @NonNull TextView upgradeConfirm,
      @NonNull TextView upgradeContentTv, @NonNull AutofitTextView upgradeTitleTv,
      @NonNull AutofitTextView upgradeVersionTv) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.upgradeCancel = upgradeCancel;
    this.upgradeConfirm = upgradeConfirm;
    this.upgradeContentTv = upgradeContentTv;
    this.upgradeTitleTv = upgradeTitleTv;
    this.upgradeVersionTv = upgradeVersionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own top view rather than
    // parent, while a given parent still supplies layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.pop_upgrade, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found; the checks run in the order shown, so only the first missing view is reported.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.upgrade_cancel;
      TextView upgradeCancel = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCancel == null) {
        break missingId;
      }

      id = R.id.upgrade_confirm;
      TextView upgradeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (upgradeConfirm == null) {
        break missingId;
      }

      id = R.id.upgrade_content_tv;
      TextView upgradeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContentTv == null) {
        break missingId;
      }

      id = R.id.upgrade_title_tv;
      AutofitTextView upgradeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitleTv == null) {
        break missingId;
      }

      id = R.id.upgrade_version_tv;
      AutofitTextView upgradeVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeVersionTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a FrameLayout.
      return new PopUpgradeBinding((FrameLayout) rootView, imageView7, upgradeCancel,
          upgradeConfirm, upgradeContentTv, upgradeTitleTv, upgradeVersionTv);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
