/*
 * Binds the image-background gallery: type 0 rows load a picture and mark the selected one, and
 * type 1 rows show only the view-all tile. This adapter switches views with setGone and has no
 * delete control. Selection redraws go through the curSelectPosition setter, as in the gallery
 * adapter.
 */
package com.obtetro.coloringbynumber.widget.adapter

import android.util.Log
import android.widget.ImageView
import com.base.module.tools.model_base.tools.dpToPxInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.paint.number.draw.wallpaper.R
import com.white.setting.module_widget.bean.WidgetBgInfo

//图片更换背景 图片图库类型
class AdapterImageBg : BaseQuickAdapter<WidgetBgInfo, BaseViewHolder>(R.layout.adapter_image_bg) {
    /**
     * Selected position, with -1 for none; the setter notifies both the previous and the new row,
     * so only one keeps the selection mark after a change.
     */
    var curSelectPosition: Int = 0
        set(value) {
            val oldValue = field
            field = value
            if (oldValue != -1) {
                notifyItemChanged(oldValue)
            }
            if (field != -1) {
                notifyItemChanged(field)
            }
        }

    override fun convert(
        holder: BaseViewHolder,
        item: WidgetBgInfo
    ) {
        when (item.type) {
            0 -> {
                //已经裁剪图片
                holder.setGone(R.id.adapter_image_info, true)
                holder.setGone(R.id.adapter_image_view_all, false)
                // Falls back from cropPath to originPath to thumbnail and takes the first one that
                // is not null.
                val path = item.cropPath ?: item.originPath ?: item.thumbnail

                Log.e(
                    "ViewModelWidget",
                    "path = $path"
                )
                Glide.with(mContext)
                    .load(path)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(10f.dpToPxInt())
                    )
                    .into(holder.getView<ImageView>(R.id.adapter_image_info))
                holder.setGone(R.id.adapter_image_sel, curSelectPosition == holder.layoutPosition)
            }
            1 -> {
                // Both branches set the same three views, because a recycled holder keeps whatever
                // state the other item type left on it.
                holder.setGone(R.id.adapter_image_info, false)
                holder.setGone(R.id.adapter_image_view_all, true)
                holder.setGone(R.id.adapter_image_sel, false)
            }
        }
    }
}
