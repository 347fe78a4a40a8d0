/*
 * A color entry with an id, a main color and its position, and child color strings.
 */
package com.obtetro.coloringbynumber.bean

data class BeanFreeColor(
    val colorId: Int,
    val mainColor:String,
    val mainPosition: Int,
    val childColor: List<String>
)
