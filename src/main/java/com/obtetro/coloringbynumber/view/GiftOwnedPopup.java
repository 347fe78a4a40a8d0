package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.PopGiftOwnedBinding;

/**
 * Full-screen popup telling that the gift of a link is already owned; cancel and confirm close it.
 */
public class GiftOwnedPopup extends PopupWindow {

    public GiftOwnedPopup(Context context) {
        PopGiftOwnedBinding binding = PopGiftOwnedBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);
        binding.popGiftCancel.setOnClickListener(v -> dismiss());
        binding.popGiftConfirm.setOnClickListener(v -> dismiss());
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }
}
