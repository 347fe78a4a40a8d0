/*
 * Retrofit suspend calls for incremental V25 content. Each uses a path relative to the client's
 * base URL and sends the caller's timestamp as the timestamped query. They answer the raw
 * Response, so the caller checks isSuccessful and body itself, while network failures are thrown
 * from the suspend call.
 */
package com.obtetro.coloringbynumber.net

import com.obtetro.coloringbynumber.bean.BasePaintResponse
import com.obtetro.coloringbynumber.bean.v25.V25BeanCategoryList
import com.obtetro.coloringbynumber.bean.v25.V25BeanLanguageList
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The V25 content: each call returns the records changed after the given timestamp, with the
 * newest timestamp in records.timestamp.
 */
interface ContentService {

    /**
     * getCategories(ts) is sent as api/v25/category?timestamped=ts on the base URL; the other two
     * calls follow the same shape.
     */
    @GET("api/v25/category")
    suspend fun getCategories(@Query("timestamped") timestamped: Long): Response<BasePaintResponse<V25BeanCategoryList>>

    @GET("api/v25/language")
    suspend fun getLanguages(@Query("timestamped") timestamped: Long): Response<BasePaintResponse<V25BeanLanguageList>>

    @GET("api/v25/resource")
    suspend fun getResources(@Query("timestamped") timestamped: Long): Response<BasePaintResponse<V25BeanResourceContentList>>
}
