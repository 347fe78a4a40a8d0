/*
 * Binds the pop_get_wand_tool layout, rooted at a ConstraintLayout, to seven typed view
 * references. inflate builds the layout and hands its root to bind. bind looks up the seven
 * children by id in field order. It then either returns a binding whose references are all
 * non-null or throws, naming the first absent id.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopGetWandToolBinding implements ViewBinding {
    /**
     * bind fills this by casting the view it receives to ConstraintLayout, so a different root
     * type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGetWandToolBg;

    @NonNull
    public final ImageView ivWatch;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvWatch;

    /**
     * Private, so bind's checks always run before an instance exists. Four ImageViews and three
     * TextViews share types, so the argument order must match the call in bind or views would be
     * bound to the wrong fields without a compile error.
     */
    private PopGetWandToolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
            @NonNull ImageView ivClose, @NonNull ImageView ivGetWandToolBg,
            @NonNull ImageView ivWatch, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvWatch) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.ivClose = ivClose;
        this.ivGetWandToolBg = ivGetWandToolBg;
        this.ivWatch = ivWatch;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvWatch = tvWatch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopGetWandToolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopGetWandToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.pop_get_wand_tool, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopGetWandToolBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so a break leaves it holding the first missing view's id.
        // For example, if iv_1 and iv_close exist but iv_get_wand_tool_bg does not, the message
        // names iv_get_wand_tool_bg and iv_watch is never searched.
        missingId: {
            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_get_wand_tool_bg;
            ImageView ivGetWandToolBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGetWandToolBg == null) {
                break missingId;
            }

            id = R.id.iv_watch;
            ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
            if (ivWatch == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_watch;
            TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
            if (tvWatch == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null.
            return new PopGetWandToolBinding((ConstraintLayout) rootView, iv1, ivClose,
                    ivGetWandToolBg, ivWatch, tv1, tv2, tvWatch);
        }
        // getResourceName turns the id into a readable name for the message and throws
        // Resources.NotFoundException if the id has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
