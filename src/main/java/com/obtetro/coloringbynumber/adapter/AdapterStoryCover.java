/*
 * Binds story cover entries into cover rows. Each row's height comes from the screen width, the
 * cover image is loaded at its source size, the role icons row gets the pixel sizes held in the
 * fields, and a finish badge is set from stored preferences by story id.
 */
package com.obtetro.coloringbynumber.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtetro.coloringbynumber.jsonBean.StoryCover;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.view.LlRoleItems;
import com.paint.number.draw.wallpaper.R;

public class AdapterStoryCover  extends BaseQuickAdapter<StoryCover.StoryBean, BaseViewHolder> {
    /**
     * These pixel sizes are computed when the adapter is created and stay fixed until ResetSize is
     * called.
     */
    private int iconDimension = AppUtils.dp2px(AppUtils.getContext(), 44.0f);
    private int itemWith = AppUtils.getScreenWidth(AppUtils.getContext()) - AppUtils.dp2px(AppUtils.getContext(), 12.0f) * 2;
    private int roleIconOffsetRight = AppUtils.dp2px(AppUtils.getContext(), 6.0f);
    private int roleIconOffsetBottom = AppUtils.dp2px(AppUtils.getContext(), 7.0f);

    public AdapterStoryCover() {
        super(R.layout.adapter_story_dicover, null);
    }

    /**
     * 重新计算尺寸
     */
    public void ResetSize() {
        // Recomputes the sizes from the current screen width and density; only rows bound after
        // this call use the new values.
        iconDimension = AppUtils.dp2px(AppUtils.getContext(), 44.0f);
        itemWith = AppUtils.getScreenWidth(AppUtils.getContext()) - AppUtils.dp2px(AppUtils.getContext(), 12.0f) * 2;
        roleIconOffsetRight = AppUtils.dp2px(AppUtils.getContext(), 6.0f);
        roleIconOffsetBottom = AppUtils.dp2px(AppUtils.getContext(), 7.0f);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoryCover.StoryBean item) {
        // The row height is the content width divided by 1.95, e.g. (1080 - 72) / 1.95 = 516.9,
        // truncated to 516 pixels.
        helper.getView(R.id.item_rl).getLayoutParams().height = (int) (itemWith / 1.95f);

        // Target.SIZE_ORIGINAL makes Glide decode the cover at its source resolution rather than
        // at the view's size.
        Glide.with(mContext).load(item.getCover()).override(Target.SIZE_ORIGINAL).into((ImageView) helper.getView(R.id.iv_story_cover));
        ((LlRoleItems)helper.getView(R.id.ll_role_items)).setRoleItems(item.getRoleItems(),
                iconDimension,
                roleIconOffsetRight,
                roleIconOffsetBottom);

        // When the story is not finished, the badge is made INVISIBLE, so it keeps its layout
        // space.
        if(AppPreferences.isFinishedFor(item.getId())) {
            //完成page的消息标签
            helper.setVisible(R.id.iv_story_pic_finish, true);
        } else {
            helper.setVisible(R.id.iv_story_pic_finish, false);
        }
    }
}
