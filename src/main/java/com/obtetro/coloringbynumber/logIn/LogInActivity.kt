/*
 * Shows a login screen where the user must tick a consent checkbox before picking a provider; a
 * provider tap shows an authenticating overlay and, for Douyin, sends an SDK authorization
 * request. onMessageEvent receives DOUYIN_LOGIN events and hands their data to disposeLogIn, which
 * sends it to LoginService; logInSuc then parses the JSON reply and writes the user fields into
 * ServerPrefs. The EventBus registration is made in initView and removed in onDestroy, so events
 * reach only a live activity. Both the close button and a successful login leave through
 * startPreviousActivity, which may post a reload event before finishing.
 */
package com.obtetro.coloringbynumber.logIn

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope

import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.obtetro.coloringbynumber.activity.BaseActivity
import com.obtetro.coloringbynumber.database.MessageCode
import com.obtetro.coloringbynumber.database.MessageEvent
import com.obtetro.coloringbynumber.database.SocialEventBean
import com.obtetro.coloringbynumber.tools.EventUtils
import com.obtetro.coloringbynumber.tools.LogUtil
import com.paint.number.draw.wallpaper.R

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class LogInActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set by onClick before a login starts, then reused as the label for the start and end
     * tracking events and the user property; it stays at its last value if only auth_bg_screen is
     * tapped.
     */
    private var logInType = ""
    /**
     * Time in milliseconds of the last click that passed the debounce in onClick.
     */
    private var clickTime: Long = 0

    companion object {
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, startFromWeb: Boolean = false, router: String = "", reason: Int = -1) {
            context.startActivity(Intent(context, LogInActivity::class.java).also {
                it.putExtra("startFromWeb", startFromWeb)
                it.putExtra("router", router)
                it.putExtra("reason", reason)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData() {
    }

    override fun initView() {
        initLogInDes()
        findViewById<View>(R.id.btn_login_wechat).setOnClickListener(this)
        findViewById<View>(R.id.btn_login_qq).setOnClickListener(this)
        findViewById<View>(R.id.btn_login_douyin).setOnClickListener(this)
        findViewById<ImageView>(R.id.auth_close).setOnClickListener {
            startPreviousActivity()
        }
        // The background takes taps so they fall into the empty branch of onClick, but those taps
        // still pass the debounce and consent check and emit logInStart.
        findViewById<View>(R.id.auth_bg_screen).setOnClickListener(this)
        // Paired with unregister in onDestroy; events posted before this call are not received.
        EventBus.getDefault().register(this)

        findViewById<ImageView>(R.id.iv_fcm_tip).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rl_fcm_tp).visibility=View.VISIBLE
        }
        // An empty listener makes the tip panel consume taps so they do not reach views beneath
        // it; only iv_fcm_close hides it.
        findViewById<RelativeLayout>(R.id.rl_fcm_tp).setOnClickListener {
        }
        findViewById<ImageView>(R.id.iv_fcm_close).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rl_fcm_tp).visibility=View.GONE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key is consumed, including back, so the activity cannot be dismissed by keys and
        // the close button is the only exit.
        return true
    }

    private fun initLogInDes() {
        // Both bracketed titles must appear in this text exactly as searched below, because each
        // span range is built from indexOf.
        val sp = SpannableString("登录即表示同意《隐私政策》和《服务协议》")
        val pp: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val it = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app.example/file/privacy_policy.html")).apply {
                        // A context other than an activity would need this flag; the catch covers
                        // a device with no app to open the link.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(it)
                } catch (e: Exception) {
                    LogUtil.log("CJY==", e.message)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // Link styling: fixed blue with no underline, applied to both spans.
                ds.color = Color.parseColor("#5B93EF")
                ds.isUnderlineText = false
            }
        }
        val sp2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                try{
                    val it = Intent(Intent.ACTION_VIEW, Uri.parse("http://cdn.app.example/app/service-policy.html")).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(it)
                }catch (e: Exception){}
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#5B93EF")
                ds.isUnderlineText = false
            }
        }

        // With 7 characters before the first title, st is 7 and the span covers 7 to 13; the
        // second title starts after one joining character, at 14, and ends at 20.
        var st = sp.indexOf("《隐私政策》")
        sp.setSpan(pp, st, st + "《隐私政策》".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        st = sp.indexOf("《服务协议》")
        sp.setSpan(sp2, st, st + "《服务协议》".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        findViewById<TextView>(R.id.login_des_tv).text = sp
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        findViewById<TextView>(R.id.login_des_tv).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(v: View?) {

        // Clicks within 2000 ms of the last accepted one are ignored: accepted at 0, ignored at
        // 1500, accepted at 2100; the time is stored before the consent check, so a click rejected
        // for an unticked box still starts the window.
        if ((System.currentTimeMillis() - clickTime) < 2000) {
            return
        } else {
            clickTime = System.currentTimeMillis()
        }

        if (!findViewById<CheckBox>(R.id.checkbox_login).isChecked) {
            Toast.makeText(v?.context, "请先勾选\"我已阅读并同意《隐私政策》和《服务条款》\"", Toast.LENGTH_SHORT).show()
            return
        }
        if (v != null) {
            when (v.id) {
                R.id.btn_login_wechat -> {
                    logInType = "wechat"
                    // The overlay stays up until disposeLogIn hides it on cancel or logInError
                    // hides it on failure.
                    findViewById<Group>(R.id.auth_group).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.auth_tv).text = "认证中"
                    weChatLogin()
                }
                R.id.btn_login_qq -> {
                    logInType = "qq"
                    findViewById<Group>(R.id.auth_group).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.auth_tv).text = "认证中"
                    qqLogin()
                }
                R.id.btn_login_douyin -> {
                    logInType = "douyin"
                    findViewById<Group>(R.id.auth_group).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.auth_tv).text = "认证中"
                    // 抖音登录
                    douyinLogin()
                }
                R.id.auth_bg_screen -> {
                    // do nothing
                }
            }
            // Tracked for every click that passed both checks, with whatever logInType holds at
            // that moment.
            EventUtils.trackEventWithReason(this, "logInStart", logInType, "")
        }
    }

    private fun weChatLogin() {
        //  TODO  微信登录
    }

    private fun douyinLogin() {
        // The request asks for the user_info scope and names the local entry activity the SDK is
        // given as the caller entry.
        val req = Authorization.Request()
        req.scope = "user_info"
        req.callerLocalEntry = "com.obtetro.coloringbynumber.douyinapi.DouYinEntryActivity"
        val openApi = com.bytedance.sdk.open.douyin.a_2.create(this)
        openApi.authorize(req)
    }

    private fun qqLogin() {
        // TODO qq登录
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread so the handler can touch views; the work runs in lifecycleScope
     * because disposeLogIn suspends, and that scope ends with the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent<String>) {
        when (messageEvent.code) {
            MessageCode.DOUYIN_LOGIN -> {
                lifecycleScope.launch {
                    disposeLogIn(messageEvent.data)
                }
            }

        }
    }

    /**
     * A code equal to "cancel" in any letter case only hides the overlay, with no toast and no end
     * event.
     */
    private suspend fun disposeLogIn(code: String) {
        if ("cancel".equals(code, ignoreCase = true)) {
            findViewById<Group>(R.id.auth_group).visibility = View.GONE
            return
        }
        // The reply text decides the branch: "Error" in any case or an empty string goes to
        // logInError, and anything else is parsed, with a JSONException from parsing also routed
        // to logInError.
        val resId = LoginService.request(action = "commlogin", code = code)
        when {
            resId.equals("Error",ignoreCase = true) -> {
                logInError(Exception(resId))
            }
            resId.isEmpty() -> {
                logInError(Exception("empty response"))
            }
            else -> {
                try {
                    logInSuc(resId)
                } catch (e: JSONException) {
                    logInError(e)
                }
            }
        }
    }

    private fun logInSuc(data: String) {
        findViewById<TextView>(R.id.auth_tv).text = "数据同步中"
        LogUtil.log("CJY==server==logInSuc", data)
        // The reply must hold user.cid as an int, user.uid, opendb.Nickname and opendb.AvatarURL;
        // a missing key throws JSONException before any preference is written.
        val obj = JSONObject(data)
        val user = obj.getJSONObject("user")
        val cid = user.getInt("cid")
        val uid = user.getString("uid")

        val openDb = obj.getJSONObject("opendb")
        val nickNameEn = openDb.getString("Nickname")
        val nickName = LoginService.decodeNickname(nickNameEn)
        val avatarUrl = openDb.getString("AvatarURL")

        // The stored uid is compared before setUid overwrites it, so this call must stay ahead of
        // the writes below.
        ServerPrefs.setSameUser(ServerPrefs.getUid().equals(uid,ignoreCase = true))
        //存储昵称到本地
        ServerPrefs.setNickname(nickName)
        //存储头像路径
        ServerPrefs.setAvatarUrl(avatarUrl)
        ServerPrefs.setUid(uid)
        ServerPrefs.setCid(cid)

        // Stored as local time in a fixed pattern, with the English locale keeping the digits in
        // ASCII.
        ServerPrefs.setLoginTime(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(System.currentTimeMillis()))
        // Any exception from tracking, reporting or posting sets the login state to 0 and reports
        // the error, while the user fields written above stay saved.
        lifecycleScope.launch {
            try {
                EventUtils.trackEventWithReason(this@LogInActivity, "logInEnd", logInType, "suc")
                EventUtils.setUserProperties(this@LogInActivity, "loginType", logInType)
                ReportUtil.report(obj)
                EventBus.getDefault().post(MessageEvent<String>(MessageCode.FETCH_REMOTE_DATA))
                // Runs last so FETCH_REMOTE_DATA is posted before the activity finishes.
                startPreviousActivity()
            } catch (e: Exception) {
                //保存登录状态到本地
                ServerPrefs.setLoginState(0)
                logInError(e)
                LogUtil.log("CJY==server error", e.message)
            }
        }
    }

    private fun saveUserInfo(city: String, sex: Int, openType: Int) {
        ServerPrefs.setCity(city)
        ServerPrefs.setSex(sex)
        ServerPrefs.setOpenType(openType)
    }

    private fun startPreviousActivity() {
        // Posts only when launched with startFromWeb; launch(ctx, true, "x") posts reason 3, while
        // launch(ctx, true, "x", 5) posts 5.
        if (intent.getBooleanExtra("startFromWeb", false)) {
            val reason = intent.getIntExtra("reason", -1)
            EventBus.getDefault().post(MessageEvent(MessageCode.RELOAD_SOCIAL_LOGIN, SocialEventBean(intent.getStringExtra("router"), if (reason == -1) 3 else reason)))
        }
        finish()
    }

    override fun onStop() {
        super.onStop()
        mIsActive = true
    }

    fun logInError(e: Exception) {
        // Used by every failure path; when the exception has no message, the tracked reason is
        // null and the toast falls back to a default text.
        EventUtils.trackEventWithReason(this, "logInEnd", logInType, e.message)
        findViewById<Group>(R.id.auth_group).visibility = View.GONE
        Toast.makeText(this@LogInActivity, e.message ?: "认证失败", Toast.LENGTH_SHORT).show()
    }
}
