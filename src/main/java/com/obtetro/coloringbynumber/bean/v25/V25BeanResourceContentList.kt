package com.obtetro.coloringbynumber.bean.v25

/**
 * The server's businessResource list for the v25 startup sync.
 */
data class V25BeanResourceContentList(
    var businessResource: MutableList<V25BeanResourceContentsDBM>?,
)
