package com.obtetro.coloringbynumber.bean.v25

/**
 * The server's language list for the v25 startup sync.
 */
data class V25BeanLanguageList(
    var language: MutableList<V25BeanLanguageDBM>?,
)
