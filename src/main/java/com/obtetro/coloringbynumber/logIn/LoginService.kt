/*
 * Passes sign-in requests unchanged to ServerApi.request and leaves nickname decoding to
 * ServerUtil.
 */
package com.obtetro.coloringbynumber.logIn

/**
 * Sign-in requests: the platform's auth code goes to the user server, which answers the account.
 */
object LoginService {

    /**
     * Suspends while ServerApi does the HTTP work on the IO dispatcher; action becomes the report
     * type and code its data.
     */
    suspend fun request(action: String, code: String): String = ServerApi.request(action, code)

    fun decodeNickname(nickname: String): String = ServerUtil.decodeUrlSafe(nickname)
}
