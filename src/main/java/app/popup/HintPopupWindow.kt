/*
 * Inflates a small wrap-content hint popup and drops it below an anchor view, shifted by the
 * caller's x and y offsets in pixels; outside touches are enabled.
 */
package app.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.paint.number.draw.wallpaper.R

class HintPopupWindow(mContext: Context) : PopupWindow() {

    init {
        initView(mContext)
    }

    private fun initView(context: Context) {
        val view = View.inflate(context, R.layout.popup_window_hint, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isOutsideTouchable = true
        contentView = view
    }

    fun showAtOffset(view: View, offsetX: Int, offsetY: Int) {
        showAsDropDown(view, offsetX, offsetY)
    }

}
