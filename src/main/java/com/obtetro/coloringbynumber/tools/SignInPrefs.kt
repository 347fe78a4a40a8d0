/*
 * Holds daily sign-in and gift state as properties delegated to PreferenceStore, stored in the
 * preference file named by fileName. Morning and night each have a status, a gift type and a gift
 * count. Two string properties record the sign-in date and the date the sign-in window was shown.
 * The gift properties pass 0, 1, 3 and 1 to intPreference, while the others pass nothing.
 */
package com.obtetro.coloringbynumber.tools

import com.obtetro.coloringbynumber.logIn.PreferenceStore

/**
 * 签到与礼包相关偏好统一管理
 */
object SignInPrefs : PreferenceStore() {
    override val fileName: String
        get() = "spf_signIn"

    @JvmStatic
    var morningSignInStatus by intPreference()
    @JvmStatic
    var nightSignInStatus by intPreference()
    @JvmStatic
    var signInDate by stringPreference()
    @JvmStatic
    var morningSignInGiftType by intPreference(0)
    @JvmStatic
    var nightSignInGiftType by intPreference(1)
    @JvmStatic
    var morningSignInGiftNum by intPreference(3)
    @JvmStatic
    var nightSignInGiftNum by intPreference(1)
    @JvmStatic
    var signWindowShowDate by stringPreference()
    @JvmStatic
    var windowShowStatus by intPreference()
}
