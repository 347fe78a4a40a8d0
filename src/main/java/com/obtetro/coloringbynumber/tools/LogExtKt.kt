/*
 * The inline String extension has an empty body, so calling it produces nothing.
 */
package com.obtetro.coloringbynumber.tools

inline fun String.logTagged(tag: String = "") {
}
