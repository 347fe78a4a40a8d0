/*
 * View binding for the activity_best_week layout: inflate() inflates the layout and hands the root
 * to bind(), which looks up back, best_recycler, best_week_bg and title by id and wraps them
 * together with the root. rlBg and the root are the same RelativeLayout, and a missing child
 * aborts binding with an exception naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivityBestWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView bestRecycler;

  @NonNull
  public final RelativeLayout bestWeekBg;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView title;

  private ActivityBestWeekBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView bestRecycler, @NonNull RelativeLayout bestWeekBg,
      @NonNull RelativeLayout rlBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bestRecycler = bestRecycler;
    this.bestWeekBg = bestWeekBg;
    this.rlBg = rlBg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBestWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout params from the parent, and the view
    // is added only on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_best_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestWeekBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id at the view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.best_recycler;
      RecyclerView bestRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bestRecycler == null) {
        break missingId;
      }

      id = R.id.best_week_bg;
      RelativeLayout bestWeekBg = ViewBindings.findChildViewById(rootView, id);
      if (bestWeekBg == null) {
        break missingId;
      }

      // The root itself serves as rlBg, so this cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBestWeekBinding((RelativeLayout) rootView, back, bestRecycler, bestWeekBg,
          rlBg, title);
    }
    // getResourceName returns the full name, so a missing title is reported as something like
    // "<package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
