/*
 * Binds the fragment_lib layout to typed view fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by resource id and passes
 * them all, with the root, to the private constructor. A binding is only created once all seven
 * children are found; otherwise bind throws and names the first id that was not found. The fields
 * are final and set once, so a binding always refers to the tree it was made from and must be
 * rebuilt if the layout is inflated again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

/**
 * Holds the root and seven child views of one inflated fragment_lib tree; each reference is fixed
 * at construction.
 */
public final class FragmentLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCompleteView;

  @NonNull
  public final RecyclerView templateRecycler;

  @NonNull
  public final TextView tvShowCompleteTemplate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  private FragmentLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCompleteView, @NonNull RecyclerView templateRecycler,
      @NonNull TextView tvShowCompleteTemplate, @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.llCompleteView = llCompleteView;
    this.templateRecycler = templateRecycler;
    this.tvShowCompleteTemplate = tvShowCompleteTemplate;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params, while
    // attachment is left to attachToParent; passing true for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id set to the child that
    // was not found. For example, if ivBack is absent, clToolbar is found first, then the block
    // exits with id equal to R.id.ivBack, and the code after the block reports that id.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new FragmentLibBinding((ConstraintLayout) rootView, clToolbar, ivBack, llCompleteView,
          templateRecycler, tvShowCompleteTemplate, tvTitle, vTop);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception names
    // the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
