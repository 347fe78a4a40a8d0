/*
 * Full-screen star-rating popup. Tapping star n selects stars 1 to n and stores n, and confirm
 * acts on the stored rating. Five stars opens a store page and dismisses. One to four stars swaps
 * in a thank-you view that dismisses itself after 1500 ms, and confirming with no star shows a
 * prompt instead. All taps go through one onClick switch on the view id, and showAtLocation resets
 * the visible sections on each show.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obtetro.coloringbynumber.tools.ChannelUtils;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.paint.number.draw.wallpaper.R;

public class RateUsPopup extends PopupWindow implements View.OnClickListener {
    private Context context;

    /**
     * Prompt shown when confirm is tapped with no star chosen. Any star tap and showAtLocation
     * hide it again.
     */
    private Group notStarGroup;
    private View rateUsMain;
    private View thankView;
    private TextView confirmButton;
    private ImageView ratingStar1;
    private ImageView ratingStar2;
    private ImageView ratingStar3;
    private ImageView ratingStar4;
    private ImageView ratingStar5;

    /**
     * Number of selected stars, 0 until a star is tapped; a value of 0 blocks confirm.
     * showAtLocation does not reset it, so a reused instance keeps the last choice and star
     * selection.
     */
    private int rating;

    public RateUsPopup(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_rate_us_container, null);
        notStarGroup = contentView.findViewById(R.id.group_not_star);
        rateUsMain = contentView.findViewById(R.id.rateus_main);
        thankView = contentView.findViewById(R.id.rateus_thank);
        confirmButton = contentView.findViewById(R.id.rateus_confirm);
        confirmButton.setOnClickListener(this);
        contentView.findViewById(R.id.rateus_cancel).setOnClickListener(this);
        ratingStar1 = contentView.findViewById(R.id.rateus_start1);
        ratingStar2 = contentView.findViewById(R.id.rateus_start2);
        ratingStar3 = contentView.findViewById(R.id.rateus_start3);
        ratingStar4 = contentView.findViewById(R.id.rateus_start4);
        ratingStar5 = contentView.findViewById(R.id.rateus_start5);
        ratingStar1.setOnClickListener(this);
        ratingStar2.setOnClickListener(this);
        ratingStar3.setOnClickListener(this);
        ratingStar4.setOnClickListener(this);
        ratingStar5.setOnClickListener(this);
        setContentView(contentView);
        setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
        setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT);
        setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rateus_cancel:
                // Cancel only logs and closes; no rating is sent.
                EventUtils.trackEvent(context, "rateUs", "type", "cancel");
                dismiss();
                break;
            case R.id.rateus_confirm:
                // Confirming with no star keeps the popup open and reveals the prompt.
                if (rating == 0) {
                    notStarGroup.setVisibility(View.VISIBLE);
                    return;
                }
                EventUtils.trackEvent(context, "rateUs", "type", "confirm", "starNum",
                        rating, "shop", ChannelUtils.getChannel(context));
                // Only a rating of 5 passes rating > 4. When getCurrentShopPackage returns empty
                // text, the store package is looked up among installed apps and passed to
                // rateAppInStore. Otherwise AppUtils.rateApp handles it.
                if (rating > 4) {
                    if (TextUtils.isEmpty(ChannelUtils.getCurrentShopPackage(context))) {
                        String shopPackage = ChannelUtils.getInstalledShopPackage(context);
                        AppUtils.rateAppInStore(context, shopPackage);
                    } else {
                        AppUtils.rateApp(context);
                    }
                    dismiss();
                } else {
                    // Ratings 1 to 4 swap the main panel for the thank-you view. The dismiss is
                    // posted on that view with a 1500 ms delay, so it runs on the UI thread.
                    rateUsMain.setVisibility(View.GONE);
                    thankView.setVisibility(View.VISIBLE);
                    thankView.postDelayed(this::dismiss, 1500);
                }
                break;
            // Every star case follows one pattern: hide the prompt, switch the confirm background
            // to its active drawable, select stars up to the tapped one and deselect the rest,
            // then store the count. For example, tapping star 3 after star 5 deselects stars 4 and
            // 5 and sets rating to 3.
            case R.id.rateus_start1:
                notStarGroup.setVisibility(View.GONE);
                confirmButton.setBackgroundResource(R.drawable.rateus_confirm_bg);
                ratingStar1.setSelected(true);
                ratingStar2.setSelected(false);
                ratingStar3.setSelected(false);
                ratingStar4.setSelected(false);
                ratingStar5.setSelected(false);
                rating = 1;
                break;
            case R.id.rateus_start2:
                notStarGroup.setVisibility(View.GONE);
                confirmButton.setBackgroundResource(R.drawable.rateus_confirm_bg);
                ratingStar1.setSelected(true);
                ratingStar2.setSelected(true);
                ratingStar3.setSelected(false);
                ratingStar4.setSelected(false);
                ratingStar5.setSelected(false);
                rating = 2;
                break;
            case R.id.rateus_start3:
                notStarGroup.setVisibility(View.GONE);
                confirmButton.setBackgroundResource(R.drawable.rateus_confirm_bg);
                ratingStar1.setSelected(true);
                ratingStar2.setSelected(true);
                ratingStar3.setSelected(true);
                ratingStar4.setSelected(false);
                ratingStar5.setSelected(false);
                rating = 3;
                break;
            case R.id.rateus_start4:
                notStarGroup.setVisibility(View.GONE);
                confirmButton.setBackgroundResource(R.drawable.rateus_confirm_bg);
                ratingStar1.setSelected(true);
                ratingStar2.setSelected(true);
                ratingStar3.setSelected(true);
                ratingStar4.setSelected(true);
                ratingStar5.setSelected(false);
                rating = 4;
                break;
            case R.id.rateus_start5:
                notStarGroup.setVisibility(View.GONE);
                confirmButton.setBackgroundResource(R.drawable.rateus_confirm_bg);
                ratingStar1.setSelected(true);
                ratingStar2.setSelected(true);
                ratingStar3.setSelected(true);
                ratingStar4.setSelected(true);
                ratingStar5.setSelected(true);
                rating = 5;
                break;
        }
    }

    /**
     * Calls the base show first, then hides the prompt and thank-you view and shows the main
     * panel. A popup closed from the thank-you state therefore reopens on the rating panel.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (notStarGroup != null) {
            notStarGroup.setVisibility(View.GONE);
        }
        if (rateUsMain != null) {
            rateUsMain.setVisibility(View.VISIBLE);
        }
        if (thankView != null) {
            thankView.setVisibility(View.GONE);
        }
    }
}
