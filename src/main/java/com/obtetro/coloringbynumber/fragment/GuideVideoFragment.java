/*
 * Plays one of four bundled guide videos on a TextureView, chosen by a page index argument and
 * looping. onViewCreated picks the raw resource and registers the texture listener, and
 * onSurfaceTextureAvailable then prepares a MediaPlayer asynchronously. Only after preparation
 * does the player become mediaPlayer. From then on onResume starts it, onPause rewinds and pauses
 * it, and onDestroyView releases it along with any player still preparing.
 */
package com.obtetro.coloringbynumber.fragment;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.paint.number.draw.wallpaper.R;

public class GuideVideoFragment extends Fragment implements TextureView.SurfaceTextureListener, MediaPlayer.OnVideoSizeChangedListener {


    private TextureView mTextureVideo;
    /**
     * Page index from the arguments; only index 0 starts playing as soon as it is prepared.
     */
    private int videoPosition;
    private String videoUri = "";
    private MediaPlayer mediaPlayer;
    /**
     * Holds a player from creation until preparation ends, kept apart from mediaPlayer so
     * lifecycle methods only touch a prepared player.
     */
    private MediaPlayer preparingPlayer;

    public static GuideVideoFragment newInstance(int videoPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("videoPosition", videoPosition);
        GuideVideoFragment guideVideoFragment = new GuideVideoFragment();
        guideVideoFragment.setArguments(bundle);
        return guideVideoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide_video, container, false);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        LogUtils2.logWithTag("LY===", "onSurfaceTextureDestroyed");
        // Returning false tells TextureView not to release the SurfaceTexture itself after this
        // callback.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils2.logWithTag("LY===", "mediaPlayerRelease");
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // A player that has not finished preparing is released without stop. Nulling the field
        // also makes its prepared callback, if it still fires, fail the identity check.
        if (preparingPlayer != null) {
            preparingPlayer.release();
            preparingPlayer = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        Context context = getContext();
        if (arguments == null || context == null) {
            return;
        }
        videoPosition = arguments.getInt("videoPosition", 0);
        // Indexes 0 to 3 map to raw resources s1 to s4; any other index leaves videoUri empty.
        if (videoPosition == 0) {
            videoUri = "android.resource://" + ZApp.getInstance().getPackageName() + "/" + R.raw.s1;
        } else if (videoPosition == 1) {
            videoUri = "android.resource://" + ZApp.getInstance().getPackageName() + "/" + R.raw.s2;
        } else if (videoPosition == 2) {
            videoUri = "android.resource://" + ZApp.getInstance().getPackageName() + "/" + R.raw.s3;
        } else if (videoPosition == 3) {
            videoUri = "android.resource://" + ZApp.getInstance().getPackageName() + "/" + R.raw.s4;
        }

        mTextureVideo = view.findViewById(R.id.video_texture);
        mTextureVideo.setSurfaceTextureListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Rewinding before pausing makes the video restart from the beginning when onResume starts
        // it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(0);
            mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.logWithTag("LY===", "mediaPlayerOnResume");
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // A detached fragment has no context for the data source, so no player is created.
        if (getContext() == null) {
            return;
        }
        Surface s = new Surface(surface);
        try {
            // 准备完成后才赋值给mediaPlayer
            MediaPlayer player = new MediaPlayer();
            preparingPlayer = player;
            player.setSurface(s);
            player.setDataSource(getContext(), Uri.parse(videoUri));
            player.prepareAsync();
            player.setLooping(true);
            player.setOnPreparedListener(mp -> {
                // Drops callbacks from a player that has been replaced or released, for example
                // when the surface becomes available again and a newer player is preparing.
                if (mp != preparingPlayer) {
                    return;
                }
                preparingPlayer = null;
                mediaPlayer = mp;
                mediaPlayer.start();
                // Other pages are started, rewound and left paused at the start; onResume starts
                // them if it runs after preparation.
                if (videoPosition != 0) {
                    mediaPlayer.seekTo(0);
                    mediaPlayer.pause();
                }

            });
        } catch (Exception e) {
            // On a setup error, preparingPlayer still refers to the new player, so onDestroyView
            // releases it.
            e.printStackTrace();
        }


    }
}
