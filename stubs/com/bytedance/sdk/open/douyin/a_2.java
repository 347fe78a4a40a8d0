// Stand-in for the Douyin open SDK's API factory (obfuscated as com.bytedance.sdk.open.douyin.a_2, closed SDK).
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

import java.util.UUID;

/**
 * There is no Douyin app here: authorizing grants at once and hands a generated auth code to the caller's
 * entry activity; nothing is sent.
 */
public class a_2 {
    /** The Intent extra that carries the auth code to the entry activity. */
    public static final String EXTRA_AUTH_CODE = "authCode";

    private final Activity activity;

    private a_2(Activity activity) {
        this.activity = activity;
    }

    public static a_2 create(Activity activity) {
        return new a_2(activity);
    }

    /** Starts the request's entry activity with a new auth code; false when there is none to start. */
    public boolean authorize(Authorization.Request request) {
        if (request.callerLocalEntry == null) {
            return false;
        }
        Intent intent = new Intent().setClassName(activity, request.callerLocalEntry)
                .putExtra(EXTRA_AUTH_CODE, UUID.randomUUID().toString());
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
