/*
 * Adapts an ExoPlayer instance, built on the main looper and rendering into its own TextureView,
 * to the BaseVideoPlayer callbacks (start, progress, buffering, errors, first frame). The
 * constructor builds the player; if that throws, it marks itself unusable so ExoPlayerPool will
 * not admit it. startUri, cueUri and replay drive prepareSource, or restart according to the
 * current playback state. Player.Listener callbacks turn state changes into notifications, and a
 * main-thread handler polls progress once a second while playing. release hands the instance back
 * to ExoPlayerPool instead of destroying the ExoPlayer.
 */
package com.hihonor.adsdk.common.video.exo.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.hihonor.adsdk.common.config.ConfigManager;
import com.hihonor.adsdk.common.log.AdLogger;
import com.hihonor.adsdk.common.video.BaseVideoPlayer;
import com.hihonor.adsdk.common.video.PlayTrace;
import com.hihonor.adsdk.common.video.VideoErrorMessages;
import com.hihonor.adsdk.common.video.media.source.factory.VideoSourceFactory;
import com.hihonor.adsdk.common.video.util.ExoVersionUtil;

import java.io.IOException;

public class GoogleExoPlayer extends BaseVideoPlayer implements Player.Listener, TextureView.SurfaceTextureListener {
    private static final String TAG = "GoogleExoPlayerV2";
    private TextureView textureView;
    private ExoPlayer player;
    private Surface surface;
    /**
     * Starts true and is cleared only when initPlayer throws; isReady combines it with a non-null
     * player.
     */
    private boolean initialized = true;
    private SurfaceTexture surfaceTexture;
    /**
     * elapsedRealtime at the last prepare, used to measure time to the first rendered frame.
     */
    protected long prepareStartMs;
    private MediaSource mediaSource;
    private PlayTrace logger = new PlayTrace();
    /**
     * Last buffering state seen by notifyBuffering, used to drop repeated notifications.
     */
    private boolean buffering;
    @NonNull
    private VideoSourceFactory mediaSourceFactory;
    private static final int MIN_BUFFER_MS = 5000;
    /**
     * Held as one instance so removeCallbacks in onIsPlayingChanged can cancel exactly the
     * callback that postDelayed scheduled.
     */
    private Runnable progressRunnable = this::updatePlayProgress;
    protected Handler handler;

    public GoogleExoPlayer(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        try {
            initPlayer(context);
        } catch (Exception exception) {
            // The player could not be created, mark it as unusable
            initialized = false;
            String msg = exception.getMessage();
            // Error code 30052 with the exception message; isReady now returns false.
            notifyError(30052, msg, 0);
        }
    }

    private void log(String msg) {
        this.logger.append(msg);
    }

    private void reportProgress() {
        final long currentPosition = this.player.getCurrentPosition();
        final long duration = this.player.getDuration();
        notifyProgress(currentPosition, this.player.getBufferedPercentage(), duration);
    }

    private void updatePlayProgress() {
        // An invisible view stops the polling loop without rescheduling it; it restarts only when
        // onIsPlayingChanged reports playing again.
        if (this.textureView.getVisibility() != View.VISIBLE) {
            AdLogger.w(TAG, "updatePlayProgress view is invisible");
            return;
        }
        if (this.player.isPlaying()) {
            reportProgress();
            // Reschedules itself every 1000 ms for as long as the player keeps playing.
            this.handler.postDelayed(progressRunnable, 1000);
        }
    }

    @Override
    public int getBufferedPercentage() {
        return this.player.getBufferedPercentage();
    }

    @Override
    public long getBufferedPosition() {
        return this.player.getBufferedPosition();
    }

    @Override
    public long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return this.player.getDuration();
    }

    @Override
    public View getPlayerView() {
        return this.textureView;
    }

    @Override
    public int getState() {
        return this.player.getPlaybackState();
    }

    /**
     * Must run on the main thread because the ExoPlayer is built on the main looper.
     */
    @MainThread
    public void prepareSource(@NonNull String uri) {
        AdLogger.i(TAG, "prepare");
        // Storing the URL is what lets startUri tell a new source from a restart, and lets the
        // pool match recycled players by URL.
        url = uri;
        mediaSource = mediaSourceFactory.create(uri);
        logger.begin(uri);
        player.setMediaSource(mediaSource);
        // Taken right before prepare, so onRenderedFirstFrame measures load and decode time from
        // this point.
        prepareStartMs = SystemClock.elapsedRealtime();
        player.prepare();
        notifyStart();
    }

    public String getLogInfo() {
        return logger.getTrace(url);
    }

    public boolean isReady() {
        return initialized && player != null;
    }

    public void releasePlayer() {
        // Clearing the URL first keeps a released player from matching any recycled lookup.
        url = null;
        player.removeListener(this);
        player.release();
    }

    public void resetPlayer() {
        log("reset");
        removeAllAdVideoListener();
        // With the URL cleared, findRecycled no longer matches this player, and replay in the idle
        // state does nothing until a new URL is set.
        url = null;
        player.stop();
        player.seekTo(0);
        if (surfaceTexture != null) {
            surfaceTexture.releaseTexImage();
        }
        player.w();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Starting and stopping the progress loop here ties it to ExoPlayer's own playing state,
        // not to pause and resume calls.
        if (isPlaying) {
            updatePlayProgress();
        } else {
            this.handler.removeCallbacks(progressRunnable);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        log("state=" + playbackState);
        AdLogger.i(TAG, "onPlaybackStateChanged playbackState = " + playbackState);
        // STATE_IDLE produces no notification; notifyBuffering drops repeats.
        switch (playbackState) {
            case Player.STATE_ENDED:
                notifyCompletion();
                break;
            case Player.STATE_READY:
                notifyBuffering(false);
                break;
            case Player.STATE_BUFFERING:
                notifyBuffering(true);
                break;
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        AdLogger.d(TAG, "onPlayerError " + error.getMessage());
        notifyError(error.errorCode, error.getMessage(), 1);
    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
        if (error == null) {
            return;
        }
        AdLogger.d(TAG, "onPlayerError " + error.getMessage());
    }

    @Override
    public void onRenderedFirstFrame() {
        log("onRenderedFirstFrame");
        long ts = SystemClock.elapsedRealtime();
        // Example: prepared at 10000 ms and first frame at 10450 ms gives a 450 ms delay from
        // prepare; the second value is measured from PlayTrace.startTimeMs.
        reportFirstFrameDelay(ts - prepareStartMs, ts - PlayTrace.startTimeMs, 0);
        notifyFirstFrameRendered();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int w, int h) {
        log("onSurfaceTextureAvailable:" + this.textureView.isShown());
        // On first use, or when the view has no usable texture, this texture is kept and wrapped
        // in a Surface that is passed to the player.
        if (this.surfaceTexture == null || !this.textureView.isAvailable()) {
            AdLogger.i(TAG, "onSurfaceTextureAvailable first create SurfaceTexture");
            this.surfaceTexture = surfaceTexture;
            this.surface = new Surface(surfaceTexture);
            this.player.a(surface);
        } else if (this.textureView != null) {
            // Re-attach the kept texture so playback survives the view being re-created
            if (this.textureView.getSurfaceTexture() != this.surfaceTexture) {
                AdLogger.i(TAG, "onSurfaceTextureAvailable reset SurfaceTexture");
                try {
                    this.textureView.setSurfaceTexture(this.surfaceTexture);
                } catch (Exception e) {
                    AdLogger.d(TAG, "onSurfaceTextureAvailable error msg: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {

        // Returning false while a texture is kept tells TextureView not to release it, so it can
        // be re-attached later; it is released only when none is kept.
        return this.surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

    @Override
    public void pause() {
        log("pause");

        // Notifies only on a real transition, so a second pause does not notify twice, while
        // player.pause is still applied.
        if (this.player.isPlaying()) {
            notifyPause();
        }
        this.player.pause();
    }

    @Override
    public void release() {
        log("release");
        // Returns the instance to the pool, which resets it and either keeps or destroys it.
        ExoPlayerPool.getInstance().release(this);
    }

    @Override
    public void replay() {
        int state = this.player.getPlaybackState();
        AdLogger.i(TAG, "replay state=" + state);
        // Ended: the trace restarts and playback starts from 0. Idle: the stored URL is started
        // again, if one is set. Any other state only seeks to 0 and keeps the current play or
        // pause state.
        switch (state) {
            case Player.STATE_ENDED:
                log("replay");
                logger.begin(url);
                player.seekTo(0);
                player.play();
                break;
            case Player.STATE_IDLE:
                if (!TextUtils.isEmpty(url)) {
                    startUri(url);
                }
                break;
            default:
                player.seekTo(0);
                break;
        }
    }

    @Override
    public void resume() {
        log("resume");
        if (!this.player.isPlaying()) {
            this.player.play();
            notifyResume();
        }
    }

    @Override
    public void seekTo(long positionMs) {
        this.player.seekTo(positionMs);
    }

    @Override
    public void setCacheEnable(boolean want) {
    }

    @Override
    public void setMuted(boolean mute) {
        super.setMuted(mute);
        this.player.setVolume(mute ? 0 : 1);
        notifyMuteChanged(mute);
    }

    @Override
    public void startUri(String uri) {
        // Error code 30053 with its message; the player state is left untouched.
        if (TextUtils.isEmpty(uri)) {
            String message = VideoErrorMessages.getMessage(30053);
            AdLogger.w(TAG, "#start#Video start fail! Cause by %s", new Object[]{message});

            notifyError(30053, message, 0);
            return;
        }
        // Set before any branch so a fresh prepare starts playing once ready, and an already
        // prepared source resumes.
        this.player.setPlayWhenReady(true);
        int state = this.player.getPlaybackState();
        // A different URL always re-prepares. The same URL re-prepares only from idle, restarts
        // from ended through replay, and otherwise just reports start, since playback is already
        // set up.
        if (!TextUtils.equals(uri, url))
            prepareSource(uri);
        else if (state == Player.STATE_IDLE) {
            prepareSource(uri);
        } else if (state == Player.STATE_ENDED) {
            replay();
        } else {
            notifyStart();
            log("startUri");
        }
    }

    @Override
    public void onTracksChanged(Tracks trackGroups) {

    }

    private void initPlayer(Context context) {
        this.textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        this.mediaSourceFactory = new VideoSourceFactory(context);

        // DefaultLoadControl buffers at least 5000 ms and at most 50000 ms, starts playback after
        // playbackTs ms from the config, and resumes after a rebuffer once 2500 ms are buffered.
        final int playbackTs = ConfigManager.INSTANCE.getConfig().playbackTs;
        final DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(MIN_BUFFER_MS, 50000, playbackTs, 2500)
                .build();
        int currentVersion = ExoVersionUtil.getExoVersion();

        // The main looper puts every player callback on the main thread, the same thread as the
        // progress handler.
        Looper looper = Looper.getMainLooper();
        AdLogger.i(TAG, "initRealExoPlayer current exo version = " + currentVersion);
        AdLogger.i(TAG, "playbackTs = " + playbackTs);
        // At or above version 2018000 a track selector is added that does not limit audio channel
        // count to what the device supports; below it, the default selector is used.
        if (currentVersion >= 2018000) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
            trackSelector.setParameters(trackSelector.buildUponParameters().setConstrainAudioChannelCountToDeviceCapabilities(false).build());

            this.player = new ExoPlayer.Builder(context).setLooper(looper)
                    .setRenderersFactory(new DefaultRenderersFactory(context).q(true))
                    .setTrackSelector(trackSelector)
                    .setLoadControl(loadControl)
                    .w();
        } else {
            this.player = new ExoPlayer.Builder(context)
                    .setLooper(looper)
                    .setRenderersFactory(new DefaultRenderersFactory(context).q(true))
                    .setLoadControl(loadControl)
                    .w();
        }

        player.addListener(this);
        // These analytics callbacks only append to the play trace that getLogInfo returns; they
        // send no notifications.
        player.addAnalyticsListener(new AnalyticsListener() {

            @Override
            public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
                log("DownstreamFormatChanged");
            }

            @Override
            public void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
                log("onIsLoadingChanged:" + isLoading);
            }

            @Override
            public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                log("onLoadCanceled");
            }

            @Override
            public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
                log("onLoadError:" + error.getMessage());
            }

            @Override
            public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                log("onLoadStarted");
            }

            @Override
            public void onTimelineChanged(EventTime eventTime, int reason) {
                log("TimelineChanged:" + reason);
            }

            @Override
            public void onVideoDecoderInitialized(EventTime eventTime, @NonNull String decoderName,
                                                  long initializedTimestampMs,
                                                  long initializationDurationMs) {
                log("VideoDecoderInit:" + decoderName + "/du:" + initializationDurationMs);
            }

            @Override
            public void onVideoEnabled(EventTime eventTime, DecoderCounters counters) {
                log("VideoEnabled:" + counters.a);
            }



        });

    }

    // Forwards only when the buffering state actually changes
    @Override
    protected void notifyBuffering(boolean buffering) {
        // Example: the field starts false, so a first READY (false) is dropped, BUFFERING forwards
        // true, and the next READY forwards false.
        if (buffering != this.buffering) super.notifyBuffering(buffering);
        this.buffering = buffering;
    }

    public void cueUri(String uri) {
        // Prepares the source without auto-playing; prepareSource still calls notifyStart.
        player.setPlayWhenReady(false);
        prepareSource(uri);
    }

}
