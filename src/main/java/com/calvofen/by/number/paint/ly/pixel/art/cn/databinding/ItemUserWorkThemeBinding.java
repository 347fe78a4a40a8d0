/*
 * Binds the item_user_work_theme layout, whose root must be a ScaleCardView, exposing that card
 * through both getRoot and cvItem, plus one required image view that bind finds after inflate
 * builds the tree.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.ScaleCardView;

public final class ItemUserWorkThemeBinding implements ViewBinding {
  @NonNull
  private final ScaleCardView rootView;

  @NonNull
  public final ScaleCardView cvItem;

  @NonNull
  public final ImageView ivUserWorkTheme;

  private ItemUserWorkThemeBinding(@NonNull ScaleCardView rootView, @NonNull ScaleCardView cvItem,
      @NonNull ImageView ivUserWorkTheme) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivUserWorkTheme = ivUserWorkTheme;
  }

  @Override
  @NonNull
  public ScaleCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserWorkThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserWorkThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only shapes the root's layout params. addView
    // does the attaching, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_work_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserWorkThemeBinding bind(@NonNull View rootView) {
    ScaleCardView cvItem = (ScaleCardView) rootView;

    int id;
    // With a single lookup, the labeled block either returns the binding or falls through to throw
    // with iv_user_work_theme's resource name.
    missingId: {
      id = R.id.iv_user_work_theme;
      ImageView ivUserWorkTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivUserWorkTheme == null) {
        break missingId;
      }

      return new ItemUserWorkThemeBinding((ScaleCardView) rootView, cvItem, ivUserWorkTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
