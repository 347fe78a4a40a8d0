/*
 * Full-screen popup announcing gifted pictures. showGift fills in the gift count and the first
 * picture's thumbnail, loaded with Glide, then shows the window at offset 0,0 with no gravity.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.jsonBean.PicGiftBean;
import com.paint.number.draw.wallpaper.R;

import java.util.List;

public class PicGiftPopup extends PopupWindow {
    private ImageView picImage;
    private TextView numText;

    public PicGiftPopup(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.pop_pic_gift, null);
        setContentView(v);
        setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
        setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT);
        setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);
        picImage = v.findViewById(R.id.pop_link_acquire_pic_iv);
        numText = v.findViewById(R.id.pop_link_acquire_num_tv);
        // The single button only dismisses the popup.
        v.findViewById(R.id.pop_link_acquire_tv).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Returns without showing when giftList is null. Otherwise the list must hold at least one
     * entry, because the first entry's thumbnail is loaded. A list of three entries shows "3".
     */
    public void showGift(View parent, PicGiftBean giftBean) {
        List<ImgInfo> giftList = giftBean.giftList;
        if (giftList == null) {
            return;
        }
        numText.setText(String.format("%s", giftList.size()));
        Glide.with(picImage).load(giftList.get(0).getThumbnailUrl()).into(picImage);
        showAtLocation(parent, Gravity.NO_GRAVITY,0,0);
    }
}
