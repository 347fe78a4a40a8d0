/*
 * Event payload carrying one finish flag, which defaults to true.
 */
package com.obtetro.coloringbynumber.bean

data class Task2FinishEvent (
    val isFinish: Boolean = true
)
