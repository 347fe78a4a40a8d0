/*
 * Binds FortuneBean items into item_zodiac cells showing only the resId cover image, attaching the
 * item_scale animation on each bind and skipping null beans.
 */
package com.obtetro.coloringbynumber.adapter

import android.view.animation.AnimationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obtetro.coloringbynumber.bean.FortuneBean
import com.paint.number.draw.wallpaper.R

class ZodiacAdapter : BaseQuickAdapter<FortuneBean, BaseViewHolder>(R.layout.item_zodiac) {

    override fun convert(helper: BaseViewHolder, bean: FortuneBean?) {
        bean?.let {
            helper.itemView.animation =
                AnimationUtils.loadAnimation(mContext, R.anim.item_scale)
            helper.setImageResource(R.id.ivZodiacCover, it.resId)
        }
    }
}
