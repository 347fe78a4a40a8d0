/*
 * Binds the activity_task_center layout. inflate builds the tree and passes its top view to bind,
 * which finds 33 required children by id and hands them, with the top view, to the private
 * constructor. The views are ConstraintLayout containers, AppCompatImageView images and
 * AppCompatTextView texts. The fields for tasks 2 and 3 share seven name suffixes, while task 1
 * has three. No binding is built unless every lookup succeeds: the first missing id ends bind with
 * a NullPointerException naming it.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivityTaskCenterBinding implements ViewBinding {
  /**
   * This is the top view of the layout. It is taken from the view passed to bind rather than
   * looked up by id, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled once in the constructor from a lookup that returned
   * non-null. Code holding a binding can therefore use these fields without null checks.
   */
  @NonNull
  public final ConstraintLayout clCurrentProps;

  @NonNull
  public final ConstraintLayout clPropsUse;

  /**
   * clTask1, clTask2 and clTask3 are looked up independently of the task image and text fields.
   * The binding keeps every view as a flat field, so which container holds which view is decided
   * by the layout alone.
   */
  @NonNull
  public final ConstraintLayout clTask1;

  @NonNull
  public final ConstraintLayout clTask2;

  @NonNull
  public final ConstraintLayout clTask3;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCurrentHint;

  @NonNull
  public final AppCompatImageView ivCurrentMagicPaint;

  @NonNull
  public final AppCompatImageView ivMysteryGiftIcon;

  /**
   * The task 2 and task 3 fields repeat the same suffixes: Hint, MagicPaint, Des, ProgressValue,
   * Title, ToColor and TotalFinishNum. Task 1 has only Des, Title and TotalFinishNum. Adding a
   * view to any row needs a new field, a constructor parameter, an assignment and a lookup in
   * bind.
   */
  @NonNull
  public final AppCompatImageView ivTask2Hint;

  @NonNull
  public final AppCompatImageView ivTask2MagicPaint;

  @NonNull
  public final AppCompatImageView ivTask3Hint;

  @NonNull
  public final AppCompatImageView ivTask3MagicPaint;

  @NonNull
  public final AppCompatTextView tvCountDownTime;

  @NonNull
  public final AppCompatTextView tvHintTimes;

  @NonNull
  public final AppCompatTextView tvMagicPaintTimes;

  @NonNull
  public final AppCompatTextView tvMysteryGiftNum;

  @NonNull
  public final AppCompatTextView tvTask1Des;

  @NonNull
  public final AppCompatTextView tvTask1Title;

  @NonNull
  public final AppCompatTextView tvTask1TotalFinishNum;

  @NonNull
  public final AppCompatTextView tvTask2Des;

  @NonNull
  public final AppCompatTextView tvTask2ProgressValue;

  @NonNull
  public final AppCompatTextView tvTask2Title;

  @NonNull
  public final AppCompatTextView tvTask2ToColor;

  @NonNull
  public final AppCompatTextView tvTask2TotalFinishNum;

  @NonNull
  public final AppCompatTextView tvTask3Des;

  @NonNull
  public final AppCompatTextView tvTask3ProgressValue;

  @NonNull
  public final AppCompatTextView tvTask3Title;

  @NonNull
  public final AppCompatTextView tvTask3ToColor;

  @NonNull
  public final AppCompatTextView tvTask3TotalFinishNum;

  /**
   * The constructor takes all 34 views by position, and most parameters share one of three types.
   * Swapping two same-type arguments in the call at the end of bind still compiles but binds
   * fields to the wrong views, so that call's order must match this parameter list.
   */
  private ActivityTaskCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentProps, @NonNull ConstraintLayout clPropsUse,
      @NonNull ConstraintLayout clTask1, @NonNull ConstraintLayout clTask2,
      @NonNull ConstraintLayout clTask3, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCurrentHint,
      @NonNull AppCompatImageView ivCurrentMagicPaint,
      @NonNull AppCompatImageView ivMysteryGiftIcon, @NonNull AppCompatImageView ivTask2Hint,
      @NonNull AppCompatImageView ivTask2MagicPaint, @NonNull AppCompatImageView ivTask3Hint,
      @NonNull AppCompatImageView ivTask3MagicPaint, @NonNull AppCompatTextView tvCountDownTime,
      @NonNull AppCompatTextView tvHintTimes, @NonNull AppCompatTextView tvMagicPaintTimes,
      @NonNull AppCompatTextView tvMysteryGiftNum, @NonNull AppCompatTextView tvTask1Des,
      @NonNull AppCompatTextView tvTask1Title, @NonNull AppCompatTextView tvTask1TotalFinishNum,
      @NonNull AppCompatTextView tvTask2Des, @NonNull AppCompatTextView tvTask2ProgressValue,
      @NonNull AppCompatTextView tvTask2Title, @NonNull AppCompatTextView tvTask2ToColor,
      @NonNull AppCompatTextView tvTask2TotalFinishNum, @NonNull AppCompatTextView tvTask3Des,
      @NonNull AppCompatTextView tvTask3ProgressValue, @NonNull AppCompatTextView tvTask3Title,
      @NonNull AppCompatTextView tvTask3ToColor, @NonNull AppCompatTextView tvTask3TotalFinishNum) {
    this.rootView = rootView;
    this.clCurrentProps = clCurrentProps;
    this.clPropsUse = clPropsUse;
    this.clTask1 = clTask1;
    this.clTask2 = clTask2;
    this.clTask3 = clTask3;
    this.clToolbar = clToolbar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivCurrentHint = ivCurrentHint;
    this.ivCurrentMagicPaint = ivCurrentMagicPaint;
    this.ivMysteryGiftIcon = ivMysteryGiftIcon;
    this.ivTask2Hint = ivTask2Hint;
    this.ivTask2MagicPaint = ivTask2MagicPaint;
    this.ivTask3Hint = ivTask3Hint;
    this.ivTask3MagicPaint = ivTask3MagicPaint;
    this.tvCountDownTime = tvCountDownTime;
    this.tvHintTimes = tvHintTimes;
    this.tvMagicPaintTimes = tvMagicPaintTimes;
    this.tvMysteryGiftNum = tvMysteryGiftNum;
    this.tvTask1Des = tvTask1Des;
    this.tvTask1Title = tvTask1Title;
    this.tvTask1TotalFinishNum = tvTask1TotalFinishNum;
    this.tvTask2Des = tvTask2Des;
    this.tvTask2ProgressValue = tvTask2ProgressValue;
    this.tvTask2Title = tvTask2Title;
    this.tvTask2ToColor = tvTask2ToColor;
    this.tvTask2TotalFinishNum = tvTask2TotalFinishNum;
    this.tvTask3Des = tvTask3Des;
    this.tvTask3ProgressValue = tvTask3ProgressValue;
    this.tvTask3Title = tvTask3Title;
    this.tvTask3ToColor = tvTask3ToColor;
    this.tvTask3TotalFinishNum = tvTask3TotalFinishNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same ConstraintLayout reference that bind received and the constructor
    // stored.
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view gets no layout params from a container and stays detached,
    // leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the top view's layout params are built for it;
    // attaching is left to addView below. If attachToParent is true and parent is null, that
    // addView call throws.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, because its lookups only search
    // below root.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed. The return inside the block is the only way out of bind without
    // an exception.
    missingId: {
      id = R.id.clCurrentProps;
      // findChildViewById casts its result to the variable's type without a check. A view of
      // another class under this id therefore fails with ClassCastException at this assignment
      // rather than with the missing-view message.
      ConstraintLayout clCurrentProps = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentProps == null) {
        break missingId;
      }

      id = R.id.clPropsUse;
      ConstraintLayout clPropsUse = ViewBindings.findChildViewById(rootView, id);
      if (clPropsUse == null) {
        break missingId;
      }

      id = R.id.clTask1;
      ConstraintLayout clTask1 = ViewBindings.findChildViewById(rootView, id);
      if (clTask1 == null) {
        break missingId;
      }

      id = R.id.clTask2;
      ConstraintLayout clTask2 = ViewBindings.findChildViewById(rootView, id);
      if (clTask2 == null) {
        break missingId;
      }

      id = R.id.clTask3;
      ConstraintLayout clTask3 = ViewBindings.findChildViewById(rootView, id);
      if (clTask3 == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so each call reports only one
      // missing id. For example, if iv1 and tvHintTimes are both absent, the message names iv1 and
      // tvHintTimes is never searched.
      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCurrentHint;
      AppCompatImageView ivCurrentHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentHint == null) {
        break missingId;
      }

      id = R.id.ivCurrentMagicPaint;
      AppCompatImageView ivCurrentMagicPaint = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentMagicPaint == null) {
        break missingId;
      }

      id = R.id.ivMysteryGiftIcon;
      AppCompatImageView ivMysteryGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMysteryGiftIcon == null) {
        break missingId;
      }

      id = R.id.ivTask2Hint;
      AppCompatImageView ivTask2Hint = ViewBindings.findChildViewById(rootView, id);
      if (ivTask2Hint == null) {
        break missingId;
      }

      id = R.id.ivTask2MagicPaint;
      AppCompatImageView ivTask2MagicPaint = ViewBindings.findChildViewById(rootView, id);
      if (ivTask2MagicPaint == null) {
        break missingId;
      }

      id = R.id.ivTask3Hint;
      AppCompatImageView ivTask3Hint = ViewBindings.findChildViewById(rootView, id);
      if (ivTask3Hint == null) {
        break missingId;
      }

      id = R.id.ivTask3MagicPaint;
      AppCompatImageView ivTask3MagicPaint = ViewBindings.findChildViewById(rootView, id);
      if (ivTask3MagicPaint == null) {
        break missingId;
      }

      // The search starts from rootView's children and never matches rootView itself, so each id
      // must be on a view inside this tree.
      id = R.id.tvCountDownTime;
      AppCompatTextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tvHintTimes;
      AppCompatTextView tvHintTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTimes == null) {
        break missingId;
      }

      id = R.id.tvMagicPaintTimes;
      AppCompatTextView tvMagicPaintTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicPaintTimes == null) {
        break missingId;
      }

      id = R.id.tvMysteryGiftNum;
      AppCompatTextView tvMysteryGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMysteryGiftNum == null) {
        break missingId;
      }

      id = R.id.tvTask1Des;
      AppCompatTextView tvTask1Des = ViewBindings.findChildViewById(rootView, id);
      if (tvTask1Des == null) {
        break missingId;
      }

      id = R.id.tvTask1Title;
      AppCompatTextView tvTask1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTask1Title == null) {
        break missingId;
      }

      id = R.id.tvTask1TotalFinishNum;
      AppCompatTextView tvTask1TotalFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTask1TotalFinishNum == null) {
        break missingId;
      }

      id = R.id.tvTask2Des;
      AppCompatTextView tvTask2Des = ViewBindings.findChildViewById(rootView, id);
      if (tvTask2Des == null) {
        break missingId;
      }

      id = R.id.tvTask2ProgressValue;
      AppCompatTextView tvTask2ProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTask2ProgressValue == null) {
        break missingId;
      }

      id = R.id.tvTask2Title;
      AppCompatTextView tvTask2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTask2Title == null) {
        break missingId;
      }

      id = R.id.tvTask2ToColor;
      AppCompatTextView tvTask2ToColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTask2ToColor == null) {
        break missingId;
      }

      id = R.id.tvTask2TotalFinishNum;
      AppCompatTextView tvTask2TotalFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTask2TotalFinishNum == null) {
        break missingId;
      }

      id = R.id.tvTask3Des;
      AppCompatTextView tvTask3Des = ViewBindings.findChildViewById(rootView, id);
      if (tvTask3Des == null) {
        break missingId;
      }

      id = R.id.tvTask3ProgressValue;
      AppCompatTextView tvTask3ProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTask3ProgressValue == null) {
        break missingId;
      }

      id = R.id.tvTask3Title;
      AppCompatTextView tvTask3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTask3Title == null) {
        break missingId;
      }

      id = R.id.tvTask3ToColor;
      AppCompatTextView tvTask3ToColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTask3ToColor == null) {
        break missingId;
      }

      id = R.id.tvTask3TotalFinishNum;
      AppCompatTextView tvTask3TotalFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTask3TotalFinishNum == null) {
        break missingId;
      }

      // The top view is cast to ConstraintLayout only here, after all 33 lookups succeed. A top
      // view of another type passes every lookup and then throws ClassCastException.
      return new ActivityTaskCenterBinding((ConstraintLayout) rootView, clCurrentProps, clPropsUse,
          clTask1, clTask2, clTask3, clToolbar, iv1, iv2, ivBack, ivCurrentHint,
          ivCurrentMagicPaint, ivMysteryGiftIcon, ivTask2Hint, ivTask2MagicPaint, ivTask3Hint,
          ivTask3MagicPaint, tvCountDownTime, tvHintTimes, tvMagicPaintTimes, tvMysteryGiftNum,
          tvTask1Des, tvTask1Title, tvTask1TotalFinishNum, tvTask2Des, tvTask2ProgressValue,
          tvTask2Title, tvTask2ToColor, tvTask2TotalFinishNum, tvTask3Des, tvTask3ProgressValue,
          tvTask3Title, tvTask3ToColor, tvTask3TotalFinishNum);
    }
    // getResourceName returns the form package:type/entry, so a missing tvTask3ToColor yields a
    // message ending in ":id/tvTask3ToColor".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw leaves bind before any binding exists, so no partly filled instance can reach a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
