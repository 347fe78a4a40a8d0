/*
 * Counts down the given duration in 50 ms ticks, setting the brush icon's sweep angle to the
 * fraction left, then resets it to 1 and ends brush mode.
 */
package com.obtetro.coloringbynumber.activity

import android.os.CountDownTimer

class BrushTimerWithDuration(private val duration: Long, private val activity: NewToolPathActivity) : CountDownTimer(duration, 50){
    override fun onFinish() {
        activity.iv_tool_brush!!.sweepAngle = 1f
        activity.stopBrushMode(false)
    }

    override fun onTick(millisUntilFinished: Long) {
        val used: Float = millisUntilFinished.toFloat() / duration
        activity.iv_tool_brush!!.sweepAngle = used
    }
}
