/*
 * Binds each theme bean to a discover card. It sets the banner height from the screen width, fills
 * the title and description, loads the cover with Glide, and picks the more-arrow and badge icons
 * from the audio and special flags.
 */
package com.obtetro.coloringbynumber.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtetro.coloringbynumber.database.ThemeBean;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.paint.number.draw.wallpaper.R;

import java.util.List;

import androidx.annotation.NonNull;

public class AdapterDiscover extends BaseQuickAdapter<ThemeBean, BaseViewHolder> {
    private int itemWith;

    public AdapterDiscover(@Nullable List<ThemeBean> data) {
        super(R.layout.item_discover_theme, data);
        // Card width in pixels is the screen width minus 12dp on each side: 1080px at density 3
        // gives 1080 - 72 = 1008.
        itemWith = AppUtils.getScreenWidth(AppUtils.getContext()) - AppUtils.dp2px(AppUtils.getContext(), 12.0F) * 2;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ThemeBean item) {
        View iv_img = helper.getView(R.id.iv_img);
        // The banner keeps a 3.3:1 shape, so 1008 / 3.3 truncates to 305px.
        iv_img.getLayoutParams().height = (int) (itemWith / 3.3f);
        helper.setText(R.id.upgrade_title_tv, item.name).setText(R.id.tv_des, item.description);
        Glide.with(mContext).load(item.cover).into((ImageView) helper.getView(R.id.iv_img));
        helper.setGone(R.id.iv_new, item.isNew);
        // setGone shows the view when passed true. Audio takes priority over special, and plain
        // themes hide the badge.
        if (item.isAudio) {
            helper.setImageResource(R.id.iv_more, R.drawable.sound_icon_more)
                    .setImageResource(R.id.iv_special, R.drawable.sound_special)
                    .setGone(R.id.iv_special, true);
        } else if (item.isSpecial) {
            helper.setImageResource(R.id.iv_more, R.drawable.icon_more_gold)
                    .setImageResource(R.id.iv_special, R.drawable.icon_excellent)
                    .setGone(R.id.iv_special, true);
        } else {
            helper.setImageResource(R.id.iv_more, com.qq.store.R.drawable.icon_more)
                .setGone(R.id.iv_special, false);
        }
    }
}
