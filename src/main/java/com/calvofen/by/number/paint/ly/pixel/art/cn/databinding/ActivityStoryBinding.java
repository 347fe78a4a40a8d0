/*
 * Binds the activity_story layout. inflate creates the view tree and passes its top view to bind,
 * which looks up six required children under it, among them a StoryIntroView and a RecyclerView.
 * bind passes them, with the top view, to the private constructor. Each public field is set once
 * and is never null after construction, and getRoot returns the top view. If any id is absent,
 * bind throws a NullPointerException naming it rather than returning a partial binding.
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
import com.obtetro.coloringbynumber.view.StoryIntroView;

public final class ActivityStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StoryIntroView ivStoryIntro;

  @NonNull
  public final RecyclerView storyRl;

  @NonNull
  public final TextView storyTitle;

  @NonNull
  public final TextView tvStoryPaintToast;

  @NonNull
  public final RelativeLayout vPaintToast;

  private ActivityStoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull StoryIntroView ivStoryIntro, @NonNull RecyclerView storyRl,
      @NonNull TextView storyTitle, @NonNull TextView tvStoryPaintToast,
      @NonNull RelativeLayout vPaintToast) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivStoryIntro = ivStoryIntro;
    this.storyRl = storyRl;
    this.storyTitle = storyTitle;
    this.tvStoryPaintToast = tvStoryPaintToast;
    this.vPaintToast = vPaintToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view gets no layout params from a container and stays detached, so
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order and the block is left at the first null, so each call
    // reports only one missing id. For example, if iv_story_intro and story_title are both absent,
    // the message names iv_story_intro and story_title is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_story_intro;
      StoryIntroView ivStoryIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryIntro == null) {
        break missingId;
      }

      id = R.id.story_rl;
      RecyclerView storyRl = ViewBindings.findChildViewById(rootView, id);
      if (storyRl == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      id = R.id.tv_story_paint_toast;
      TextView tvStoryPaintToast = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryPaintToast == null) {
        break missingId;
      }

      id = R.id.v_paint_toast;
      RelativeLayout vPaintToast = ViewBindings.findChildViewById(rootView, id);
      if (vPaintToast == null) {
        break missingId;
      }

      // The top view is cast to RelativeLayout only after all six lookups succeed. A top view of
      // another type passes every lookup and then throws ClassCastException.
      return new ActivityStoryBinding((RelativeLayout) rootView, ivBack, ivStoryIntro, storyRl,
          storyTitle, tvStoryPaintToast, vPaintToast);
    }
    // getResourceName returns the form package:type/entry, so a missing back button yields a
    // message ending in ":id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
