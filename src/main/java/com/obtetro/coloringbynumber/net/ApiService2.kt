/*
 * Retrofit declarations for the content server, inheriting the three V25 suspend calls from
 * ContentService. getThemeDetail uses a path resolved against the client's base URL and wraps its
 * theme in BaseResponse, while downloadFile and fetchCloudControl take a full URL. The extension
 * at the end supplies the fixed cloud control address, so callers pass none.
 */
package com.obtetro.coloringbynumber.net

import com.obtetro.coloringbynumber.bean.CloudControlBean
import com.obtetro.coloringbynumber.database.BaseResponse
import com.obtetro.coloringbynumber.database.ThemeBean
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The content server's requests, built by ApiClient: V25 content, theme details in the server's
 * envelope, cloud control and plain downloads.
 */
interface ApiService2 : ContentService {

    /**
     * The relative path is joined to the base URL, and the theme's own address is sent as the url
     * query parameter.
     */
    @GET("api/theme/detail")
    fun getThemeDetail(@Query("url") themeUrl: String): Observable<BaseResponse<ThemeBean>>

    /**
     * Streamed, so the body reaches the subscriber unread and must be read and closed there.
     */
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>

    /**
     * Wrapped in Response, so an HTTP error status arrives as a value whose isSuccessful is false,
     * with body() null, instead of as an error.
     */
    @GET
    fun fetchCloudControl(@Url url: String): Single<Response<CloudControlBean>>
}

/**
 * Calls the member above with ApiUrls.CLOUD_CONTROL_URL.
 */
fun ApiService2.fetchCloudControl() = fetchCloudControl(ApiUrls.CLOUD_CONTROL_URL)
