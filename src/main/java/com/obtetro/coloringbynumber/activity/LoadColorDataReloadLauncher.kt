/*
 * Runs loadData on the main dispatcher; no Job is returned, so callers cannot cancel it.
 */
package com.obtetro.coloringbynumber.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchLoadData(activity: ColoringActivity){
    launch(Dispatchers.Main){
        activity.runLoadData()
    }
}
