/*
 * Drives the voice icon through Lottie stages once the animation it listens to ends. It loads
 * voice_play.json from assetFolder and loops it while the sound server plays soundName. Then, in
 * the sound's completion callback, it loads voice_out.json and plays it once. VoicePlayEndListener
 * finally puts finalDrawable back at frame 0. Each asset load is asynchronous, so each stage
 * starts only from the previous one's callback.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

class VoicePlayListener(
    private val activity: NewToolPathActivity,
    private val assetFolder: String,
    private val iv_tools_voice: ImageView,
    private val soundName: String,
    private val finalDrawable: LottieDrawable
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        LottieCompositionFactory.fromAsset(
            activity,
            "$assetFolder/voice_play.json"
        ).addListener { composition ->
            playVoicePlay(
                iv_tools_voice,
                activity,
                soundName,
                assetFolder,
                finalDrawable,
                composition
            )
        }
    }

    private fun playVoicePlay(
        iv_tools_voice: ImageView,
        activity: NewToolPathActivity,
        soundName: String,
        assetFolder: String,
        finalDrawable: LottieDrawable,
        composition: LottieComposition
    ) {
        val lottie_voice_play_drawable = LottieDrawable()
        lottie_voice_play_drawable.setComposition(composition)
        // A repeat count of -1 loops without end, so the icon keeps animating for as long as the
        // sound plays, until the voice_out drawable replaces it.
        lottie_voice_play_drawable.setRepeatCount(-1)
        iv_tools_voice.setImageDrawable(lottie_voice_play_drawable)
        lottie_voice_play_drawable.start()

        // outDrawable is created here and captured by the sound callback, so the voice-out stage
        // fills in and starts this one instance.
        val outDrawable = LottieDrawable()
        outDrawable.removeAllAnimatorListeners()
        // 声音播放结束后加载 voice_out 动画
        activity.mSoundServer.playSound(soundName) {
            loadVoiceOut(activity, assetFolder, outDrawable, iv_tools_voice, finalDrawable)
        }
    }

    private fun loadVoiceOut(
        activity: NewToolPathActivity,
        assetFolder: String,
        outDrawable: LottieDrawable,
        iv_tools_voice: ImageView,
        finalDrawable: LottieDrawable
    ) {
        LottieCompositionFactory.fromAsset(
            activity,
            "$assetFolder/voice_out.json"
        ).addListener { composition ->
            playVoiceOutAnimation(
                outDrawable,
                iv_tools_voice,
                finalDrawable,
                composition
            )
        }
    }

    private fun playVoiceOutAnimation(
        outDrawable: LottieDrawable,
        iv_tools_voice: ImageView,
        finalDrawable: LottieDrawable,
        composition: LottieComposition
    ) {
        outDrawable.setComposition(composition)
        // The end listener is added before start, so the icon falls back to finalDrawable after a
        // single voice-out pass.
        outDrawable.addAnimatorListener(VoicePlayEndListener(finalDrawable, iv_tools_voice))
        iv_tools_voice.setImageDrawable(outDrawable)
        outDrawable.start()
    }

}
