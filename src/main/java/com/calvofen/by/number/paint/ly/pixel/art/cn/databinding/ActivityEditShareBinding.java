/*
 * Gives typed access to the views of the activity_edit_share layout through final fields, so
 * callers need no repeated ID lookups. Callers start from one of the two inflate methods, which
 * inflate the layout and hand its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up each required child by ID in a fixed order, uses the root itself
 * as shareTotalRl, and passes everything to the private constructor. A missing child stops the
 * process with an exception naming that ID. After construction the object holds only view
 * references and keeps no other state.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.ly.xbanner.XBanner;

/**
 * Holds one reference per required view. Each field is set once in the constructor and never
 * reassigned, so a binding stays tied to the view tree it was built from.
 */
public final class ActivityEditShareBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind passes this same object in as
     * shareTotalRl as well.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final XBanner bannerComment;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final ImageView ivShareDouyin;

    @NonNull
    public final ImageView ivShareLocal;

    @NonNull
    public final ImageView ivSocial;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout rlSave;

    @NonNull
    public final LinearLayout rlShareDouyin;

    @NonNull
    public final LinearLayout rlShareLocal;

    @NonNull
    public final RelativeLayout rlSocial;

    @NonNull
    public final TextView shareNextTv;

    @NonNull
    public final LinearLayout shareToolLl;

    /**
     * Not found by an ID lookup: bind fills it with the root view itself, so it and getRoot return
     * one object.
     */
    @NonNull
    public final RelativeLayout shareTotalRl;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvShareDouyin;

    @NonNull
    public final TextView tvShareLocal;

    @NonNull
    public final TextView tvSocial;

    /**
     * Private, so instances come only from bind, which has already checked every looked-up view
     * against null before calling here.
     */
    private ActivityEditShareBinding(@NonNull RelativeLayout rootView,
            @NonNull XBanner bannerComment, @NonNull ImageView ivSave,
            @NonNull ImageView ivShareDouyin, @NonNull ImageView ivShareLocal,
            @NonNull ImageView ivSocial, @NonNull LinearLayout llComment,
            @NonNull LinearLayout llLike, @NonNull LinearLayout rlSave,
            @NonNull LinearLayout rlShareDouyin, @NonNull LinearLayout rlShareLocal,
            @NonNull RelativeLayout rlSocial, @NonNull TextView shareNextTv,
            @NonNull LinearLayout shareToolLl, @NonNull RelativeLayout shareTotalRl,
            @NonNull TextView tvSave, @NonNull TextView tvShareDouyin,
            @NonNull TextView tvShareLocal, @NonNull TextView tvSocial) {
        this.rootView = rootView;
        this.bannerComment = bannerComment;
        this.ivSave = ivSave;
        this.ivShareDouyin = ivShareDouyin;
        this.ivShareLocal = ivShareLocal;
        this.ivSocial = ivSocial;
        this.llComment = llComment;
        this.llLike = llLike;
        this.rlSave = rlSave;
        this.rlShareDouyin = rlShareDouyin;
        this.rlShareLocal = rlShareLocal;
        this.rlSocial = rlSocial;
        this.shareNextTv = shareNextTv;
        this.shareToolLl = shareToolLl;
        this.shareTotalRl = shareTotalRl;
        this.tvSave = tvSave;
        this.tvShareDouyin = tvShareDouyin;
        this.tvShareLocal = tvShareLocal;
        this.tvSocial = tvSocial;
    }

    /**
     * Returns the root with its concrete RelativeLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the inflated root gets no layout params from any
     * parent.
     */
    @NonNull
    public static ActivityEditShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the attach flag forced to false so the returned view is the layout's own root
     * rather than the parent, then adds it by hand if asked. The parent is still passed so that
     * its layout params are generated for the root. When attachToParent is true, parent must be
     * non-null because addView is called on it.
     */
    @NonNull
    public static ActivityEditShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required children one by one in the order below and stops at the first missing
     * one, so only that ID is reported. For example, if both iv_save and tv_social were absent,
     * the message would name iv_save.
     */
    @NonNull
    public static ActivityEditShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the ID in id before looking it up. A break out of this labelled block
        // therefore leaves id holding the ID that was not found, and the code after the block
        // turns it into a name.
        missingId: {
            id = R.id.banner_comment;
            // The search covers the children of rootView, not rootView itself. The result is cast
            // to the variable's declared type, so a view of another type under this ID throws
            // ClassCastException here rather than being reported as missing.
            XBanner bannerComment = ViewBindings.findChildViewById(rootView, id);
            if (bannerComment == null) {
                break missingId;
            }

            id = R.id.iv_save;
            ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
            if (ivSave == null) {
                break missingId;
            }

            id = R.id.iv_share_douyin;
            ImageView ivShareDouyin = ViewBindings.findChildViewById(rootView, id);
            if (ivShareDouyin == null) {
                break missingId;
            }

            id = R.id.iv_share_local;
            ImageView ivShareLocal = ViewBindings.findChildViewById(rootView, id);
            if (ivShareLocal == null) {
                break missingId;
            }

            id = R.id.iv_social;
            ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
            if (ivSocial == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.rl_save;
            LinearLayout rlSave = ViewBindings.findChildViewById(rootView, id);
            if (rlSave == null) {
                break missingId;
            }

            id = R.id.rl_share_douyin;
            LinearLayout rlShareDouyin = ViewBindings.findChildViewById(rootView, id);
            if (rlShareDouyin == null) {
                break missingId;
            }

            id = R.id.rl_share_local;
            LinearLayout rlShareLocal = ViewBindings.findChildViewById(rootView, id);
            if (rlShareLocal == null) {
                break missingId;
            }

            id = R.id.rl_social;
            RelativeLayout rlSocial = ViewBindings.findChildViewById(rootView, id);
            if (rlSocial == null) {
                break missingId;
            }

            id = R.id.share_next_tv;
            TextView shareNextTv = ViewBindings.findChildViewById(rootView, id);
            if (shareNextTv == null) {
                break missingId;
            }

            id = R.id.share_tool_ll;
            LinearLayout shareToolLl = ViewBindings.findChildViewById(rootView, id);
            if (shareToolLl == null) {
                break missingId;
            }

            // The root is used directly because the child search never matches rootView itself. No
            // lookup happens, so id keeps its last value and nothing can break out here. A root
            // that is not a RelativeLayout makes this cast throw ClassCastException.
            RelativeLayout shareTotalRl = (RelativeLayout) rootView;

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_share_douyin;
            TextView tvShareDouyin = ViewBindings.findChildViewById(rootView, id);
            if (tvShareDouyin == null) {
                break missingId;
            }

            id = R.id.tv_share_local;
            TextView tvShareLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvShareLocal == null) {
                break missingId;
            }

            id = R.id.tv_social;
            TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
            if (tvSocial == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The root is cast again for the
            // rootView parameter, so the rootView and shareTotalRl fields refer to the same view.
            return new ActivityEditShareBinding((RelativeLayout) rootView, bannerComment, ivSave,
                    ivShareDouyin, ivShareLocal, ivSocial, llComment, llLike, rlSave,
                    rlShareDouyin, rlShareLocal, rlSocial, shareNextTv, shareToolLl, shareTotalRl,
                    tvSave, tvShareDouyin, tvShareLocal, tvSocial);
        }
        // Runs only after a break. getResourceName turns the numeric ID into its full resource
        // name for the message, and the failure is raised as NullPointerException because the
        // required view is null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
