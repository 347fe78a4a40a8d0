/*
 * Binds the widget calendar layout, a ConstraintLayout root with a title, left, center and right
 * images and two selection marker views, to typed final fields. inflate creates the tree from
 * R.layout.include_widget_calendar_layout and passes its root to bind. bind looks up the six
 * children by id in a fixed order and hands them to the private constructor. If any child is
 * missing, bind throws a NullPointerException naming the first missing id, so a returned binding
 * always has every field set.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class IncludeWidgetCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView includeWidgetCalendarCenter;

  /**
   * This is typed as plain View, so any view class carrying the include_widget_calendar_center_sel
   * id satisfies the lookup.
   */
  @NonNull
  public final View includeWidgetCalendarCenterSel;

  @NonNull
  public final ImageView includeWidgetCalendarLeft;

  @NonNull
  public final ImageView includeWidgetCalendarRight;

  /**
   * Like the center marker, this is bound as a plain View with no subtype required. Only the right
   * side has a marker; the left side has none.
   */
  @NonNull
  public final View includeWidgetCalendarRightSel;

  @NonNull
  public final TextView includeWidgetCalendarTitle;

  private IncludeWidgetCalendarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView includeWidgetCalendarCenter,
      @NonNull View includeWidgetCalendarCenterSel, @NonNull ImageView includeWidgetCalendarLeft,
      @NonNull ImageView includeWidgetCalendarRight,
      @NonNull View includeWidgetCalendarRightSel, @NonNull TextView includeWidgetCalendarTitle) {
    this.rootView = rootView;
    this.includeWidgetCalendarCenter = includeWidgetCalendarCenter;
    this.includeWidgetCalendarCenterSel = includeWidgetCalendarCenterSel;
    this.includeWidgetCalendarLeft = includeWidgetCalendarLeft;
    this.includeWidgetCalendarRight = includeWidgetCalendarRight;
    this.includeWidgetCalendarRightSel = includeWidgetCalendarRightSel;
    this.includeWidgetCalendarTitle = includeWidgetCalendarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflated root carries no layout params built from its XML layout_
   * attributes.
   */
  @NonNull
  public static IncludeWidgetCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never lets the inflater attach, and the view is added here only when attachToParent
   * is true. That path calls addView on parent, so parent must be non-null.
   */
  @NonNull
  public static IncludeWidgetCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_widget_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is center, center marker, left, right, right marker, title, and the first
   * null in that order decides the reported id.
   */
  @NonNull
  public static IncludeWidgetCalendarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.include_widget_calendar_center;
      ImageView includeWidgetCalendarCenter = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetCalendarCenter == null) {
        break missingId;
      }

      id = R.id.include_widget_calendar_center_sel;
      View includeWidgetCalendarCenterSel = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetCalendarCenterSel == null) {
        break missingId;
      }

      id = R.id.include_widget_calendar_left;
      ImageView includeWidgetCalendarLeft = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetCalendarLeft == null) {
        break missingId;
      }

      id = R.id.include_widget_calendar_right;
      ImageView includeWidgetCalendarRight = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetCalendarRight == null) {
        break missingId;
      }

      id = R.id.include_widget_calendar_right_sel;
      View includeWidgetCalendarRightSel = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetCalendarRightSel == null) {
        break missingId;
      }

      id = R.id.include_widget_calendar_title;
      TextView includeWidgetCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetCalendarTitle == null) {
        break missingId;
      }

      // The root is cast only at this point. A non-ConstraintLayout root therefore fails with
      // ClassCastException only after all six children were found.
      return new IncludeWidgetCalendarLayoutBinding((ConstraintLayout) rootView,
          includeWidgetCalendarCenter, includeWidgetCalendarCenterSel, includeWidgetCalendarLeft,
          includeWidgetCalendarRight, includeWidgetCalendarRightSel, includeWidgetCalendarTitle);
    }
    // For example, if include_widget_calendar_left is the first missing view, id holds
    // R.id.include_widget_calendar_left and the message ends with its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
