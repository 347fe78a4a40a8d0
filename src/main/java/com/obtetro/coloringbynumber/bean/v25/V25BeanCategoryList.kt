package com.obtetro.coloringbynumber.bean.v25

/**
 * The server's category list for the v25 startup sync.
 */
data class V25BeanCategoryList(
    var category: MutableList<V25BeanCategoryDBM>?,
)
