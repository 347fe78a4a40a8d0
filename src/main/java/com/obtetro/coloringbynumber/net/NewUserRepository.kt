/*
 * Fetches a JSON list through ApiService.api on the IO scheduler and saves it as JSON text under
 * new_user_seven_day_2.json in the app's files directory, emitting true once written. The
 * repository is a lazily created singleton reached through instance.
 */
package com.obtetro.coloringbynumber.net

import com.google.gson.Gson
import com.obtetro.coloringbynumber.ZApp
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import java.io.File

class NewUserRepository private constructor() {


    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NewUserRepository()
        }

        val instance: NewUserRepository by instanceLazy
    }

    fun fetchNewUserData(): Single<Boolean> {
        return ApiService.api.fetchJson("http://file.colorserver.example/htbz/new_user_seven_day_2.json").subscribeOn(
            Schedulers.io()
        ).flatMap {
            // Fetch errors pass through flatMap unchanged, and exceptions thrown while writing
            // reach subscribers as onError through Single.create, so the Single never emits false.
            return@flatMap writeListSingle(it)
        }
    }
    private fun writeListSingle(data: ArrayList<*>): SingleSource<Boolean> {
        return Single.create<Boolean> { emitter ->
            writeListToFile(data, emitter)
        }
    }

    private fun writeListToFile(data: ArrayList<*>, emitter: SingleEmitter<Boolean>) {
        val path = "new_user_seven_day_2.json"
        val file = File(ZApp.getAppContext().filesDir.absolutePath + File.separator + path)
        if(! file.exists()){
            file.createNewFile()
        }
        // writeText replaces any earlier file contents.
        file.writeText(Gson().toJson(data))
        emitter.onSuccess(true)
    }
}
