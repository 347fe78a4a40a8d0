/*
 * Binds the fragment_all_bg layout: a ConstraintLayout root holding two AppCompatTextViews and a
 * RecyclerView. Either inflate overload produces the unattached root and calls bind. bind looks up
 * fragment_bg_back, fragment_bg_recycler_view and fragment_save in that order and throws with the
 * resource name of the first one absent. The fields are set once, so they keep pointing at the
 * same views the layout contains.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class FragmentAllBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentBgBack;

  /**
   * Only the view is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView fragmentBgRecyclerView;

  @NonNull
  public final AppCompatTextView fragmentSave;

  private FragmentAllBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fragmentBgBack, @NonNull RecyclerView fragmentBgRecyclerView,
      @NonNull AppCompatTextView fragmentSave) {
    this.rootView = rootView;
    this.fragmentBgBack = fragmentBgBack;
    this.fragmentBgRecyclerView = fragmentBgRecyclerView;
    this.fragmentSave = fragmentSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the layout root. addView below attaches it and needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the view not found. For example,
    // if the first two succeed and fragment_save is missing, id equals R.id.fragment_save.
    missingId: {
      id = R.id.fragment_bg_back;
      AppCompatTextView fragmentBgBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBgBack == null) {
        break missingId;
      }

      id = R.id.fragment_bg_recycler_view;
      RecyclerView fragmentBgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBgRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_save;
      AppCompatTextView fragmentSave = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSave == null) {
        break missingId;
      }

      // Reached only when all three children exist. The cast throws ClassCastException for a root
      // of another type.
      return new FragmentAllBgBinding((ConstraintLayout) rootView, fragmentBgBack,
          fragmentBgRecyclerView, fragmentSave);
    }
    // Converts the integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
