/*
 * The last step of the voice-button chain: when the outro animation ends, it puts back the
 * drawable the button showed before playSound replaced it.
 */
package com.obtetro.coloringbynumber.activity.themeActivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieAnimationView;

class VoiceEndAnimatorListener extends AnimatorListenerAdapter {
  final VoiceAnimatorListener voiceListener;
  final LottieAnimationView voiceIv;
  final Drawable oldDrawable;

  VoiceEndAnimatorListener(final VoiceAnimatorListener voiceListener, final LottieAnimationView voiceIv, final Drawable oldDrawable) {
    this.voiceListener = voiceListener;
    this.voiceIv = voiceIv;
    this.oldDrawable = oldDrawable;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // 动画结束 恢复成原来的样子
    voiceIv.setImageDrawable(oldDrawable);
  }
}
