/*
 * Makes a Single subscribe on the RxJava IO scheduler and deliver its result on the Android main
 * thread.
 */
package com.obtetro.coloringbynumber.tools

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Single<T>.ioToMainThread(): Single<T> = compose {
    it.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
