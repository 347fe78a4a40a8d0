/*
 * Wraps a nullable mutable list of BeanBusinessPackageInfo; the reference is fixed, contents
 * editable.
 */
package com.obtetro.coloringbynumber.bean

data class BeanBusinessPackageList(
    val businessPackage: MutableList<BeanBusinessPackageInfo>?,
)
