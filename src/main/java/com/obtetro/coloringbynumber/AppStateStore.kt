/*
 * Singleton holding shared mutable state: a nullable selection, plus two flows and a LiveData that
 * screens observe.
 */
package com.obtetro.coloringbynumber

import androidx.lifecycle.MutableLiveData
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Process-wide state behind the ZApp extension accessors.
 */
object AppStateStore {
    var selectedTemplate: AchievementTracker? = null
    /**
     * With no replay, values emitted while nobody collects are lost.
     */
    val openedCountsFlow = MutableSharedFlow<Int>()
    val selectedTemplateFlow = MutableSharedFlow<BeanTemplateInfoDBM>()
    val pictureFlag = MutableLiveData<Boolean>()
}
