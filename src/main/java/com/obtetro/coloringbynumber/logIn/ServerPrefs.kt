/*
 * Static accessors over the spf_server preference file, usable from both Java and Kotlin. Every
 * setter goes through put, which chooses the typed write by the value's runtime type and applies
 * it in the background. Missing string keys read as "", except registerTime, which reads null.
 * Missing ints read 0, except pushDataIntervalTime, which reads 30, and firstEnterSocial reads
 * true. clear removes every key, including the interval and the social flag, so afterwards each
 * getter answers its default again.
 */
package com.obtetro.coloringbynumber.logIn

import android.content.Context
import com.base.module.tools.model_base.BaseApp

/**
 * The signed-in user's account and the login/sync state, kept in one preference file.
 */
object ServerPrefs {

    /**
     * Fetched anew through the app context on every call, so the object holds no instance.
     */
    private fun prefs() = BaseApp.appContext().getSharedPreferences("spf_server", Context.MODE_PRIVATE)

    /**
     * Chooses the write by runtime type: put("cid", 5) becomes putInt and put("uid", "a") becomes
     * putString. A null falls through to putString, which SharedPreferences treats as removing the
     * key.
     */
    private fun put(key: String, value: Any?) = prefs().edit().apply {
        when (value) {
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            else -> putString(key, value as String?)
        }
    }.apply()

    /**
     * getString is typed nullable, so the elvis turns a null into "" and callers never see null.
     */
    @JvmStatic fun getUid(): String = prefs().getString("uid", "") ?: ""
    @JvmStatic fun setUid(uid: String) = put("uid", uid)
    @JvmStatic fun getCid(): Int = prefs().getInt("cid", 0)
    @JvmStatic fun setCid(cid: Int) = put("cid", cid)
    @JvmStatic fun getOpenId(): String = prefs().getString("openId", "") ?: ""

    /** 1 while signed in, 0 otherwise. */
    @JvmStatic fun getLoginState(): Int = prefs().getInt("loginState", 0)
    /**
     * Stored exactly as given; nothing here limits it to 0 or 1.
     */
    @JvmStatic fun setLoginState(state: Int) = put("loginState", state)
    @JvmStatic fun setSameUser(sameUser: Boolean) = put("sameUser", sameUser)
    @JvmStatic fun setLoginTime(time: String) = put("loginTime", time)
    /**
     * Unlike the other strings, this one reads null while it has never been stored.
     */
    @JvmStatic fun getRegisterTime(): String? = prefs().getString("registerTime", null)

    @JvmStatic fun getNickname(): String = prefs().getString("nickname", "") ?: ""
    @JvmStatic fun setNickname(nickname: String) = put("nickname", nickname)
    @JvmStatic fun getAvatarUrl(): String = prefs().getString("avatarUrl", "") ?: ""
    @JvmStatic fun setAvatarUrl(url: String) = put("avatarUrl", url)
    @JvmStatic fun getCity(): String = prefs().getString("city", "") ?: ""
    @JvmStatic fun setCity(city: String) = put("city", city)
    @JvmStatic fun getSex(): Int = prefs().getInt("sex", 0)
    @JvmStatic fun setSex(sex: Int) = put("sex", sex)
    @JvmStatic fun getOpenType(): Int = prefs().getInt("openType", 0)
    @JvmStatic fun setOpenType(openType: Int) = put("openType", openType)

    @JvmStatic fun getSocialUrl(): String = prefs().getString("socialUrl", "") ?: ""
    /**
     * True until setFirstEnterSocial(false) is called, and true again after clear.
     */
    @JvmStatic fun isFirstEnterSocial(): Boolean = prefs().getBoolean("firstEnterSocial", true)
    @JvmStatic fun setFirstEnterSocial(first: Boolean) = put("firstEnterSocial", first)

    /** Seconds between two runs of the report loop. */
    @JvmStatic fun getPushDataIntervalTime(): Int = prefs().getInt("pushDataIntervalTime", 30)
    /**
     * Stored as given; getPushDataIntervalTime answers 30 only while the key is absent.
     */
    @JvmStatic fun setPushDataIntervalTime(seconds: Int) = put("pushDataIntervalTime", seconds)

    /** The server's user properties have been applied once (1) or not yet (0). */
    @JvmStatic fun isUserDataSynced(): Boolean = prefs().getInt("syncUserData", 0) == 1
    /**
     * Stored as an int. Only 1 makes isUserDataSynced true, so both 0 and 2 read as not synced.
     */
    @JvmStatic fun setSyncUserData(synced: Int) = put("syncUserData", synced)

    /** Signs out: forgets the account and every login flag. */
    @JvmStatic fun clear() = prefs().edit().clear().apply()
}
