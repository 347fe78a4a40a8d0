/*
 * Fetches the story cover over the network and publishes it through LiveData for observers. The
 * ViewModel holds the subscription and drops it when it is cleared.
 */
package com.obtetro.coloringbynumber.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obtetro.coloringbynumber.jsonBean.StoryCover
import com.obtetro.coloringbynumber.net.ApiService
import com.obtetro.coloringbynumber.net.ApiUrls
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the story cover file for the story tab. A failed load posts null.
 */
class VMStoryCover : ViewModel() {

    /**
     * JvmField exposes the LiveData as a plain field to Java callers; a null value means the load
     * failed.
     */
    @JvmField
    val mStoryCoverLiveData = MutableLiveData<StoryCover?>()

    private val disposables = CompositeDisposable()

    fun initData() {
        // The request runs on the IO scheduler and the result is delivered on the main thread, so
        // the value can be set directly. Each call starts a new request, and earlier ones are not
        // cancelled.
        disposables.add(
            ApiService.getInstance().getStoryCover(ApiUrls.STORY_COVER_URL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mStoryCoverLiveData.value = it }, { mStoryCoverLiveData.value = null })
        )
    }

    override fun onCleared() {
        // Clearing disposes any request still pending, so no value is set after the ViewModel is
        // gone.
        disposables.clear()
    }
}
