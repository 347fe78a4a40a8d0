/*
 * Builds a three-level tree from one category: the category, its extension categories matched on
 * categoryId, and under each one its business package with resources.
 */
package com.obtetro.coloringbynumber.bean.beanrelation

import androidx.room.Embedded
import androidx.room.Relation
import com.obtetro.coloringbynumber.bean.BeanCategoryInfo
import com.obtetro.coloringbynumber.bean.BeanExtensionCategoryInfo

data class BeanCategoryRelationAll(
        @Embedded
        val category: BeanCategoryInfo? = null,

        /** 扩展分类列表 **/
        @Relation(
                entity = BeanExtensionCategoryInfo::class,
                parentColumn = "id",
                entityColumn = "categoryId")
        val extensionCategoryList: List<BeanExtensionRelationBusiness>? = null)
