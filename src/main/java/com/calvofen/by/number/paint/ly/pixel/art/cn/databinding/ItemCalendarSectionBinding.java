/*
 * Binds the item_calendar_section layout, a RelativeLayout root holding one TextView found by the
 * id calendar_section. The inflate overloads create the layout and hand its root to bind.
 * calendarMonthTitleLl is the root itself rather than a child, so it and getRoot return the same
 * view.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ItemCalendarSectionBinding implements ViewBinding {
  /**
   * Same object as calendarMonthTitleLl; bind sets both from the root it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout calendarMonthTitleLl;

  @NonNull
  public final TextView calendarSection;

  private ItemCalendarSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout calendarMonthTitleLl, @NonNull TextView calendarSection) {
    this.rootView = rootView;
    this.calendarMonthTitleLl = calendarMonthTitleLl;
    this.calendarSection = calendarSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the RelativeLayout root itself.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_calendar_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarSectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, while id is still unassigned. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      RelativeLayout calendarMonthTitleLl = (RelativeLayout) rootView;

      id = R.id.calendar_section;
      TextView calendarSection = ViewBindings.findChildViewById(rootView, id);
      // This is the only lookup, so a break from here always reports calendar_section.
      if (calendarSection == null) {
        break missingId;
      }

      return new ItemCalendarSectionBinding((RelativeLayout) rootView, calendarMonthTitleLl,
          calendarSection);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
