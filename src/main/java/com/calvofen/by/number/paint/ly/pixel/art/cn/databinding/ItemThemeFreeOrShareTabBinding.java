/*
 * Holds the views of the item_theme_free_or_share_tab layout as final fields: a FrameLayout root,
 * one RoundImageView and four TextViews. Both inflate overloads build the view tree and pass it to
 * bind, and callers holding an existing view call bind directly. bind casts the root, finds each
 * child by id, and throws as soon as one is absent. The object keeps no other state, so each
 * binding serves the single view tree it was built from.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.RoundImageView;

public final class ItemThemeFreeOrShareTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flTab is filled by casting the root in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final RoundImageView ivThemeTabImg;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvThemeTab1;

  @NonNull
  public final TextView tvThemeTab2;

  @NonNull
  public final TextView tvThemeTabBtn;

  private ItemThemeFreeOrShareTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTab, @NonNull RoundImageView ivThemeTabImg, @NonNull TextView tvFree,
      @NonNull TextView tvThemeTab1, @NonNull TextView tvThemeTab2, @NonNull TextView tvThemeTabBtn) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.ivThemeTabImg = ivThemeTabImg;
    this.tvFree = tvFree;
    this.tvThemeTab1 = tvThemeTab1;
    this.tvThemeTab2 = tvThemeTab2;
    this.tvThemeTabBtn = tvThemeTabBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeFreeOrShareTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are not applied until a parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeFreeOrShareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the returned view
    // is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_theme_free_or_share_tab, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeFreeOrShareTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found, and the code after the block reports that id.
    missingId: {
      // findChildViewById searches only below the root, so the root itself is taken by cast; a
      // root that is not a FrameLayout throws ClassCastException.
      FrameLayout flTab = (FrameLayout) rootView;

      id = R.id.iv_theme_tab_img;
      RoundImageView ivThemeTabImg = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeTabImg == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_theme_tab_1;
      TextView tvThemeTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTab1 == null) {
        break missingId;
      }

      id = R.id.tv_theme_tab_2;
      TextView tvThemeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTab2 == null) {
        break missingId;
      }

      id = R.id.tv_theme_tab_btn;
      TextView tvThemeTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTabBtn == null) {
        break missingId;
      }

      return new ItemThemeFreeOrShareTabBinding((FrameLayout) rootView, flTab, ivThemeTabImg,
          tvFree, tvThemeTab1, tvThemeTab2, tvThemeTabBtn);
    }
    // getResourceName returns the package:type/entry form. If tv_free and tv_theme_tab_2 are both
    // absent, the message ends in ":id/tv_free", because the checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
