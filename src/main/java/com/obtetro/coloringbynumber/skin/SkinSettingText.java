/*
 * Shows a settings-row text with an icon at the start and a fixed "more" icon at the end. The
 * start icon is loaded with Glide from the skin icon URL saved in AppPreferences and sized to
 * match the bundled default icon. When no URL is saved, or starting the load throws, restore puts
 * the default icon back.
 */
package com.obtetro.coloringbynumber.skin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.AppPreferences;

public class SkinSettingText extends AppCompatTextView {

    /**
     * Created once in the constructor and reused by every later setCompoundDrawables call, so the
     * skinned and default paths share the same end icon.
     */
    private Drawable endDrawable;

    public SkinSettingText(Context context) {
        this(context, null);
    }

    public SkinSettingText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinSettingText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        endDrawable = getResources().getDrawable(com.paint.number.draw.wallpaper.R.drawable.icon_setting_more);
        // setCompoundDrawables draws nothing without bounds, so the intrinsic size is applied
        // here.
        endDrawable.setBounds(0, 0, endDrawable.getIntrinsicWidth(), endDrawable.getIntrinsicHeight());

        final Drawable defaultDrawable = getResources().getDrawable(com.paint.number.draw.wallpaper.R.drawable.mickey);
        if (defaultDrawable != null) {
            String skinIconUrl = AppPreferences.getSkinIconUrl();
            if (TextUtils.isEmpty(skinIconUrl)) {
                restore();
            } else {
                try {
                    Glide.with(context).asDrawable().load(skinIconUrl).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The loaded image is forced to the default icon's size; for example,
                            // a 200 by 200 image is drawn at 48 by 48 if that is the default's
                            // size, so skinned and default rows line up.
                            resource.setBounds(0, 0, defaultDrawable.getIntrinsicWidth(), defaultDrawable.getIntrinsicHeight());

                            setCompoundDrawables(resource, null, endDrawable, null);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                } catch (Exception e) {
                    // Only exceptions thrown while starting the Glide request land here; a load
                    // that fails later does not call restore.
                    LogUtils2.logWithTag("DBG==skin downLoad Error", e.getMessage());
                    restore();
                }
            }
        }
    }

    public void restore() {
        // Posting defers the change to the view's message queue; when called from the constructor,
        // it runs once the view is attached.
        post(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = getResources().getDrawable(com.paint.number.draw.wallpaper.R.drawable.mickey);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                setCompoundDrawables(drawable, null, endDrawable, null);
            }
        });
    }
}
