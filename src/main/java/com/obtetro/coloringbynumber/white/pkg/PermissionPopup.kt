/*
 * Shows a full-screen popup that asks the user to accept the privacy terms and user agreement
 * before going on. Building it inflates the layout, wires both buttons to this object, and turns
 * two bracketed titles in the content text into tappable links to the legal pages in AppLinks. A
 * tap on either button closes the popup and then reports agree or exit to the listener. Callers
 * build it and then call showAt with any view in the target window.
 */
package com.obtetro.coloringbynumber.white.pkg

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView

import com.paint.number.draw.wallpaper.R

class PermissionPopup(private val mContext: Context, private val eventListener: PermissionListener) :
    PopupWindow(mContext),
    View.OnClickListener {
    private lateinit var permissionAccessContent: TextView
    private lateinit var permissionAgreeButton: Button
    private lateinit var permissionExitButton: Button

    init {
        initViews(mContext)
    }

    private fun linkifyContent(view: TextView) {
        val text = mContext.getString(R.string.permission_content)
        val spannable = SpannableString(text)
        // Each index is where a six-character bracketed title begins, and the spans below cover
        // exactly six characters, so the string resource must contain both titles written exactly
        // like this.
        val index1 = text.indexOf("《隐私条款》")
        val index2 = text.indexOf("《用户协议》")
        // 设置隐私政策链接
        spannable.setSpan(URLSpan(AppLinks.PRIVACY_POLICY_URL), index1, index1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置用户协议链接
        spannable.setSpan(URLSpan(AppLinks.TERMS_URL), index2, index2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.setText(spannable)
        // Without LinkMovementMethod the URLSpans would still be drawn as links, but taps on them
        // would not open anything.
        view.movementMethod = LinkMovementMethod.getInstance()

    }

    private fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.pop_permission_access, null)

        // Both dimensions are MATCH_PARENT, so the popup covers the whole window and the user has
        // to choose one of the buttons.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setContentView(contentView)

        permissionAccessContent = contentView.findViewById(R.id.permission_access_content)
        permissionAgreeButton = contentView.findViewById(R.id.permission_access_agree_button)
        permissionExitButton = contentView.findViewById(R.id.permission_access_exit_button)

        permissionAgreeButton.setOnClickListener(this)
        permissionExitButton.setOnClickListener(this)

        // 设置链接文本
        linkifyContent(permissionAccessContent)
    }

    fun showAt(view: View) {
        showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.permission_access_agree_button -> {
                // The popup is dismissed first, so it is already gone by the time the listener's
                // callback runs.
                dismiss()
                eventListener.onAgree()
            }

            R.id.permission_access_exit_button -> {
                dismiss()
                eventListener.onExit()
            }
        }
    }
}
