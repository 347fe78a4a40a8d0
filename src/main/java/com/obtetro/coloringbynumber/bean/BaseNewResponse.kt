package com.obtetro.coloringbynumber.bean

/**
 * A generic envelope: code and msg wrap records of type BaseResponseData<E>.
 */
data class BaseNewResponse<E>(val code:Int,
                              val msg:String,
                              val records:BaseResponseData<E>
)
