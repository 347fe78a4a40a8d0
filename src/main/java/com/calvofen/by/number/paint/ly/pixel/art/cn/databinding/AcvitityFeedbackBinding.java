/*
 * Binds the feedback screen layout, whose root is a ScrollView. inflate builds
 * R.layout.acvitity_feedback and hands its root to bind, which finds four required children by id
 * and keeps them in final fields. A missing child makes bind throw with that child's resource name
 * instead of returning a partial binding.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class AcvitityFeedbackBinding implements ViewBinding {
    /**
     * Typed as ScrollView because bind casts the given root to it. Calling bind on a tree whose
     * root is another type fails with a ClassCastException after the four lookups succeed.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView fbBack;

    @NonNull
    public final ImageView fbSave;

    @NonNull
    public final ImageView ivFbCopy;

    @NonNull
    public final TextView versionTv;

    /**
     * Private, so instances come only from bind, including the ones inflate returns.
     */
    private AcvitityFeedbackBinding(@NonNull ScrollView rootView, @NonNull ImageView fbBack,
            @NonNull ImageView fbSave, @NonNull ImageView ivFbCopy,
            @NonNull TextView versionTv) {
        this.rootView = rootView;
        this.fbBack = fbBack;
        this.fbSave = fbSave;
        this.ivFbCopy = ivFbCopy;
        this.versionTv = versionTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AcvitityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcvitityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only supplies the root's layout params. A true
        // attachToParent therefore needs a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.acvitity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks fb_back, fb_save, iv_fb_copy and version_tv in that order. If fb_save and version_tv
     * were both absent, only fb_save would be named, because the search stops at the first gap.
     */
    @NonNull
    public static AcvitityFeedbackBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fb_back;
            ImageView fbBack = ViewBindings.findChildViewById(rootView, id);
            if (fbBack == null) {
                break missingId;
            }

            id = R.id.fb_save;
            ImageView fbSave = ViewBindings.findChildViewById(rootView, id);
            if (fbSave == null) {
                break missingId;
            }

            id = R.id.iv_fb_copy;
            ImageView ivFbCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivFbCopy == null) {
                break missingId;
            }

            id = R.id.version_tv;
            // version_tv must be a TextView or a subclass, or this assignment fails with a
            // ClassCastException.
            TextView versionTv = ViewBindings.findChildViewById(rootView, id);
            if (versionTv == null) {
                break missingId;
            }

            return new AcvitityFeedbackBinding((ScrollView) rootView, fbBack, fbSave, ivFbCopy,
                    versionTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
