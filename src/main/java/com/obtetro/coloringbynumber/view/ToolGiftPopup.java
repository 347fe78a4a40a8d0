/*
 * Full-screen, unclipped popup that announces a gift of some quantity of one tool type, with use,
 * receive and close buttons that report back through a ToolGiftListener. The type and amount come
 * from the constructor or the setters, and show reads them to pick the icon and the +N label, so
 * setter changes must come before show. The listener is stored only by show, so taps before the
 * first show do nothing.
 */
package com.obtetro.coloringbynumber.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.paint.number.draw.wallpaper.R;

public class ToolGiftPopup extends PopupWindow {
    private Context context;

    private int toolType;
    private int toolNum;

    private ImageView toolIcon;
    private TextView toolNumText;

    private ToolGiftListener listener;

    public ToolGiftPopup(Context context, int toolType, int toolNum) {
        this.context = context;
        // With clipping disabled, the window may extend past the screen edges.
        setClippingEnabled(false);
        setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);

        this.toolType = toolType;
        this.toolNum = toolNum;

        initView();
    }

    private void initView() {
        View contentView = View.inflate(context, R.layout.pop_give_paint_gift, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        toolIcon = contentView.findViewById(R.id.iv_give_tool_icon);
        toolNumText = contentView.findViewById(R.id.tv_gift_add_tool_num);

        // The font is loaded from assets on every construction, and createFromAsset throws if no
        // bundled file has this name.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Arial Rounded Bold.ttf");
        toolNumText.setTypeface(typeface);

        contentView.findViewById(R.id.iv_1).setOnClickListener(v -> {
            onUseClick(v);
        });
        contentView.findViewById(R.id.tv_receive_gift).setOnClickListener(v -> {
            onReceiveClick(v);
        });

        contentView.findViewById(com.qq.store.R.id.iv_close).setOnClickListener(v -> {
            onCloseClick(v);
        });
    }

    private void onUseClick(View view) {
        if (listener != null) {
            listener.onUse(toolType, toolNum);
        }
    }

    private void onReceiveClick(View view) {
        if (listener != null) {
            listener.onReceive(toolType, toolNum, true);
        }
    }

    /**
     * Closing makes the same onReceive call, with savedData true, as the receive button, and it
     * does not dismiss the popup itself.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onReceive(toolType, toolNum, true);
        }
    }

    public int getToolNum() {
        return toolNum;
    }

    public int getToolType() {
        return toolType;
    }

    public void setToolNum(int toolNum) {
        this.toolNum = toolNum;
    }

    public void setToolType(int toolType) {
        this.toolType = toolType;
    }

    @SuppressLint("SetTextI18n")
    public void show(View view, ToolGiftListener listener) {
        this.listener = listener;
        // If the views are missing from the layout, the listener is still stored but nothing is
        // shown.
        if (toolNumText == null || toolIcon == null) {
            return;
        }
        // Type 2 shows the brush icon and type 1 the find icon; any other type keeps whatever icon
        // the layout defines.
        switch (toolType) {
            case 2:
                toolIcon.setImageResource(R.drawable.icon_give_brush_tool);
                break;

            case 1:
                toolIcon.setImageResource(R.drawable.icon_give_find_tool);
                break;

            default:
                break;
        }

        // For example, a toolNum of 3 displays +3.
        toolNumText.setText("+" + toolNum);
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public interface ToolGiftListener {
        void onUse(int toolType, int toolNum);

        void onReceive(int toolType, int toolNum, boolean savedData);
    }
}
