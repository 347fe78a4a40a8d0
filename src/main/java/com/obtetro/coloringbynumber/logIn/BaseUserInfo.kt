package com.obtetro.coloringbynumber.logIn

import com.google.gson.annotations.SerializedName

/**
 * 描述：用户基本信息
 */
data class BaseUserInfo(
    @SerializedName(value = "Nickname")
    var nickName: String = "",

    @SerializedName(value = "AvatarURL")
    var profileUrl: String = "",
)
