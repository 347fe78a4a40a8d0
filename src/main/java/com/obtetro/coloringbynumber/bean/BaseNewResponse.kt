package com.obtetro.coloringbynumber.bean

/**
 * A generic envelope: code and msg wrap records of type ResponseData<E>.
 */
data class BaseNewResponse<E>(val code:Int,
                              val msg:String,
                              val records:ResponseData<E>
)
