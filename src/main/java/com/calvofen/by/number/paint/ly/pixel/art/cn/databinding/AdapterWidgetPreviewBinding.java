/*
 * Binds the adapter_widget_preview layout, which holds five included sub-layouts plus a background
 * view, and exposes each include through its own nested binding. bind finds each include's root
 * view by id and passes it to that include's binding class. It then finds the background view and
 * reuses the outer root as adapterWidgetRootLayout. Any absent id stops the process at that point
 * with an exception naming it, so a returned binding has every field set.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.white.setting.module_widget.databinding.WidgetThemeClockBinding;
import com.white.setting.module_widget.databinding.WidgetThemeOneBinding;
import com.white.setting.module_widget.databinding.WidgetThemePictureBinding;
import com.white.setting.module_widget.databinding.WidgetThemeThreeBinding;
import com.white.setting.module_widget.databinding.WidgetThemeTwoBinding;

public final class AdapterWidgetPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by passing the view found under adapter_widget_calendar_layout_one to
   * WidgetThemeOneBinding.bind; the other four binding fields follow the same pattern with their
   * own ids.
   */
  @NonNull
  public final WidgetThemeOneBinding adapterWidgetCalendarLayoutOne;

  @NonNull
  public final WidgetThemeThreeBinding adapterWidgetCalendarLayoutThree;

  @NonNull
  public final WidgetThemeTwoBinding adapterWidgetCalendarLayoutTwo;

  @NonNull
  public final WidgetThemeClockBinding adapterWidgetClockLayout;

  @NonNull
  public final WidgetThemePictureBinding adapterWidgetPictureLayout;

  /**
   * Held as a plain View, so only View-level properties can be reached without a cast.
   */
  @NonNull
  public final View adapterWidgetPreviewBg;

  /**
   * Not a separate child: bind fills it by casting the root, so it is identical to the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout adapterWidgetRootLayout;

  private AdapterWidgetPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetThemeOneBinding adapterWidgetCalendarLayoutOne,
      @NonNull WidgetThemeThreeBinding adapterWidgetCalendarLayoutThree,
      @NonNull WidgetThemeTwoBinding adapterWidgetCalendarLayoutTwo,
      @NonNull WidgetThemeClockBinding adapterWidgetClockLayout,
      @NonNull WidgetThemePictureBinding adapterWidgetPictureLayout,
      @NonNull View adapterWidgetPreviewBg, @NonNull ConstraintLayout adapterWidgetRootLayout) {
    this.rootView = rootView;
    this.adapterWidgetCalendarLayoutOne = adapterWidgetCalendarLayoutOne;
    this.adapterWidgetCalendarLayoutThree = adapterWidgetCalendarLayoutThree;
    this.adapterWidgetCalendarLayoutTwo = adapterWidgetCalendarLayoutTwo;
    this.adapterWidgetClockLayout = adapterWidgetClockLayout;
    this.adapterWidgetPictureLayout = adapterWidgetPictureLayout;
    this.adapterWidgetPreviewBg = adapterWidgetPreviewBg;
    this.adapterWidgetRootLayout = adapterWidgetRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout root, not the parent, and that root is what
    // bind expects. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.adapter_widget_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWidgetPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: calendar one, three, two, then clock, picture and background.
    // The first null breaks out with id holding that view's id, and later views are not searched.
    missingId: {
      id = R.id.adapter_widget_calendar_layout_one;
      View adapterWidgetCalendarLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (adapterWidgetCalendarLayoutOne == null) {
        break missingId;
      }
      // Each include is found as a plain View and handed to its own binding class; any exception
      // from that nested bind propagates out of this method unchanged, since nothing here catches
      // it.
      WidgetThemeOneBinding binding_adapterWidgetCalendarLayoutOne = WidgetThemeOneBinding.bind(adapterWidgetCalendarLayoutOne);

      id = R.id.adapter_widget_calendar_layout_three;
      View adapterWidgetCalendarLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (adapterWidgetCalendarLayoutThree == null) {
        break missingId;
      }
      WidgetThemeThreeBinding binding_adapterWidgetCalendarLayoutThree = WidgetThemeThreeBinding.bind(adapterWidgetCalendarLayoutThree);

      id = R.id.adapter_widget_calendar_layout_two;
      View adapterWidgetCalendarLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (adapterWidgetCalendarLayoutTwo == null) {
        break missingId;
      }
      WidgetThemeTwoBinding binding_adapterWidgetCalendarLayoutTwo = WidgetThemeTwoBinding.bind(adapterWidgetCalendarLayoutTwo);

      id = R.id.adapter_widget_clock_layout;
      View adapterWidgetClockLayout = ViewBindings.findChildViewById(rootView, id);
      if (adapterWidgetClockLayout == null) {
        break missingId;
      }
      WidgetThemeClockBinding binding_adapterWidgetClockLayout = WidgetThemeClockBinding.bind(adapterWidgetClockLayout);

      id = R.id.adapter_widget_picture_layout;
      View adapterWidgetPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (adapterWidgetPictureLayout == null) {
        break missingId;
      }
      WidgetThemePictureBinding binding_adapterWidgetPictureLayout = WidgetThemePictureBinding.bind(adapterWidgetPictureLayout);

      id = R.id.adapter_widget_preview_bg;
      View adapterWidgetPreviewBg = ViewBindings.findChildViewById(rootView, id);
      if (adapterWidgetPreviewBg == null) {
        break missingId;
      }

      // The child search never matches the root itself, so the root is taken by cast; a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout adapterWidgetRootLayout = (ConstraintLayout) rootView;

      return new AdapterWidgetPreviewBinding((ConstraintLayout) rootView,
          binding_adapterWidgetCalendarLayoutOne, binding_adapterWidgetCalendarLayoutThree,
          binding_adapterWidgetCalendarLayoutTwo, binding_adapterWidgetClockLayout,
          binding_adapterWidgetPictureLayout, adapterWidgetPreviewBg, adapterWidgetRootLayout);
    }
    // getResourceName turns the stored integer into a name of the form
    // package:id/adapter_widget_preview_bg for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
