/*
 * Binds a layout with a ConstraintLayout root holding a plain View and an ImageView. inflate
 * builds R.layout.adapter_calendar_style, then bind resolves both children by id in a fixed order
 * and stores them in final fields that callers read directly. bind throws, naming the resource, at
 * the first child it cannot find.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class AdapterCalendarStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with this id is accepted by bind.
     */
    @NonNull
    public final View adapterCalendarSelView;

    @NonNull
    public final ImageView adapterCalendarStyleImg;

    /**
     * Private, so bind is the only way an instance is created.
     */
    private AdapterCalendarStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull View adapterCalendarSelView, @NonNull ImageView adapterCalendarStyleImg) {
        this.rootView = rootView;
        this.adapterCalendarSelView = adapterCalendarSelView;
        this.adapterCalendarStyleImg = adapterCalendarStyleImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCalendarStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCalendarStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params. With attachToParent true, parent must be non-null
        // since addView is then called on it.
        View root = inflater.inflate(R.layout.adapter_calendar_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root itself is never searched for these ids; only views below rootView are.
     */
    @NonNull
    public static AdapterCalendarStyleBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.adapter_calendar_sel_view;
            View adapterCalendarSelView = ViewBindings.findChildViewById(rootView, id);
            if (adapterCalendarSelView == null) {
                break missingId;
            }

            id = R.id.adapter_calendar_style_img;
            ImageView adapterCalendarStyleImg = ViewBindings.findChildViewById(rootView, id);
            if (adapterCalendarStyleImg == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, checked only after both
            // children were found.
            return new AdapterCalendarStyleBinding((ConstraintLayout) rootView,
                    adapterCalendarSelView, adapterCalendarStyleImg);
        }
        // For example, if adapter_calendar_sel_view is found but adapter_calendar_style_img is
        // not, id holds the second id and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
