// Stand-in for ImmersionBar's helper that the code imports under the obfuscated name j_2; hands on to the served ImmersionBar.
package com.gyf.immersionbar;

import android.content.Context;

public final class j_2 {
    private j_2() {
    }

    /** Status bar height in pixels, 0 where the device has none. */
    public static int q0(Context context) {
        return ImmersionBar.getStatusBarHeight(context);
    }
}
