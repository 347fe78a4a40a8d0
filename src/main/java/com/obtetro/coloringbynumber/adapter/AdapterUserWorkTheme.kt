/*
 * Loads each UserWorkThemeBean's themeImg into the cell with Glide, cropped to fill the view; a
 * null item leaves the cell as it was.
 */
package com.obtetro.coloringbynumber.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obtetro.coloringbynumber.database.UserWorkThemeBean
import com.paint.number.draw.wallpaper.R

/**
 * Grid cell of a selected work theme, showing the theme's image.
 */
class AdapterUserWorkTheme : BaseQuickAdapter<UserWorkThemeBean, BaseViewHolder>(R.layout.item_user_work_theme) {

    override fun convert(helper: BaseViewHolder, item: UserWorkThemeBean?) {
        item ?: return
        // No signature is given, so Glide's cache key here depends on the themeImg value alone.
        Glide.with(mContext)
            .load(item.themeImg)
            .transform(CenterCrop())
            .into(helper.getView(R.id.iv_user_work_theme))
    }
}
