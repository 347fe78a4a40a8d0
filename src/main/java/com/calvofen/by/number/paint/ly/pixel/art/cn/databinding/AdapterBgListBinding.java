/*
 * Binds a layout whose ConstraintLayout root holds an ImageView and two AppCompatImageView
 * children. inflate builds R.layout.adapter_bg_list and hands the root to bind, which resolves the
 * three children by id into final fields. The three-argument inflate is the form to use when a
 * parent is known, since the parent then supplies the root's layout params.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class AdapterBgListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView adapterBgListImg;

    /**
     * ivMask and ivSelected are typed AppCompatImageView, so a plain ImageView carrying one of
     * these ids fails bind with a ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivMask;

    @NonNull
    public final AppCompatImageView ivSelected;

    /**
     * Private constructor that only stores the views bind found, in lookup order.
     */
    private AdapterBgListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView adapterBgListImg, @NonNull AppCompatImageView ivMask,
            @NonNull AppCompatImageView ivSelected) {
        this.rootView = rootView;
        this.adapterBgListImg = adapterBgListImg;
        this.ivMask = ivMask;
        this.ivSelected = ivSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBgListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false the root comes back unattached, for the caller to add
        // later. When it is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.adapter_bg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves adapter_bg_list_img, then ivMask, then ivSelected. The first one absent decides the
     * id named in the thrown message.
     */
    @NonNull
    public static AdapterBgListBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.adapter_bg_list_img;
            ImageView adapterBgListImg = ViewBindings.findChildViewById(rootView, id);
            if (adapterBgListImg == null) {
                break missingId;
            }

            id = R.id.ivMask;
            AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.ivSelected;
            AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. rootView must be a ConstraintLayout
            // for this cast to pass.
            return new AdapterBgListBinding((ConstraintLayout) rootView, adapterBgListImg,
                    ivMask, ivSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
