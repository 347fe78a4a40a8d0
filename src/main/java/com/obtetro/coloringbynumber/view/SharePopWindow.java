/*
 * Shows a full-width, content-height share popup with a close icon and two share entries. Share
 * taps are forwarded to a ShareListener2, and the close icon dismisses the popup.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.paint.number.draw.wallpaper.R;

import callback.ShareListener2;

public class SharePopWindow extends PopupWindow {

    private Context context;
    private ShareListener2 listener;
    public SharePopWindow(Context context) {
        setAnimationStyle(R.style.anim_mask_pop);
        // Being focusable lets the popup receive key input such as back.
        setFocusable(true);
        setClippingEnabled(false);
        this.context = context;

        initView();
    }

    private void initView() {
        View contentView = View.inflate(context, R.layout.popupwindow_share_mask, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // The close icon id comes from a different R class than the other ids. It must exist in
        // the inflated layout, or the listener call below throws on null.
        ImageView iVClose = contentView.findViewById(com.qq.store.R.id.iv_close);
        // Whatever the variable names suggest, these views route to onShareUser and onShareFriend.
        TextView tvFacebook = contentView.findViewById(R.id.iv_share_user);
        TextView tvInstagram = contentView.findViewById(R.id.iv_share_friend);

        iVClose.setOnClickListener(this::onCloseClicked);
        tvFacebook.setOnClickListener(this::onShareUserClicked);
        tvInstagram.setOnClickListener(this::onShareFriendClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onShareUserClicked(View view) {
        // Share taps do not dismiss the popup, and taps before setListener are ignored.
        if (listener != null) {
            listener.onShareUser();
        }
    }

    private void onShareFriendClicked(View view) {
        if (listener != null) {
            listener.onShareFriend();
        }
    }

    public void setListener(ShareListener2 listener) {
        this.listener = listener;
    }
}
