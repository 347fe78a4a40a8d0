/*
 * Drives the voice button after the intro animation from ThemeActivity.playSound ends. It loads a
 * looping animation and plays the audio through the activity's sound server. When playback
 * finishes, it loads an outro animation whose end, handled by VoiceEndAnimatorListener, restores
 * the button's original drawable. Each asset loads asynchronously, so each step runs inside a load
 * listener.
 */
package com.obtetro.coloringbynumber.activity.themeActivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

class VoiceAnimatorListener extends AnimatorListenerAdapter {
  final ThemeActivity themeActivity;
  final LottieAnimationView voiceIv;
  final String voiceUrl;
  final Drawable oldDrawable;

  VoiceAnimatorListener(ThemeActivity themeActivity, LottieAnimationView voiceIv, String voiceUrl, Drawable oldDrawable) {
    this.themeActivity = themeActivity;
    this.voiceIv = voiceIv;
    this.voiceUrl = voiceUrl;
    this.oldDrawable = oldDrawable;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    LottieCompositionFactory.fromAsset(themeActivity, "theme/voice_play.json")
        .addListener(composition -> playVoiceLoopAnimation(voiceIv, voiceUrl, oldDrawable, composition));
  }

  private void playVoiceLoopAnimation(LottieAnimationView voiceIv, String voiceUrl, Drawable oldDrawable, LottieComposition composition) {
    final LottieDrawable animationDrawable = new LottieDrawable();
    animationDrawable.setComposition(composition);
    // 循环次数
    animationDrawable.setRepeatCount(-1);
    voiceIv.setImageDrawable(animationDrawable);
    // 开始动画
    animationDrawable.start();
    // 音频播放
    themeActivity.mSoundServer.play(voiceUrl, mp -> {
      // 播放完毕
      // 开始停止动画
      playVoiceOutAnimation(oldDrawable, voiceIv, mp);
    });

  }

  private void playVoiceOutAnimation(Drawable oldDrawable, LottieAnimationView voiceIv, MediaPlayer mp) {
    // When no original drawable was saved, the chain stops here and the looping animation stays on
    // the button.
    if (oldDrawable != null) {
      LottieCompositionFactory.fromAsset(themeActivity, "theme/voice_out.json")
          .addListener(composition -> playVoiceInAnimation(voiceIv, oldDrawable, composition));
    }
  }

  private void playVoiceInAnimation(LottieAnimationView voiceIv, Drawable oldDrawable, LottieComposition composition2) {
    final LottieDrawable animationDrawable2 = new LottieDrawable();
    animationDrawable2.setComposition(composition2);
    // The drawable has only the end listener, which restores the saved drawable.
    animationDrawable2.removeAllAnimatorListeners();
    animationDrawable2.addAnimatorListener(new VoiceEndAnimatorListener(this, voiceIv, oldDrawable));
    voiceIv.setImageDrawable(animationDrawable2);
    animationDrawable2.start();
  }
}
