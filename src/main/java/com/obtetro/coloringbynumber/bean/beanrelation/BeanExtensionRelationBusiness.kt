/*
 * Joins one extension category to the business package its packageId names, with that package's
 * resources, and judges availability from both rows' flags.
 */
package com.obtetro.coloringbynumber.bean.beanrelation

import androidx.room.Embedded
import androidx.room.Relation
import com.obtetro.coloringbynumber.bean.BeanBusinessPackageInfo
import com.obtetro.coloringbynumber.bean.BeanExtensionCategoryInfo

data class BeanExtensionRelationBusiness(
        /** 扩展分类 **/
        @Embedded
        var extensionCategory: BeanExtensionCategoryInfo? = null,

        /** 业务包关系 **/
        @Relation(
                entity = BeanBusinessPackageInfo::class,
                parentColumn = "packageId",
                entityColumn = "id")
        var beanBusinessRelation: BeanBusinessRelationResourceContent? = null) {

    /** 是否不可用（对象为空时也视为不可用） **/
    fun isUnEnable(): Boolean {

        /** 已删除的扩展分类不可用 **/
        if (extensionCategory?.deleted == 1) {
            return true
        }

        // Only an online category can be available; other statuses or a null category reach the
        // final return true.
        if (extensionCategory?.onlineStatus == 1) {
            if (beanBusinessRelation?.beanBusinessPackageDBM?.deleted == 1) {
                return true
            }
            // A null package gives null != "1", which is true, so it counts as unavailable; only
            // status "1" returns false.
            return beanBusinessRelation?.beanBusinessPackageDBM?.status != "1"
        }

        return true
    }
}
