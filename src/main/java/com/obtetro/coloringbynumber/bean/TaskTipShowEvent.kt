package com.obtetro.coloringbynumber.bean

/**
 * Event payload with a single show flag that defaults to true.
 */
data class TaskTipShowEvent (
    val show: Boolean = true
)
