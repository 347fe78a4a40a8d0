/*
 * Moves user-server calls off the caller's thread by switching to Dispatchers.IO, then posts the
 * body from ServerUtil.buildReportBody through HttpClientUtils' client; post is only another name
 * for request.
 */
package com.obtetro.coloringbynumber.logIn

import com.obtetro.coloringbynumber.tools.HttpClientUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The user server: every call posts one signed report body of the given type and answers the
 * reply text ("error" when the request fails).
 */
object ServerApi {

    private const val URL_USER = "http://app.template.example/api/user"

    suspend fun request(type: String, data: String): String = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(URL_USER).post(ServerUtil.buildReportBody(type, data)).build()
            // Every HTTP status, error codes included, answers the body text, or an empty string
            // when there is no body; use closes the response in both cases.
            HttpClientUtils.getClient().newCall(request).execute().use { it.body?.string() ?: "" }
        } catch (e: Exception) {
            "error"
        }
    }

    suspend fun post(type: String, data: String): String = request(type, data)
}
