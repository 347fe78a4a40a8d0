/*
 * Builds signed, Base64-encoded payloads for server calls. md5Hex turns bytes into a 32-character
 * lowercase hex digest. sign uses it over a JSONObject and signMap over a sorted map, each with
 * its own appended constant. buildReportBody fills a JSON report, encodes its data with
 * encodeUrlSafe, signs the fields set so far and wraps the result as an OkHttp JSON body.
 * ServerPrefs supplies uid and cid.
 */
package com.obtetro.coloringbynumber.logIn

import android.util.Base64
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.tools.LogUtils2
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TreeMap
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.json.JSONObject

/**
 * Request signing and Base64 helpers for server calls.
 */
object ServerUtil {

    private const val signSecret = "SIGN_SECRET_PLACEHOLDER"

    const val apiVersion = "2"

    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    // MD5 digest as lowercase hex, used for signing
    private fun md5Hex(message: ByteArray): String {
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        val md = MessageDigest.getInstance("MD5")
        md.update(message)
        val md5 = md.digest()
        val j = md5.size
        val str = CharArray(j * 2)
        var k = 0
        for (i in 0 until j) {
            val byte0 = md5[i]
            // Each digest byte gives two chars, high nibble first. The mask after ushr strips sign
            // extension, so 0xAB (-85 as a Byte) gives 'a' then 'b' instead of an out-of-range
            // index.
            str[k++] = HEX_DIGITS[byte0.toInt() ushr 4 and 0xf]
            str[k++] = HEX_DIGITS[byte0.toInt() and 0xf]
        }
        return String(str)
    }

    /**
     * Appends each key and its value with no separator, in the object's key iteration order, then
     * hashes with a fixed suffix; a different key order gives a different signature.
     */
    private fun sign(json: JSONObject): String {
        val keys = json.keys()
        val sb = StringBuilder()
        while (keys.hasNext()) {
            val key = keys.next()
            sb.append(key).append(json.get(key))
        }
        return md5Hex("${sb}AUTH_SALT_PLACEHOLDER".toByteArray()).lowercase(Locale.CHINA)
    }

    @JvmStatic
    fun signMap(map: TreeMap<String, Any>): String {
        val builder = StringBuilder().apply {
            for (key in map.keys) {
                append(key)
                append("=")
                append(map[key])
            }
        }
        return md5Hex(("${builder}${signSecret}".toByteArray())).lowercase(Locale.CHINA)
    }

    // Base64 encode
    @JvmStatic
    fun encodeUrlSafe(text: String): String {
        return String(Base64.encode(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)
            .replace("/", "|")
            .replace("+", "_")
            .replace("=", "@")
    }


    // Base64 decode
    fun decodeUrlSafe(text: String): String {
        return String(
            Base64.decode(
                text
                    .replace("|", "/")
                    .replace("_", "+")
                    .replace("@", "="),
                Base64.NO_WRAP
            ),
            Charsets.UTF_8
        )
    }

    suspend fun fetchDefault(uid:String,order :String): String {
        return  "error"
    }

    @JvmStatic
    fun buildReportBody(type: String, data: String): okhttp3.RequestBody {
        val json = JSONObject()

        json.put("#version", "1.0.0")
        json.put("type", type)
        // A uid is created and persisted only when none is stored, so later reports reuse it.
        var uid = ServerPrefs.getUid()
        if (uid.isNullOrEmpty()) {
            uid = UUID.randomUUID().toString()
            ServerPrefs.setUid(uid)
        }
        json.put("uid", uid)
        json.put("cid", ServerPrefs.getCid())
        json.put("t", timeFormat.format(System.currentTimeMillis()))
        json.put("data", encodeUrlSafe(data))
        // The signature covers only the fields put so far; pkg and pver are added after it and are
        // not part of it.
        json.put("#auth", sign(json))
        json.put("pkg", ZApp.getAppContext().packageName)
        json.put("pver", "1.4.6")

        LogUtils2.logWithTag("DEV==server==reportJson", "${json}==${data}")
        LogUtils2.logWithTag("DEV==server==reportJson", json)
        val requestBody = okhttp3.RequestBody.create(
            "application/json".toMediaTypeOrNull(), json.toString()
        )
        return requestBody
    }

    @JvmStatic
    fun buildUserInfoJson(
        pt: String,
        openId: String = "",
        nickName: String = "",
        profileUrl: String = "",
        province: String = "",
        city: String = "",
        gender: Int = -1,
        unionId: String = ""
    ): String {

        return JSONObject().apply {
            put("pt", pt)
            put("openid", openId)
            // Only the nickname is Base64-encoded; other fields go in as given, and unset ones
            // stay empty strings or -1.
            put("Nickname", encodeUrlSafe(nickName))
            put("AvatarURL", profileUrl)
            put("Province", province)
            put("City", city)
            put("Gender", gender)
            put("unionid", unionId)
        }.toString()
    }

}
