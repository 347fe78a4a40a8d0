/*
 * Renders frames onto an encoder input surface and writes the H.264 output to an MP4 file.
 * encodeVideo validates its arguments, configures an encoder and a muxer, then loops: the listener
 * draws a frame onto a canvas, the frame is posted, and one encoder output buffer is drained and
 * written with a timestamp advanced by frameIntervalUs. The loop runs until outputDone is true,
 * set by release(), by setOutputDone() or, under finish style 2, by reaching the frame target.
 * Progress, success and errors go back through the listener; frameRate is read when a run starts.
 */
package app.video;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Encode video to mp4 file
 */
public class VideoEncoder {
    private static final String TAG = "save_video";
    private static final String MIME_TYPE = "video/avc";
    /**
     * Each dequeueOutputBuffer call waits up to 20000 µs, i.e. 20 ms, for encoded output.
     */
    private static final int TIMEOUT_US = 20000;
    private final MediaFrameListener listener;
    /**
     * Only value 2 lets the loop end by itself after maxChunkCount written frames and makes
     * encodeVideo stop and release the codec and muxer itself; with any other value the loop ends
     * only when outputDone is set from outside.
     */
    private final int finishStyle;
    private boolean outputDone;
    private MediaCodec codec;
    private MediaMuxer muxer;
    private boolean encoderStarted;
    private boolean muxerStarted;
    private int frameCount;
    private int frameRate = 30;
    private int frameIntervalUs;
    /**
     * Timestamp of the last written sample; encodeVideo does not reset it, so a run continues from
     * the value the previous run left.
     */
    private long ptsUs;

    public VideoEncoder(MediaFrameListener listener, int finishStyle) {
        this.listener = listener;
        frameCount = 0;
        int frameIntervalSeconds = 1;
        // Frame interval (us), derived from the frame rate
        this.frameIntervalUs = 1000000 * frameIntervalSeconds / frameRate;
        this.finishStyle = finishStyle;
    }

    // Generates the presentation time for nth frame in us
    private static long frameTimeUs(int frameIndex, int frameRate) {
        return frameIndex * 1000000 / frameRate;
    }

    // Throws with the given message
    private static void fail(String exp) {
        // Thrown inside encodeVideo's loop, it is caught by the outer handler there and reported
        // through onError.
        throw new RuntimeException(exp);
    }

    /**
     * Setting outputDone first makes the encode loop exit at its next condition check; the codec
     * and muxer are stopped only if they were started, then released, and onSuccess is sent.
     */
    public void release() {
        outputDone = true;
        // release media codec
        if (codec != null) {
            if (encoderStarted) {
                codec.stop();
            }
            codec.release();
        }
        // release media muxer
        if (muxer != null) {
            if (muxerStarted) {
                muxer.stop();
            }
            muxer.release();
        }
        listener.onSuccess();
    }

    public void encodeVideo(
            float videoDuration,
            int videoWidth,
            int videoHeight,
            final String videoSavedPath
    ) {
        // Invalid arguments are reported through onError and return before any codec or muxer
        // exists.
        if (videoDuration <= 0) {
            listener.onError("Invalid video duration,should greater than 0");
            return;
        }
        if (videoWidth < 0) {
            listener.onError("Invalid video width,should greater than 0");
            return;
        }
        if (videoHeight < 0) {
            listener.onError("Invalid video height,should greater than 0");
            return;
        }
        if (TextUtils.isEmpty(videoSavedPath)) {
            listener.onError("Invalid video saved path,should not be null");
            return;
        }
        // Target frame count for finish style 2 and the base for progress; e.g. 30 fps and 2.5
        // seconds give (int) 75.0 = 75.
        int maxChunkCount = (int) (frameRate * videoDuration);

        // Clearing these means release() and the cleanup after the loop only stop what this run
        // started.
        muxer = null;
        codec = null;
        muxerStarted = false;
        encoderStarted = false;
        // Each run starts its own frame count.
        frameCount = 0;

        try {
            // media format,from width and height,setData bitrate, fps and colorFormat
            MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, videoWidth, videoHeight);
            // create media muxer
            muxer = new MediaMuxer(videoSavedPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // create media codec
            codec = MediaCodec.createEncoderByType(MIME_TYPE);

            format.setInteger(MediaFormat.KEY_BIT_RATE, 1400000);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            // Surface input means frames arrive through the Surface from createInputSurface rather
            // than through input buffers.
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            // Requests a key frame every second.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            // A configure failure is only logged; createInputSurface then throws
            // IllegalStateException on the unconfigured codec, which the outer catch reports.
            try {
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
            // The input surface has to be created after configure and before start.
            Surface inputSurface = codec.createInputSurface();
            // codec start
            codec.start();
            encoderStarted = true;
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // Stays -1 until the encoder reports its output format and a track is added.
            int trackIndex = -1;

            // Each pass draws exactly one frame and drains at most one output buffer.
            while (!outputDone) {
                Canvas canvas = inputSurface.lockCanvas(new Rect(0, 0, videoWidth, videoHeight));
                listener.onDraw(canvas);
                // Progress counts written samples against the target, e.g. 15 of 75 gives 20.
                listener.onProgress((int) (((float) frameCount / (float) maxChunkCount) * 100F));
                inputSurface.unlockCanvasAndPost(canvas);
                int encoderStatus = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
                if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    Log.d(TAG, "no output from encoder available");
                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    Log.d(TAG, "encoder output buffers changed");
                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    if (muxerStarted) {
                        fail("format changed twice");
                    }
                    MediaFormat newFormat = codec.getOutputFormat();
                    trackIndex = muxer.addTrack(newFormat);
                    muxer.start();
                    muxerStarted = true;
                } else if (encoderStatus < 0) {
                    fail("unexpected result from encoder.dequeueOutputBuffer: " + encoderStatus);
                } else {
                    ByteBuffer encodedData = codec.getOutputBuffer(encoderStatus);
                    if (encodedData == null) {
                        continue;
                    }
                    // Codec-config data is not written as a sample: size 0 skips the write below
                    // while the buffer is still released.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        Log.d(TAG, "ignoring BUFFER_FLAG_CODEC_CONFIG");
                        bufferInfo.size = 0;
                    }
                    if (bufferInfo.size != 0) {
                        if (!muxerStarted) {
                            fail("media muxer hasn't started");
                        }
                        // Encoder timestamps are replaced by evenly spaced ones; with the default
                        // interval and ptsUs at 0 the first sample gets 33333 and the second
                        // 66666.
                        ptsUs = ptsUs + frameIntervalUs;
                        bufferInfo.presentationTimeUs = ptsUs;
                        if (trackIndex == -1) {
                            fail("media video track not set yet");
                        }
                        muxer.writeSampleData(trackIndex, encodedData, bufferInfo);
                        frameCount++;
                        // finish style 2 stops once all frames for the duration are written
                        if (finishStyle == 2
                                && frameCount == maxChunkCount) {
                            outputDone = true;
                        }
                    }

                    // Returns the buffer to the encoder; false because output goes to the muxer,
                    // not to a surface.
                    codec.releaseOutputBuffer(encoderStatus, false);
                }

            }
            // For other finish styles the codec and muxer are left for release() to stop and free.
            if (finishStyle == 2) {
                if (codec != null) {
                    if (encoderStarted) {
                        codec.stop();
                    }
                    codec.release();
                }
                if (muxer != null) {
                    if (muxerStarted) {
                        muxer.stop();
                    }
                    muxer.release();
                }
                // The run has ended, so a later call runs its own loop; a release() made before
                // a call still ends that call.
                outputDone = false;
            }
            listener.onSuccess();
        } catch (Exception e) {
            Log.e(TAG, "Encoding exception: " + e.toString());
            Log.e(TAG, "" + frameCount);
            Log.e(TAG, "" + maxChunkCount);
            Log.e(TAG, "" + ptsUs);
            listener.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public int getFrameCount() {
        return frameCount;
    }

    /**
     * Takes effect in the next encodeVideo call for the target frame count and KEY_FRAME_RATE, but
     * not for frameIntervalUs.
     */
    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    /**
     * true ends the encode loop after its current pass; unlike release() it sends no callback and
     * frees nothing itself.
     */
    public void setOutputDone(boolean outputDone) {
        this.outputDone = outputDone;
    }

    /**
     * Read at every written sample, so this sets the timestamp spacing; e.g. 40000 gives 25
     * samples per second of output.
     */
    public void setFrameIntervalUs(int frameIntervalUs) {
        this.frameIntervalUs = frameIntervalUs;
    }
}
