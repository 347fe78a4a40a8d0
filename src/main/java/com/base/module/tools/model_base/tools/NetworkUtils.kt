/*
 * Reports true only when an active network exists and is both connected and in state CONNECTED;
 * with no active network the result is false.
 */
package com.base.module.tools.model_base.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetworkUtils {
    fun isNetworkConnected(mContext: Context): Boolean {
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected && networkInfo.state === NetworkInfo.State.CONNECTED
    }
}
