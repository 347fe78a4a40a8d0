/*
 * Gives typed access to the views of the widget configuration screen. inflate builds
 * R.layout.activity_widget_config and passes its root to bind. bind looks up each required child
 * by id, wraps each included sub-layout in its own binding object, and stores everything in final
 * fields. bind can also be called directly on a tree inflated elsewhere, provided its root is a
 * ConstraintLayout. All fields are set once in the private constructor, so callers read views from
 * the fields instead of calling findViewById. If any required view is absent, bind throws rather
 * than returning a partly filled object.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivityWidgetConfigBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It is typed as ConstraintLayout because bind
     * casts the view it is given to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView activityWidgetBack;

    /**
     * Holds a nested binding built from the included background layout's root rather than the raw
     * view, so that layout's children are reached through this object's own fields.
     */
    @NonNull
    public final IncludeWidgetBgLayoutBinding activityWidgetBgLayout;

    /**
     * The calendar UI, clock, color and corner fields share the IncludeWidgetStyleLayoutBinding
     * type. Each is bound separately to a different include root, so a change to that included
     * layout affects all four.
     */
    @NonNull
    public final IncludeWidgetStyleLayoutBinding activityWidgetCalendarUiLayout;

    @NonNull
    public final IncludeWidgetStyleLayoutBinding activityWidgetClockLayout;

    @NonNull
    public final IncludeWidgetStyleLayoutBinding activityWidgetColorLayout;

    @NonNull
    public final TextView activityWidgetConfigBtn;

    @NonNull
    public final FrameLayout activityWidgetConfigFragment;

    @NonNull
    public final TextView activityWidgetConfigManualTv;

    @NonNull
    public final IncludeWidgetStyleLayoutBinding activityWidgetCornerLayout;

    @NonNull
    public final IncludeWidgetGalleryLayoutBinding activityWidgetGalleryUiLayout;

    @NonNull
    public final IncludeWidgetCalendarLayoutBinding activityWidgetPositionLayout;

    @NonNull
    public final ConstraintLayout activityWidgetPreviewLayout;

    @NonNull
    public final NestedScrollView activityWidgetScrollView;

    @NonNull
    public final ViewPager2 activityWidgetViewPager;

    @NonNull
    public final ConstraintLayout clTopNav;

    @NonNull
    public final AppCompatTextView tvNavClock;

    @NonNull
    public final AppCompatTextView tvNavDate;

    @NonNull
    public final AppCompatTextView tvNavGallery;

    /**
     * Kept as a plain View, so any view class carrying this id satisfies bind.
     */
    @NonNull
    public final View vNavIndicator;

    /**
     * Private, so bind is the only way to get an instance. It only stores its arguments, which
     * arrive in the same order bind looks them up.
     */
    private ActivityWidgetConfigBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView activityWidgetBack,
            @NonNull IncludeWidgetBgLayoutBinding activityWidgetBgLayout,
            @NonNull IncludeWidgetStyleLayoutBinding activityWidgetCalendarUiLayout,
            @NonNull IncludeWidgetStyleLayoutBinding activityWidgetClockLayout,
            @NonNull IncludeWidgetStyleLayoutBinding activityWidgetColorLayout,
            @NonNull TextView activityWidgetConfigBtn,
            @NonNull FrameLayout activityWidgetConfigFragment,
            @NonNull TextView activityWidgetConfigManualTv,
            @NonNull IncludeWidgetStyleLayoutBinding activityWidgetCornerLayout,
            @NonNull IncludeWidgetGalleryLayoutBinding activityWidgetGalleryUiLayout,
            @NonNull IncludeWidgetCalendarLayoutBinding activityWidgetPositionLayout,
            @NonNull ConstraintLayout activityWidgetPreviewLayout,
            @NonNull NestedScrollView activityWidgetScrollView,
            @NonNull ViewPager2 activityWidgetViewPager, @NonNull ConstraintLayout clTopNav,
            @NonNull AppCompatTextView tvNavClock, @NonNull AppCompatTextView tvNavDate,
            @NonNull AppCompatTextView tvNavGallery, @NonNull View vNavIndicator) {
        this.rootView = rootView;
        this.activityWidgetBack = activityWidgetBack;
        this.activityWidgetBgLayout = activityWidgetBgLayout;
        this.activityWidgetCalendarUiLayout = activityWidgetCalendarUiLayout;
        this.activityWidgetClockLayout = activityWidgetClockLayout;
        this.activityWidgetColorLayout = activityWidgetColorLayout;
        this.activityWidgetConfigBtn = activityWidgetConfigBtn;
        this.activityWidgetConfigFragment = activityWidgetConfigFragment;
        this.activityWidgetConfigManualTv = activityWidgetConfigManualTv;
        this.activityWidgetCornerLayout = activityWidgetCornerLayout;
        this.activityWidgetGalleryUiLayout = activityWidgetGalleryUiLayout;
        this.activityWidgetPositionLayout = activityWidgetPositionLayout;
        this.activityWidgetPreviewLayout = activityWidgetPreviewLayout;
        this.activityWidgetScrollView = activityWidgetScrollView;
        this.activityWidgetViewPager = activityWidgetViewPager;
        this.clTopNav = clTopNav;
        this.tvNavClock = tvNavClock;
        this.tvNavDate = tvNavDate;
        this.tvNavGallery = tvNavGallery;
        this.vNavIndicator = vNavIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, which is what a caller attaches or sets
        // as content.
        return rootView;
    }

    @NonNull
    public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not generated from any
        // container, and nothing is attached. The caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets parent generate the root's layout
        // params without adding it. The explicit addView below then does the attaching, and it
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_widget_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing id throws after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order matching the constructor's parameters and stops at
     * the first one not found, so only one missing id is reported even when several are absent.
     * Each lookup uses ViewBindings.findChildViewById to search below rootView. Assigning the
     * result to a typed local checks the view's class, so a view with the right id but the wrong
     * type fails with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ActivityWidgetConfigBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.activity_widget_back;
            AppCompatTextView activityWidgetBack = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetBack == null) {
                break missingId;
            }

            // For an include, the lookup finds the include's root view by the include's id.
            id = R.id.activity_widget_bg_layout;
            View activityWidgetBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetBgLayout == null) {
                break missingId;
            }
            // The include root is handed to the nested binding's bind before the search continues.
            // The nested binding, not the view, is what goes into the constructor.
            IncludeWidgetBgLayoutBinding binding_activityWidgetBgLayout = IncludeWidgetBgLayoutBinding.bind(activityWidgetBgLayout);

            id = R.id.activity_widget_calendar_ui_layout;
            View activityWidgetCalendarUiLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetCalendarUiLayout == null) {
                break missingId;
            }
            // The same pattern as the background include. The calendar UI, clock, color and corner
            // roots are each passed to IncludeWidgetStyleLayoutBinding.bind and give four
            // independent objects.
            IncludeWidgetStyleLayoutBinding binding_activityWidgetCalendarUiLayout = IncludeWidgetStyleLayoutBinding.bind(activityWidgetCalendarUiLayout);

            id = R.id.activity_widget_clock_layout;
            View activityWidgetClockLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetClockLayout == null) {
                break missingId;
            }
            IncludeWidgetStyleLayoutBinding binding_activityWidgetClockLayout = IncludeWidgetStyleLayoutBinding.bind(activityWidgetClockLayout);

            id = R.id.activity_widget_color_layout;
            View activityWidgetColorLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetColorLayout == null) {
                break missingId;
            }
            IncludeWidgetStyleLayoutBinding binding_activityWidgetColorLayout = IncludeWidgetStyleLayoutBinding.bind(activityWidgetColorLayout);

            id = R.id.activity_widget_config_btn;
            TextView activityWidgetConfigBtn = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetConfigBtn == null) {
                break missingId;
            }

            id = R.id.activity_widget_config_fragment;
            FrameLayout activityWidgetConfigFragment = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetConfigFragment == null) {
                break missingId;
            }

            id = R.id.activity_widget_config_manual_tv;
            TextView activityWidgetConfigManualTv = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetConfigManualTv == null) {
                break missingId;
            }

            id = R.id.activity_widget_corner_layout;
            View activityWidgetCornerLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetCornerLayout == null) {
                break missingId;
            }
            IncludeWidgetStyleLayoutBinding binding_activityWidgetCornerLayout = IncludeWidgetStyleLayoutBinding.bind(activityWidgetCornerLayout);

            id = R.id.activity_widget_gallery_ui_layout;
            View activityWidgetGalleryUiLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetGalleryUiLayout == null) {
                break missingId;
            }
            IncludeWidgetGalleryLayoutBinding binding_activityWidgetGalleryUiLayout = IncludeWidgetGalleryLayoutBinding.bind(activityWidgetGalleryUiLayout);

            id = R.id.activity_widget_position_layout;
            View activityWidgetPositionLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetPositionLayout == null) {
                break missingId;
            }
            // The position include is bound with IncludeWidgetCalendarLayoutBinding, a different
            // class from the four style includes above.
            IncludeWidgetCalendarLayoutBinding binding_activityWidgetPositionLayout = IncludeWidgetCalendarLayoutBinding.bind(activityWidgetPositionLayout);

            id = R.id.activity_widget_preview_layout;
            ConstraintLayout activityWidgetPreviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetPreviewLayout == null) {
                break missingId;
            }

            id = R.id.activity_widget_scroll_view;
            NestedScrollView activityWidgetScrollView = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetScrollView == null) {
                break missingId;
            }

            id = R.id.activity_widget_view_pager;
            ViewPager2 activityWidgetViewPager = ViewBindings.findChildViewById(rootView, id);
            if (activityWidgetViewPager == null) {
                break missingId;
            }

            id = R.id.clTopNav;
            ConstraintLayout clTopNav = ViewBindings.findChildViewById(rootView, id);
            if (clTopNav == null) {
                break missingId;
            }

            id = R.id.tvNavClock;
            AppCompatTextView tvNavClock = ViewBindings.findChildViewById(rootView, id);
            if (tvNavClock == null) {
                break missingId;
            }

            id = R.id.tvNavDate;
            AppCompatTextView tvNavDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNavDate == null) {
                break missingId;
            }

            id = R.id.tvNavGallery;
            AppCompatTextView tvNavGallery = ViewBindings.findChildViewById(rootView, id);
            if (tvNavGallery == null) {
                break missingId;
            }

            id = R.id.vNavIndicator;
            View vNavIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vNavIndicator == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed. The cast needs rootView to be a
            // ConstraintLayout; any other root type throws a ClassCastException here, after every
            // child was already found.
            return new ActivityWidgetConfigBinding((ConstraintLayout) rootView, activityWidgetBack,
                    binding_activityWidgetBgLayout, binding_activityWidgetCalendarUiLayout,
                    binding_activityWidgetClockLayout, binding_activityWidgetColorLayout,
                    activityWidgetConfigBtn, activityWidgetConfigFragment,
                    activityWidgetConfigManualTv, binding_activityWidgetCornerLayout,
                    binding_activityWidgetGalleryUiLayout, binding_activityWidgetPositionLayout,
                    activityWidgetPreviewLayout, activityWidgetScrollView, activityWidgetViewPager,
                    clTopNav, tvNavClock, tvNavDate, tvNavGallery, vNavIndicator);
        }
        // Converts the numeric id left in id into its resource name, in package:type/entry form,
        // for the message. For example, if the back view exists but the bg layout include does
        // not, id still holds R.id.activity_widget_bg_layout, and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Signalled as a NullPointerException, so a caller catching that type also catches a
        // layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
