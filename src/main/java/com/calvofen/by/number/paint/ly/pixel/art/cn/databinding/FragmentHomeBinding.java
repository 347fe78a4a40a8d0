/*
 * Binds the fragment_home layout, a ConstraintLayout root with a LinearLayout, a RecyclerView and
 * a TextView, each exposed as a typed final field. Both inflate methods funnel into bind, which
 * resolves the three children by id in order and throws naming the first missing one, so a binding
 * object always has every field set.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCompleteView;

  @NonNull
  public final RecyclerView templateRecycler;

  @NonNull
  public final TextView tvShowCompleteTemplate;

  /**
   * Only bind calls this, after all three lookups succeed, so the non-null annotations hold for
   * every field.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCompleteView, @NonNull RecyclerView templateRecycler,
      @NonNull TextView tvShowCompleteTemplate) {
    this.rootView = rootView;
    this.llCompleteView = llCompleteView;
    this.templateRecycler = templateRecycler;
    this.tvShowCompleteTemplate = tvShowCompleteTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is bound; attaching is a
    // separate addView that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup searches below rootView and casts to the declared type; a null result jumps past
    // the return to the throw with id still set to that view's id, so a missing template_recycler
    // is reported even though ll_complete_view was found.
    missingId: {
      id = R.id.ll_complete_view;
      LinearLayout llCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteView == null) {
        break missingId;
      }

      id = R.id.template_recycler;
      RecyclerView templateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (templateRecycler == null) {
        break missingId;
      }

      id = R.id.tv_show_complete_template;
      TextView tvShowCompleteTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCompleteTemplate == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is of
      // another class.
      return new FragmentHomeBinding((ConstraintLayout) rootView, llCompleteView, templateRecycler,
          tvShowCompleteTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
