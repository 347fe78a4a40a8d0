/*
 * ViewBinding for the fortune dialog layout. inflate turns the layout into views, bind looks up
 * each required child by id and builds the holder, and getRoot returns the top view. Any missing
 * id makes bind throw with the resource name. A layout edit that drops or renames one of these
 * views therefore fails at bind time, not later when a field is used.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.obtetro.coloringbynumber.view.round.RoundConstraintLayout;

import me.grantland.widget.AutofitTextView;

/**
 * Holds direct references to the views of the daily fortune dialog layout. Every field is
 * non-null once an instance exists, because bind builds one only after all views are found.
 */
public final class FragmentDialogFortuneBinding implements ViewBinding {
  /**
   * The same object as clRoot: bind casts the passed root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFortune;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundConstraintLayout clStartColor;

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
  public final ScrollView sv;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final AutofitTextView tvDay;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * This is a ViewStub: after inflate() it leaves the hierarchy, so the field then refers to a
   * detached stub.
   */
  @NonNull
  public final ViewStub vsReadFileState;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentDialogFortuneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFortune, @NonNull ConstraintLayout clRoot,
      @NonNull RoundConstraintLayout clStartColor, @NonNull AppCompatImageView ivClose,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivDownloadAd, @NonNull ImageView ivLight, @NonNull ScrollView sv,
      @NonNull TextView tvColor, @NonNull TextView tvConstellation, @NonNull AutofitTextView tvDay,
      @NonNull TextView tvNum, @NonNull AppCompatTextView tvWeek, @NonNull AppCompatTextView tvYear,
      @NonNull ViewStub vsReadFileState) {
    this.rootView = rootView;
    this.clFortune = clFortune;
    this.clRoot = clRoot;
    this.clStartColor = clStartColor;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivDownload = ivDownload;
    this.ivDownloadAd = ivDownloadAd;
    this.ivLight = ivLight;
    this.sv = sv;
    this.tvColor = tvColor;
    this.tvConstellation = tvConstellation;
    this.tvDay = tvDay;
    this.tvNum = tvNum;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.vsReadFileState = vsReadFileState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_fortune, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFortuneBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below instead of nesting ifs.
    missingId: {
      id = R.id.clFortune;
      // Searches the descendants of rootView, not rootView itself.
      ConstraintLayout clFortune = ViewBindings.findChildViewById(rootView, id);
      if (clFortune == null) {
        break missingId;
      }

      // clRoot is not looked up: the root view itself is cast, so passing a view that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clStartColor;
      RoundConstraintLayout clStartColor = ViewBindings.findChildViewById(rootView, id);
      if (clStartColor == null) {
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

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvConstellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tvDay;
      // Typed as the third-party AutofitTextView; the layout must use that class, or this
      // assignment throws ClassCastException.
      AutofitTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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
      // The stub is found only while it is not yet inflated, so binding a root whose stub was
      // already inflated reaches the throw.
      ViewStub vsReadFileState = ViewBindings.findChildViewById(rootView, id);
      if (vsReadFileState == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field.
      return new FragmentDialogFortuneBinding((ConstraintLayout) rootView, clFortune, clRoot,
          clStartColor, ivClose, ivCover, ivDownload, ivDownloadAd, ivLight, sv, tvColor,
          tvConstellation, tvDay, tvNum, tvWeek, tvYear, vsReadFileState);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that full name, so the failing id is readable without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
