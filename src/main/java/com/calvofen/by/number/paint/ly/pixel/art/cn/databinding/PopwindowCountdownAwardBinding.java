/*
 * Wraps the countdown-award popup layout. inflate builds the tree from
 * R.layout.popwindow_countdown_award and gives its ConstraintLayout root to bind. bind finds six
 * child views by id: a close image, two RelativeLayout containers, a hint image and two hint
 * texts. Each found view goes into a final field. If a view is missing, bind throws at once,
 * naming the missing view's resource.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopwindowCountdownAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awardPopClose;

  /**
   * A RelativeLayout child; the id it is found by is countdown_reward_ll.
   */
  @NonNull
  public final RelativeLayout countdownRewardLl;

  @NonNull
  public final TextView hintCountTv;

  @NonNull
  public final ImageView hintIv;

  @NonNull
  public final TextView hintTv;

  /**
   * Found by the id relativeLayout2, a RelativeLayout child distinct from countdownRewardLl.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  private PopwindowCountdownAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awardPopClose, @NonNull RelativeLayout countdownRewardLl,
      @NonNull TextView hintCountTv, @NonNull ImageView hintIv, @NonNull TextView hintTv,
      @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.awardPopClose = awardPopClose;
    this.countdownRewardLl = countdownRewardLl;
    this.hintCountTv = hintCountTv;
    this.hintIv = hintIv;
    this.hintTv = hintTv;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCountdownAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCountdownAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked. This way bind always gets the
    // layout's root, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popwindow_countdown_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCountdownAwardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so breaking out at any step leaves id set to the view that
    // failed.
    missingId: {
      id = R.id.award_pop_close;
      ImageView awardPopClose = ViewBindings.findChildViewById(rootView, id);
      if (awardPopClose == null) {
        break missingId;
      }

      id = R.id.countdown_reward_ll;
      RelativeLayout countdownRewardLl = ViewBindings.findChildViewById(rootView, id);
      if (countdownRewardLl == null) {
        break missingId;
      }

      id = R.id.hint_count_tv;
      // Typed as TextView. A view with this id of an unrelated type throws ClassCastException
      // here, not the missing-id exception.
      TextView hintCountTv = ViewBindings.findChildViewById(rootView, id);
      if (hintCountTv == null) {
        break missingId;
      }

      id = R.id.hint_iv;
      ImageView hintIv = ViewBindings.findChildViewById(rootView, id);
      if (hintIv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      // relativeLayout2 is also used as an id in the new-user-gift layout. Ids are shared across
      // layouts, and each lookup only searches under this root.
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws after all six children were found.
      return new PopwindowCountdownAwardBinding((ConstraintLayout) rootView, awardPopClose,
          countdownRewardLl, hintCountTv, hintIv, hintTv, relativeLayout2);
    }
    // Only reached by a break, so id always holds an id that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
