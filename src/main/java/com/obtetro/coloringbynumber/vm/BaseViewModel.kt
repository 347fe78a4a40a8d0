/*
 * Base view model that collects RxJava subscriptions in one CompositeDisposable and clears them in
 * onCleared, so subclasses register each subscription and need not dispose it themselves.
 */
package com.obtetro.coloringbynumber.vm

import androidx.lifecycle.ViewModel
import com.obtetro.coloringbynumber.tools.ioToMainThread
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    private val mDisposable = CompositeDisposable()
    val TAG = javaClass.simpleName

    fun addDisposable(d: Disposable) {
        mDisposable.add(d)
    }

    /**
     * Without JvmName, this extension and the member above would both compile to
     * addDisposable(Disposable) and clash.
     */
    @JvmName("addThisDisposable")
    fun Disposable.addDisposable() = addDisposable(this)

    fun <T> ioToMainThread(single: Single<T>): Single<T> = single.ioToMainThread()

    override fun onCleared() {
        super.onCleared()
        mDisposable.clear()
    }

}
