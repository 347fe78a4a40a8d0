/*
 * Plays short sounds through one shared MediaPlayer, either from a local file or from a URL. For a
 * URL it uses a cached copy in the sound directory when one is complete; otherwise it streams the
 * URL while a background download fills the cache. The loading flag is raised before prepareAsync
 * and cleared in onPrepared or onError, and new requests are dropped while it is set. onError
 * releases the player and sets it to null, so the next play call builds a new one.
 */
package com.obtetro.coloringbynumber.tools

import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnPreparedListener
import android.net.Uri
import com.obtetro.coloringbynumber.skin.SkinDownloader
import com.obtetro.coloringbynumber.tools.LogUtils2.logWithTag
import java.io.File
import java.util.Collections
import java.util.LinkedList

/**
 * The class is its own prepared, error and completion listener, and initPlayer registers this
 * instance on each new MediaPlayer.
 */
class SoundServer : OnPreparedListener, OnErrorListener, OnCompletionListener {
    private val logTag = "CJY==soundServer"
    private var completionListener: OnCompletionListener? = null
    private var player: MediaPlayer? = null

    private var loading = false
    private var paused = false

    fun pause() {
        if (isPlaying()) {
            player?.pause()
            paused = true
        }
    }

    fun isPlaying(): Boolean {
        return null != player && player!!.isPlaying
    }

    fun isPlaying(url: String?): Boolean {
        return isPlaying() && currentUrl.equals(url, ignoreCase = true)
    }

    /**
     * Set only by play, not by playFile, and compared without regard to case.
     */
    private var currentUrl: String = ""

    fun isLoading(): Boolean {
        return null != player && loading
    }

    /**
     * Returns silently if the file is missing or a sound is loading or playing; unlike play, it
     * never interrupts the current sound.
     */
    fun playFile(fileName: String, listener: OnCompletionListener?) {
        val file = File(fileName)
        if (!file.exists()) return
        if (null == player) {
            initPlayer()
        }
        if (isPlaying()) {
            return
        }
        if (isLoading()) {
            return
        }
        loading = true
        completionListener = listener
        // Stop and reset put the player back into its idle state, which setDataSource requires.
        player!!.stop()
        player!!.reset()

        player!!.setDataSource(fileName)
        player!!.prepareAsync()
    }

    @Synchronized
    fun play(url: String?, listener: OnCompletionListener?) {
        if (null == url || url.isEmpty()) {
            return
        }
        if (null == player) {
            initPlayer()
        }
        if (isLoading()) {
            return
        }
        if (isPlaying()) {
            if (currentUrl.equals(url, ignoreCase = true)) {
                return
            }
            // The listener of the sound being cut off is told it finished, with a null player,
            // before the new listener replaces it.
            completionListener?.onCompletion(null)
        }
        currentUrl = url
        loading = true
        completionListener = listener
        player!!.stop()
        player!!.reset()

        val fileName = Uri.parse(url).lastPathSegment
        if (null != fileName) {
            var urlFinal = url
            // On the first request this is null and the URL is streamed while the download runs;
            // later requests play the cached file.
            val localUrl = downloadAudio(fileName, url)
            if (null != localUrl) {
                urlFinal = localUrl
            }
            logWithTag("CJY==soundUrl", urlFinal)
            player!!.setDataSource(urlFinal)
            player!!.prepareAsync()
        }
    }

    fun playSound(url: String?, listener: (MediaPlayer) -> Unit) {
        play(url) { mp -> listener(mp) }
    }

    /**
     * Holds file names whose download is still running; a name in this list marks its file as
     * incomplete even if it exists on disk.
     */
    private val downloading = Collections.synchronizedList(LinkedList<String>())

    /**
     * Returns the local path if the file is already cached; otherwise starts
     * the download (once) and returns null.
     */
    private fun downloadAudio(fileName: String, urlString: String): String? {
        val filePath = AppUtils.getSoundDir(AppUtils.getContext()) + fileName
        val file = File(filePath)
        if (file.exists() && !downloading.contains(fileName)) {
            return file.absolutePath
        }
        if (!downloading.contains(fileName)) {
            log("downLoadStart")
            downloading.add(fileName)
            SkinDownloader.download(urlString, filePath, object : SkinDownloader.DownloadCallback {
                override fun onStart() {
                    log("onStart")
                }

                override fun onSuccess() {
                    log("downLoadSuccess")
                    downloading.remove(fileName)
                }

                override fun onFailed() {
                    log("downLoadFailed")
                    downloading.remove(fileName)
                    // The partial file is deleted so later calls do not take it for a cached copy.
                    if (file.exists()) {
                        file.delete()
                    }
                }

                override fun onProgress(progress: Int) {

                }

                override fun onContentLength(contentLength: Long) {
                }
            })
        }
        return null
    }

    /**
     * Only starts downloads; null URLs and URLs without a path segment are skipped.
     */
    fun preload(vararg urls: String?) {
        for (url in urls) {
            if (null != url) {
                val fileName = Uri.parse(url).lastPathSegment
                if (null != fileName) {
                    downloadAudio(fileName, url)
                }
            }
        }
    }

    private fun initPlayer() {
        log("initPlayer")
        player = MediaPlayer()
        player!!.setOnCompletionListener(this)
        player!!.isLooping = false
        player!!.setOnPreparedListener(this)
        player!!.setOnErrorListener(this)
    }

    /**
     * Clearing loading lets the next play or playFile call go ahead.
     */
    fun reset() {
        player?.reset()
        loading = false
    }

    fun resume() {
        if (paused) {
            paused = false
            player?.start()
        }
    }

    fun release() {
        if (isPlaying()) {
            player?.stop()
        }
        player?.release()
        loading = false
    }

    override fun onPrepared(mp: MediaPlayer?) {
        mp?.start()
        loading = false
    }

    override fun onCompletion(mp: MediaPlayer?) {
        completionListener?.onCompletion(mp)
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion
     * and the listener is notified only once.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        log(("onError==$what==$extra"))
        completionListener?.onCompletion(mp)
        mp?.release()
        player = null
        loading = false
        return true
    }

    private fun log(msg: Any) {
        logWithTag(logTag, msg.toString())
    }

}
