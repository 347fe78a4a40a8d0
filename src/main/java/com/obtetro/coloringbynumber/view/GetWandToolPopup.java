/*
 * Full-screen popup that shows two text labels in a bundled rounded typeface, a close icon and an
 * action icon. The close icon dismisses the popup. The action icon calls the registered listener,
 * if there is one, and leaves any dismissing to that caller.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.paint.number.draw.wallpaper.R;

public class GetWandToolPopup extends PopupWindow {

    private Context context;
    private WandToolListener listener;

    public GetWandToolPopup(Context context) {
        this.context = context;
        // Clipping is off, so the full-screen window may extend past the screen bounds instead of
        // being pushed inside them.
        setClippingEnabled(false);
        setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);
        initViews();
    }

    private void initViews() {
        View view = View.inflate(context, R.layout.pop_get_wand_tool, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        TextView text1 = (TextView) view.findViewById(R.id.tv_1);
        TextView text2 = (TextView) view.findViewById(R.id.tv_2);
        // The font is read from assets on every construction. createFromAsset throws when the
        // asset cannot be found, so the popup cannot be built without that font file.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "Arial Rounded Bold.ttf");
        text1.setTypeface(tf);
        text2.setTypeface(tf);

        ImageView closeBtn = (ImageView) view.findViewById(com.qq.store.R.id.iv_close);
        ImageView actionBtn = (ImageView) view.findViewById(R.id.iv_1);
        closeBtn.setOnClickListener(this::onCloseClick);
        actionBtn.setOnClickListener(this::onActionClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * With no listener set, a tap on the action icon does nothing and the popup stays open.
     */
    private void onActionClick(View view) {
        if (listener != null) {
            listener.onAction();
        }
    }

    public void setListener(WandToolListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the action icon. It is called from the click handler on the UI thread.
     */
    public interface WandToolListener {
        void onAction();
    }
}
