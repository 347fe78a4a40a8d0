/*
 * Counts brush mode down in 50 ms ticks, driving the brush icon's sweep angle, and ends brush mode
 * on finish.
 */
package com.obtetro.coloringbynumber.activity

import android.os.CountDownTimer

class BrushContinueTimer(millisInFuture: Long, private val activity: NewToolPathActivity) :
        CountDownTimer(millisInFuture, 50) {
    override fun onFinish() {
        activity.iv_tool_brush!!.sweepAngle = 1f
        activity.stopBrushMode(false)
    }

    override fun onTick(millisUntilFinished: Long) {
        // This is the fraction left of brushContinueTime * 1000 ms: with a value of 3 and 1500 ms
        // left, it gives 0.5.
        val used = millisUntilFinished.toFloat() / (activity.brushContinueTime * 1000)
        activity.iv_tool_brush!!.sweepAngle = used
    }
}
