/*
 * Pairs one business package row with every resource content row whose businessPackageId equals
 * that package's id; Room fills the list by a second query after reading the package.
 */
package com.obtetro.coloringbynumber.bean.beanrelation

import androidx.room.Embedded
import androidx.room.Relation
import com.obtetro.coloringbynumber.bean.BeanBusinessPackageInfo
import com.obtetro.coloringbynumber.bean.BeanResourceContentInfo

data class BeanBusinessRelationResourceContent(
        /** 产品包 **/
        @Embedded
        var beanBusinessPackageDBM: BeanBusinessPackageInfo? = null,

        /** 资源包列表 **/
        @Relation(
                entity = BeanResourceContentInfo::class,
                parentColumn = "id",
                entityColumn = "businessPackageId")
        var resources: List<BeanResourceContentInfo>? = null)
