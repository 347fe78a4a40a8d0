/*
 * Binds the pop_gift_owned layout, rooted at a ConstraintLayout, to three child views: an
 * ImageView, a TextView and a RelativeLayout. Construction goes only through bind, called directly
 * or through inflate, and bind checks all three ids before the object is built.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopGiftOwnedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView popGiftCancel;

    @NonNull
    public final TextView popGiftConfirm;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Private, so every instance has passed bind's null checks. Each parameter has a different
     * type, so a swapped argument would not compile.
     */
    private PopGiftOwnedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView popGiftCancel, @NonNull TextView popGiftConfirm,
            @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.popGiftCancel = popGiftCancel;
        this.popGiftConfirm = popGiftConfirm;
        this.relativeLayout = relativeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopGiftOwnedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopGiftOwnedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind gets the inflated root itself. Attaching is done by hand below,
        // and with attachToParent true a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.pop_gift_owned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopGiftOwnedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first. A break therefore leaves the missing view's id, e.g.
        // R.id.relativeLayout when the other two were found.
        missingId: {
            id = R.id.pop_gift_cancel;
            ImageView popGiftCancel = ViewBindings.findChildViewById(rootView, id);
            if (popGiftCancel == null) {
                break missingId;
            }

            id = R.id.pop_gift_confirm;
            TextView popGiftConfirm = ViewBindings.findChildViewById(rootView, id);
            if (popGiftConfirm == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            return new PopGiftOwnedBinding((ConstraintLayout) rootView, popGiftCancel,
                    popGiftConfirm, relativeLayout);
        }
        // Names the missing view through its resource name. A ConstraintLayout root is still
        // required by the cast above, which is reached only on success.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
