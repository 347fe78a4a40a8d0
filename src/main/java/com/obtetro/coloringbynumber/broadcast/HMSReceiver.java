/*
 * Stores the hms_token extra of each received broadcast as a user property through EventUtils; a
 * null intent is ignored.
 */
package com.obtetro.coloringbynumber.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obtetro.coloringbynumber.tools.EventUtils;

/**
 * 华为推送-广播接收器
 */
public class HMSReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Exceptions from reading or saving the token are caught and dropped.
        try {
            if (intent != null) {
                EventUtils.setUserProperties(context, "hms_token", intent.getStringExtra("hms_token"));
            }
        } catch (Exception e) {

        }
    }
}
