package com.obtetro.coloringbynumber.logIn

/**
 * 描述：accessToken
 */
data class AccessToken(
    var access_token: String? = null,
    /**access_token 有效期*/
    var expires_in: Int? = null,
    var openid: String? = null,
    var refresh_token: String? = null,
    var scope: String? = null
)
