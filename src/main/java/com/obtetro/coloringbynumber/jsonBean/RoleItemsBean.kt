/*
 * Plain holder for one role in a story's roleItems list, with no logic of its own.
 */
package com.obtetro.coloringbynumber.jsonBean

/**
 * One role of a story theme; isPicFinish marks its picture as painted.
 */
class RoleItemsBean {
    var name: String = ""

    /**
     * Without this the Java setter would be named setPicFinish; Java callers use setIsPicFinish.
     */
    @set:JvmName("setIsPicFinish")
    var isPicFinish: Boolean = false
}
