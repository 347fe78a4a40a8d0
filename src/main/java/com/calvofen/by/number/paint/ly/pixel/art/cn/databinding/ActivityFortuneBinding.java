/*
 * Gives typed access to the views of the activity_fortune layout, including two Guidelines, two
 * AutofitTextViews, a RoundConstraintLayout and a ViewPager2. The inflate overloads inflate the
 * layout and hand its root to bind. bind fetches thirteen children by ID in a fixed order and
 * builds the binding only if all of them exist. The first missing ID ends the search with an
 * exception that names it. The root is held privately and is reachable only through getRoot.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.round.RoundConstraintLayout;

import me.grantland.widget.AutofitTextView;

public final class ActivityFortuneBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout or one of its subclasses.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout clBottom;

  /**
   * Guidelines are looked up like any other child, so each one needs an ID inside the layout.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivConstellationBar;

  @NonNull
  public final AppCompatImageView ivZodiacBar;

  @NonNull
  public final LinearLayout llConstellation;

  @NonNull
  public final LinearLayout llZodiac;

  @NonNull
  public final AutofitTextView tvConstellationBar;

  @NonNull
  public final AutofitTextView tvZodiacBar;

  /**
   * vConstellation and vZodiac are typed as plain View, so the layout may use any view class for
   * them without breaking bind.
   */
  @NonNull
  public final View vConstellation;

  @NonNull
  public final View vZodiac;

  /**
   * vp2 is looked up last, so it is reported only when every earlier view is present.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * The constructor is private and only stores references. All checking has already happened in
   * bind.
   */
  private ActivityFortuneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clBottom, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivConstellationBar, @NonNull AppCompatImageView ivZodiacBar,
      @NonNull LinearLayout llConstellation, @NonNull LinearLayout llZodiac,
      @NonNull AutofitTextView tvConstellationBar, @NonNull AutofitTextView tvZodiacBar,
      @NonNull View vConstellation, @NonNull View vZodiac, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivBack = ivBack;
    this.ivConstellationBar = ivConstellationBar;
    this.ivZodiacBar = ivZodiacBar;
    this.llConstellation = llConstellation;
    this.llZodiac = llZodiac;
    this.tvConstellationBar = tvConstellationBar;
    this.tvZodiacBar = tvZodiacBar;
    this.vConstellation = vConstellation;
    this.vZodiac = vZodiac;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static ActivityFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_fortune, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind returns a complete binding or throws. No field is ever left null.
   */
  @NonNull
  public static ActivityFortuneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.clBottom;
      // The generic lookup casts to the declared type when it assigns. A view with this ID but
      // another class throws ClassCastException instead of reaching the null check.
      RoundConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivConstellationBar;
      AppCompatImageView ivConstellationBar = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellationBar == null) {
        break missingId;
      }

      id = R.id.ivZodiacBar;
      AppCompatImageView ivZodiacBar = ViewBindings.findChildViewById(rootView, id);
      if (ivZodiacBar == null) {
        break missingId;
      }

      id = R.id.llConstellation;
      LinearLayout llConstellation = ViewBindings.findChildViewById(rootView, id);
      if (llConstellation == null) {
        break missingId;
      }

      id = R.id.llZodiac;
      LinearLayout llZodiac = ViewBindings.findChildViewById(rootView, id);
      if (llZodiac == null) {
        break missingId;
      }

      id = R.id.tvConstellationBar;
      AutofitTextView tvConstellationBar = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationBar == null) {
        break missingId;
      }

      id = R.id.tvZodiacBar;
      AutofitTextView tvZodiacBar = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiacBar == null) {
        break missingId;
      }

      id = R.id.vConstellation;
      View vConstellation = ViewBindings.findChildViewById(rootView, id);
      if (vConstellation == null) {
        break missingId;
      }

      id = R.id.vZodiac;
      View vZodiac = ViewBindings.findChildViewById(rootView, id);
      if (vZodiac == null) {
        break missingId;
      }

      // Lookups follow field order, so if vZodiac and vp2 were both missing, the message would
      // name vZodiac.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned non-null views.
      return new ActivityFortuneBinding((ConstraintLayout) rootView, clBottom, glLeft, glRight,
          ivBack, ivConstellationBar, ivZodiacBar, llConstellation, llZodiac, tvConstellationBar,
          tvZodiacBar, vConstellation, vZodiac, vp2);
    }
    // id still holds the failing view's ID, because each step assigns it before looking the view
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
