/*
 * Fetches a story's theme file, builds its rows with the theme page's presenter, and publishes the
 * theme together with the rows as one StoryMixData. Loading and building happen off the main
 * thread; the result or a null arrives on it.
 */
package com.obtetro.coloringbynumber.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obtetro.coloringbynumber.activity.themeActivity.ThemeDetailPresenter
import com.obtetro.coloringbynumber.database.StoryMixData
import com.obtetro.coloringbynumber.net.ApiClient
import com.obtetro.coloringbynumber.tools.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads a story's theme file and builds its rows as the theme page does. A failed load posts null.
 */
class VMStoryDetail : ViewModel() {

    /**
     * JvmField exposes the field directly to Java; null means the fetch, the unwrap or the row
     * building failed.
     */
    @JvmField
    val mThemeBeanLiveData = MutableLiveData<StoryMixData?>()

    private val disposables = CompositeDisposable()

    /**
     * The URL is passed through unchanged; each call starts a separate request, and earlier ones
     * are not cancelled.
     */
    fun getStoryData(url: String) {
        // subscribeOn applies upstream, so the unwrap and the map that builds the rows also run on
        // the IO thread. Any error in them reaches the error handler and posts null.
        disposables.add(
            ApiClient.getInstance().getThemeDetail(url)
                .compose(RxTransformers.unwrapResponseSync())
                .map { StoryMixData(it, ThemeDetailPresenter().buildThemeItems(it, null)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mThemeBeanLiveData.value = it }, { mThemeBeanLiveData.value = null })
        )
    }

    override fun onCleared() {
        // Disposes any request still pending, so a late result is never set after the ViewModel is
        // cleared.
        disposables.clear()
    }
}
