/*
 * Wraps the views of the fragment_dialog_zodiac layout in one object, so callers reach each child
 * through a typed final field instead of repeated id lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind resolves 31 child views by id in a fixed order and reuses the root
 * itself as clRoot. It stops at the first view not found and throws with that id's resource name,
 * so a binding object exists only when every view was found. All fields are set once in the
 * private constructor and never change afterwards.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.obtetro.coloringbynumber.view.round.RoundConstraintLayout;
import com.obtetro.coloringbynumber.view.round.RoundTextView;

import me.grantland.widget.AutofitTextView;

public final class FragmentDialogZodiacBinding implements ViewBinding {
  /**
   * Same object as clRoot: bind passes the root view for both, so getRoot() and clRoot always
   * refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout clDes;

  @NonNull
  public final ConstraintLayout clFortune;

  @NonNull
  public final ConstraintLayout clLuck;

  /**
   * Not looked up by id; bind fills it with the root view cast to ConstraintLayout, so it is the
   * view that getRoot() returns rather than a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundConstraintLayout clStartColor;

  @NonNull
  public final RoundConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clZodiacTop;

  /**
   * A Guideline is a layout-only helper that draws nothing, but it is bound like any other view,
   * so its id must still be present or bind fails.
   */
  @NonNull
  public final Guideline glBgBottom;

  @NonNull
  public final AppCompatImageView ivCardLine;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivDownloadAd;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final AppCompatImageView ivLuckTitle;

  @NonNull
  public final AppCompatImageView ivPlayAd;

  @NonNull
  public final AppCompatImageView ivTheDayFortune;

  @NonNull
  public final AppCompatImageView ivZodiacImg;

  @NonNull
  public final LinearLayout llLuckCause;

  @NonNull
  public final LinearLayout llLuckHealth;

  @NonNull
  public final LinearLayout llLuckLove;

  @NonNull
  public final LinearLayout llLuckPosition;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final RoundTextView tvCause;

  @NonNull
  public final AutofitTextView tvDay;

  @NonNull
  public final RoundTextView tvHealth;

  @NonNull
  public final RoundTextView tvLove;

  @NonNull
  public final RoundTextView tvPosition;

  @NonNull
  public final TextView tvStartColor;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Holds the ViewStub as found at bind time; once the stub is inflated it removes itself from the
   * hierarchy, so this field keeps pointing at the stub, not at the view that replaced it.
   */
  @NonNull
  public final ViewStub vsReadFileState;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field can be null;
   * the argument order must match the field list exactly, because several fields share a type and
   * a swap would still compile.
   */
  private FragmentDialogZodiacBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clDes, @NonNull ConstraintLayout clFortune,
      @NonNull ConstraintLayout clLuck, @NonNull ConstraintLayout clRoot,
      @NonNull RoundConstraintLayout clStartColor, @NonNull RoundConstraintLayout clTime,
      @NonNull ConstraintLayout clZodiacTop, @NonNull Guideline glBgBottom,
      @NonNull AppCompatImageView ivCardLine, @NonNull AppCompatImageView ivClose,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivDownloadAd, @NonNull ImageView ivLight,
      @NonNull AppCompatImageView ivLuckTitle, @NonNull AppCompatImageView ivPlayAd,
      @NonNull AppCompatImageView ivTheDayFortune, @NonNull AppCompatImageView ivZodiacImg,
      @NonNull LinearLayout llLuckCause, @NonNull LinearLayout llLuckHealth,
      @NonNull LinearLayout llLuckLove, @NonNull LinearLayout llLuckPosition, @NonNull ScrollView sv,
      @NonNull RoundTextView tvCause, @NonNull AutofitTextView tvDay, @NonNull RoundTextView tvHealth,
      @NonNull RoundTextView tvLove, @NonNull RoundTextView tvPosition, @NonNull TextView tvStartColor,
      @NonNull AppCompatTextView tvWeek, @NonNull AppCompatTextView tvYear,
      @NonNull ViewStub vsReadFileState) {
    this.rootView = rootView;
    this.clDes = clDes;
    this.clFortune = clFortune;
    this.clLuck = clLuck;
    this.clRoot = clRoot;
    this.clStartColor = clStartColor;
    this.clTime = clTime;
    this.clZodiacTop = clZodiacTop;
    this.glBgBottom = glBgBottom;
    this.ivCardLine = ivCardLine;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivDownload = ivDownload;
    this.ivDownloadAd = ivDownloadAd;
    this.ivLight = ivLight;
    this.ivLuckTitle = ivLuckTitle;
    this.ivPlayAd = ivPlayAd;
    this.ivTheDayFortune = ivTheDayFortune;
    this.ivZodiacImg = ivZodiacImg;
    this.llLuckCause = llLuckCause;
    this.llLuckHealth = llLuckHealth;
    this.llLuckLove = llLuckLove;
    this.llLuckPosition = llLuckPosition;
    this.sv = sv;
    this.tvCause = tvCause;
    this.tvDay = tvDay;
    this.tvHealth = tvHealth;
    this.tvLove = tvLove;
    this.tvPosition = tvPosition;
    this.tvStartColor = tvStartColor;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.vsReadFileState = vsReadFileState;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed to ConstraintLayout by the
   * covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot turn the root element's layout attributes into layout
   * params, so the caller must add the root to a container that supplies its own.
   */
  @NonNull
  public static FragmentDialogZodiacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is then added with
   * parent.addView; with attachToParent false, a given parent only supplies layout params.
   */
  @NonNull
  public static FragmentDialogZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent; attaching is done separately below, which keeps root pointing at the
    // inflated view in both cases.
    View root = inflater.inflate(R.layout.fragment_dialog_zodiac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the root must be a ConstraintLayout or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentDialogZodiacBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the missing
    // view's id, skipping the constructor call and falling through to the throw below; a full
    // successful pass returns from inside the block.
    missingId: {
      id = R.id.clDes;
      // findChildViewById searches the views under rootView and the result is cast to the declared
      // type, so a view with the right id but a different class fails with ClassCastException
      // instead of the missing-view error.
      RoundConstraintLayout clDes = ViewBindings.findChildViewById(rootView, id);
      if (clDes == null) {
        break missingId;
      }

      id = R.id.clFortune;
      ConstraintLayout clFortune = ViewBindings.findChildViewById(rootView, id);
      if (clFortune == null) {
        break missingId;
      }

      id = R.id.clLuck;
      ConstraintLayout clLuck = ViewBindings.findChildViewById(rootView, id);
      if (clLuck == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in, so this cast cannot yield null;
      // a root of another class fails here with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clStartColor;
      RoundConstraintLayout clStartColor = ViewBindings.findChildViewById(rootView, id);
      if (clStartColor == null) {
        break missingId;
      }

      id = R.id.clTime;
      RoundConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.clZodiacTop;
      ConstraintLayout clZodiacTop = ViewBindings.findChildViewById(rootView, id);
      if (clZodiacTop == null) {
        break missingId;
      }

      id = R.id.glBgBottom;
      Guideline glBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBgBottom == null) {
        break missingId;
      }

      id = R.id.ivCardLine;
      AppCompatImageView ivCardLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLine == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivDownloadAd;
      AppCompatImageView ivDownloadAd = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAd == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivLuckTitle;
      AppCompatImageView ivLuckTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckTitle == null) {
        break missingId;
      }

      id = R.id.ivPlayAd;
      AppCompatImageView ivPlayAd = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAd == null) {
        break missingId;
      }

      id = R.id.ivTheDayFortune;
      AppCompatImageView ivTheDayFortune = ViewBindings.findChildViewById(rootView, id);
      if (ivTheDayFortune == null) {
        break missingId;
      }

      id = R.id.ivZodiacImg;
      AppCompatImageView ivZodiacImg = ViewBindings.findChildViewById(rootView, id);
      if (ivZodiacImg == null) {
        break missingId;
      }

      id = R.id.llLuckCause;
      LinearLayout llLuckCause = ViewBindings.findChildViewById(rootView, id);
      if (llLuckCause == null) {
        break missingId;
      }

      id = R.id.llLuckHealth;
      LinearLayout llLuckHealth = ViewBindings.findChildViewById(rootView, id);
      if (llLuckHealth == null) {
        break missingId;
      }

      id = R.id.llLuckLove;
      LinearLayout llLuckLove = ViewBindings.findChildViewById(rootView, id);
      if (llLuckLove == null) {
        break missingId;
      }

      id = R.id.llLuckPosition;
      LinearLayout llLuckPosition = ViewBindings.findChildViewById(rootView, id);
      if (llLuckPosition == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvCause;
      RoundTextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AutofitTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHealth;
      RoundTextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tvLove;
      RoundTextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      RoundTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvStartColor;
      TextView tvStartColor = ViewBindings.findChildViewById(rootView, id);
      if (tvStartColor == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.vsReadFileState;
      // The ViewStub is looked up like the rest, so bind must run before the stub is inflated;
      // afterwards the stub is gone from the hierarchy and this lookup would fail.
      ViewStub vsReadFileState = ViewBindings.findChildViewById(rootView, id);
      if (vsReadFileState == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the root is cast again for the rootView
      // parameter, giving the same object as clRoot.
      return new FragmentDialogZodiacBinding((ConstraintLayout) rootView, clDes, clFortune, clLuck,
          clRoot, clStartColor, clTime, clZodiacTop, glBgBottom, ivCardLine, ivClose, ivCover,
          ivDownload, ivDownloadAd, ivLight, ivLuckTitle, ivPlayAd, ivTheDayFortune, ivZodiacImg,
          llLuckCause, llLuckHealth, llLuckLove, llLuckPosition, sv, tvCause, tvDay, tvHealth,
          tvLove, tvPosition, tvStartColor, tvWeek, tvYear, vsReadFileState);
    }
    // When several views are missing, only the first in lookup order is reported: if both clTime
    // and tvYear are absent, the message names the clTime resource, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object; the
    // message carries the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
