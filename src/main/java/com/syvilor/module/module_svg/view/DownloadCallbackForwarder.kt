/*
 * Wraps another DownloadCallback and passes every progress, cancel, error and success event
 * straight to it, unchanged and on the calling thread.
 */
package com.syvilor.module.module_svg.view

import app.paint.DownloadCallback

/**
 * 下载回调转发。
 */
class DownloadCallbackForwarder internal constructor(private val callback: DownloadCallback) : DownloadCallback {

    override fun onProgress(progress: Int) {
        callback.onProgress(progress)
    }

    override fun cancelDownload() {
        callback.cancelDownload()
    }

    override fun onError() {
        callback.onError()
    }

    override fun onSuccess(mVideoPath: String) {
        callback.onSuccess(mVideoPath)
    }
}
