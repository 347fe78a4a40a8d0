/*
 * Full-screen popup that offers to unlock a theme. The unlock button, whose text comes from
 * setPrice, calls the listener's onUnlock, and the close button dismisses the popup directly.
 * Unlocking does not dismiss the popup; that is left to the listener.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.paint.number.draw.wallpaper.R;

public class UnlockThemePopup extends PopupWindow {

    private Context context;

    private TextView unlockView;

    private UnlockListener listener;

    public UnlockThemePopup(Context context) {
        this.context = context;
        setOutsideTouchable(true);
        // ColorDrawable(0) is fully transparent, so only the layout's own background is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setClippingEnabled(false);
        setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);

        initView();
    }

    private void initView() {
        View contentView = View.inflate(context, R.layout.popupwindow_unlock_theme, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        unlockView = contentView.findViewById(R.id.tv_unlock);
        unlockView.setOnClickListener(v -> {
            onUnlockClick(v);
        });

        contentView.findViewById(com.qq.store.R.id.iv_close).setOnClickListener(v -> {
            onCloseClick(v);
        });
    }

    private void onUnlockClick(View v) {
        if (listener != null) {
            listener.onUnlock();
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public void setListener(UnlockListener listener) {
        this.listener = listener;
    }

    /**
     * The price string is shown exactly as given, with no currency formatting added here.
     */
    public void setPrice(String price) {
        unlockView.setText(price);
    }

    public interface UnlockListener {
        void onUnlock();
    }
}
