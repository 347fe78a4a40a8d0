/*
 * Turns touches on the colouring view into content-space taps and long presses and view-space
 * drags and pinches, and animates the view matrix between states. The animator field doubles as a
 * busy flag: while it is set, touches are dropped and runOnAnimEnd queues work. Both detectors and
 * every animation report through one listener and share the matrix held in params.
 */
package com.syvilor.module.module_svg.manager

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.core.animation.doOnEnd
import com.syvilor.module.module_svg.view.control.SvgViewParams
import listener.SvgEventListener

/**
 * Turns touches on the SVG colouring layout into taps, long presses, drags and pinches, and runs
 * the zoom animations. While an animation runs, touches are ignored.
 */
class EventManager(
    context: Context,
    private val params: SvgViewParams,
    private val listener: SvgEventListener,
) {
    /**
     * Non-null exactly while a zoom animation runs.
     */
    private var animator: ValueAnimator? = null
    /**
     * Work queued by runOnAnimEnd; it runs and is cleared when the current animation ends.
     */
    private val animEndTasks = mutableListOf<() -> Unit>()
    /**
     * Set from the first drag or pinch step until up or cancel, so onMoveStart and onTransformEnd
     * each fire once per gesture.
     */
    private var moving = false
    /** Pinch zoom and drag; taps and long presses stay on either way. */
    var gestureEnabled = true

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // When disabled, pinches are ignored but the detector still tracks them, so drag and
            // tap detection stays off during a two-finger pinch.
            if (!gestureEnabled) return false
            startMove()
            listener.onScale(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (!gestureEnabled) return false
            startMove()
            // The detector gives the distance from the new position back to the old one, so it is
            // negated into a movement in the finger's direction.
            listener.onTranslate(-distanceX, -distanceY)
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Taps are converted from view to content coordinates through params before they are
            // reported.
            val p = params.toContent(e.x, e.y)
            listener.onClick(p[0], p[1])
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val p = params.toContent(e.x, e.y)
            listener.onLongPress(p[0], p[1])
        }
    })

    private fun startMove() {
        if (!moving) {
            moving = true
            listener.onMoveStart()
        }
    }

    fun handleTouchEvent(event: MotionEvent) {
        // Touches that arrive while an animation runs are dropped, so a gesture cannot move the
        // matrix being animated.
        if (animator != null) return
        scaleDetector.onTouchEvent(event)
        // Drag and tap detection is skipped during a pinch so that two-finger movement is not also
        // read as a scroll.
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        val action = event.actionMasked
        // Only a gesture that dragged or pinched reports an end; a plain tap or long press reports
        // none.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && moving) {
            moving = false
            listener.onTransformEnd(false)
        }
    }

    /**
     * Runs task once the running animation has ended, or at once when none runs.
     */
    fun runOnAnimEnd(task: () -> Unit) {
        // Queued tasks run in the order they were added.
        if (animator == null) task() else animEndTasks.add(task)
    }

    /**
     * Zooms back to the fitted picture, then starts the finish frame animation.
     */
    fun startLongPressAnim() {
        animateTo(params.fitMatrix(), 300L) { listener.onStartFrameAnim() }
    }

    /**
     * Zooms back to the fitted picture as part of the finish frame animation.
     */
    fun onFrameAnim() = animateTo(params.fitMatrix(), 300L) {}

    /**
     * Zooms so the content point (x, y) comes to the centre, at least 2.5 times the fitted size.
     */
    fun startHighlight(scale: Float, x: Float, y: Float, duration: Long) {
        // Example: a fit scale of 0.4 and a requested scale of 0.5 give a target of 1.0, because
        // 0.4 × 2.5 = 1.0 is larger.
        val target = maxOf(scale, params.fitScale * 2.5f)
        val matrix = Matrix()
        matrix.setScale(target, target)
        // Chosen so that x × target + translateX = viewWidth / 2, which puts the content point at
        // the centre; the same holds for y.
        matrix.postTranslate(params.viewWidth / 2f - x * target, params.viewHeight / 2f - y * target)
        animateTo(matrix, duration) { listener.onAnimSecondFinish() }
    }

    private fun animateTo(target: Matrix, duration: Long, end: () -> Unit) {
        // Cancelling fires the old animator's end listener, so its end action and queued tasks run
        // now, before the new animation starts.
        animator?.cancel()
        // The start is read from the live matrix, so an interrupted animation continues from
        // wherever it stopped.
        val from = FloatArray(9).also { params.currentMatrix.getValues(it) }
        val to = FloatArray(9).also { target.getValues(it) }
        listener.onAnimStart()
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration).apply {
            addUpdateListener { anim ->
                val t = anim.animatedFraction
                // Each of the nine matrix values moves straight from its start to its target along
                // the animator's eased fraction.
                params.currentMatrix.setValues(FloatArray(9) { from[it] + (to[it] - from[it]) * t })
                params.invalidateViews()
            }
            doOnEnd {
                // Cleared first, so an end action or queued task that calls runOnAnimEnd or starts
                // a new animation sees no animation running.
                animator = null
                end()
                // Copying and clearing before the loop means work queued during it belongs to a
                // later animation instead of this loop.
                val tasks = animEndTasks.toList()
                animEndTasks.clear()
                tasks.forEach { it() }
            }
            start()
        }
    }
}
