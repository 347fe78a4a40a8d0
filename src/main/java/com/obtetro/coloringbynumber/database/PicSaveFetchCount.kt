/*
 * Holds a saved count alongside a total count.
 */
package com.obtetro.coloringbynumber.database

data class PicSaveFetchCount(var saveCount:Int,var totalCount:Int)
