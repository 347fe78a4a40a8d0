/*
 * Shows background choices as square, rounded thumbnails whose size comes from a screen-based item
 * size. The mode flag decides whether a cropped path is preferred over the original image. The
 * unEnable flag dims items that are not selected. Changing either flag redraws the whole list, and
 * each item's own isSelected flag sets its selected look.
 */
package com.obtetro.coloringbynumber.widget.adapter

import android.view.View
import android.widget.ImageView
import com.base.module.tools.model_base.tools.dpToPxInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.paint.number.draw.wallpaper.R
import com.white.setting.module_widget.bean.WidgetBgInfo
import screen.ScreenUtils

/**
 * 描述: 背景图适配器
 */
class AdapterBgList : BaseQuickAdapter<WidgetBgInfo, BaseViewHolder>(R.layout.adapter_bg_list)  {

    var mode = 0      //模式 0 不需要显示原图 1需要显示原图
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var unEnable = false  //设置不可点击状态 false 不需要 true 需要
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: WidgetBgInfo) {

        // One size sets both the square view bounds and the Glide decode size, so the loaded
        // bitmap matches the cell.
        val value = ScreenUtils.getBgItemSize()
        holder.getView<View>(R.id.adapter_bg_list_img).run {
            val layoutParams = layoutParams
            layoutParams.width = value
            layoutParams.height = value
            this.layoutParams = layoutParams
        }

        // In mode 0 the fallback order is crop, then original, then thumbnail. Any other mode
        // ignores the crop even when one exists.
        var dataPath: String? = if (mode == 0) {
            //需要显示截图
            item.cropPath ?: (item.originPath ?: item.thumbnail)
        } else {
            //不需要显示截图
            item.originPath ?: item.thumbnail
        }

        Glide.with(mContext)
            .load(dataPath)
            .override(value)
            .transform(CenterCrop(), RoundedCorners(12f.dpToPxInt()))
            .into(holder.getView<ImageView>(R.id.adapter_bg_list_img))

        if (item.isSelected) {
            holder.setVisible(R.id.ivSelected,true)
            holder.setImageResource(R.id.ivMask,R.drawable.bg_gallery_selected)
        } else {
            holder.setVisible(R.id.ivSelected,false)
            if (unEnable && !item.isSelected) {
                holder.setImageResource(R.id.ivMask,R.drawable.bg_gallery_un_enable)
            } else {
                // Resource 0 clears the mask, so enabled unselected items show no overlay.
                holder.setImageResource(R.id.ivMask,0)
            }
        }
    }

}
