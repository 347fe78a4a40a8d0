/*
 * Binds R.layout.activity_mickey into typed fields. inflate builds the tree and hands its root to
 * bind, which finds six children by ID in field order. bind throws a NullPointerException naming
 * the first ID it cannot find, and otherwise returns a binding from the private constructor. The
 * root must be a RelativeLayout, and it is returned both by getRoot and as rlBg.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivityMickeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bestWeekBg;

  @NonNull
  public final RecyclerView mickeyRecycler;

  @NonNull
  public final ImageView mickeyToolBarShare;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rlBg is not a child. It is the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView title;

  private ActivityMickeyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bestWeekBg, @NonNull RecyclerView mickeyRecycler,
      @NonNull ImageView mickeyToolBarShare, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bestWeekBg = bestWeekBg;
    this.mickeyRecycler = mickeyRecycler;
    this.mickeyToolBarShare = mickeyToolBarShare;
    this.progressBar = progressBar;
    this.rlBg = rlBg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMickeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMickeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, reaches bind. The addView
    // below is the only attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mickey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMickeyBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported below.
    int id;
    // The lookups run in the order back, best_week_bg, mickey_recycler, mickey_tool_bar_share,
    // progress_bar, title. If both progress_bar and title are absent, only progress_bar is named.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.best_week_bg;
      RelativeLayout bestWeekBg = ViewBindings.findChildViewById(rootView, id);
      if (bestWeekBg == null) {
        break missingId;
      }

      id = R.id.mickey_recycler;
      RecyclerView mickeyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mickeyRecycler == null) {
        break missingId;
      }

      id = R.id.mickey_tool_bar_share;
      ImageView mickeyToolBarShare = ViewBindings.findChildViewById(rootView, id);
      if (mickeyToolBarShare == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the view it is given, so it cannot return the
      // root. The root is cast instead. Because this happens before title is looked up, a root
      // that is not a RelativeLayout throws ClassCastException even when title is also missing.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMickeyBinding((RelativeLayout) rootView, back, bestWeekBg, mickeyRecycler,
          mickeyToolBarShare, progressBar, rlBg, title);
    }
    // Reached only after a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
