/*
 * Immutable channel, open flag, version and nullable network values, plus two string constants.
 */
package com.obtetro.coloringbynumber.bean

data class QueryAllPackage(
    val channel: String,
    val isOpen: Boolean,
    val version: Int,
    val attNetwork: String?
) {

    companion object {
        const val OTHER = "other"
        const val ORGANIC = "organic"
    }

}
