/*
 * Shows a full-width popup with a text message and closes it by itself after delayMillis, 3000 ms
 * by default. The text is set once in init. Auto-closing is tied to showAtLocation: that override
 * shows the window and then starts a coroutine that waits and calls dismiss back on the main
 * thread.
 */
package com.obtetro.coloringbynumber.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.PopToastBinding
import com.paint.number.draw.wallpaper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PopToast(mContext: Context, mPopToast: String, private val delayMillis: Long = 3000L) :
    PopupWindow(mContext) {
    private val binding: PopToastBinding

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        val view = View.inflate(mContext, R.layout.pop_toast, null)
        binding = PopToastBinding.bind(view)
        binding.popToastTv.text = mPopToast
        contentView = binding.root
    }

    private fun dismissDelay() {
        // A new scope is made on each call, so each showAtLocation call starts its own timer; the
        // wait runs on IO and dismiss is switched to Main because the window must be closed on the
        // UI thread.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            delay(delayMillis)
            withContext(Dispatchers.Main) {
                dismiss()
            }
        }
    }

    /**
     * Only this show path starts the auto-dismiss timer; showing the window another way leaves it
     * open until dismissed by hand.
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        dismissDelay()
    }
}
