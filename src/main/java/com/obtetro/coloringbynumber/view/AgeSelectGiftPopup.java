/*
 * A full-screen popup that shows the age-selection gift layout and sets the text of one of its
 * labels. It closes itself when the get button is tapped, so the caller only needs to construct it
 * and show it.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.paint.number.draw.wallpaper.R;

public class AgeSelectGiftPopup extends PopupWindow {

    public AgeSelectGiftPopup(Context context) {
        super();

        View contentView= LayoutInflater.from(context).inflate(R.layout.pop_age_sel_gift,null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);

        View getView = contentView.findViewById(R.id.age_sel_gift_get_tv);
        // Tapping the get view only dismisses the popup, and nothing is reported back to the
        // caller.
        getView.setOnClickListener((v)->{
            onGetClick(v);
        });

        TextView largeContentView=contentView.findViewById(R.id.textView8);
        largeContentView.setText("入会福利");
    }

    private void onGetClick(View view) {
        dismiss();
    }
}
