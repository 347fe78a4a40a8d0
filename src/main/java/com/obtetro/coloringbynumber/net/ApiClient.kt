/*
 * Provides Retrofit services on an OkHttp client with 60-second timeouts, fixed request headers,
 * retry on connection failure and ApiUrls.SERVER_BASE_INTERCEPTOR. The shared ApiService2 is built
 * lazily on first access, and api, getInstance and getApiService all return that same instance;
 * create can build other service interfaces too.
 */
package com.obtetro.coloringbynumber.net

import com.obtetro.coloringbynumber.tools.Logger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    companion object {
        private const val TAG = "Api"

        private const val CONNECT_TIMEOUT_MS = 60_000L
        private const val READ_TIMEOUT_MS = 60_000L
        private const val WRITE_TIMEOUT_MS = 60_000L

        /**
         * Kotlin's lazy defaults to synchronized mode, so concurrent first reads still create only
         * one ApiService2.
         */
        private val apiLazy = lazy {
           createApi()
        }

        private fun createApi() = create(ApiService2::class.java)

        /** Builds a service on this client; ApiService is built here too. */
        @JvmStatic
        fun <T> create(service: Class<T>): T = Retrofit.Builder()
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl("https://content.colorserver.example/")
            .build()
            .create(service)

        val api: ApiService2 get() = apiLazy.value

        @JvmStatic
        fun getInstance(): ApiService2 = api

        fun getApiService(): ApiService2 = api

        fun createHttpClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            builder.readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            builder.writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            // Application interceptors run in the order added, so this header interceptor runs
            // first and SERVER_BASE_INTERCEPTOR sees the headers already set.
            builder.addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .addHeader("User-Agent", "huitubizhi/146")
                        .addHeader("packageName", "com.paint.number.draw.wallpaper")
                        .build()
                )
            }
            builder.retryOnConnectionFailure(true)
            builder.addInterceptor(ApiUrls.SERVER_BASE_INTERCEPTOR)
            return builder.build()
        }

        private fun log(msg: String) {
            Logger.logInfo(TAG, msg)
        }

    }

}
