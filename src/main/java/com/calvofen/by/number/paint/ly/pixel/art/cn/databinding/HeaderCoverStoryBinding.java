/*
 * Binds the header_cover_story layout: a LinearLayout root holding a StoryBanner with id
 * iv_header_story_banner and a TextView with id tvTitle. inflate builds the tree, and bind looks
 * up the banner, then the title, storing both with the root. If either is missing, bind throws a
 * NullPointerException naming the first id that failed.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.StoryBanner;

public final class HeaderCoverStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StoryBanner ivHeaderStoryBanner;

  @NonNull
  public final TextView tvTitle;

  private HeaderCoverStoryBinding(@NonNull LinearLayout rootView,
      @NonNull StoryBanner ivHeaderStoryBanner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeaderStoryBanner = ivHeaderStoryBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCoverStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCoverStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching waits for the check below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_cover_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCoverStoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_header_story_banner;
      StoryBanner ivHeaderStoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderStoryBanner == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a missing title overwrites the banner id and the
      // message names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HeaderCoverStoryBinding((LinearLayout) rootView, ivHeaderStoryBanner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
