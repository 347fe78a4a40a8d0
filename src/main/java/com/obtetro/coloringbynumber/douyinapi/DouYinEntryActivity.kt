/*
 * Reads the authCode extra of its launch intent, posts it as a DOUYIN_LOGIN event on the default
 * EventBus, then finishes without showing anything.
 */
package com.obtetro.coloringbynumber.douyinapi

import android.app.Activity
import android.os.Bundle
import com.obtetro.coloringbynumber.database.MessageCode
import com.obtetro.coloringbynumber.database.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * The Douyin SDK's answer lands here: the auth code ("cancel" when none) goes to the login screen.
 */
class DouYinEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = intent.getStringExtra("authCode") ?: "cancel"
        EventBus.getDefault().post(MessageEvent(MessageCode.DOUYIN_LOGIN, code))
        // Finishing right after posting closes the activity as soon as it is created.
        finish()
    }
}
