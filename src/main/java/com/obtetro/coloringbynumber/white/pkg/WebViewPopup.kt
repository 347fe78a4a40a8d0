/*
 * Shows a web page in a full-screen popup with a title bar and a back button, and routes the
 * page's file-upload requests to the app's photo picker. showPage loads the URL and installs a
 * chrome client that stores the WebView's file callback and asks the listener to open the album.
 * The host then passes the picked URIs, or null, to onFilesSelected, which answers that stored
 * callback once and clears it. Every dismiss, including the one from the back button, also reports
 * cancel to the listener.
 */
package com.obtetro.coloringbynumber.white.pkg

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.paint.number.draw.wallpaper.R

class WebViewPopup(mContext: Context, private val iEventListener: PhotoPickerListener) :
    PopupWindow(mContext),
    View.OnClickListener {
    private lateinit var backBtn: ImageView
    private lateinit var webViewTitle: TextView
    private lateinit var content: WebView
    /**
     * Holds the answer channel for the page's pending file chooser; it is null whenever no request
     * is waiting.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    init {
        initViews(mContext)
    }

    private fun initViews(mContext: Context) {
        val inflater = LayoutInflater.from(mContext)
        val contentView = inflater.inflate(R.layout.pop_web_view, null)

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setContentView(contentView)
        // Focus together with INPUT_METHOD_NEEDED lets text fields inside the page bring up the
        // keyboard, and ADJUST_PAN moves the content so the focused field stays visible.
        isFocusable = true
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

        backBtn = contentView.findViewById(R.id.web_view_back)
        webViewTitle = contentView.findViewById(R.id.web_view_title)
        content = contentView.findViewById(R.id.web_view_content)

        backBtn.setOnClickListener(this)
    }

    fun showPage(title: String = "", url: String) {
        webViewTitle.text = title
        content.loadUrl(url)
        val settings = content.settings
        settings.javaScriptEnabled = true
        content.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView that the app owns the request, so the stored
                // callback must later be given exactly one value through onFilesSelected.
                filePathCallback = callback
                iEventListener.openPhotoAlbum()
                return true
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // onCancel runs after every dismissal, whether it comes from the back button or from any
        // other caller.
        iEventListener.onCancel()
    }

    /**
     * At most 3 files are passed on: 5 picked URIs send only the first 3. A null list answers
     * the stored callback with null.
     */
    fun onFilesSelected(uriList: List<Uri>?) {
        if (uriList == null) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }
        val uriArray = if (uriList.size > 3) {
            uriList.subList(0, 3)
        } else {
            uriList
        }.toTypedArray()
        filePathCallback?.onReceiveValue(uriArray)
        // Clearing the reference means a repeated call cannot answer the same chooser request a
        // second time.
        filePathCallback = null
    }

    fun showAt(view: View) {
        showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.web_view_back -> {
                dismiss()
            }
        }

    }
}
