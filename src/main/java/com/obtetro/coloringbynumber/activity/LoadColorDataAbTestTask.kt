/*
 * Suspending entry point that only forwards to the activity's abTestInfo.
 */
package com.obtetro.coloringbynumber.activity

suspend fun ColoringActivity.runAbTestInfo() {
    abTestInfo()
}
