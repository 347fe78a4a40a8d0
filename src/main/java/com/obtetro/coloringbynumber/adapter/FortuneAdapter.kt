/*
 * Binds FortuneBean items into item_fortune rows, setting name, time and cover image, and attaches
 * the item_scale animation to every row as it is bound.
 */
package com.obtetro.coloringbynumber.adapter

import android.view.animation.AnimationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obtetro.coloringbynumber.bean.FortuneBean
import com.paint.number.draw.wallpaper.R

class FortuneAdapter : BaseQuickAdapter<FortuneBean, BaseViewHolder>(R.layout.item_fortune) {

    override fun convert(helper: BaseViewHolder, bean: FortuneBean?) {
        // A null bean leaves the recycled row showing its previous content.
        bean?.let {
            helper.itemView.animation = AnimationUtils.loadAnimation(mContext,R.anim.item_scale)
            helper.setText(R.id.tvFortuneName, it.name)
                .setText(R.id.tvFortuneTime, it.time)
                .setImageResource(R.id.ivFortuneCover, it.resId)
        }

    }
}
