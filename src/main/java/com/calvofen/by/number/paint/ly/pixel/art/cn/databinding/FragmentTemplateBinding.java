/*
 * Binds the fragment_template layout: a RelativeLayout root holding the ll_complete_view
 * container, the template_recycler list and the tv_show_complete_template text. inflate creates
 * the tree and calls bind, which looks the three views up one after another and keeps them with
 * the root. Lookups stop at the first absent view, and the thrown message names that one only.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCompleteView;

  @NonNull
  public final RecyclerView templateRecycler;

  @NonNull
  public final TextView tvShowCompleteTemplate;

  private FragmentTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCompleteView, @NonNull RecyclerView templateRecycler,
      @NonNull TextView tvShowCompleteTemplate) {
    this.rootView = rootView;
    this.llCompleteView = llCompleteView;
    this.templateRecycler = templateRecycler;
    this.tvShowCompleteTemplate = tvShowCompleteTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves the failing id behind. For example, if
      // ll_complete_view exists but template_recycler does not, the message names
      // template_recycler and tv_show_complete_template is never searched.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentTemplateBinding((RelativeLayout) rootView, llCompleteView,
          templateRecycler, tvShowCompleteTemplate);
    }
    // Only the break statements reach this point, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
