// Stand-in for the Douyin open SDK's API factory (obfuscated as com.bytedance.sdk.open.douyin.a_2, closed SDK).
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

import java.util.UUID;

/**
 * There is no Douyin app here: authorizing signs in one Douyin user at once and hands the caller's entry
 * activity a new auth code for that user; nothing is sent. The user's open_id is the system property
 * {@code douyin.openid} (default {@code douyin-user-1}), so every login and install names the same user.
 * The code is {@code <nonce>:<open_id>}; the content server stand-in resolves it to the open_id, as
 * Douyin's code exchange would.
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

    /** Starts the request's entry activity with a new auth code for the user; false when there is none to start. */
    public boolean authorize(Authorization.Request request) {
        if (request.callerLocalEntry == null) {
            return false;
        }
        Intent intent = new Intent().setClassName(activity, request.callerLocalEntry)
                .putExtra(EXTRA_AUTH_CODE, UUID.randomUUID() + ":" + System.getProperty("douyin.openid", "douyin-user-1"));
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
