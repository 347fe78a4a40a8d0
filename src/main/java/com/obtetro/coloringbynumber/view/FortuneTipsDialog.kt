/*
 * Shows a tips popup with a scale animation that closes itself after 3000 ms. The init block posts
 * a delayed message to a main-looper handler, and the handler's callback calls dismiss. Any
 * dismiss runs the optional listener and removes the pending message, so a manual close stops the
 * timer from firing later.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.LayoutFortuneTipsBinding
import com.obtetro.coloringbynumber.base.ViewBindingPopupWindow
import com.paint.number.draw.wallpaper.R

class FortuneTipsDialog(context: Context, private val onDismissListener: (() -> Unit)? = null) : ViewBindingPopupWindow<LayoutFortuneTipsBinding>(context) {

    private val handler = Handler(Looper.getMainLooper()) {
        if (it.what == MSG_DISMISS_ERROR_DIALOG) {
            dismiss()
        }
        // Returning true marks every message as handled, including ones with other codes.
        true
    }

    init {
        setAnimationStyle(R.style.DialogAnimationScale)
        handler.sendEmptyMessageDelayed(MSG_DISMISS_ERROR_DIALOG, 3000)
    }

    override fun dismiss() {
        super.dismiss()
        onDismissListener?.invoke()
        if (handler.hasMessages(MSG_DISMISS_ERROR_DIALOG)) {
            handler.removeMessages(MSG_DISMISS_ERROR_DIALOG)
        }
    }

    companion object {
        private const val MSG_DISMISS_ERROR_DIALOG = 1224 + 82
    }

}
