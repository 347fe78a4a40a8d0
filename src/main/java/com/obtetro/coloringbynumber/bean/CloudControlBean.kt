/*
 * Groups score entries, package query entries and optional adv settings; only adv may be null.
 */
package com.obtetro.coloringbynumber.bean

data class CloudControlBean(
    val scores: MutableList<ScoreBean>,
    val queryAllPackages : MutableList<QueryAllPackage>,
    val adv: Adv?,
)
