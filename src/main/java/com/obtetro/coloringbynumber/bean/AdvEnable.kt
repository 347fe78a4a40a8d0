/*
 * Immutable holder pairing a channel name and integer version with an open flag.
 */
package com.obtetro.coloringbynumber.bean

data class AdvEnable(
    val channel: String,
    val version: Int,
    val isOpen: Boolean
)
