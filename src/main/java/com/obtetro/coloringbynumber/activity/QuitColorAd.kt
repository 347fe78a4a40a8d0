/*
 * Exits the coloring screen only inside the callback passed to showInterstitialAdvAndTD.
 */
package com.obtetro.coloringbynumber.activity

fun ColoringActivity.quitColorAd() {
    showInterstitialAdvAndTD {
        exitActivity()
    }
}
