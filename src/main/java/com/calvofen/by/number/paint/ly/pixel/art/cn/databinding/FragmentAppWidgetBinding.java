/*
 * Holds typed references to the views of the fragment_app_widget layout so callers skip repeated
 * id lookups. Both inflate overloads load the layout and hand the root to bind, which finds eight
 * child views by id and passes them with the ConstraintLayout root to the private constructor.
 * Callers then reach the views through the public final fields and getRoot. If any id is absent
 * from the layout, bind throws a NullPointerException naming that id, so the layout and this class
 * must list the same views.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class FragmentAppWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentWidgetCalendarRecycler;

  @NonNull
  public final RecyclerView fragmentWidgetClockRecycler;

  @NonNull
  public final AppCompatImageView fragmentWidgetPicRecycler;

  @NonNull
  public final TextView fragmentWidgetTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private FragmentAppWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentWidgetCalendarRecycler,
      @NonNull RecyclerView fragmentWidgetClockRecycler,
      @NonNull AppCompatImageView fragmentWidgetPicRecycler, @NonNull TextView fragmentWidgetTitle,
      @NonNull AppCompatImageView ivBack, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.fragmentWidgetCalendarRecycler = fragmentWidgetCalendarRecycler;
    this.fragmentWidgetClockRecycler = fragmentWidgetClockRecycler;
    this.fragmentWidgetPicRecycler = fragmentWidgetPicRecycler;
    this.fragmentWidgetTitle = fragmentWidgetTitle;
    this.ivBack = ivBack;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, then adds the root itself
    // below; passing the parent still lets the inflater build the root's layout params. When
    // attachToParent is true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw with id still set to the lookup that failed; for example a missing
    // clock recycler leaves id at R.id.fragment_widget_clock_recycler, and only the first missing
    // view is reported.
    missingId: {
      id = R.id.fragment_widget_calendar_recycler;
      RecyclerView fragmentWidgetCalendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWidgetCalendarRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_widget_clock_recycler;
      RecyclerView fragmentWidgetClockRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWidgetClockRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_widget_pic_recycler;
      AppCompatImageView fragmentWidgetPicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWidgetPicRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_widget_title;
      TextView fragmentWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWidgetTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new FragmentAppWidgetBinding((ConstraintLayout) rootView,
          fragmentWidgetCalendarRecycler, fragmentWidgetClockRecycler, fragmentWidgetPicRecycler,
          fragmentWidgetTitle, ivBack, tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
