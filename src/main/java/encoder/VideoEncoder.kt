/*
 * Wraps the app's MediaVideoEncoder. encode builds it with a frame listener that numbers each draw
 * from 0 and hands progress, success and errors to the CanvasDrawListener. The encoder is kept in
 * a field so cancel can release it. A success after cancel is turned into an error.
 */
package encoder

import android.graphics.Canvas
import app.paint.CanvasDrawListener
import app.video.MediaFrameListener
import app.video.VideoEncoder as MediaVideoEncoder

/**
 * Encodes frames drawn by a CanvasDrawListener into an mp4 at frameRate fps, through the app's
 * MediaCodec encoder; each draw gets its frame number. A cancel is reported as the error
 * "cancel download".
 */
class VideoEncoder(private val frameRate: Int, private val listener: CanvasDrawListener) {

    private var encoder: MediaVideoEncoder? = null
    private var cancelled = false

    /**
     * Blocks the calling thread until duration seconds of frames are written.
     */
    fun encode(duration: Float, width: Int, height: Int, path: String) {
        var frame = 0
        val media = MediaVideoEncoder(object : MediaFrameListener {
            override fun onDraw(canvas: Canvas) = listener.onDraw(canvas, frame++)

            override fun onProgress(progress: Int) = listener.onProgress(progress)

            override fun onSuccess() = if (cancelled) listener.onError("cancel download") else listener.onSuccess()

            override fun onError(e: String) = listener.onError(e)
        }, 2)
        media.setFrameRate(frameRate)
        // The interval is in microseconds and truncated; for example, 30 fps gives 33333.
        // frameRate must not be 0, or the division throws.
        media.setFrameIntervalUs(1000000 / frameRate)
        encoder = media
        media.encodeVideo(duration, width, height, path)
    }

    fun cancel() {
        cancelled = true
        encoder?.release()
    }
}
