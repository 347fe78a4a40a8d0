/*
 * Extension functions on ZApp that read and write the shared AppStateStore rather than holding any
 * state, so every caller sees the same selected template, flows and picture flag.
 */
package com.obtetro.coloringbynumber

import androidx.lifecycle.MutableLiveData
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import kotlinx.coroutines.flow.MutableSharedFlow as o_2

/**
 * Extension accessors on ZApp that delegate to the shared AppStateStore.
 */
fun ZApp.getUserSelection(): AchievementTracker? = AppStateStore.selectedTemplate

fun ZApp.setUserSelection(selection: AchievementTracker?) {
    AppStateStore.selectedTemplate = selection
}

fun ZApp.getCountFlow(): o_2<Int> = AppStateStore.openedCountsFlow

fun ZApp.getTemplateFlow(): o_2<BeanTemplateInfoDBM> = AppStateStore.selectedTemplateFlow

fun ZApp.getPictureFlag(): MutableLiveData<Boolean> = AppStateStore.pictureFlag

/**
 * Copies only the current value once, not later changes; setting LiveData value requires the main
 * thread.
 */
fun ZApp.syncFlagValue(value: MutableLiveData<Boolean>) {
    AppStateStore.pictureFlag.value = value.value
}
