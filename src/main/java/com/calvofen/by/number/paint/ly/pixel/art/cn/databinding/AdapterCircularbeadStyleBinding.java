/*
 * Binds a layout whose ConstraintLayout root holds two plain Views and a ColorOrCornerView.
 * inflate builds R.layout.adapter_circularbead_style and passes its root to bind, which finds the
 * three children by id and keeps them in final fields. The lookup stops at the first missing child
 * and throws with its resource name, so no instance ever has an unset field.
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
import com.obtetro.coloringbynumber.widget.view.ColorOrCornerView;

public final class AdapterCircularbeadStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View adapterCircularbeadBg;

    /**
     * The only field of a custom view type. bind's assignment checks that the view with this id is
     * a ColorOrCornerView, otherwise a ClassCastException is thrown.
     */
    @NonNull
    public final ColorOrCornerView adapterCircularbeadRadius;

    @NonNull
    public final View adapterCircularbeadSel;

    /**
     * Private constructor that only stores what bind found, so callers must go through bind or
     * inflate.
     */
    private AdapterCircularbeadStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull View adapterCircularbeadBg,
            @NonNull ColorOrCornerView adapterCircularbeadRadius,
            @NonNull View adapterCircularbeadSel) {
        this.rootView = rootView;
        this.adapterCircularbeadBg = adapterCircularbeadBg;
        this.adapterCircularbeadRadius = adapterCircularbeadRadius;
        this.adapterCircularbeadSel = adapterCircularbeadSel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCircularbeadStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCircularbeadStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. A true attachToParent needs a non-null parent
        // because addView is called on it next.
        View root = inflater.inflate(R.layout.adapter_circularbead_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order bg, radius, sel decides which id is reported when more than one is absent. With
     * radius and sel both missing, only radius is named.
     */
    @NonNull
    public static AdapterCircularbeadStyleBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.adapter_circularbead_bg;
            View adapterCircularbeadBg = ViewBindings.findChildViewById(rootView, id);
            if (adapterCircularbeadBg == null) {
                break missingId;
            }

            id = R.id.adapter_circularbead_radius;
            ColorOrCornerView adapterCircularbeadRadius = ViewBindings.findChildViewById(rootView, id);
            if (adapterCircularbeadRadius == null) {
                break missingId;
            }

            id = R.id.adapter_circularbead_sel;
            View adapterCircularbeadSel = ViewBindings.findChildViewById(rootView, id);
            if (adapterCircularbeadSel == null) {
                break missingId;
            }

            // Runs only when all three lookups succeed, and requires rootView to be a
            // ConstraintLayout for the cast.
            return new AdapterCircularbeadStyleBinding((ConstraintLayout) rootView,
                    adapterCircularbeadBg, adapterCircularbeadRadius, adapterCircularbeadSel);
        }
        // Resolves the id of the first missing child to its package:type/entry name, so the
        // message names the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
