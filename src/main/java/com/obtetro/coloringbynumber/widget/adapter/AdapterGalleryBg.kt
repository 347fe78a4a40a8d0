/*
 * Binds a grid of widget background choices. Type 0 items load an image with centre-crop and
 * rounded corners, and can show a delete icon and a selection mark. Type 1 items show only the
 * add-more view. The host sets curSelectPosition, and its setter redraws the old and new rows so
 * that convert marks just the row whose layout position matches.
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

class AdapterGalleryBg : BaseQuickAdapter<WidgetBgInfo, BaseViewHolder>(R.layout.adapter_gallery_bg) {

    /**
     * Holds the selected adapter position, with -1 meaning none; starting at 0 marks the first
     * row. Moving from 2 to 5 redraws rows 2 and 5, and a -1 on either side skips that notify.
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
                holder.setVisible(R.id.adapter_image_info, true)
                holder.setVisible(R.id.adapter_image_del, item.showDelete)
                //删除图片
                holder.addOnClickListener(R.id.adapter_image_del)
                holder.setVisible(R.id.adapter_image_add_more, false)
                // The first path that is not null wins: with cropPath null and originPath set,
                // originPath is loaded; if all three are null, null is passed to Glide.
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
                holder.setVisible(
                    R.id.adapter_image_sel,
                    curSelectPosition == holder.layoutPosition
                )
            }
            1 -> {
                holder.setVisible(R.id.adapter_image_info, false)
                holder.setVisible(R.id.adapter_image_sel, false)
                holder.setVisible(R.id.adapter_image_del, false)
                holder.setVisible(R.id.adapter_image_add_more, true)
            }
        }
    }
}
