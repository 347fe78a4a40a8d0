/*
 * Chains voice animations on an image view once the preceding animation ends. It loads
 * voice_play.json from folderPath and loops it while the activity's sound server plays soundName.
 * Inside the playSound callback it loads voice_out.json and plays it. When that ends,
 * LottieEndListener puts the original lottie drawable back at frame 0. Asset loading completes
 * asynchronously through the addListener callbacks.
 */
package com.obtetro.coloringbynumber.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.media.MediaPlayer
import android.widget.ImageView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.obtetro.coloringbynumber.activity.BaseActivity

class VoicePlayListener(
    private val fragment: ShareFragment,
    private val folderPath: String,
    private val imageView: ImageView,
    private val soundName: String,
    private val lottie: LottieDrawable
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        LottieCompositionFactory.fromAsset(
            fragment.mContext,
            "$folderPath/voice_play.json"
        ).addListener { composition ->
            playShareAnimation(imageView, fragment, soundName, folderPath, lottie, composition)
        }
    }

    private companion object {
        fun playShareAnimation(
            view: ImageView,
            fragment: ShareFragment,
            soundName: String,
            folderPath: String,
            lottie: LottieDrawable,
            composition: LottieComposition
        ) {
            val voicePlayLottie = LottieDrawable().apply {
                this.setComposition(composition)
                // A repeat count of -1 loops indefinitely, so this animation keeps running until
                // the view's drawable is replaced in startVoiceAnimation.
                this.setRepeatCount(-1)
            }
            view.setImageDrawable(voicePlayLottie)
            voicePlayLottie.start()

            val voiceOutLottie = LottieDrawable().apply { this.removeAllAnimatorListeners() }
            // Requires the fragment's context to be a BaseActivity. If mSoundServer is null, no
            // sound plays and the looping drawable stays on the view.
            val baseActivity = fragment.mContext as BaseActivity
            baseActivity.mSoundServer?.playSound(
                soundName
            ) { mediaPlayer ->
                loadVoiceOutAnimation(fragment, folderPath, voiceOutLottie, view, lottie, mediaPlayer)
            }
        }

        fun loadVoiceOutAnimation(
            fragment: ShareFragment,
            folderPath: String,
            voiceOutLottie: LottieDrawable,
            view: ImageView,
            lottie: LottieDrawable,
            mediaPlayer: MediaPlayer
        ) {
            LottieCompositionFactory.fromAsset(
                fragment.mContext,
                "$folderPath/voice_out.json"
            ).addListener { composition ->
                startVoiceAnimation(voiceOutLottie, view, lottie, composition)
            }
        }

        fun startVoiceAnimation(
            drawable: LottieDrawable,
            view: ImageView,
            endDrawable: LottieDrawable,
            composition: LottieComposition
        ) {
            drawable.setComposition(composition)
            // This listener swaps the view back to endDrawable, the lottie originally passed in,
            // after voice_out finishes.
            drawable.addAnimatorListener(LottieEndListener(endDrawable, view))
            view.setImageDrawable(drawable)
            drawable.start()
        }
    }
}
