/*
 * Binds the pop_fcm layout, whose root is a RelativeLayout, to eleven typed view references.
 * inflate creates the layout and passes its root to bind. bind resolves ten children by id in
 * order and throws at the first absent one. The root is exposed twice, through getRoot and through
 * the public rootFcmPop field, and both point at the same view.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopFcmBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to RelativeLayout, so the layout's top element
     * must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAllow;

    @NonNull
    public final EditText etCard;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlFcmDisableAccess;

    /**
     * Holds the root itself, not a child. bind assigns it from rootView without a lookup, so it
     * can never be missing and is always the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootFcmPop;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvFcmOk;

    @NonNull
    public final TextView tvFcmText;

    @NonNull
    public final TextView upgradeContentTv;

    /**
     * The argument order must match the call in bind. Both rootView and rootFcmPop receive the
     * same object, and the three RelativeLayout and four TextView slots would accept a swapped
     * view without a compile error.
     */
    private PopFcmBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAllow,
            @NonNull EditText etCard, @NonNull EditText etName, @NonNull ImageView iv1,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlFcmDisableAccess,
            @NonNull RelativeLayout rootFcmPop, @NonNull TextView tv1, @NonNull TextView tvFcmOk,
            @NonNull TextView tvFcmText, @NonNull TextView upgradeContentTv) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.etCard = etCard;
        this.etName = etName;
        this.iv1 = iv1;
        this.progressBar = progressBar;
        this.rlFcmDisableAccess = rlFcmDisableAccess;
        this.rootFcmPop = rootFcmPop;
        this.tv1 = tv1;
        this.tvFcmOk = tvFcmOk;
        this.tvFcmText = tvFcmText;
        this.upgradeContentTv = upgradeContentTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopFcmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopFcmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so that the inflated root, not the parent, reaches bind. Attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.pop_fcm, parent, false);
        // With attachToParent true and a null parent, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopFcmBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup writes its id before searching, so after a break id names the first view
        // not found. Lookups stop there, and later ids are never tried.
        missingId: {
            id = R.id.btn_allow;
            Button btnAllow = ViewBindings.findChildViewById(rootView, id);
            if (btnAllow == null) {
                break missingId;
            }

            id = R.id.et_card;
            EditText etCard = ViewBindings.findChildViewById(rootView, id);
            if (etCard == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_fcm_disable_access;
            RelativeLayout rlFcmDisableAccess = ViewBindings.findChildViewById(rootView, id);
            if (rlFcmDisableAccess == null) {
                break missingId;
            }

            // Taken from rootView by a cast instead of a lookup, so this step cannot reach the
            // missing-id path. A root that is not a RelativeLayout throws ClassCastException here
            // rather than the NullPointerException below.
            RelativeLayout rootFcmPop = (RelativeLayout) rootView;

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_fcm_ok;
            TextView tvFcmOk = ViewBindings.findChildViewById(rootView, id);
            if (tvFcmOk == null) {
                break missingId;
            }

            id = R.id.tv_fcm_text;
            TextView tvFcmText = ViewBindings.findChildViewById(rootView, id);
            if (tvFcmText == null) {
                break missingId;
            }

            id = R.id.upgrade_content_tv;
            TextView upgradeContentTv = ViewBindings.findChildViewById(rootView, id);
            if (upgradeContentTv == null) {
                break missingId;
            }

            return new PopFcmBinding((RelativeLayout) rootView, btnAllow, etCard, etName, iv1,
                    progressBar, rlFcmDisableAccess, rootFcmPop, tv1, tvFcmOk, tvFcmText,
                    upgradeContentTv);
        }
        // id holds the last id tried, which is the missing one. For example, it is R.id.et_name
        // when btn_allow and et_card were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
