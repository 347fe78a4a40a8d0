/*
 * Builds a two-button confirmation dialog with a title and a content text. Builder setters only
 * store values, and create() inflates the layout and fills its views. It then wraps each button so
 * a click runs the caller's listener and then dismisses the dialog, and applies cancel behavior,
 * optional text scaling, window size and an optional dark palette. Each create() call builds fresh
 * views and a new dialog, so one Builder can produce several dialogs.
 */
package com.baidu.passbqt.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.passbqt.R;

import theme.Themeable;

public class CommonDialog extends Dialog implements Themeable
{

    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Scales a view's current size by a percentage, for example 48px at 150 becomes 48 * 150 / 100
     * = 72px. The size is read and written in pixels, so no unit conversion happens, and a null
     * view is skipped.
     */
    private static void setTextSizePercent(TextView view, int textSizePercent) {
        if (view != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 1.0f * view.getTextSize() * textSizePercent / 100);
        }
    }

    /**
     * Collects settings through chained setters; nothing is built until create() runs.
     */
    public static class Builder implements Themeable {
        private Context context;
        private String message;
        private CharSequence title;
        private String positiveText;
        OnClickListener positiveListener;
        private String negativeText;
        OnClickListener negativeListener;
        private boolean darkMode;
        /**
         * Stays 0 unless set, and create() only applies a positive value, so the layout's own
         * content gravity is kept by default.
         */
        private int gravity;
        private boolean cancelable = false;
        private int textSizePercent = 100;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Sets the dialog content text.
         */
        public Builder setMessage(CharSequence title) {
            // Stores into the title field, which create() shows in the content view and which may
            // carry spans such as links.
            this.title = title;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }
        /**
         * Sets the dialog title.
         */
        public Builder setTitle(String title) {
            // Stores into the message field, which create() shows in the title view.
            this.message = title;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setDarkMode(boolean darkMode) {
            this.darkMode = darkMode;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTextSizePercent(int percent) {
            this.textSizePercent = percent;
            return this;
        }

        public CommonDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent because setContentView attaches it to the dialog
            // afterwards.
            View layout = inflater.inflate(R.layout.pass_sdk_base_ui_common_dialog, null);
            final CommonDialog dialog = new CommonDialog(context, R.style.pass_base_ui_common_dialog_style);
            TextView titleView = (TextView) layout.findViewById(R.id.pass_base_ui_dialog_title);
            TextView contentView = (TextView) layout
                    .findViewById(R.id.pass_base_ui_dialog_content);
            View horizontalLineView = layout.findViewById(R.id.pass_base_ui_dialog_horizontal_split_line);
            TextView negativeView = layout.findViewById(R.id.negative_btn);
            TextView positiveView = layout.findViewById(R.id.positive_btn);
            View verticalLineView = layout.findViewById(R.id.pass_base_ui_dialog_vertical_split_line);
            titleView.setText(this.message);
            // A null or empty content becomes an empty string.
            contentView.setText(TextUtils.isEmpty(this.title) ? "" : this.title);
            // LinkMovementMethod lets clickable spans in the content react to taps, and the
            // transparent highlight keeps a colored box from showing behind a pressed link.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setHighlightColor(Color.TRANSPARENT);
            if (gravity > 0)
              contentView.setGravity(gravity);
            negativeView.setText(negativeText);
            // The wrappers read the builder's listener fields at click time, so a later
            // setNegativeButton or setPositiveButton call on this builder still changes what these
            // buttons run.
            negativeView.setOnClickListener(new NegativeClickListener(this, dialog));
            positiveView.setText(positiveText);
            positiveView.setOnClickListener(new PositiveClickListener(this, dialog));
            dialog.setContentView(layout);

            // cancelable defaults to false, so back presses and touches outside the window leave
            // the dialog open unless it is enabled.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);

            // At the default 100 the sizes from the layout are kept.
            if (textSizePercent != 100) {
                setTextSizePercent(titleView, textSizePercent);
                setTextSizePercent(contentView, textSizePercent);
                setTextSizePercent(negativeView, textSizePercent);
                setTextSizePercent(positiveView, textSizePercent);
            }
            Window dialogWindow = dialog.getWindow();
            // The window is centered, full width and as tall as its content, and x and y add
            // 30-pixel offsets to the centered position.
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 30;
            lp.y = 30;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);

            // Dark mode swaps the root background and recolors the title, the content, both
            // buttons and both split lines; otherwise the layout's colors stay.
            if (darkMode) {
                View rootView = layout.findViewById(R.id.pass_base_ui_dialog_root_view);
                rootView.setBackgroundResource(R.drawable.pass_base_ui_common_dialog_dark_bg);
                titleView.setTextColor(context.getResources()
                        .getColor(R.color.pass_base_ui_dialog_title_dark_text_color));
                contentView.setTextColor(context.getResources()
                        .getColor(R.color.pass_base_ui_dialog_content_text_dark_color));
                horizontalLineView.setBackgroundColor(context.getResources()
                        .getColor(R.color.pass_base_ui_dialog_split_line_dark_color));
                negativeView.setTextColor(context.getResources()
                        .getColor(R.color.pass_base_ui_dialog_negative_btn_text_dark_color));
                positiveView.setTextColor(context.getResources()
                        .getColor(R.color.pass_base_ui_dialog_positive_btn_text_dark_color));
                verticalLineView.setBackgroundColor(context.getResources()
                        .getColor(R.color.pass_base_ui_dialog_split_line_dark_color));
            }
            // For an Activity context the width is set to the display width in pixels and the
            // window attributes are applied again.
            if (context instanceof Activity) {
                Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                lp.width = display.getWidth();
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(params);
            }
            return dialog;
        }
    }

}
