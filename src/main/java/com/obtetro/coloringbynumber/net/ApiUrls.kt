/*
 * Holds fixed request addresses and SERVER_BASE_INTERCEPTOR, which moves each request onto
 * SERVER_BASE. The interceptor reads SERVER_BASE on every request, so a value set at runtime
 * applies from the next call on. The constants below therefore supply only the path and query of
 * the requests that use them.
 */
package com.obtetro.coloringbynumber.net

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * The server addresses the requests name. The hosts are the app's; SERVER_BASE decides where every
 * request of the app's OkHttp clients actually goes.
 */
object ApiUrls {

    /**
     * The one setting for the servers: scheme, host and port that replace those of each request
     * (the local content server stand-in unless set otherwise). Path and query are kept.
     */
    @JvmField
    var SERVER_BASE = "http://127.0.0.1:8765"

    /**
     * Example: a request for /a/b.json?x=1 on any host goes out with SERVER_BASE's scheme, host
     * and port and keeps /a/b.json?x=1. Method, headers and body stay as they were. A SERVER_BASE
     * that is not an http or https URL makes toHttpUrl throw here, and the call fails.
     */
    @JvmField
    val SERVER_BASE_INTERCEPTOR = Interceptor { chain ->
        val base = SERVER_BASE.toHttpUrl()
        // When SERVER_BASE names no port, base.port is the scheme's default: 80 for http and 443
        // for https.
        val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }

    const val toolConfig = "https://cdn.example/paintbynumber/config/toolConfig.json"
    const val DISCOVER_URL = "https://cdn.example/paintbynumber/discover/discover.json"
    /**
     * A second name for DISCOVER_URL, with the same value.
     */
    const val discoverUrl = DISCOVER_URL
    const val STORY_COVER_URL = "https://cdn.example/paintbynumber/story/story_cover.json"
    const val IP_ACTIVITY_URL = "https://cdn.example/paintbynumber/activity/IP_Mickey/ip_activity.json"
    const val FEATURE = "https://cdn.example/paintbynumber/feature/feature.json"
    const val CLOUD_CONTROL_URL = "https://config-cdn.example/paintbynumber/config/cloud_control.json"
    const val TIME_CHECK_URL = "https://content.colorserver.example/time"
    const val URL_TOKEN = "http://app.template.example/api/token"
    const val URL_BEST_WEEK = "http://app.template.example/api/bestweek/list"
    const val URL_BEST_WEEK_VOTE = "http://app.template.example/api/bestweek/vote"
    const val URL_IMG_INFO_LIST = "http://app.template.example/api/template/list"
}
