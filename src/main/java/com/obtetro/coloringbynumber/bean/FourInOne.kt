package com.obtetro.coloringbynumber.bean

import java.io.Serializable

/**
 * Serializing this succeeds only when all four component values are themselves Serializable at
 * runtime.
 */
data class FourInOne<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable {

    /**
     * Returns string representation including its [first], [second], [third] and [fourth] values.
     */
    public override fun toString(): String = "($first, $second, $third, $fourth))"
}
