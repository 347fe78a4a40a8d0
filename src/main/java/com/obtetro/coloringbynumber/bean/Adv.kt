/*
 * Ad settings: a double-splash flag plus a nullable mutable AdvEnable list.
 */
package com.obtetro.coloringbynumber.bean

data class Adv(
    val doubleSplash: Boolean,
    val enable: MutableList<AdvEnable>?
)
