/*
 * Keeps typed references to the views of the pop_daily_sign_in layout so callers skip repeated
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind can also be
 * called on a view that is already inflated. It looks up nineteen child views by id and throws at
 * the first one it cannot find. Every reference is final and set once by the private constructor,
 * so each new layout instance needs its own binding.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class PopDailySignInBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout before storing it here. A layout whose
     * top element is anything else fails with ClassCastException at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is non-null once bind returns, because bind throws before
     * construction if any lookup fails. Field names are the view ids in camel case, e.g.
     * iv_morning_resign becomes ivMorningResign.
     */
    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final ImageView imageView21;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final ImageView ivMorningResign;

    @NonNull
    public final ImageView ivNightResign;

    @NonNull
    public final ImageView ivSignInClose;

    @NonNull
    public final LinearLayout llSignInMorning;

    @NonNull
    public final LinearLayout llSignInNight;

    @NonNull
    public final TextView signInHintTv;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView timeMorningTv;

    @NonNull
    public final TextView timeNightTv;

    @NonNull
    public final TextView tvSignInMorning;

    @NonNull
    public final TextView tvSignInNight;

    @NonNull
    public final View view10;

    @NonNull
    public final View view11;

    /**
     * Private so that instances come only from bind, which is what upholds the non-null contract.
     * The argument order must match the call in bind exactly: many parameters share a type (eight
     * TextViews, three ImageViews in a row), so a swap would still compile and silently bind the
     * wrong view.
     */
    private PopDailySignInBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView20, @NonNull ImageView imageView21,
            @NonNull ImageView imageView22, @NonNull ImageView ivMorningResign,
            @NonNull ImageView ivNightResign, @NonNull ImageView ivSignInClose,
            @NonNull LinearLayout llSignInMorning, @NonNull LinearLayout llSignInNight,
            @NonNull TextView signInHintTv, @NonNull TextView textView10,
            @NonNull TextView textView11, @NonNull TextView textView14, @NonNull TextView textView9,
            @NonNull TextView timeMorningTv, @NonNull TextView timeNightTv,
            @NonNull TextView tvSignInMorning, @NonNull TextView tvSignInNight,
            @NonNull View view10, @NonNull View view11) {
        this.rootView = rootView;
        this.imageView20 = imageView20;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.ivMorningResign = ivMorningResign;
        this.ivNightResign = ivNightResign;
        this.ivSignInClose = ivSignInClose;
        this.llSignInMorning = llSignInMorning;
        this.llSignInNight = llSignInNight;
        this.signInHintTv = signInHintTv;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView14 = textView14;
        this.textView9 = textView9;
        this.timeMorningTv = timeMorningTv;
        this.timeNightTv = timeNightTv;
        this.tvSignInMorning = tvSignInMorning;
        this.tvSignInNight = tvSignInNight;
        this.view10 = view10;
        this.view11 = view11;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored reference, the same view object that was passed to bind.
        return rootView;
    }

    @NonNull
    public static PopDailySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is not attached to
        // anything. The caller must add it to a hierarchy or use it as standalone content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDailySignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false on purpose. The parent is passed only so the root's
        // layout attributes are resolved against it. With attach set to true, LayoutInflater would
        // return the parent, and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.pop_daily_sign_in, parent, false);
        // A caller that asks to attach must supply a parent; with a null parent this line throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDailySignInBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id holding the id of
        // the first missing view for the message after the block. Lookups run in field order and
        // stop at the first failure. For example, if imageView20 is found but imageView21 is not,
        // id ends as R.id.imageView21 and nothing after it is searched.
        missingId: {
            id = R.id.imageView20;
            // findChildViewById searches below rootView and returns null instead of throwing when
            // nothing matches. That null is what drives the break.
            ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
            if (imageView20 == null) {
                break missingId;
            }

            id = R.id.imageView21;
            ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
            if (imageView21 == null) {
                break missingId;
            }

            id = R.id.imageView22;
            ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
            if (imageView22 == null) {
                break missingId;
            }

            id = R.id.iv_morning_resign;
            ImageView ivMorningResign = ViewBindings.findChildViewById(rootView, id);
            if (ivMorningResign == null) {
                break missingId;
            }

            id = R.id.iv_night_resign;
            ImageView ivNightResign = ViewBindings.findChildViewById(rootView, id);
            if (ivNightResign == null) {
                break missingId;
            }

            id = R.id.iv_signIn_close;
            ImageView ivSignInClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSignInClose == null) {
                break missingId;
            }

            id = R.id.ll_sign_in_morning;
            LinearLayout llSignInMorning = ViewBindings.findChildViewById(rootView, id);
            if (llSignInMorning == null) {
                break missingId;
            }

            id = R.id.ll_sign_in_night;
            LinearLayout llSignInNight = ViewBindings.findChildViewById(rootView, id);
            if (llSignInNight == null) {
                break missingId;
            }

            id = R.id.signIn_hint_tv;
            TextView signInHintTv = ViewBindings.findChildViewById(rootView, id);
            if (signInHintTv == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.time_morning_tv;
            TextView timeMorningTv = ViewBindings.findChildViewById(rootView, id);
            if (timeMorningTv == null) {
                break missingId;
            }

            id = R.id.time_night_tv;
            TextView timeNightTv = ViewBindings.findChildViewById(rootView, id);
            if (timeNightTv == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_morning;
            TextView tvSignInMorning = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInMorning == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_night;
            TextView tvSignInNight = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInNight == null) {
                break missingId;
            }

            id = R.id.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded.
            return new PopDailySignInBinding((ConstraintLayout) rootView, imageView20, imageView21,
                    imageView22, ivMorningResign, ivNightResign, ivSignInClose, llSignInMorning,
                    llSignInNight, signInHintTv, textView10, textView11, textView14, textView9,
                    timeMorningTv, timeNightTv, tvSignInMorning, tvSignInNight, view10, view11);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        // getResourceName itself throws Resources.NotFoundException for an id that has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException even though nothing was dereferenced. Code that catches
        // layout mismatches must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
