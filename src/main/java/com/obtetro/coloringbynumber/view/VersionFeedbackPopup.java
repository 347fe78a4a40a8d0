/*
 * Full-screen survey popup with a main panel, a second panel and a text field. One click handler
 * routes by view id. Cancel only dismisses. Like and confirm dismiss, log an event through
 * EventUtils and show a fixed thank-you toast. Dislike logs an event and swaps the main panel for
 * the second panel. A tap on the field asks for the soft keyboard. show3 logs a show event before
 * placing the popup at the origin of the parent's window.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.obtetro.coloringbynumber.tools.EventUtils;
import com.paint.number.draw.wallpaper.R;

public class VersionFeedbackPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private EditText et;
    private LinearLayout mainWindow;
    private LinearLayout subWindow;

    public VersionFeedbackPopup(Context context) {
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_version_feedback, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);
        view.findViewById(R.id.version_feedback_cancel_btn).setOnClickListener(this);
        view.findViewById(R.id.version_feedback_confirm_btn).setOnClickListener(this);
        view.findViewById(R.id.like_tv).setOnClickListener(this);
        view.findViewById(R.id.dislike_tv).setOnClickListener(this);

        et = (EditText) view.findViewById(R.id.version_feedback_et);
        et.setOnClickListener(this);

        mainWindow = (LinearLayout) view.findViewById(R.id.survey_main_window);
        subWindow = (LinearLayout) view.findViewById(R.id.survey_sub_window);
        // The popup always opens on the main panel; only dislike reveals the second panel.
        mainWindow.setVisibility(View.VISIBLE);
        subWindow.setVisibility(View.GONE);

        // Focusable so that the EditText inside the popup can receive input from the soft
        // keyboard.
        setFocusable(true);
        setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);
    }

    public void show3(View parent) {
        EventUtils.trackEvent(context, "survey_show");
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    public void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the input method to show the keyboard even though the field was only
        // clicked.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.version_feedback_cancel_btn:
                dismiss();
                break;
            case R.id.version_feedback_confirm_btn:
                dismiss();
                // A null text and an empty text both send an empty string; any other text is sent
                // as typed. For example, a text of only spaces is not empty for TextUtils, so the
                // spaces are sent.
                EventUtils.trackEvent(context, "survey_submit", "content",
                        et.getText() == null ? "" : !TextUtils.isEmpty(et.getText().toString()) ?
                                et.getText().toString() : "");
                Toast.makeText(context, "谢谢您的支持", Toast.LENGTH_SHORT).show();
                break;
            case R.id.like_tv:
                dismiss();
                EventUtils.trackEvent(context, "survey_like");
                Toast.makeText(context, "谢谢您的支持", Toast.LENGTH_SHORT).show();
                break;
            // Unlike the other actions, dislike does not dismiss. The popup stays open on the
            // second panel.
            case R.id.dislike_tv:
                EventUtils.trackEvent(context, "survey_dislike");
                mainWindow.setVisibility(View.GONE);
                subWindow.setVisibility(View.VISIBLE);
                break;
            case R.id.version_feedback_et:
                showKeyboard(et);
                break;
            default:
                break;
        }
    }

}
