/*
 * Extensions that make an Observable or Single subscribe on the RxJava IO scheduler and deliver
 * its results on the Android main thread.
 */
package com.calvofen.by.wallpaper.module_common.tools

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.applyObservableSchedulers(): Observable<T> {
    return compose {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}

fun <T> Single<T>.applySingleSchedulers(): Single<T> {
    return compose {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
