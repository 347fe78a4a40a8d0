/*
 * Immutable holder of three boolean flags and a nullable string code.
 */
package com.obtetro.coloringbynumber.bean

data class NewUserTemplateBean(
    val aUser: Boolean,
    val bUser: Boolean,
    val cUser: Boolean,
    val code: String?
)
