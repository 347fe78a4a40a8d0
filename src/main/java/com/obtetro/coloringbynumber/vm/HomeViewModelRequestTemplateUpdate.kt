/*
 * Loads template info for one resource id from the local paint database and posts it, paired with
 * that id, to mTemplateUpdate. A thrown error is only logged, so observers get no update when it
 * fails.
 */
package com.obtetro.coloringbynumber.vm

import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.tools.Logger

internal suspend fun HomeViewModel.requestTemplateUpdateTask(resourceId: String) {
    runCatching {
        val daoTemplate = DBUserPaintManager.instance.daoTemplate()
        daoTemplate.queryTemplateInfoByResourceIdAsync(
            "0",
            resourceId
        )
    }.onSuccess { data ->
        mTemplateUpdate.postValue(Pair(resourceId, data))
    }.onFailure { e ->
        Logger.logError(TAG, "requestTemplateUpdate error=${e.message}")
    }
}
