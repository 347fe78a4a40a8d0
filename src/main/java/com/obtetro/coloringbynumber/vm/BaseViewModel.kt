package com.obtetro.coloringbynumber.vm

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    /**
     * All subscriptions added here, including the 5 s polls, are disposed when the ViewModel is
     * cleared.
     */
    private val mDisposable = CompositeDisposable()
    /**
     * This is the runtime subclass's simple name, so logs show the concrete ViewModel.
     */
    val TAG = javaClass.simpleName

    fun addDisposable(d: Disposable) {
        mDisposable.add(d)
    }

    override fun onCleared() {
        super.onCleared()
        mDisposable.clear()
    }

}
