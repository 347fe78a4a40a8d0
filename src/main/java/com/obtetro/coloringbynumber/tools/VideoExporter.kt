/*
 * Wraps one VideoGenerator per instance to render coloring videos and export album videos.
 * generateVideoForSvg picks a route: when a file exists at svgFilePath, the caller's listener is
 * wrapped in ProgressRelay, which scales progress to 80%, asks for the output file to be deleted
 * on cancel or error, and reports outPutVideoPath on success. Otherwise it delegates to
 * generateVideo, which hands the raw listener to the engine. release calls destroy on the same
 * engine every render method uses.
 */
package com.obtetro.coloringbynumber.tools

import android.graphics.Bitmap
import com.base.module.tools.model_base.tools.FileUtils
import com.tools.color.layout.info.video.VideoGenerator
import app.paint.DownloadCallback
import java.io.File

/**
 * Wraps [VideoGenerator] for video rendering and album export.
 */
class VideoExporter(private val isRelease: Boolean) {

    /**
     * Created with the exporter, so every render and export call on an instance shares this engine
     * until release destroys it.
     */
    private val videoEngine = VideoGenerator()

    fun release() {
        videoEngine.destroy()
    }

    /**
     * The result is whatever exportAlbum returns; a null bitmap is passed on as is.
     */
    fun createAlbumVideo(
        solidPath: String,
        pngLinePath: String,
        bitmap: Bitmap?,
        albumPath: String,
    ): Boolean = videoEngine.exportAlbum(
        solidPath,
        pngLinePath,
        bitmap,
        albumPath,
    )

    /**
     * Wraps a caller's callback: progress is scaled to 80%, failures delete
     * [outPutVideoPath], and success is reported with [outPutVideoPath].
     */
    class ProgressRelay(
        private val mListener: DownloadCallback,
        private val outPutVideoPath: String,
    ) : DownloadCallback {
        override fun onProgress(i: Int) {
            // Engine progress 50 becomes 40 and 100 becomes 80; toInt truncates, so 3 becomes 2.
            mListener.onProgress((i * 0.8).toInt())
        }

        override fun cancelDownload() {
            // Progress is reset to 0 and deletion of outPutVideoPath is requested before the
            // caller is told of the cancel.
            mListener.onProgress(0)
            FileUtils.deleteFile(outPutVideoPath)
            mListener.cancelDownload()
        }

        override fun onError() {
            mListener.onProgress(0)
            FileUtils.deleteFile(outPutVideoPath)
            mListener.onError()
        }

        override fun onSuccess(mVideoPath: String) {
            // The path the engine reports is ignored; the caller always receives outPutVideoPath.
            mListener.onSuccess(outPutVideoPath)
        }
    }

    fun generateVideo(
        mBlockPath: String,
        mLinePath: String,
        mSolidPath: String,
        mColorListPath: String,
        outPutVideoPath: String,
        bitmap: Bitmap? = null,
        mListener: DownloadCallback,
    ) {
        videoEngine.startRender(
            mBlockPath,
            mLinePath,
            mSolidPath,
            mColorListPath,
            outPutVideoPath,
            bitmap,
            mListener,
        )
    }

    fun generateVideoForSvg(
        mBlockPath: String,
        mLinePath: String,
        mSolidPath: String,
        mColorListPath: String,
        outPutVideoPath: String,
        bitmap: Bitmap? = null,
        svgFilePath: String? = null,
        mSvgName: String,
        integer: Int?,
        mListener: DownloadCallback,
    ) {
        // Only an existing svg file routes through the relay; otherwise output goes straight to
        // outPutVideoPath with unscaled progress.
        if (svgFilePath != null && File(svgFilePath).exists()) {
            // Render into outPutVideoPath; the relay reports that same path to the caller.
            val listener = ProgressRelay(mListener, outPutVideoPath)
            videoEngine.startRender(
                mBlockPath, mLinePath, mSolidPath, mColorListPath,
                outPutVideoPath,
                bitmap, listener,
            )
        } else {
            // On this route no progress scaling happens and nothing deletes the output file on
            // cancel or error.
            generateVideo(mBlockPath, mLinePath, mSolidPath, mColorListPath, outPutVideoPath, bitmap, mListener)
        }
    }
}
