/*
 * Gives typed, null-checked access to the views of the header_theme_title layout, whose root is a
 * ThemeBgGradientView. A caller can inflate the layout, which hands the new root to bind, or can
 * pass an already inflated root straight to bind. bind looks up each required child in a fixed
 * order. It builds the holder only when every child is found, and otherwise throws naming the
 * first absent id. The fields are final and set once in the constructor.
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
import com.obtetro.coloringbynumber.view.ThemeBgGradientView;

import me.grantland.widget.AutofitTextView;

public final class HeaderThemeTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to
   * ThemeBgGradientView.
   */
  @NonNull
  private final ThemeBgGradientView rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView specialIv;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by searching the
   * children.
   */
  @NonNull
  public final ThemeBgGradientView themeBgGradient;

  @NonNull
  public final ImageView themeHeaderImgTitle;

  @NonNull
  public final TextView themeHeaderTextAuthor;

  @NonNull
  public final TextView themeHeaderTextThree;

  @NonNull
  public final TextView themeHeaderTextTitle;

  /**
   * Typed as AutofitTextView, so the view with id theme_header_text_two must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView themeHeaderTextTwo;

  @NonNull
  public final TextView themeHeaderTextType;

  private HeaderThemeTitleBinding(@NonNull ThemeBgGradientView rootView,
      @NonNull FrameLayout flImg, @NonNull ImageView specialIv,
      @NonNull ThemeBgGradientView themeBgGradient, @NonNull ImageView themeHeaderImgTitle,
      @NonNull TextView themeHeaderTextAuthor, @NonNull TextView themeHeaderTextThree,
      @NonNull TextView themeHeaderTextTitle, @NonNull AutofitTextView themeHeaderTextTwo,
      @NonNull TextView themeHeaderTextType) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.specialIv = specialIv;
    this.themeBgGradient = themeBgGradient;
    this.themeHeaderImgTitle = themeHeaderImgTitle;
    this.themeHeaderTextAuthor = themeHeaderTextAuthor;
    this.themeHeaderTextThree = themeHeaderTextThree;
    this.themeHeaderTextTitle = themeHeaderTextTitle;
    this.themeHeaderTextTwo = themeHeaderTextTwo;
    this.themeHeaderTextType = themeHeaderTextType;
  }

  @Override
  @NonNull
  public ThemeBgGradientView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderThemeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout attributes are not turned into
    // params for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderThemeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching is requested, so the returned view is
    // the layout root itself rather than the parent, which bind needs to cast; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.header_theme_title, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return HeaderThemeTitleBinding.bind(root);
  }

  @NonNull
  public static HeaderThemeTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below with id still holding the id
    // that was not found, and the lookups after it are not attempted.
    missingId: {
      id = R.id.fl_img;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.special_iv;
      ImageView specialIv = ViewBindings.findChildViewById(rootView, id);
      if (specialIv == null) {
        break missingId;
      }

      // No lookup is done here, and the cast throws ClassCastException if a root of another type
      // is passed in.
      ThemeBgGradientView themeBgGradient = (ThemeBgGradientView) rootView;

      id = R.id.theme_header_img_title;
      ImageView themeHeaderImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeHeaderImgTitle == null) {
        break missingId;
      }

      id = R.id.theme_header_text_author;
      TextView themeHeaderTextAuthor = ViewBindings.findChildViewById(rootView, id);
      if (themeHeaderTextAuthor == null) {
        break missingId;
      }

      id = R.id.theme_header_text_three;
      TextView themeHeaderTextThree = ViewBindings.findChildViewById(rootView, id);
      if (themeHeaderTextThree == null) {
        break missingId;
      }

      id = R.id.theme_header_text_title;
      TextView themeHeaderTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeHeaderTextTitle == null) {
        break missingId;
      }

      id = R.id.theme_header_text_two;
      AutofitTextView themeHeaderTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (themeHeaderTextTwo == null) {
        break missingId;
      }

      id = R.id.theme_header_text_type;
      TextView themeHeaderTextType = ViewBindings.findChildViewById(rootView, id);
      if (themeHeaderTextType == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new HeaderThemeTitleBinding((ThemeBgGradientView) rootView, flImg, specialIv,
          themeBgGradient, themeHeaderImgTitle, themeHeaderTextAuthor, themeHeaderTextThree,
          themeHeaderTextTitle, themeHeaderTextTwo, themeHeaderTextType);
    }
    // Example: if fl_img is found but special_iv is not, id is R.id.special_iv here and the name
    // comes back in the package:id/special_iv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
