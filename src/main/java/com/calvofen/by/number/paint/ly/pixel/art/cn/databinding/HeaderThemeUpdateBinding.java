/*
 * Binds the header_theme_update layout into one holder of typed references: a LinearLayout root
 * holding an update row, two text views and a view named viewHide. inflate creates the layout and
 * passes its root to bind, which checks the four children in order and throws for the first one
 * that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class HeaderThemeUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView themeHeaderTextOne;

  @NonNull
  public final TextView themeHeaderTextTwo;

  /**
   * Declared as a plain View, so any view class with id view_hide satisfies bind.
   */
  @NonNull
  public final View viewHide;

  private HeaderThemeUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlUpdate, @NonNull TextView themeHeaderTextOne,
      @NonNull TextView themeHeaderTextTwo, @NonNull View viewHide) {
    this.rootView = rootView;
    this.rlUpdate = rlUpdate;
    this.themeHeaderTextOne = themeHeaderTextOne;
    this.themeHeaderTextTwo = themeHeaderTextTwo;
    this.viewHide = viewHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderThemeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderThemeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the layout root; attaching, if requested, is
    // done by addView below.
    View root = inflater.inflate(R.layout.header_theme_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HeaderThemeUpdateBinding.bind(root);
  }

  @NonNull
  public static HeaderThemeUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the exception, with id naming the child that
    // failed.
    missingId: {
      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.theme_header_text_one;
      TextView themeHeaderTextOne = ViewBindings.findChildViewById(rootView, id);
      if (themeHeaderTextOne == null) {
        break missingId;
      }

      id = R.id.theme_header_text_two;
      TextView themeHeaderTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (themeHeaderTextTwo == null) {
        break missingId;
      }

      id = R.id.view_hide;
      View viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout, even
      // when every child was found.
      return new HeaderThemeUpdateBinding((LinearLayout) rootView, rlUpdate, themeHeaderTextOne,
          themeHeaderTextTwo, viewHide);
    }
    // getResourceName turns the stored int id into a readable name, such as package:id/view_hide,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
