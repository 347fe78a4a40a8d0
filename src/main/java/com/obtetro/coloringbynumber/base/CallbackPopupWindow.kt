/*
 * Abstract popup that sets up a transparent background, clipping, outside touches and conditional
 * focus when it is built, then runs caller-supplied callbacks after showAtLocation and after every
 * dismiss call, including when the popup is not showing.
 */
package com.obtetro.coloringbynumber.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow
import com.gyf.immersionbar.ImmersionBar

abstract class CallbackPopupWindow (val context: Context): PopupWindow(context) {


            init {

                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                isClippingEnabled = true
                // With a zero status bar height from ImmersionBar, the popup stays unfocusable.
                isFocusable = ImmersionBar.getStatusBarHeight(context) > 0
                isOutsideTouchable = true
            }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        showCallback()
    }

    override fun dismiss() {
        super.dismiss()
        dismissCallback()
    }

    fun setCallbacks(show: () -> Unit, dismiss: () -> Unit) {
        showCallback = show
        dismissCallback = dismiss
    }

    /**
     * The no-op defaults let show and dismiss run safely before setCallbacks is called.
     */
    private var showCallback: () -> Unit = {}
    private var dismissCallback: () -> Unit = {}

}
