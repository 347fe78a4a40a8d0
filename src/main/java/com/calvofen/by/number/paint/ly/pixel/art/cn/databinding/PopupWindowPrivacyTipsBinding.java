/*
 * Binds the popup_window_privacy_tips layout, a ConstraintLayout root holding two TextViews, to
 * typed fields. inflate builds the view tree and passes its root to bind, which fetches both texts
 * by id and throws if either is absent, so a constructed object always has all three references
 * set.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopupWindowPrivacyTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popupWindowPrivacyTipContent;

  @NonNull
  public final TextView popupWindowPrivacyTipTitle;

  private PopupWindowPrivacyTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popupWindowPrivacyTipContent,
      @NonNull TextView popupWindowPrivacyTipTitle) {
    this.rootView = rootView;
    this.popupWindowPrivacyTipContent = popupWindowPrivacyTipContent;
    this.popupWindowPrivacyTipTitle = popupWindowPrivacyTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_privacy_tips, parent, false);
    // Calling with a null parent and true fails here with NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowPrivacyTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Content is looked up before title, so if both are missing the error names the content id.
    missingId: {
      id = R.id.popup_window_privacy_tip_content;
      TextView popupWindowPrivacyTipContent = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowPrivacyTipContent == null) {
        break missingId;
      }

      id = R.id.popup_window_privacy_tip_title;
      TextView popupWindowPrivacyTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowPrivacyTipTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new PopupWindowPrivacyTipsBinding((ConstraintLayout) rootView,
          popupWindowPrivacyTipContent, popupWindowPrivacyTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
