/*
 * Pairs a date string with a mutable map from string keys to string values.
 */
package com.obtetro.coloringbynumber.bean

data class FortuneCacheBean(var date: String, var hashMap: HashMap<String, String>)
