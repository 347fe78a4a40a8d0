/*
 * Adapts the popup's ShareListener2 callbacks to a ShareCallback, sending the user target to
 * friends and the friend-circle target to moments.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;

import callback.ShareCallback;
import callback.ShareListener2;

/**
 * The share sheet of SharePopWindow reporting through ShareCallback: its user target shares to
 * friends, its friend-circle target to moments.
 */
public class SharePopup extends SharePopWindow {

    public SharePopup(Context context) {
        super(context);
    }

    public void setShareCallback(ShareCallback callback) {
        // Each call hands setListener a new adapter that wraps the given callback; the callback is
        // invoked on every tap.
        setListener(new ShareListener2() {
            @Override
            public void onShareUser() {
                callback.onShareToFriends();
            }

            @Override
            public void onShareFriend() {
                callback.onShareToMoments();
            }
        });
    }
}
