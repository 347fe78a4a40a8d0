/*
 * Pairs a fortune's name, time and value text with its image.
 */
package com.obtetro.coloringbynumber.bean

import androidx.annotation.DrawableRes

data class FortuneBean(
    val name: String,
    val time: String,
    val value: String,
    @DrawableRes val resId: Int
)
