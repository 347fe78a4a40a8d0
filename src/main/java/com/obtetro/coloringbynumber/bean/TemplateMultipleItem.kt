/*
 * Holds a row type with optional ImgInfo and relation template data for a multi-item list adapter.
 */
package com.obtetro.coloringbynumber.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obtetro.coloringbynumber.database.ImgInfo

data class TemplateMultipleItem(
    var itemLayoutType: Int,
    var mImgInfo:ImgInfo?=null,
    var mRelationInfo:BeanResourceRelationTemplateInfo?=null
) :
    MultiItemEntity {
    /**
     * The adapter picks each row's layout from this value.
     */
    override fun getItemType(): Int {
        return itemLayoutType
    }


}
