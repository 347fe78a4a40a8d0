/*
 * Holds one ContentService, created on the first read of service under a synchronized lazy, using
 * HttpClientUtils.getClient() and Gson; unlike ApiClient, no RxJava call adapter is added.
 */
package com.obtetro.coloringbynumber.net

import com.obtetro.coloringbynumber.tools.HttpClientUtils
import kotlin.LazyThreadSafetyMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ContentServer {

    private val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createService()
    }

    private fun createService(): ContentService = Retrofit.Builder()
        .client(HttpClientUtils.getClient())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl("https://content.colorserver.example/")
        .build()
        .create(ContentService::class.java)

    val service: ContentService by serviceLazy

}
