/*
 * Last stage of the voice-button animation chain that PlaySoundListener builds. When the "voice
 * out" Lottie animation ends, this listener puts back the drawable the view showed before the
 * sound began.
 */
package com.obtetro.coloringbynumber.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieAnimationView;

class ResetDrawableListener extends AnimatorListenerAdapter {
    final PlaySoundListener playSoundListener;
    final LottieAnimationView voiceIv;
    final Drawable oldDrawable;

    ResetDrawableListener(final PlaySoundListener playSoundListener, final LottieAnimationView voiceIv, final Drawable oldDrawable) {
        this.playSoundListener = playSoundListener;
        this.voiceIv = voiceIv;
        this.oldDrawable = oldDrawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        voiceIv.setImageDrawable(oldDrawable);
    }
}
