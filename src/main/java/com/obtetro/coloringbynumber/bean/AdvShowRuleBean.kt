/*
 * A frequency and residue pair that AdvShowRuleManager stores per key.
 */
package com.obtetro.coloringbynumber.bean

data class AdvShowRuleBean(val frequency:Int,
                           val residue:Int)
