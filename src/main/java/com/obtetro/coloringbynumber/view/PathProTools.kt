/*
 * Helpers for touch-driven transforms: animator wrappers that tween a whole 3x3 matrix, one float,
 * an eased pan split into increments, or an alpha from 1 to 0, plus readers for matrix entries and
 * two-finger geometry. Each wrapper builds a fresh animator and sends every frame through a
 * private helper. That helper casts animatedValue to Float and passes the result to the caller's
 * lambda. Start and end are reported through listeners. Only animateMatrix and animateDecelerate
 * hand the animator back, so only those two can be cancelled by the caller.
 */
package com.obtetro.coloringbynumber.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.PointF
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import kotlin.jvm.internal.Ref
import kotlin.math.sqrt

/**
 * Blends startMatrix into endMatrix entry by entry. updateAnim receives the same nine-value array
 * on every frame, so a caller that keeps it must copy it.
 */
fun animateMatrix(
    startMatrix: Matrix,
    endMatrix: Matrix,
    duration: Long = 300,
    updateAnim: (value: FloatArray, fraction: Float) -> Unit,
    startAnim: ((animator: ValueAnimator) -> Unit),
    endAnim: () -> Unit
) {
    val value = FloatArray(9)
    val startValue = FloatArray(9)
    val endValue = FloatArray(9)
    val animator = ValueAnimator()
    // Runs from 0 to 1 with ValueAnimator's default easing, and that eased value is the blend
    // weight.
    animator.setFloatValues(0f, 1.0f)
    animator.duration = duration
    animator.addUpdateListener { animation ->
        applyMatrixFrame(value, startValue, endValue, updateAnim, animation)
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        // Together with the next listener, this makes endAnim run both when the animation ends and
        // when it is cancelled.
        override fun onAnimationEnd(animation: Animator) {
            endAnim()
        }
        override fun onAnimationCancel(animation: Animator) {}
    })
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {
            endAnim()
        }
    })

    // The endpoints are read before start(), because start() can deliver the first update at once.
    // Later changes to either Matrix leave this animation unaffected.
    startMatrix.getValues(startValue)
    endMatrix.getValues(endValue)

    animator.start()
    // Receives the animator after it has started, so the caller can keep it and cancel it.
    startAnim(animator)
}

private fun applyMatrixFrame(
    value: FloatArray,
    startValue: FloatArray,
    endValue: FloatArray,
    updateAnim: (value: FloatArray, fraction: Float) -> Unit,
    animation: ValueAnimator
) {
    // The values run from 0 to 1, so the weight and the fraction passed on are equal.
    val fraction = animation.animatedValue as Float
    val animatedFraction = animation.animatedFraction
    // Example: a scale entry going from 1 to 3 at weight 0.5 gives 1 + (3 - 1) * 0.5 = 2.
    repeat(9) { index ->
        value[index] = startValue[index] + (endValue[index] - startValue[index]) * fraction
    }
    updateAnim(value, animatedFraction)
}

/**
 * Tweens one float with ease-in-out, 1620 ms by default. An ObjectAnimator with no target acts as
 * a plain ValueAnimator here.
 */
fun animateFloat(
    startValue: Float,
    endValue: Float,
    duration: Long = 1620,
    mUpdateFun: (value: Float) -> Unit,
    startFun: () -> Unit,
    endFun: () -> Unit
) {
    val animator = ObjectAnimator()
    animator.setFloatValues(startValue, endValue)
    animator.duration = duration
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.addUpdateListener { animation ->
        dispatchFloatValue(mUpdateFun, animation)
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            startFun()
        }

        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
    })
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            endFun()
        }

        override fun onAnimationCancel(animation: Animator) {}
    })
    animator.start()
}

private fun dispatchFloatValue(updateFun: (value: Float) -> Unit, animation: ValueAnimator) {
    val value = animation.animatedValue as Float
    updateFun(value)
}

/**
 * Distance between the first two pointers; for example, (0,0) and (3,4) give 5.
 */
fun getPointerSpacing(event: MotionEvent): Float {
    // Returns 1 rather than 0 here, a value that stays nonzero if used as a divisor.
    if (event.pointerCount < 2) {
        return 1F
    }
    val x = event.getX(0) - event.getX(1)
    val y = event.getY(0) - event.getY(1)
    return sqrt((x * x + y * y).toDouble()).toFloat()
}

/**
 * Spreads a pan of xDistance by yDistance over the duration with a decelerating curve. updateFun
 * receives per-frame increments, not positions, so the caller adds them to its current offset.
 */
fun animateDecelerate(
    xDistance: Float,
    yDistance: Float,
    duration: Long = 300,
    updateFun: (x: Float, y: Float) -> Unit,
    startFun: ((animator: ValueAnimator) -> Unit),
    endFun: () -> Unit
) {
    // Running totals of the distance already passed on. Ref.FloatRef lets the update lambda change
    // them.
    val lastValueX = Ref.FloatRef()
    val lastValueY = Ref.FloatRef()
    val animator = ValueAnimator()
    animator.setFloatValues(0f, 1f)
    animator.interpolator = DecelerateInterpolator()
    animator.duration = duration
    animator.addUpdateListener { animation ->
        applyDeltaUpdate(
            xDistance,
            lastValueX,
            yDistance,
            lastValueY,
            updateFun,
            animation
        )
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
        // Android also calls onAnimationEnd after a cancel, so endFun runs in both cases.
        override fun onAnimationEnd(animator: Animator) {
            endFun()
        }

    })
    animator.start()
    startFun(animator)
}

private fun applyDeltaUpdate(
    xDistance: Float,
    lastValueX: Ref.FloatRef,
    yDistance: Float,
    lastValueY: Ref.FloatRef,
    updateFun: (x: Float, y: Float) -> Unit,
    animation: ValueAnimator
) {
    val fraction = animation.animatedValue as Float
    // Example: xDistance 100 with values 0.3 then 0.7 gives moves of 30 then 40. The moves add up
    // to xDistance once the value reaches 1.
    val moveX = xDistance * fraction - lastValueX.element
    val moveY = yDistance * fraction - lastValueY.element
    // Track the distance already applied so each frame reports only the delta
    lastValueX.element += moveX
    lastValueY.element += moveY
    updateFun(moveX, moveY)
}

/**
 * Index 0 is Matrix's MSCALE_X slot, which equals the x scale only while the matrix has no
 * rotation or skew.
 */
fun getScaleX(matrix: Matrix): Float {
    val value = FloatArray(9)
    matrix.getValues(value)
    return value[0]
}

/**
 * Index 4 is MSCALE_Y, with the same limit on rotation and skew.
 */
fun getScaleY(matrix: Matrix): Float {
    val value = FloatArray(9)
    matrix.getValues(value)
    return value[4]
}

/**
 * Index 2 is MTRANS_X, the x translation.
 */
fun getTranslateX(matrix: Matrix): Float {
    val value = FloatArray(9)
    matrix.getValues(value)
    return value[2]
}

/**
 * Index 5 is MTRANS_Y.
 */
fun getTranslateY(matrix: Matrix): Float {
    val value = FloatArray(9)
    matrix.getValues(value)
    return value[5]
}

/**
 * Returns a new array on each call, so changing it does not alter the matrix.
 */
fun getMatrixValues(matrix: Matrix): FloatArray {
    val value = FloatArray(9)
    matrix.getValues(value)
    return value
}

/**
 * Fades from 1 to 0 over 500 ms with the default easing. It calls startFun at the start, updateFun
 * on every frame and endFun at the end. fadeOut below does the same and differs only in the order
 * its listeners are registered.
 */
fun fadeOutWithCallbacks(startFun: () -> Unit, updateFun: (value: Float) -> Unit, endFun: () -> Unit) {
    val remainingAnim = ValueAnimator()
    remainingAnim.setFloatValues(1.0f, 0.0f)
    remainingAnim.duration = 500
    remainingAnim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            startFun()
        }

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

    })
    remainingAnim.addUpdateListener { animation ->
        dispatchFadeValue(updateFun, animation)
    }
    remainingAnim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            endFun()
        }

        override fun onAnimationCancel(animation: Animator) {}

    })
    remainingAnim.start()
}

private fun dispatchFadeValue(updateFun: (value: Float) -> Unit, animation: ValueAnimator) {
    val safeAlpha = animation.animatedValue as Float
    updateFun(safeAlpha)
}

fun fadeOut(startFun: () -> Unit, updateFun: (value: Float) -> Unit, endFun: () -> Unit) {
    val remainingAnim = ValueAnimator()
    remainingAnim.setFloatValues(1.0f, 0.0f)
    remainingAnim.duration = 500
    remainingAnim.addUpdateListener { animation ->
        dispatchAlphaValue(updateFun, animation)
    }

    remainingAnim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            startFun()
        }

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

    })
    remainingAnim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            endFun()
        }

        override fun onAnimationCancel(animation: Animator) {}

    })
    remainingAnim.start()
}

private fun dispatchAlphaValue(updateFun: (value: Float) -> Unit, animation: ValueAnimator) {
    val value = animation.animatedValue as Float
    updateFun(value)
}

/**
 * 获取两点中点
 */
fun getMidPoint(event: MotionEvent): PointF {
    // Averages the first two pointers; for example, (100,200) and (300,400) give (200,300). It
    // needs at least two pointers and allocates a new PointF each time.
    val x = event.getX(0) + event.getX(1)
    val y = event.getY(0) + event.getY(1)
    return PointF(x / 2, y / 2)
}

/**
 * Writes the midpoint into pointF and returns that same object, so repeated move events reuse one
 * point. With fewer than two pointers, pointF is returned unchanged.
 */
fun updateMidPoint(pointF: PointF, event: MotionEvent): PointF {
    if (event.pointerCount < 2) {
        return pointF
    }
    val x = event.getX(0) + event.getX(1)
    val y = event.getY(0) + event.getY(1)
    pointF.set(x / 2, y / 2)
    return pointF
}
