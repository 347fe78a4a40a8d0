/*
 * Shows a full-screen popup with the first-paint hint bonus read from AppPreferences. Its leave
 * and continue taps go to a listener set by the caller, and the dismiss icon closes it directly.
 */
package com.obtetro.coloringbynumber.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.paint.number.draw.wallpaper.R;

public class GiveHintPopup extends PopupWindow {


    private Context context;
    /**
     * Optional. When it is null, the leave and continue taps do nothing. Neither callback path
     * dismisses the popup itself, so the listener decides whether to close it.
     */
    private GiveHintListener listener;

    public GiveHintPopup(Context context) {
        this.context = context;
        setClippingEnabled(false);
        setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        View popView = View.inflate(context, R.layout.popupwindow_first_paint_give_hint, null);
        setContentView(popView);
        setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
        setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT);
        popView.findViewById(R.id.iv_dismiss).setOnClickListener(this::onDismissClick);
        ((TextView)popView.findViewById(R.id.tv_give_hint_num)).setText("+" + AppPreferences.getFirstPaintHintNumber(context));
        popView.findViewById(R.id.tv_leave_paint).setOnClickListener(this::onLeaveClick);
        popView.findViewById(R.id.ll_continue_paint).setOnClickListener(this::onContinueClick);
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    private void onLeaveClick(View v) {
        if (listener != null) {
            listener.onLeave();
        }
    }

    private void onContinueClick(View v) {
        if (listener != null) {
            listener.onContinue();
        }
    }

    public void setGiveHintListener(GiveHintListener listener) {
        this.listener = listener;
    }

    public interface GiveHintListener {
        void onLeave();

        void onContinue();
    }
}
