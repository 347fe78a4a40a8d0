/*
 * Shows a popup near the top of the screen with a privacy title and body text. The views are
 * looked up once, when the popup is built. showAt fills them from a (title, content) pair only
 * when one is given, so a null pair shows whatever text was set last, or the layout's own text the
 * first time.
 */
package com.obtetro.coloringbynumber.white.pkg

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.obtetro.coloringbynumber.ScreenSize
import com.paint.number.draw.wallpaper.R

class PrivacyTipsPopup(mContext: Context) : PopupWindow(mContext) {
    private lateinit var mPrivacyTitle: TextView
    private lateinit var mPrivacyContent: TextView

    init {
        initViews(mContext)
    }

    private fun initViews(mContext: Context) {
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible.
        setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
        val view = View.inflate(mContext, R.layout.popup_window_privacy_tips, null)
        mPrivacyContent = view.findViewById(R.id.popup_window_privacy_tip_content)
        mPrivacyTitle = view.findViewById(R.id.popup_window_privacy_tip_title)
        // Width is 90% of the screen width; for example, a 1080 px screen gives 972 px.
        width = (ScreenSize.screenWidth * 0.9f).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        contentView = view
    }

    private fun setPrivacyText(title: String, content: String) {
        mPrivacyContent.text = content
        mPrivacyTitle.text = title
    }

    fun showAt(privacyTips: Pair<String, String>? = null, view: View) {
        if (privacyTips != null) {
            setPrivacyText(privacyTips.first, privacyTips.second)
        }
        // Anchored to the top of the window with a 200 px downward offset, centred horizontally by
        // the gravity.
        showAtLocation(view, Gravity.TOP, 0, 200)
    }

}
