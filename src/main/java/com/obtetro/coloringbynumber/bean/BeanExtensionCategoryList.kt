/*
 * Wraps an optional mutable list of category records, left null unless one is supplied.
 */
package com.obtetro.coloringbynumber.bean

data class BeanExtensionCategoryList(
    var extensionCategory: MutableList<BeanExtensionCategoryInfo>? = null
)
