/*
 * Binds R.layout.layout_preview_layout to ten typed view references: a ClipImageView, a
 * CustomPreviewImageView, two AppCompatTextViews, three plain Views and three ConstraintLayouts,
 * one of which is the root itself. inflate creates the tree, optionally adds it to parent, and
 * hands it to bind. bind performs nine child lookups in a fixed order and returns the binding only
 * if all of them succeed. The private constructor only stores references, so the binding reflects
 * the tree exactly as it was found at bind time.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.ClipImageView;
import com.obtetro.coloringbynumber.view.CustomPreviewImageView;

public final class LayoutPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClipImageView previewClipImageView;

  @NonNull
  public final CustomPreviewImageView previewImage;

  @NonNull
  public final ConstraintLayout previewImageLayout;

  @NonNull
  public final AppCompatTextView previewLoading;

  @NonNull
  public final AppCompatTextView previewLoadingContent;

  /**
   * These three are typed only as View, so any widget class carrying the matching id satisfies the
   * lookup. No narrower cast is applied, unlike the typed fields.
   */
  @NonNull
  public final View previewLoadingOne;

  @NonNull
  public final View previewLoadingThree;

  @NonNull
  public final View previewLoadingTwo;

  /**
   * Same object as rootView. It is obtained by casting rather than by lookup, because
   * findChildViewById never returns the view it searches from.
   */
  @NonNull
  public final ConstraintLayout previewRootLayout;

  @NonNull
  public final ConstraintLayout previewTvLayout;

  private LayoutPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClipImageView previewClipImageView, @NonNull CustomPreviewImageView previewImage,
      @NonNull ConstraintLayout previewImageLayout, @NonNull AppCompatTextView previewLoading,
      @NonNull AppCompatTextView previewLoadingContent, @NonNull View previewLoadingOne,
      @NonNull View previewLoadingThree, @NonNull View previewLoadingTwo,
      @NonNull ConstraintLayout previewRootLayout, @NonNull ConstraintLayout previewTvLayout) {
    this.rootView = rootView;
    this.previewClipImageView = previewClipImageView;
    this.previewImage = previewImage;
    this.previewImageLayout = previewImageLayout;
    this.previewLoading = previewLoading;
    this.previewLoadingContent = previewLoadingContent;
    this.previewLoadingOne = previewLoadingOne;
    this.previewLoadingThree = previewLoadingThree;
    this.previewLoadingTwo = previewLoadingTwo;
    this.previewRootLayout = previewRootLayout;
    this.previewTvLayout = previewTvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the inflated layout itself. When
    // attachToParent is true, parent.addView appends it as the last child.
    View root = inflater.inflate(R.layout.layout_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first child that was not found.
    int id;
    missingId: {
      id = R.id.previewClipImageView;
      ClipImageView previewClipImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewClipImageView == null) {
        break missingId;
      }

      id = R.id.previewImage;
      CustomPreviewImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewImageLayout;
      ConstraintLayout previewImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewImageLayout == null) {
        break missingId;
      }

      id = R.id.previewLoading;
      AppCompatTextView previewLoading = ViewBindings.findChildViewById(rootView, id);
      if (previewLoading == null) {
        break missingId;
      }

      id = R.id.previewLoadingContent;
      AppCompatTextView previewLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadingContent == null) {
        break missingId;
      }

      id = R.id.previewLoadingOne;
      View previewLoadingOne = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadingOne == null) {
        break missingId;
      }

      // The lookups follow alphabetical name order, so previewLoadingThree is checked before
      // previewLoadingTwo. If both are missing, the error names previewLoadingThree.
      id = R.id.previewLoadingThree;
      View previewLoadingThree = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadingThree == null) {
        break missingId;
      }

      id = R.id.previewLoadingTwo;
      View previewLoadingTwo = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadingTwo == null) {
        break missingId;
      }

      // Taken after eight lookups and before the last one, so a missing previewTvLayout is
      // reported only after the root cast has already succeeded.
      ConstraintLayout previewRootLayout = (ConstraintLayout) rootView;

      id = R.id.previewTvLayout;
      ConstraintLayout previewTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewTvLayout == null) {
        break missingId;
      }

      return new LayoutPreviewLayoutBinding((ConstraintLayout) rootView, previewClipImageView,
          previewImage, previewImageLayout, previewLoading, previewLoadingContent,
          previewLoadingOne, previewLoadingThree, previewLoadingTwo, previewRootLayout,
          previewTvLayout);
    }
    // Only the first absent id is named. For example, with previewImageLayout and previewTvLayout
    // both gone, the message names previewImageLayout, and the second one shows up only after the
    // first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
