/*
 * Binds the fragment_guide_video layout, whose only view is a TextureView at its root, so
 * getRoot() and videoTexture return the same object. inflate ends in bind, which looks nothing up
 * by id and only checks and casts the root.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class FragmentGuideVideoBinding implements ViewBinding {
  @NonNull
  private final TextureView rootView;

  @NonNull
  public final TextureView videoTexture;

  private FragmentGuideVideoBinding(@NonNull TextureView rootView,
      @NonNull TextureView videoTexture) {
    this.rootView = rootView;
    this.videoTexture = videoTexture;
  }

  @Override
  @NonNull
  public TextureView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideVideoBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected with a plain
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The video surface is the root itself; a root that is not a TextureView throws
    // ClassCastException here.
    TextureView videoTexture = (TextureView) rootView;

    return new FragmentGuideVideoBinding((TextureView) rootView, videoTexture);
  }
}
