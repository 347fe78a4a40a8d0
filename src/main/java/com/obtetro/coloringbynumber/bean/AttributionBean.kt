/*
 * Holds a nullable att_network string, with the companion constant "organic" available to callers.
 */
package com.obtetro.coloringbynumber.bean

data class AttributionBean(
    val att_network: String?
){
    companion object{
        const val ORGANIC = "organic"
    }

}
