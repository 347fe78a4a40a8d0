/*
 * Inflates the dialog_template layout, or wraps one already inflated, and exposes its ten required
 * child views as final fields beside the ConstraintLayout root. Either inflate overload inflates
 * without attaching and then hands the root to bind, and callers holding a view can call bind
 * directly. bind looks up each child by id in a fixed order and builds the object only when all
 * are found, so a constructed binding never holds a null view field. The fields are set once in
 * the private constructor and keep pointing at the same view objects for the binding's life.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class DialogTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogTemplateCloseIcon;

  @NonNull
  public final TextView dialogTemplateContinueTv;

  @NonNull
  public final AppCompatImageView dialogTemplateDeleteIcon;

  @NonNull
  public final ConstraintLayout dialogTemplatePaintedLayout;

  @NonNull
  public final AppCompatImageView dialogTemplateRefreshIcon;

  @NonNull
  public final ImageView dialogTemplateRemoveCloseIcon;

  @NonNull
  public final TextView dialogTemplateSaveBtn;

  @NonNull
  public final TextView dialogTemplateShareBtn;

  @NonNull
  public final ImageView dialogTemplateThumbnailIcon;

  @NonNull
  public final ImageView dialogTemplateWaterMaskIcon;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private DialogTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogTemplateCloseIcon,
      @NonNull TextView dialogTemplateContinueTv,
      @NonNull AppCompatImageView dialogTemplateDeleteIcon,
      @NonNull ConstraintLayout dialogTemplatePaintedLayout,
      @NonNull AppCompatImageView dialogTemplateRefreshIcon,
      @NonNull ImageView dialogTemplateRemoveCloseIcon, @NonNull TextView dialogTemplateSaveBtn,
      @NonNull TextView dialogTemplateShareBtn, @NonNull ImageView dialogTemplateThumbnailIcon,
      @NonNull ImageView dialogTemplateWaterMaskIcon) {
    this.rootView = rootView;
    this.dialogTemplateCloseIcon = dialogTemplateCloseIcon;
    this.dialogTemplateContinueTv = dialogTemplateContinueTv;
    this.dialogTemplateDeleteIcon = dialogTemplateDeleteIcon;
    this.dialogTemplatePaintedLayout = dialogTemplatePaintedLayout;
    this.dialogTemplateRefreshIcon = dialogTemplateRefreshIcon;
    this.dialogTemplateRemoveCloseIcon = dialogTemplateRemoveCloseIcon;
    this.dialogTemplateSaveBtn = dialogTemplateSaveBtn;
    this.dialogTemplateShareBtn = dialogTemplateShareBtn;
    this.dialogTemplateThumbnailIcon = dialogTemplateThumbnailIcon;
    this.dialogTemplateWaterMaskIcon = dialogTemplateWaterMaskIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when a parent is given, so the parent supplies only layout
    // params. With true the inflater would return the parent instead of the layout root, and bind
    // would search the wrong view. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a failed check breaks out, id names exactly
    // the view that was missing. For example, if dialogTemplateDeleteIcon is absent, the two
    // earlier views were found and id equals R.id.dialogTemplateDeleteIcon. Reordering the lookups
    // changes which missing id is reported first.
    missingId: {
      id = R.id.dialogTemplateCloseIcon;
      AppCompatImageView dialogTemplateCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogTemplateCloseIcon == null) {
        break missingId;
      }

      id = R.id.dialogTemplateContinueTv;
      TextView dialogTemplateContinueTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTemplateContinueTv == null) {
        break missingId;
      }

      id = R.id.dialogTemplateDeleteIcon;
      AppCompatImageView dialogTemplateDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogTemplateDeleteIcon == null) {
        break missingId;
      }

      id = R.id.dialogTemplatePaintedLayout;
      ConstraintLayout dialogTemplatePaintedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTemplatePaintedLayout == null) {
        break missingId;
      }

      id = R.id.dialogTemplateRefreshIcon;
      AppCompatImageView dialogTemplateRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogTemplateRefreshIcon == null) {
        break missingId;
      }

      id = R.id.dialogTemplateRemoveCloseIcon;
      ImageView dialogTemplateRemoveCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogTemplateRemoveCloseIcon == null) {
        break missingId;
      }

      id = R.id.dialogTemplateSaveBtn;
      TextView dialogTemplateSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogTemplateSaveBtn == null) {
        break missingId;
      }

      id = R.id.dialogTemplateShareBtn;
      TextView dialogTemplateShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogTemplateShareBtn == null) {
        break missingId;
      }

      id = R.id.dialogTemplateThumbnailIcon;
      ImageView dialogTemplateThumbnailIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogTemplateThumbnailIcon == null) {
        break missingId;
      }

      id = R.id.dialogTemplateWaterMaskIcon;
      ImageView dialogTemplateWaterMaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogTemplateWaterMaskIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogTemplateBinding((ConstraintLayout) rootView, dialogTemplateCloseIcon,
          dialogTemplateContinueTv, dialogTemplateDeleteIcon, dialogTemplatePaintedLayout,
          dialogTemplateRefreshIcon, dialogTemplateRemoveCloseIcon, dialogTemplateSaveBtn,
          dialogTemplateShareBtn, dialogTemplateThumbnailIcon, dialogTemplateWaterMaskIcon);
    }
    // Turns the numeric id into its resource name, so the error message names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
