/*
 * Shows the manual layout as a full-screen popup centred on the window of the given view, using
 * the popup_theme_anim style for its enter and exit animation. The close icon is the only view
 * given a click handler here, and tapping it dismisses the popup.
 */
package app.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.paint.number.draw.wallpaper.R

class ManualPopupWindow(mContext: Context) : PopupWindow(), View.OnClickListener {

    private lateinit var closeIcon: ImageView

    init {
        initView(mContext)
    }

    private fun initView(context: Context) {
        val rootView = View.inflate(context, R.layout.popup_window_manual, null)
        rootView.let { view ->
            animationStyle = R.style.popup_theme_anim
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            contentView = view

            closeIcon = view.findViewById(R.id.popup_window_close_icon)

            closeIcon.setOnClickListener(this)
        }
    }

    fun show(mView: View) {
        showAtLocation(mView, Gravity.CENTER, 0, 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.popup_window_close_icon -> dismiss()
        }
    }
}
