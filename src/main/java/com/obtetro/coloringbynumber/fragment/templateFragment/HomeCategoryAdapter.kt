/*
 * Binds each V25BeanCategoryDBM to an item_home_category row, with a rounded cover image and a
 * title, each using fallback fields.
 */
package com.obtetro.coloringbynumber.fragment.templateFragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obtetro.coloringbynumber.bean.v25.V25BeanCategoryDBM
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.paint.number.draw.wallpaper.R

class HomeCategoryAdapter : BaseQuickAdapter<V25BeanCategoryDBM, BaseViewHolder>(R.layout.item_home_category) {


    override fun convert(helper: BaseViewHolder, dbm: V25BeanCategoryDBM?) {
        // A null item leaves the row's views as they were.
        dbm ?: return
        // Uses coverPicture, or icon when that is null. The image is cropped before its corners
        // are rounded by 14 dp.
        Glide.with(mContext)
            .load(dbm.coverPicture ?: dbm.icon)
            .error(R.drawable.ic_placeholder_category)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp(14f)))
            .into(helper.getView<ImageView>(R.id.ivCover))

        // Uses the first non-null title field, or an empty string if all three are null.
        helper.setText(R.id.tvCategoryName, dbm.showTitle ?: dbm.defaultText ?: dbm.name ?: "")
    }
}
