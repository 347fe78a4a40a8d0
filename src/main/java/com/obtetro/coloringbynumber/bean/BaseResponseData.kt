/*
 * Generic payload carrier holding data of type E and an optional timestamp string.
 */
package com.obtetro.coloringbynumber.bean

data class BaseResponseData<E>(
    val data: E,
    val timestamp: String?
)
