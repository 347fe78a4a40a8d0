/*
 * Loads a category with the extension category rows whose categoryId equals its id; Room takes the
 * entity from the list element type, and no business packages are loaded.
 */
package com.obtetro.coloringbynumber.bean.beanrelation

import androidx.room.Embedded
import androidx.room.Relation
import com.obtetro.coloringbynumber.bean.BeanCategoryInfo
import com.obtetro.coloringbynumber.bean.BeanExtensionCategoryInfo

data class BeanCategoryRelationExtension(
        /** 类型 **/
        @Embedded
        var category: BeanCategoryInfo? = null,

        /** 扩展分类列表 **/
        @Relation(
                parentColumn = "id",
                entityColumn = "categoryId")
        var extensionList: List<BeanExtensionCategoryInfo>? = null)
