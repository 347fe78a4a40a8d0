/*
 * Connects the item_mickey_normal layout to typed references for the views it contains, so callers
 * reach each view through a final field instead of repeated id lookups. The path runs through
 * inflate, which builds the view tree from R.layout.item_mickey_normal and can add it to a parent,
 * and then through bind. bind looks up each required child by id and passes all of them to the
 * private constructor. bind either returns a fully populated binding or throws, so no instance
 * ever holds a null field. The binding keeps no state beyond these references, and getRoot exposes
 * the top ConstraintLayout.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.IndicatorLineView;

/**
 * Every field is final and set once in the constructor. The constructor is private, so bind is the
 * only way to get an instance, and its checks cover every instance.
 */
public final class ItemMickeyNormalBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and returned through getRoot. bind casts it to
   * ConstraintLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTaskLock;

  /**
   * A ConstraintLayout Group draws nothing by itself. Setting its visibility applies to the views
   * it references in the layout, so callers toggle those views together through this one field.
   */
  @NonNull
  public final Group groupStepTask;

  @NonNull
  public final Group groupTaskLock;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final ImageView ivReward1;

  @NonNull
  public final ImageView ivReward2;

  @NonNull
  public final ImageView ivRewardLeft;

  @NonNull
  public final ImageView ivRewardRight;

  @NonNull
  public final ImageView ivRewardStatus;

  @NonNull
  public final ImageView ivRightReceiveIcon;

  /**
   * Held as a TextView. bind assigns the lookup result to a TextView variable, so the layout must
   * declare a TextView or a subclass under this id, or that assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivStepIndicator1;

  @NonNull
  public final TextView ivStepIndicator2;

  @NonNull
  public final TextView ivStepIndicator3;

  /**
   * Typed as IndicatorLineView. The same typed assignment in bind means the layout must use that
   * class, or a subclass of it, for this id.
   */
  @NonNull
  public final IndicatorLineView ivStepLine1;

  @NonNull
  public final IndicatorLineView ivStepLine2;

  @NonNull
  public final ImageView ivTaskLock;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llStep1TaskReward;

  @NonNull
  public final LinearLayout llStep2TaskReward;

  @NonNull
  public final LinearLayout llStep3TaskReward;

  @NonNull
  public final View rewardBg;

  @NonNull
  public final ImageView rewardLeftIcon;

  @NonNull
  public final TextView step1TaskReward2;

  @NonNull
  public final ImageView step1TaskReward3;

  @NonNull
  public final TextView step1TaskReward4;

  @NonNull
  public final ImageView step2TaskReward1;

  @NonNull
  public final TextView step2TaskReward2;

  @NonNull
  public final ImageView step2TaskReward3;

  @NonNull
  public final TextView step2TaskReward4;

  @NonNull
  public final ImageView step3TaskReward1;

  @NonNull
  public final TextView step3TaskReward2;

  @NonNull
  public final ImageView step3TaskReward3;

  @NonNull
  public final TextView step3TaskReward4;

  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvReward11;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvReward22;

  @NonNull
  public final TextView tvStep1Btn;

  @NonNull
  public final TextView tvStep1Task;

  @NonNull
  public final TextView tvStep2Btn;

  @NonNull
  public final TextView tvStep2Task;

  @NonNull
  public final TextView tvStep3Btn;

  @NonNull
  public final TextView tvStep3Task;

  @NonNull
  public final TextView tvTaskLock;

  /**
   * Only stores references and checks nothing itself, so callers must pass views already known to
   * be non-null. bind guarantees this by calling here only after every lookup succeeded. The
   * parameter order must match the call in bind, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private ItemMickeyNormalBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTaskLock,
      @NonNull Group groupStepTask, @NonNull Group groupTaskLock, @NonNull ImageView ivBg,
      @NonNull ImageView ivGift, @NonNull ImageView ivHeader, @NonNull ImageView ivItemBg,
      @NonNull ImageView ivReward1, @NonNull ImageView ivReward2, @NonNull ImageView ivRewardLeft,
      @NonNull ImageView ivRewardRight, @NonNull ImageView ivRewardStatus,
      @NonNull ImageView ivRightReceiveIcon, @NonNull TextView ivStepIndicator1,
      @NonNull TextView ivStepIndicator2, @NonNull TextView ivStepIndicator3,
      @NonNull IndicatorLineView ivStepLine1, @NonNull IndicatorLineView ivStepLine2,
      @NonNull ImageView ivTaskLock, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llStep1TaskReward, @NonNull LinearLayout llStep2TaskReward,
      @NonNull LinearLayout llStep3TaskReward, @NonNull View rewardBg,
      @NonNull ImageView rewardLeftIcon, @NonNull TextView step1TaskReward2,
      @NonNull ImageView step1TaskReward3, @NonNull TextView step1TaskReward4,
      @NonNull ImageView step2TaskReward1, @NonNull TextView step2TaskReward2,
      @NonNull ImageView step2TaskReward3, @NonNull TextView step2TaskReward4,
      @NonNull ImageView step3TaskReward1, @NonNull TextView step3TaskReward2,
      @NonNull ImageView step3TaskReward3, @NonNull TextView step3TaskReward4,
      @NonNull TextView tvReward1, @NonNull TextView tvReward11, @NonNull TextView tvReward2,
      @NonNull TextView tvReward22, @NonNull TextView tvStep1Btn, @NonNull TextView tvStep1Task,
      @NonNull TextView tvStep2Btn, @NonNull TextView tvStep2Task, @NonNull TextView tvStep3Btn,
      @NonNull TextView tvStep3Task, @NonNull TextView tvTaskLock) {
    this.rootView = rootView;
    this.bgTaskLock = bgTaskLock;
    this.groupStepTask = groupStepTask;
    this.groupTaskLock = groupTaskLock;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ivHeader = ivHeader;
    this.ivItemBg = ivItemBg;
    this.ivReward1 = ivReward1;
    this.ivReward2 = ivReward2;
    this.ivRewardLeft = ivRewardLeft;
    this.ivRewardRight = ivRewardRight;
    this.ivRewardStatus = ivRewardStatus;
    this.ivRightReceiveIcon = ivRightReceiveIcon;
    this.ivStepIndicator1 = ivStepIndicator1;
    this.ivStepIndicator2 = ivStepIndicator2;
    this.ivStepIndicator3 = ivStepIndicator3;
    this.ivStepLine1 = ivStepLine1;
    this.ivStepLine2 = ivStepLine2;
    this.ivTaskLock = ivTaskLock;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llStep1TaskReward = llStep1TaskReward;
    this.llStep2TaskReward = llStep2TaskReward;
    this.llStep3TaskReward = llStep3TaskReward;
    this.rewardBg = rewardBg;
    this.rewardLeftIcon = rewardLeftIcon;
    this.step1TaskReward2 = step1TaskReward2;
    this.step1TaskReward3 = step1TaskReward3;
    this.step1TaskReward4 = step1TaskReward4;
    this.step2TaskReward1 = step2TaskReward1;
    this.step2TaskReward2 = step2TaskReward2;
    this.step2TaskReward3 = step2TaskReward3;
    this.step2TaskReward4 = step2TaskReward4;
    this.step3TaskReward1 = step3TaskReward1;
    this.step3TaskReward2 = step3TaskReward2;
    this.step3TaskReward3 = step3TaskReward3;
    this.step3TaskReward4 = step3TaskReward4;
    this.tvReward1 = tvReward1;
    this.tvReward11 = tvReward11;
    this.tvReward2 = tvReward2;
    this.tvReward22 = tvReward22;
    this.tvStep1Btn = tvStep1Btn;
    this.tvStep1Task = tvStep1Task;
    this.tvStep2Btn = tvStep2Btn;
    this.tvStep2Task = tvStep2Task;
    this.tvStep3Btn = tvStep3Btn;
    this.tvStep3Task = tvStep3Task;
    this.tvTaskLock = tvTaskLock;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return, so callers get the root's
   * layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere until the caller adds it.
   */
  @NonNull
  public static ItemMickeyNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. The returned binding's getRoot is the new view,
   * which is attached to parent only when attachToParent is true.
   */
  @NonNull
  public static ItemMickeyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_mickey_normal, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly. A null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a missing or mistyped child surfaces as an exception from
    // this call, possibly after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order. It either returns a binding
   * holding all of them or throws, naming the first id that was not found. It also works on a view
   * inflated elsewhere, as long as that view's tree has every id with a matching type.
   */
  @NonNull
  public static ItemMickeyNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. The code after the
    // block therefore runs only when some view is missing, and id then holds the failing lookup's
    // id. For example, if both iv_gift and tv_task_lock were absent, iv_gift is checked first and
    // the break happens there, so tv_task_lock is never looked up.
    missingId: {
      id = R.id.bg_task_lock;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when no view has the id. Its result is generic, so assigning it to a typed
      // variable inserts a cast to the declared type.
      View bgTaskLock = ViewBindings.findChildViewById(rootView, id);
      if (bgTaskLock == null) {
        break missingId;
      }

      id = R.id.group_step_task;
      Group groupStepTask = ViewBindings.findChildViewById(rootView, id);
      if (groupStepTask == null) {
        break missingId;
      }

      id = R.id.group_task_lock;
      Group groupTaskLock = ViewBindings.findChildViewById(rootView, id);
      if (groupTaskLock == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_item_bg;
      ImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.iv_reward_1;
      ImageView ivReward1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward1 == null) {
        break missingId;
      }

      id = R.id.iv_reward_2;
      ImageView ivReward2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward2 == null) {
        break missingId;
      }

      id = R.id.iv_reward_left;
      ImageView ivRewardLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardLeft == null) {
        break missingId;
      }

      id = R.id.iv_reward_right;
      ImageView ivRewardRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardRight == null) {
        break missingId;
      }

      id = R.id.iv_reward_status;
      ImageView ivRewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardStatus == null) {
        break missingId;
      }

      id = R.id.iv_right_receive_icon;
      ImageView ivRightReceiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightReceiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_step_indicator_1;
      // A view of another type under this id fails this cast with ClassCastException, rather than
      // being reported through the missing-id path below.
      TextView ivStepIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepIndicator1 == null) {
        break missingId;
      }

      id = R.id.iv_step_indicator_2;
      TextView ivStepIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepIndicator2 == null) {
        break missingId;
      }

      id = R.id.iv_step_indicator_3;
      TextView ivStepIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepIndicator3 == null) {
        break missingId;
      }

      id = R.id.iv_step_line_1;
      IndicatorLineView ivStepLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepLine1 == null) {
        break missingId;
      }

      id = R.id.iv_step_line_2;
      IndicatorLineView ivStepLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepLine2 == null) {
        break missingId;
      }

      id = R.id.iv_task_lock;
      ImageView ivTaskLock = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskLock == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_step_1_task_reward;
      LinearLayout llStep1TaskReward = ViewBindings.findChildViewById(rootView, id);
      if (llStep1TaskReward == null) {
        break missingId;
      }

      id = R.id.ll_step_2_task_reward;
      LinearLayout llStep2TaskReward = ViewBindings.findChildViewById(rootView, id);
      if (llStep2TaskReward == null) {
        break missingId;
      }

      id = R.id.ll_step_3_task_reward;
      LinearLayout llStep3TaskReward = ViewBindings.findChildViewById(rootView, id);
      if (llStep3TaskReward == null) {
        break missingId;
      }

      id = R.id.reward_bg;
      // Typed as plain View, so any view class in the layout satisfies this lookup and only the
      // id's presence is checked.
      View rewardBg = ViewBindings.findChildViewById(rootView, id);
      if (rewardBg == null) {
        break missingId;
      }

      id = R.id.reward_left_icon;
      ImageView rewardLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardLeftIcon == null) {
        break missingId;
      }

      id = R.id.step_1_task_reward_2;
      TextView step1TaskReward2 = ViewBindings.findChildViewById(rootView, id);
      if (step1TaskReward2 == null) {
        break missingId;
      }

      id = R.id.step_1_task_reward_3;
      ImageView step1TaskReward3 = ViewBindings.findChildViewById(rootView, id);
      if (step1TaskReward3 == null) {
        break missingId;
      }

      id = R.id.step_1_task_reward_4;
      TextView step1TaskReward4 = ViewBindings.findChildViewById(rootView, id);
      if (step1TaskReward4 == null) {
        break missingId;
      }

      id = R.id.step_2_task_reward_1;
      ImageView step2TaskReward1 = ViewBindings.findChildViewById(rootView, id);
      if (step2TaskReward1 == null) {
        break missingId;
      }

      id = R.id.step_2_task_reward_2;
      TextView step2TaskReward2 = ViewBindings.findChildViewById(rootView, id);
      if (step2TaskReward2 == null) {
        break missingId;
      }

      id = R.id.step_2_task_reward_3;
      ImageView step2TaskReward3 = ViewBindings.findChildViewById(rootView, id);
      if (step2TaskReward3 == null) {
        break missingId;
      }

      id = R.id.step_2_task_reward_4;
      TextView step2TaskReward4 = ViewBindings.findChildViewById(rootView, id);
      if (step2TaskReward4 == null) {
        break missingId;
      }

      id = R.id.step_3_task_reward_1;
      ImageView step3TaskReward1 = ViewBindings.findChildViewById(rootView, id);
      if (step3TaskReward1 == null) {
        break missingId;
      }

      id = R.id.step_3_task_reward_2;
      TextView step3TaskReward2 = ViewBindings.findChildViewById(rootView, id);
      if (step3TaskReward2 == null) {
        break missingId;
      }

      id = R.id.step_3_task_reward_3;
      ImageView step3TaskReward3 = ViewBindings.findChildViewById(rootView, id);
      if (step3TaskReward3 == null) {
        break missingId;
      }

      id = R.id.step_3_task_reward_4;
      TextView step3TaskReward4 = ViewBindings.findChildViewById(rootView, id);
      if (step3TaskReward4 == null) {
        break missingId;
      }

      id = R.id.tv_reward_1;
      TextView tvReward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_1_1;
      TextView tvReward11 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward11 == null) {
        break missingId;
      }

      id = R.id.tv_reward_2;
      TextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R.id.tv_reward_2_2;
      TextView tvReward22 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward22 == null) {
        break missingId;
      }

      id = R.id.tv_step_1_btn;
      TextView tvStep1Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Btn == null) {
        break missingId;
      }

      id = R.id.tv_step_1_task;
      TextView tvStep1Task = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Task == null) {
        break missingId;
      }

      id = R.id.tv_step_2_btn;
      TextView tvStep2Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Btn == null) {
        break missingId;
      }

      id = R.id.tv_step_2_task;
      TextView tvStep2Task = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Task == null) {
        break missingId;
      }

      id = R.id.tv_step_3_btn;
      TextView tvStep3Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Btn == null) {
        break missingId;
      }

      id = R.id.tv_step_3_task;
      TextView tvStep3Task = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Task == null) {
        break missingId;
      }

      id = R.id.tv_task_lock;
      TextView tvTaskLock = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLock == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a non-null view. The ConstraintLayout cast
      // is the one type check on rootView itself, and the argument list must stay in the
      // constructor's order.
      return new ItemMickeyNormalBinding((ConstraintLayout) rootView, bgTaskLock, groupStepTask,
          groupTaskLock, ivBg, ivGift, ivHeader, ivItemBg, ivReward1, ivReward2, ivRewardLeft,
          ivRewardRight, ivRewardStatus, ivRightReceiveIcon, ivStepIndicator1, ivStepIndicator2,
          ivStepIndicator3, ivStepLine1, ivStepLine2, ivTaskLock, ll1, ll2, llStep1TaskReward,
          llStep2TaskReward, llStep3TaskReward, rewardBg, rewardLeftIcon, step1TaskReward2,
          step1TaskReward3, step1TaskReward4, step2TaskReward1, step2TaskReward2, step2TaskReward3,
          step2TaskReward4, step3TaskReward1, step3TaskReward2, step3TaskReward3, step3TaskReward4,
          tvReward1, tvReward11, tvReward2, tvReward22, tvStep1Btn, tvStep1Task, tvStep2Btn,
          tvStep2Task, tvStep3Btn, tvStep3Task, tvTaskLock);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // such as one ending in id/iv_gift. The message then points at the layout entry instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so handlers written only for cast or resource
    // errors will not catch it. Callers of either inflate overload receive it as well, because
    // both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
