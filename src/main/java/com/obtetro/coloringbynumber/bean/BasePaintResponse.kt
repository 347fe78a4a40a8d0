/*
 * Generic envelope with a status code and message, nesting the typed payload inside records.
 */
package com.obtetro.coloringbynumber.bean

data class BasePaintResponse<E>(
    val code: Int,
    val msg: String,
    val records: BaseResponseData<E>,
)
