/*
 * Holds typed references to the views of the popup_window_manual layout, so callers can reach them
 * without repeating id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind can also be called on a root that was inflated elsewhere. It looks up all nine
 * children by id in a fixed order and builds the object only if every one is found; otherwise it
 * throws, naming the first id that is missing. Once built, the root and every public field stay
 * fixed.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopupWindowManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popupWindowCloseIcon;

  @NonNull
  public final TextView popupWindowCloseTv;

  @NonNull
  public final View popupWindowDividerLine;

  @NonNull
  public final ImageView popupWindowImgOne;

  @NonNull
  public final ImageView popupWindowImgThree;

  @NonNull
  public final ImageView popupWindowImgTwo;

  @NonNull
  public final TextView popupWindowManualAddStyle;

  @NonNull
  public final TextView popupWindowManualAddStyleHint;

  @NonNull
  public final TextView popupWindowManualContent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PopupWindowManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popupWindowCloseIcon, @NonNull TextView popupWindowCloseTv,
      @NonNull View popupWindowDividerLine, @NonNull ImageView popupWindowImgOne,
      @NonNull ImageView popupWindowImgThree, @NonNull ImageView popupWindowImgTwo,
      @NonNull TextView popupWindowManualAddStyle, @NonNull TextView popupWindowManualAddStyleHint,
      @NonNull TextView popupWindowManualContent) {
    this.rootView = rootView;
    this.popupWindowCloseIcon = popupWindowCloseIcon;
    this.popupWindowCloseTv = popupWindowCloseTv;
    this.popupWindowDividerLine = popupWindowDividerLine;
    this.popupWindowImgOne = popupWindowImgOne;
    this.popupWindowImgThree = popupWindowImgThree;
    this.popupWindowImgTwo = popupWindowImgTwo;
    this.popupWindowManualAddStyle = popupWindowManualAddStyle;
    this.popupWindowManualAddStyleHint = popupWindowManualAddStyleHint;
    this.popupWindowManualContent = popupWindowManualContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static PopupWindowManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while leaving the
    // add to the next step, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.popup_window_manual, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose descendants carry these ids, whether it was built by inflate or
   * elsewhere.
   */
  @NonNull
  public static PopupWindowManualBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A labeled block: any break skips the construction at its end and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.popup_window_close_icon;
      ImageView popupWindowCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowCloseIcon == null) {
        break missingId;
      }

      id = R.id.popup_window_close_tv;
      TextView popupWindowCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowCloseTv == null) {
        break missingId;
      }

      id = R.id.popup_window_divider_line;
      View popupWindowDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowDividerLine == null) {
        break missingId;
      }

      id = R.id.popup_window_img_one;
      ImageView popupWindowImgOne = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowImgOne == null) {
        break missingId;
      }

      id = R.id.popup_window_img_three;
      ImageView popupWindowImgThree = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowImgThree == null) {
        break missingId;
      }

      id = R.id.popup_window_img_two;
      ImageView popupWindowImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowImgTwo == null) {
        break missingId;
      }

      id = R.id.popup_window_manual_add_style;
      TextView popupWindowManualAddStyle = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowManualAddStyle == null) {
        break missingId;
      }

      id = R.id.popup_window_manual_add_style_hint;
      TextView popupWindowManualAddStyleHint = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowManualAddStyleHint == null) {
        break missingId;
      }

      id = R.id.popup_window_manual_content;
      TextView popupWindowManualContent = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowManualContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new PopupWindowManualBinding((ConstraintLayout) rootView, popupWindowCloseIcon,
          popupWindowCloseTv, popupWindowDividerLine, popupWindowImgOne, popupWindowImgThree,
          popupWindowImgTwo, popupWindowManualAddStyle, popupWindowManualAddStyleHint,
          popupWindowManualContent);
    }
    // getResourceName turns the numeric id into its full name, such as
    // <package>:id/popup_window_img_two, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only popup_window_img_three is absent, the first four lookups pass and the fifth
    // breaks, so this message names img_three, and it would do so even if later ids were missing
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
