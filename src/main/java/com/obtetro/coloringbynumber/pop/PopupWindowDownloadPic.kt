/*
 * Shows a full-screen popup from the bottom with two square progress bars, one for a picture and
 * one for a video, plus a title, a done button and a short-lived "saved" hint. Callers open it
 * with showAtBottom, which sets each bar to full or empty, and then push progress through
 * setPicProgress and setVideoProgress. The stored progress values decide whether taps on a bar
 * reach DownloadPicListener (only at 0 or 100) and whether closing reports a cancelled video.
 * showSavedHint shows the hint and posts a delayed main-thread message to hide it; dismissal
 * clears that message.
 */
package com.obtetro.coloringbynumber.pop

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.paint.number.draw.wallpaper.R
import screen.ScreenUtils

class PopupWindowDownloadPic(
    val context: Context,
    var listener: DownloadPicListener? = null
) : PopupWindow(), View.OnClickListener {

    companion object {
        private const val HIDE_MESSAGE = 3
    }

    private lateinit var downloadBackground: ConstraintLayout
    private lateinit var downloadTitleTv: TextView
    private lateinit var downloadDone: TextView
    private lateinit var downloadPicTv: AppCompatTextView
    private lateinit var downloadVideoTv: AppCompatTextView
    private lateinit var downloadPicProgressBar: ProgressBar
    private lateinit var downloadVideoProgressBar: ProgressBar
    private var savedTv: AppCompatTextView? = null

    /**
     * The callback runs on the main looper, so the hint's visibility is changed on the UI thread.
     * It returns true only for HIDE_MESSAGE, so any other message falls through to the Handler's
     * own handling.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback {
        when (it.what) {
            HIDE_MESSAGE -> {
                savedTv?.visibility = View.GONE
            }
        }
        return@Callback (it.what == HIDE_MESSAGE)
    })

    private fun clearHideMessage() {
        handler.removeMessages(HIDE_MESSAGE)
    }

    /**
     * true 正在下载
     */
    private var picIsDownloading = false
    private var videoIsDownloading = false

    /**
     * These mirror the bar values and are stored even while the window is hidden; tap gating and
     * the cancel check in dismiss read them, not the bars.
     */
    private var picProgress = 0
    private var videoProgress = 0

    private var anchorMode: Int = 0

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = false
        isClippingEnabled = false
        val view = View.inflate(context, R.layout.popupwindow_download, null)
        contentView = view
        downloadBackground = view.findViewById(R.id.download_background)
        downloadPicTv = view.findViewById(R.id.download_pic)
        downloadVideoTv = view.findViewById(R.id.download_video)
        downloadPicProgressBar = view.findViewById(R.id.download_pic_progress_bar)
        downloadVideoProgressBar = view.findViewById(R.id.download_video_progress_bar)
        downloadTitleTv = view.findViewById(R.id.download_tv)
        savedTv = view.findViewById(R.id.tvSaved)
        downloadDone = view.findViewById(R.id.downloadDoneTv)

        val isTablet = ScreenUtils.isTablet()
        // Worked example: with screenWidth 1080, a tablet gets 216; on a phone where dp(76f) is
        // 228 the result is (1080 - 228) / 2 = 426.
        var width = if (isTablet) {
            // 平板为屏幕宽的 0.2 倍
            (ScreenUtils.screenWidth * 0.2f).toInt()
        } else {
            // 手机为 (屏幕宽 - 76dp) 的一半
            (ScreenUtils.screenWidth - DensityUtils.dp(76f)) / 2
        }
        // 设置宽高
        var layoutParams = downloadPicProgressBar.layoutParams
        // Both bars are made square, using this width for their height as well.
        layoutParams.width = width
        layoutParams.height = width
        downloadPicProgressBar.layoutParams = layoutParams

        layoutParams = downloadVideoProgressBar.layoutParams
        layoutParams.width = width
        layoutParams.height = width
        downloadVideoProgressBar.layoutParams = layoutParams

        // The background is registered too, but its id matches no branch in onClick, so taps on it
        // do nothing.
        downloadBackground.setOnClickListener(this)
        downloadPicProgressBar.setOnClickListener(this)
        downloadVideoProgressBar.setOnClickListener(this)
        downloadDone.setOnClickListener(this)
        // Drops a pending hide and hides the hint at once, so the timer cannot fire against a
        // window that is no longer shown.
        setOnDismissListener {
            clearHideMessage()
            savedTv?.visibility = View.GONE
        }
    }

    /**
     * 接受调用方通知
     */
    private fun state(picDownload: Boolean, videoDownload: Boolean) {
        if (picDownload) {
            picIsDownloading = true
            // setProgress(Int, Boolean) exists only from API 24; on older platforms the call
            // throws, and the catch falls back to the plain, non-animated setter.
            try {
                downloadPicProgressBar.setProgress(100, false)
            } catch (e: Throwable) {
                downloadPicProgressBar.progress = 100
            }
            picProgress = 100
        } else {
            resetPicProgress()
        }

        if (videoDownload) {
            videoIsDownloading = true
            try {
                downloadVideoProgressBar.setProgress(100, false)
            } catch (e: Throwable) {
                downloadVideoProgressBar.progress = 100
            }
            videoProgress = 100
        } else {
            resetVideoProgress()
        }
    }

    /**
     * 重制 pic 进度条
     */
    fun resetPicProgress() {
        // Setting the stored value back to 0 makes taps on this bar reach the listener again.
        picIsDownloading = false
        downloadPicProgressBar.progress = 0
        picProgress = 0
    }

    /**
     * 重制 video 进度条
     */
    fun resetVideoProgress() {
        videoIsDownloading = false
        downloadVideoProgressBar.progress = 0
        videoProgress = 0
    }

    /**
     * super.dismiss runs first, which fires the dismiss listener from init. The cancel check then
     * looks only at video progress, so a video at 0 or 100, or any picture progress, reports
     * nothing.
     */
    override fun dismiss() {
        super.dismiss()
        // 获取 1 ~ 99 可视为还在下载
        if (videoProgress in 1 .. 99) {
            listener?.onDownloadCancelled()
        }
    }

    /**
     * 更新 pic 进度
     */
    fun setPicProgress(picProgress: Int, isSmooth: Boolean = true) {
        // When the window is hidden only the field changes; a later showAtBottom overwrites it
        // with 0 or 100 through state, so values set while hidden do not carry over.
        this.picProgress = picProgress
        if (isShowing) {
            // 窗口显示中， 更新进度
            try {
                downloadPicProgressBar.setProgress(picProgress, isSmooth)
            } catch (e: Throwable) {
                downloadPicProgressBar.progress = picProgress
            }
        }
    }

    /**
     * 更新 video 进度
     */
    fun setVideoProgress(videoProgress: Int, isSmooth: Boolean = true) {
        this.videoProgress = videoProgress
        if (isShowing) {
            // 窗口显示中， 更新进度
            try {
                downloadVideoProgressBar.setProgress(videoProgress, isSmooth)
            } catch (e: Throwable) {
                downloadVideoProgressBar.progress = videoProgress
            }
        }
    }

    /**
     * Taps in the middle of a download, for example at 50, are ignored, so the listener only hears
     * taps on an idle or finished bar.
     */
    private fun onPicProgressTapped() {
        if (picProgress == 0 || picProgress == 100) {
            listener?.onPicClicked()
        }
    }

    private fun onVideoProgressTapped() {
        if (videoProgress == 0 || videoProgress == 100) {
            listener?.onVideoClicked()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.download_pic_progress_bar -> {
                onPicProgressTapped()
            }
            R.id.download_video_progress_bar -> {
                onVideoProgressTapped()
            }
            R.id.downloadDoneTv -> {
                dismiss()
            }
        }
    }

    /**
     * 设置文案
     */
    fun setTitle(title: String) {
        downloadTitleTv.text = title
    }

    /**
     * 显示 PopupWindow
     */
    fun showAtBottom(
        parent: View,
        picDownload: Boolean,
        videoDownload: Boolean,
        anchorMode: Int = 1
    ) {
        this.anchorMode = anchorMode
        // The window is shown before state runs, so the bars are set to 0 or 100 after it is on
        // screen; anchorMode is stored but this class does not read it.
        showAtLocation(
            parent,
            Gravity.BOTTOM,
            0,
            0
        )
        state(picDownload, videoDownload)
    }


    /**
     * 显示 Saved 提示
     * @return window 是否显示中
     */
    fun showSavedHint(): Boolean {
        // Any pending hide is dropped and a new 2000 ms one is posted, so calling this again keeps
        // the hint up for another two seconds from the latest call.
        savedTv?.visibility = View.VISIBLE
        if (handler.hasMessages(HIDE_MESSAGE)) {
            handler.removeMessages(HIDE_MESSAGE)
        }
        handler.sendEmptyMessageDelayed(HIDE_MESSAGE, 2000)
        return isShowing
    }

    /**
     * This class calls only onPicClicked, onVideoClicked and onDownloadCancelled; the other two
     * members are left for callers to use.
     */
    interface DownloadPicListener {
        fun onPicClicked()

        fun onVideoDownloadStarted()

        /**
         * 点击 video 进度条
         */
        fun onVideoClicked()

        /**
         * 关闭窗口时 video 进度在 (0, 100) 之间
         */
        fun onDownloadCancelled()

        fun onDownloadFinished()
    }

}
