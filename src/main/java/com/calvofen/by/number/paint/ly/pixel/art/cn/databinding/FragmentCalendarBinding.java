/*
 * Binds the calendar fragment's layout. inflate turns the layout resource into a view tree and
 * hands its root to bind, which looks up thirty required child views by resource id and passes
 * them, with the root, to the private constructor. The resulting object only holds references:
 * callers reach each child through its public final field and the whole tree through getRoot.
 * Every lookup must succeed, and the first id without a matching view stops binding with a
 * NullPointerException naming that id. Several views come in pairs, one with a Float suffix, such
 * as calendarView and calendarViewFloat; each is bound to its own id.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obtetro.coloringbynumber.view.ColorToolBar;
import com.obtetro.coloringbynumber.view.DrawableFadeOutView;
import com.haibin.custom.CalendarLayout;
import com.haibin.custom.CalendarView;

import me.grantland.widget.AutofitTextView;

public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot; bind casts the incoming view
   * to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animRootFloat;

  @NonNull
  public final AppBarLayout calendarAppBarLayout;

  @NonNull
  public final CardView calendarBarRl;

  /**
   * One of three DrawableFadeOutView fields, along with calendarFadeOutImg and
   * calendarThemeBgFloat; each is tied to a different id in bind, so renaming or retyping one
   * means editing the field, the constructor and its lookup together.
   */
  @NonNull
  public final DrawableFadeOutView calendarBgIv;

  @NonNull
  public final LinearLayout calendarDateFloatLl;

  @NonNull
  public final LinearLayout calendarDateLl;

  @NonNull
  public final RelativeLayout calendarErrorPageRl;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id; the other fields
   * need a view that can be assigned to their declared widget class.
   */
  @NonNull
  public final View calendarExpandClickHolderView;

  @NonNull
  public final DrawableFadeOutView calendarFadeOutImg;

  /**
   * calendarLayout and calendarLayoutFloat are distinct CalendarLayout objects found under
   * separate ids, as are calendarView, calendarLottie and their Float partners, so nothing in this
   * class mirrors state set on one onto the other.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarLayout calendarLayoutFloat;

  @NonNull
  public final LottieAnimationView calendarLottie;

  @NonNull
  public final LottieAnimationView calendarLottieFloat;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final RelativeLayout calendarRootFloat;

  @NonNull
  public final DrawableFadeOutView calendarThemeBgFloat;

  @NonNull
  public final LinearLayout calendarToolbar;

  @NonNull
  public final CollapsingToolbarLayout calendarToolbarLayout;

  @NonNull
  public final ColorToolBar calendarToolbarLl;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CalendarView calendarViewFloat;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView currentDay;

  /**
   * Typed as AutofitTextView while currentMonthFloat is a plain TextView, so code that handles
   * both month labels the same way can rely only on TextView methods.
   */
  @NonNull
  public final AutofitTextView currentMonth;

  @NonNull
  public final TextView currentMonthFloat;

  @NonNull
  public final TextView currentYear;

  @NonNull
  public final TextView currentYearFloat;

  @NonNull
  public final LinearLayout titleDateLl;

  @NonNull
  public final LinearLayout titleDateLlFloat;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * Only bind calls this, passing the root and then every child in field order. The parameters are
   * positional and many share a type, with five LinearLayout and five TextView slots, so a
   * reordered argument still compiles but wires a field to the wrong view.
   */
  private FragmentCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animRootFloat, @NonNull AppBarLayout calendarAppBarLayout,
      @NonNull CardView calendarBarRl, @NonNull DrawableFadeOutView calendarBgIv,
      @NonNull LinearLayout calendarDateFloatLl, @NonNull LinearLayout calendarDateLl,
      @NonNull RelativeLayout calendarErrorPageRl, @NonNull View calendarExpandClickHolderView,
      @NonNull DrawableFadeOutView calendarFadeOutImg, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarLayout calendarLayoutFloat, @NonNull LottieAnimationView calendarLottie,
      @NonNull LottieAnimationView calendarLottieFloat, @NonNull RecyclerView calendarRecycler,
      @NonNull RelativeLayout calendarRootFloat, @NonNull DrawableFadeOutView calendarThemeBgFloat,
      @NonNull LinearLayout calendarToolbar, @NonNull CollapsingToolbarLayout calendarToolbarLayout,
      @NonNull ColorToolBar calendarToolbarLl, @NonNull CalendarView calendarView,
      @NonNull CalendarView calendarViewFloat, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView currentDay, @NonNull AutofitTextView currentMonth,
      @NonNull TextView currentMonthFloat, @NonNull TextView currentYear,
      @NonNull TextView currentYearFloat, @NonNull LinearLayout titleDateLl,
      @NonNull LinearLayout titleDateLlFloat, @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.animRootFloat = animRootFloat;
    this.calendarAppBarLayout = calendarAppBarLayout;
    this.calendarBarRl = calendarBarRl;
    this.calendarBgIv = calendarBgIv;
    this.calendarDateFloatLl = calendarDateFloatLl;
    this.calendarDateLl = calendarDateLl;
    this.calendarErrorPageRl = calendarErrorPageRl;
    this.calendarExpandClickHolderView = calendarExpandClickHolderView;
    this.calendarFadeOutImg = calendarFadeOutImg;
    this.calendarLayout = calendarLayout;
    this.calendarLayoutFloat = calendarLayoutFloat;
    this.calendarLottie = calendarLottie;
    this.calendarLottieFloat = calendarLottieFloat;
    this.calendarRecycler = calendarRecycler;
    this.calendarRootFloat = calendarRootFloat;
    this.calendarThemeBgFloat = calendarThemeBgFloat;
    this.calendarToolbar = calendarToolbar;
    this.calendarToolbarLayout = calendarToolbarLayout;
    this.calendarToolbarLl = calendarToolbarLl;
    this.calendarView = calendarView;
    this.calendarViewFloat = calendarViewFloat;
    this.coordinatorLayout = coordinatorLayout;
    this.currentDay = currentDay;
    this.currentMonth = currentMonth;
    this.currentMonthFloat = currentMonthFloat;
    this.currentYear = currentYear;
    this.currentYearFloat = currentYearFloat;
    this.titleDateLl = titleDateLl;
    this.titleDateLlFloat = titleDateLlFloat;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * root's layout class without casting; every call returns the same stored object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach; with a null parent the root gets no
   * layout params from a container until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the fragment_calendar layout and binds it. Passing attachToParent as true requires a
   * non-null parent, because the root is added to it with addView.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root's layout
    // params are built for that container, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception comes after
    // the root has already become a child of parent.
    return bind(root);
  }

  /**
   * Resolves all thirty child ids in declaration order, each through
   * ViewBindings.findChildViewById, which searches beneath rootView. If several are missing, only
   * the first in this order is reported. rootView must be a RelativeLayout, or the cast at
   * construction throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.anim_root_float;
      // The generic lookup result is cast to the declared local type at this assignment, so a view
      // with this id but of an unrelated class fails with ClassCastException instead of being
      // reported as missing.
      RelativeLayout animRootFloat = ViewBindings.findChildViewById(rootView, id);
      if (animRootFloat == null) {
        break missingId;
      }

      id = R.id.calendar_app_bar_layout;
      AppBarLayout calendarAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarAppBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_bar_rl;
      CardView calendarBarRl = ViewBindings.findChildViewById(rootView, id);
      if (calendarBarRl == null) {
        break missingId;
      }

      id = R.id.calendar_bg_iv;
      DrawableFadeOutView calendarBgIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarBgIv == null) {
        break missingId;
      }

      id = R.id.calendar_date_float_ll;
      LinearLayout calendarDateFloatLl = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateFloatLl == null) {
        break missingId;
      }

      id = R.id.calendar_date_ll;
      LinearLayout calendarDateLl = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateLl == null) {
        break missingId;
      }

      id = R.id.calendar_error_page_rl;
      RelativeLayout calendarErrorPageRl = ViewBindings.findChildViewById(rootView, id);
      if (calendarErrorPageRl == null) {
        break missingId;
      }

      id = R.id.calendar_expand_click_holder_view;
      View calendarExpandClickHolderView = ViewBindings.findChildViewById(rootView, id);
      if (calendarExpandClickHolderView == null) {
        break missingId;
      }

      id = R.id.calendar_fade_out_img;
      DrawableFadeOutView calendarFadeOutImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarFadeOutImg == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarLayout_float;
      CalendarLayout calendarLayoutFloat = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayoutFloat == null) {
        break missingId;
      }

      id = R.id.calendar_lottie;
      LottieAnimationView calendarLottie = ViewBindings.findChildViewById(rootView, id);
      if (calendarLottie == null) {
        break missingId;
      }

      id = R.id.calendar_lottie_float;
      LottieAnimationView calendarLottieFloat = ViewBindings.findChildViewById(rootView, id);
      if (calendarLottieFloat == null) {
        break missingId;
      }

      id = R.id.calendar_recycler;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.calendar_root_float;
      RelativeLayout calendarRootFloat = ViewBindings.findChildViewById(rootView, id);
      if (calendarRootFloat == null) {
        break missingId;
      }

      id = R.id.calendar_theme_bg_float;
      DrawableFadeOutView calendarThemeBgFloat = ViewBindings.findChildViewById(rootView, id);
      if (calendarThemeBgFloat == null) {
        break missingId;
      }

      id = R.id.calendar_toolbar;
      LinearLayout calendarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (calendarToolbar == null) {
        break missingId;
      }

      id = R.id.calendar_toolbar_layout;
      CollapsingToolbarLayout calendarToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarToolbarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_toolbar_ll;
      ColorToolBar calendarToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (calendarToolbarLl == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarView_float;
      CalendarView calendarViewFloat = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewFloat == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.current_day;
      TextView currentDay = ViewBindings.findChildViewById(rootView, id);
      if (currentDay == null) {
        break missingId;
      }

      id = R.id.current_month;
      AutofitTextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.current_month_float;
      TextView currentMonthFloat = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthFloat == null) {
        break missingId;
      }

      id = R.id.current_year;
      TextView currentYear = ViewBindings.findChildViewById(rootView, id);
      if (currentYear == null) {
        break missingId;
      }

      id = R.id.current_year_float;
      TextView currentYearFloat = ViewBindings.findChildViewById(rootView, id);
      if (currentYearFloat == null) {
        break missingId;
      }

      id = R.id.title_date_ll;
      LinearLayout titleDateLl = ViewBindings.findChildViewById(rootView, id);
      if (titleDateLl == null) {
        break missingId;
      }

      id = R.id.title_date_ll_float;
      LinearLayout titleDateLlFloat = ViewBindings.findChildViewById(rootView, id);
      if (titleDateLlFloat == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned a view. The cast assumes the inflated
      // layout's top element is a RelativeLayout, which matches getRoot's return type.
      return new FragmentCalendarBinding((RelativeLayout) rootView, animRootFloat,
          calendarAppBarLayout, calendarBarRl, calendarBgIv, calendarDateFloatLl, calendarDateLl,
          calendarErrorPageRl, calendarExpandClickHolderView, calendarFadeOutImg, calendarLayout,
          calendarLayoutFloat, calendarLottie, calendarLottieFloat, calendarRecycler,
          calendarRootFloat, calendarThemeBgFloat, calendarToolbar, calendarToolbarLayout,
          calendarToolbarLl, calendarView, calendarViewFloat, coordinatorLayout, currentDay,
          currentMonth, currentMonthFloat, currentYear, currentYearFloat, titleDateLl,
          titleDateLlFloat, toolbarTitleTv);
    }
    // getResourceName turns the int id into its full package:type/entry form; for example, a
    // missing current_day gives a message ending in :id/current_day.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout mismatch show up at binding time, not at the first later use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
