/*
 * Small hint bubble shown above an anchor view. The layout is measured once at construction so its
 * height is known before showing. setHintType picks one of two strings, and showAnchoredTo places
 * the bubble from the anchor's window coordinates.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtetro.coloringbynumber.tools.AppUtils;
import com.paint.number.draw.wallpaper.R;

public class UnusedToolHintPopup extends PopupWindow {
    private Context context;
    private TextView hintTextView;
    private int contentHeight;
    private int contentWidth;
    private String hintText;

    public UnusedToolHintPopup(Context context) {
        this.context = context;
        setClippingEnabled(false);
        setAnimationStyle(R.style.hint_pop_animation);
        initView();
    }

    private void initView() {
        View popView = View.inflate(context, R.layout.popupwindow_first_paint_hint_not_used_tool, null);
        // Measuring with unspecified specs gives the layout's natural size. showAnchoredTo needs
        // contentHeight to place the bubble above the anchor.
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        contentWidth = popView.getMeasuredWidth();
        contentHeight = popView.getMeasuredHeight();
        setContentView(popView);
        setWidth(ConstraintLayout.LayoutParams.WRAP_CONTENT);
        setHeight(ConstraintLayout.LayoutParams.WRAP_CONTENT);
        hintTextView = popView.findViewById(R.id.tv_first_paint_hint);
        hintTextView.setText(hintText);
    }

    /**
     * Types 1 and 2 select two different string resources. Any other value leaves hintText
     * unchanged and sets it on the view again.
     */
    public void setHintType(int hintType) {
        switch (hintType) {
            case 1:
                hintText = context.getString(R.string.string_99_46);
                break;
            case 2:
                hintText = context.getString(R.string.string_99_47);
                break;
            default:
                break;
        }
        hintTextView.setText(hintText);
    }

    /**
     * x is the anchor's left plus dpToPx(10), and y is its top minus the bubble height minus
     * dpToPx(3), so the bubble sits just above the anchor, shifted right. For example, with the
     * anchor at (100, 500), height 80 and dpToPx giving 20 and 6, it shows at (120, 414). Nothing
     * is shown when context is null.
     */
    public void showAnchoredTo(View anchor) {
        if (context != null) {
            int[] anchorLocation = new int[2];
            anchor.getLocationInWindow(anchorLocation);
            showAtLocation(anchor, Gravity.NO_GRAVITY, anchorLocation[0] + AppUtils.dpToPx(context, 10f),
                    anchorLocation[1] - contentHeight - AppUtils.dpToPx(context, 3f));
        }
    }
}
