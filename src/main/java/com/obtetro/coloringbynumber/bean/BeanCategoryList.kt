/*
 * Wraps a nullable mutable list of BeanCategoryInfo; unlike BeanBusinessPackageList, the reference
 * itself can be reassigned.
 */
package com.obtetro.coloringbynumber.bean

data class BeanCategoryList(
    var category: MutableList<BeanCategoryInfo>?,
)
