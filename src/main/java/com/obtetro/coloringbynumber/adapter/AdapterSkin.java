/*
 * Binds skin entries into rows of the adapter_skin layout, each showing a landscape cover image,
 * the skin name and a status label. The constructor passes no data, so entries are supplied later
 * through the base adapter.
 */
package com.obtetro.coloringbynumber.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtetro.coloringbynumber.jsonBean.SkinBean;
import com.paint.number.draw.wallpaper.R;

public class AdapterSkin extends BaseQuickAdapter<SkinBean, BaseViewHolder> {

    public AdapterSkin(){
        super(R.layout.adapter_skin);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SkinBean item) {
        ImageView ivCover = helper.getView(R.id.skin_cover_iv);

        // The size comes from the layout params rather than the measured view, so it is known
        // before the first layout pass; Glide decodes the cover to it.
        int w = ivCover.getLayoutParams().width;
        int h = ivCover.getLayoutParams().height;

        TextView nameTv = helper.getView(R.id.skin_name_tv);

        Glide.with(mContext)
                .load(item.getSkinCoverLandscapeUrl())
                .override(w, h)
                .into(ivCover);

        nameTv.setText(item.getSkinName());

        TextView statusTv = helper.getView(R.id.skin_status_tv);
        // Only status 1 shows the label; any other value hides it, which also clears it on
        // recycled rows.
        if(item.skinStatus == 1){
            statusTv.setVisibility(View.VISIBLE);
        }else{
            statusTv.setVisibility(View.GONE);
        }
    }
}
