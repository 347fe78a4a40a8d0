/*
 * Once the voice-out animation ends, resets the final voice Lottie drawable to frame 0 and shows
 * it in the voice icon.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import com.airbnb.lottie.LottieDrawable

class VoicePlayEndListener(
    private val finalDrawable: LottieDrawable,
    private val iv_tools_voice: ImageView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        finalDrawable.setFrame(0)
        iv_tools_voice.setImageDrawable(finalDrawable)
    }

}
