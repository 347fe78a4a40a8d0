/*
 * Runs the middle of the voice-button animation chain once the "voice in" Lottie animation started
 * by StoryActivity.playSound ends. It loads a looping "voice play" animation onto the same view
 * and starts the clip through the activity's mSoundServer. When playback completes, it plays a
 * "voice out" animation and hands the view to ResetDrawableListener, which restores the earlier
 * drawable. Every step waits on an asset-load or animator callback, so the stages always run in
 * the order in, play, out, restore.
 */
package com.obtetro.coloringbynumber.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

class PlaySoundListener extends AnimatorListenerAdapter {
    final StoryActivity activity;
    final LottieAnimationView voiceIv;
    final String voiceUrl;
    final Drawable oldDrawable;

    PlaySoundListener(final StoryActivity activity, final LottieAnimationView voiceIv, final String voiceUrl, Drawable oldDrawable) {
        this.activity = activity;
        this.voiceIv = voiceIv;
        this.voiceUrl = voiceUrl;
        this.oldDrawable = oldDrawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LottieCompositionFactory.fromAsset(activity, "theme/voice_play.json")
                .addListener(composition -> playVoiceAnimation(voiceIv, voiceUrl, oldDrawable, composition));
    }

    private void playVoiceAnimation(final LottieAnimationView voiceIv, final String voiceUrl, final Drawable oldDrawable, LottieComposition composition) {
        final LottieDrawable lottieDrawable = new LottieDrawable();
        lottieDrawable.setComposition(composition);
        // A repeat count of -1 loops the play animation with no end, so it keeps running until
        // playOutAnimation replaces the drawable.
        lottieDrawable.setRepeatCount(-1);
        voiceIv.setImageDrawable(lottieDrawable);
        lottieDrawable.start();

        activity.mSoundServer.play(voiceUrl, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mp) {
                playOutAnimation(oldDrawable, voiceIv, mp);
            }
        });
    }

    private void playOutAnimation(final Drawable oldDrawable, final LottieAnimationView voiceIv, MediaPlayer mp) {
        // With no previous drawable there is nothing to restore, so the out stage is skipped and
        // the looping play animation stays on the view.
        if (oldDrawable != null) {
            LottieCompositionFactory.fromAsset(activity, "theme/voice_out.json")
                    .addListener(composition -> playAnimationAndRestore(voiceIv, oldDrawable, composition));
        }
    }

    private void playAnimationAndRestore(final LottieAnimationView voiceIv, final Drawable oldDrawable, LottieComposition composition) {
        final LottieDrawable lottieDrawable = new LottieDrawable();
        lottieDrawable.setComposition(composition);
        lottieDrawable.removeAllAnimatorListeners();
        lottieDrawable.addAnimatorListener(new ResetDrawableListener(PlaySoundListener.this, voiceIv, oldDrawable));
        voiceIv.setImageDrawable(lottieDrawable);
        lottieDrawable.start();
    }
}
