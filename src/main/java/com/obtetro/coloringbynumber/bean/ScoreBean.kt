/*
 * Immutable triple of device, open flag and version.
 */
package com.obtetro.coloringbynumber.bean

/**
 * version 取值见下面的常量
 */
data class ScoreBean (
    val device: String,
    val isOpen: Boolean,
    val version: Int
) {

    /**
     * The version constants run 0, 1, 2 in order.
     */
    companion object {
        const val SCORE_TYPE_1 = 0
        const val SCORE_TYPE_2 = 1
        const val SCORE_TYPE_3 = 2
    }

}
