/*
 * Binds the fragment_dialog_adv_loading layout. inflate produces the view tree and hands the root
 * to bind, which looks up an AppCompatImageView, a ContentLoadingProgressBar and an
 * AppCompatTextView and builds the binding around the ConstraintLayout root. As in the other
 * bindings, a missing child throws a NullPointerException naming its id.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class FragmentDialogAdvLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPen;

    @NonNull
    public final ContentLoadingProgressBar pg;

    @NonNull
    public final AppCompatTextView tvDes;

    /**
     * Stores references only; the fields are final, so a binding never points to a different view
     * after it is created.
     */
    private FragmentDialogAdvLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivPen, @NonNull ContentLoadingProgressBar pg,
            @NonNull AppCompatTextView tvDes) {
        this.rootView = rootView;
        this.ivPen = ivPen;
        this.pg = pg;
        this.tvDes = tvDes;
    }

    /**
     * The covariant return type lets callers use ConstraintLayout methods on the root without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogAdvLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogAdvLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root is never added twice; the check below performs
        // the single addView when asked.
        View root = inflater.inflate(R.layout.fragment_dialog_adv_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: the first null lookup jumps past the return to the exception, so a binding is
     * never built with a null field.
     */
    @NonNull
    public static FragmentDialogAdvLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId:
        {
            id = R.id.ivPen;
            AppCompatImageView ivPen = ViewBindings.findChildViewById(rootView, id);
            if (ivPen == null) {
                break missingId;
            }

            id = R.id.pg;
            ContentLoadingProgressBar pg = ViewBindings.findChildViewById(rootView, id);
            if (pg == null) {
                break missingId;
            }

            // R.id.tvDes is the same constant the constellation binding uses. Ids are shared
            // across the app, but each lookup searches only beneath the rootView given here, so
            // the two layouts do not interfere.
            id = R.id.tvDes;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            return new FragmentDialogAdvLoadingBinding((ConstraintLayout) rootView, ivPen, pg,
                    tvDes);
        }
        // The name comes from the root's Resources, so it matches the packaged id, for example
        // ending in :id/ivPen.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
