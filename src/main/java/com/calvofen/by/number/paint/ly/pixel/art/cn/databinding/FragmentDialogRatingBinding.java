/*
 * Inflates the fragment_dialog_rating layout and exposes its views as typed final fields, so
 * callers can reach them without repeated findViewById calls. Both inflate overloads pass the
 * inflated root to bind. bind looks up each required child by id in a fixed order, and only when
 * every lookup succeeds does it call the private constructor, so a constructed binding never holds
 * a null view. The root serves twice, as getRoot() and as clContent. If any required id is absent,
 * no binding is made and a NullPointerException names the first missing id.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.round.RoundTextView;

public final class FragmentDialogRatingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(). bind fills it by casting the view it
   * receives, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg1;

  /**
   * Not looked up as a child: bind assigns the root view here, so this field and getRoot() refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContent1;

  /**
   * Found under the layout id clContent1_1.
   */
  @NonNull
  public final ConstraintLayout clContent11;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final ConstraintLayout clContent3;

  @NonNull
  public final ConstraintLayout clContentScore;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final AppCompatImageView ivBad;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final AppCompatImageView ivBgBg3;

  @NonNull
  public final AppCompatImageView ivClose1;

  @NonNull
  public final AppCompatImageView ivClose2;

  @NonNull
  public final AppCompatImageView ivClose3;

  @NonNull
  public final AppCompatImageView ivGood;

  @NonNull
  public final AppCompatImageView ivNormal;

  @NonNull
  public final AppCompatTextView tvComment1;

  @NonNull
  public final RoundTextView tvComment2;

  @NonNull
  public final RoundTextView tvComment3;

  @NonNull
  public final AppCompatTextView tvContent2;

  /**
   * Found under the layout id tvContent2_2.
   */
  @NonNull
  public final AppCompatTextView tvContent22;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvReject1;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Declared as an AppCompatImageView, so code using this field gets image view methods, not text
   * view ones.
   */
  @NonNull
  public final AppCompatImageView tvTitle3;

  private FragmentDialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg1, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clContent1, @NonNull ConstraintLayout clContent11,
      @NonNull ConstraintLayout clContent2, @NonNull ConstraintLayout clContent3,
      @NonNull ConstraintLayout clContentScore, @NonNull Guideline gl,
      @NonNull AppCompatImageView ivBad, @NonNull ImageView ivBg2,
      @NonNull AppCompatImageView ivBgBg3, @NonNull AppCompatImageView ivClose1,
      @NonNull AppCompatImageView ivClose2, @NonNull AppCompatImageView ivClose3,
      @NonNull AppCompatImageView ivGood, @NonNull AppCompatImageView ivNormal,
      @NonNull AppCompatTextView tvComment1, @NonNull RoundTextView tvComment2,
      @NonNull RoundTextView tvComment3, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvContent22, @NonNull AppCompatTextView tvContent3,
      @NonNull AppCompatTextView tvReject1, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatImageView tvTitle3) {
    this.rootView = rootView;
    this.clBg1 = clBg1;
    this.clContent = clContent;
    this.clContent1 = clContent1;
    this.clContent11 = clContent11;
    this.clContent2 = clContent2;
    this.clContent3 = clContent3;
    this.clContentScore = clContentScore;
    this.gl = gl;
    this.ivBad = ivBad;
    this.ivBg2 = ivBg2;
    this.ivBgBg3 = ivBgBg3;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.ivClose3 = ivClose3;
    this.ivGood = ivGood;
    this.ivNormal = ivNormal;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvComment3 = tvComment3;
    this.tvContent2 = tvContent2;
    this.tvContent22 = tvContent22;
    this.tvContent3 = tvContent3;
    this.tvReject1 = tvReject1;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here because the inflater would otherwise return
    // the parent rather than the layout's own root, and bind needs that root. Passing parent still
    // lets the inflater build matching layout params. When attachToParent is true the root is
    // added by hand below, and parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRatingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return. id always holds the
    // id of the lookup that failed, because it is assigned before each search. Lookups run in
    // field order, so when several views are absent only the first is reported. For example, if
    // both ivClose2 and tvTitle1 are missing, the run stops at ivClose2 and the message names it.
    missingId: {
      id = R.id.clBg1;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The result is cast to the declared type at assignment, so a view of another class
      // carrying this id fails with a ClassCastException, not the missing-view message.
      ConstraintLayout clBg1 = ViewBindings.findChildViewById(rootView, id);
      if (clBg1 == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root itself is taken as clContent. A root that
      // is not a ConstraintLayout throws a ClassCastException at this cast, before any later id is
      // checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.clContent1;
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.clContent1_1;
      ConstraintLayout clContent11 = ViewBindings.findChildViewById(rootView, id);
      if (clContent11 == null) {
        break missingId;
      }

      id = R.id.clContent2;
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.clContent3;
      ConstraintLayout clContent3 = ViewBindings.findChildViewById(rootView, id);
      if (clContent3 == null) {
        break missingId;
      }

      id = R.id.clContentScore;
      ConstraintLayout clContentScore = ViewBindings.findChildViewById(rootView, id);
      if (clContentScore == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.ivBad;
      AppCompatImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.ivBgBg3;
      AppCompatImageView ivBgBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBg3 == null) {
        break missingId;
      }

      id = R.id.ivClose1;
      AppCompatImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.ivClose2;
      AppCompatImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.ivClose3;
      AppCompatImageView ivClose3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose3 == null) {
        break missingId;
      }

      id = R.id.ivGood;
      AppCompatImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ivNormal;
      AppCompatImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.tvComment1;
      AppCompatTextView tvComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tvComment2;
      RoundTextView tvComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tvComment3;
      RoundTextView tvComment3 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment3 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent2_2;
      AppCompatTextView tvContent22 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent22 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      AppCompatTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvReject1;
      AppCompatTextView tvReject1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReject1 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      AppCompatImageView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for the
      // rootView parameter, so rootView and clContent hold the same view.
      return new FragmentDialogRatingBinding((ConstraintLayout) rootView, clBg1, clContent,
          clContent1, clContent11, clContent2, clContent3, clContentScore, gl, ivBad, ivBg2,
          ivBgBg3, ivClose1, ivClose2, ivClose3, ivGood, ivNormal, tvComment1, tvComment2,
          tvComment3, tvContent2, tvContent22, tvContent3, tvReject1, tvTitle1, tvTitle2,
          tvTitle3);
    }
    // getResourceName turns the failing numeric id into its full resource name (package, type and
    // entry), so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. A layout that lacks a required view therefore fails here at
    // bind time, not later when the missing field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
