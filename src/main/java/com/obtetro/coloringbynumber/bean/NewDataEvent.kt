/*
 * Immutable data class with a single finish flag; equality compares that flag alone.
 */
package com.obtetro.coloringbynumber.bean

data class NewDataEvent(val finish: Boolean)
