/*
 * Loops the activity's audio prepare Lottie: each time it ends, the next play is posted, unless
 * mIsCancelAudioAnimation is set, which removes all of its listeners instead.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AudioPrepareReplayListener(private val activity: NewToolPathActivity) : AnimatorListenerAdapter(){


    private fun playPrepareLottie(activity: NewToolPathActivity) {
        activity.mAudioSoundPrepareLottie!!.playAnimation()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (activity.mIsCancelAudioAnimation) {
            activity.mAudioSoundPrepareLottie!!.removeAllAnimatorListeners()
        } else {
            // The delay is 3000 minus the Lottie's duration, so a 1000 ms animation restarts after
            // 2000 ms, keeping starts 3000 ms apart.
            activity.mHandler.postDelayed({
                playPrepareLottie(activity)
            }, (3000 - activity.mAudioSoundPrepareLottie!!.duration))
        }
    }

}
