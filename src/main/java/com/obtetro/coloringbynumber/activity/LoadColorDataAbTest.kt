/*
 * Starts runAbTestInfo on the IO dispatcher and returns the Job so callers can cancel or join it.
 */
package com.obtetro.coloringbynumber.activity

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchAbTest(activity: ColoringActivity): Job {
    return launch(Dispatchers.IO) {
        activity.runAbTestInfo()
    }
}
