/*
 * Wraps the version-feedback popup layout. inflate builds the tree from
 * R.layout.popupwindow_version_feedback under a FrameLayout root. bind finds eight child views by
 * id, including two LinearLayout containers, like and dislike texts, cancel and confirm texts, and
 * an EditText. Binding succeeds only when all eight are found and each has the declared type. The
 * first missing id stops the search and throws, with the missing view's resource name in the
 * message.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

import me.grantland.widget.AutofitTextView;

public final class PopupwindowVersionFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutofitTextView autofitTextView;

  @NonNull
  public final TextView dislikeTv;

  @NonNull
  public final TextView likeTv;

  /**
   * A LinearLayout child found by id; it and surveySubWindow are two separate containers in the
   * same layout.
   */
  @NonNull
  public final LinearLayout surveyMainWindow;

  @NonNull
  public final LinearLayout surveySubWindow;

  @NonNull
  public final TextView versionFeedbackCancelBtn;

  @NonNull
  public final TextView versionFeedbackConfirmBtn;

  /**
   * The EditText that holds typed text; found by id like the others.
   */
  @NonNull
  public final EditText versionFeedbackEt;

  /**
   * Private, so the only way in is bind, which passes a non-null value for each of the nine
   * parameters.
   */
  private PopupwindowVersionFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull AutofitTextView autofitTextView, @NonNull TextView dislikeTv,
      @NonNull TextView likeTv, @NonNull LinearLayout surveyMainWindow,
      @NonNull LinearLayout surveySubWindow, @NonNull TextView versionFeedbackCancelBtn,
      @NonNull TextView versionFeedbackConfirmBtn, @NonNull EditText versionFeedbackEt) {
    this.rootView = rootView;
    this.autofitTextView = autofitTextView;
    this.dislikeTv = dislikeTv;
    this.likeTv = likeTv;
    this.surveyMainWindow = surveyMainWindow;
    this.surveySubWindow = surveySubWindow;
    this.versionFeedbackCancelBtn = versionFeedbackCancelBtn;
    this.versionFeedbackConfirmBtn = versionFeedbackConfirmBtn;
    this.versionFeedbackEt = versionFeedbackEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowVersionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowVersionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attach false keeps the inflater returning the
    // layout's own root, so bind sees the FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.popupwindow_version_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowVersionFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in fixed order. For example, if dislike_tv is missing, only autofitTextView
    // has been searched and found, id equals R.id.dislike_tv at the break, and the message names
    // that entry.
    missingId: {
      id = R.id.autofitTextView;
      // The id entry is named autofitTextView here instead of the underscore style used by the
      // other ids; the field uses the same name.
      AutofitTextView autofitTextView = ViewBindings.findChildViewById(rootView, id);
      if (autofitTextView == null) {
        break missingId;
      }

      id = R.id.dislike_tv;
      TextView dislikeTv = ViewBindings.findChildViewById(rootView, id);
      if (dislikeTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.survey_main_window;
      LinearLayout surveyMainWindow = ViewBindings.findChildViewById(rootView, id);
      if (surveyMainWindow == null) {
        break missingId;
      }

      id = R.id.survey_sub_window;
      LinearLayout surveySubWindow = ViewBindings.findChildViewById(rootView, id);
      if (surveySubWindow == null) {
        break missingId;
      }

      id = R.id.version_feedback_cancel_btn;
      TextView versionFeedbackCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (versionFeedbackCancelBtn == null) {
        break missingId;
      }

      id = R.id.version_feedback_confirm_btn;
      TextView versionFeedbackConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (versionFeedbackConfirmBtn == null) {
        break missingId;
      }

      id = R.id.version_feedback_et;
      // The last lookup. Reaching the constructor below proves every earlier lookup returned
      // non-null.
      EditText versionFeedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (versionFeedbackEt == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException if the layout's root is another
      // type, after all eight children were found.
      return new PopupwindowVersionFeedbackBinding((FrameLayout) rootView, autofitTextView,
          dislikeTv, likeTv, surveyMainWindow, surveySubWindow, versionFeedbackCancelBtn,
          versionFeedbackConfirmBtn, versionFeedbackEt);
    }
    // Resolves the int id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
