/*
 * Top-level helpers that start one-shot or looping animations on a View, mixing view Animations
 * (translate, rotate, an XML-loaded set) with property animators (ObjectAnimator, ValueAnimator,
 * AnimatorSet). Helpers that take a nullable view return at once on null, and most set the view's
 * visibility themselves around the animation and report completion through an optional
 * animationEnd callback. The two looping helpers do not register lifecycle handling themselves:
 * they pass a LifecycleEventObserver to the caller's lambda, which must attach it to a lifecycle
 * so the animator is cancelled on pause and restarted on resume.
 */
package com.calvofen.by.wallpaper.module_common.tools

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calvofen.by.wallpaper.module_common.R
import com.obtetro.coloringbynumber.tools.dp

/**
 * Slides the view in from one own width to the right back to its place; a 200 px wide view starts
 * drawn 200 px right. Visibility becomes VISIBLE only in onAnimationStart, so a hidden view
 * appears when the slide begins, and animationEnd runs from onAnimationEnd.
 */
fun slideInFromRight(view: View?, duration: Long = 1500, animationEnd: (() -> Unit)? = null) {
    if (view == null) return
    //创建对象时是相对于自身的坐标
    val animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF,
        1.0f,  // fromXDelta: X轴初始值（自身Width的倍数）
        Animation.RELATIVE_TO_SELF,
        0.0f,  // toXDelta: X轴移动的结束值（自身Width的倍数）
        Animation.RELATIVE_TO_SELF,  // fromYDelta: Y轴初始值(Y轴方向不移动)
        0.0f,
        Animation.RELATIVE_TO_SELF,  // toYDelta: Y轴移动的结束值
        0.0f
    )
    animation.animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            view.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation?) {
            animationEnd?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }
    //也可以设置属性动画
    animation.duration = duration //动画周期
    // A view Animation only moves what is drawn, not the layout position, so nothing needs
    // resetting after the end.
    view.startAnimation(animation)
}


/**
 * Spins the view clockwise around its own center, 0 to 360 degrees per duration, with no end; the
 * animation stays on the view until it is cleared or replaced.
 */
fun rotateForever(view: View?, duration: Long = 4000) {//以自身中心点为轴心旋转
    if (view == null) return
    // Only GONE is switched to VISIBLE; an INVISIBLE view is left hidden and its spin is not seen.
    if (view.visibility == View.GONE) {
        view.visibility = View.VISIBLE
    }
    //注意Pivot的使用方式和数值
    val rotate = RotateAnimation(
        0f,  // fromDegree: 动画的旋转角度，旋转方向是顺时针
        360f,  // toDegree:动画的结束角度
        Animation.RELATIVE_TO_SELF,  // pivotXType:相对于自身的X坐标的动画类型
        0.5f,  // pivotXValue: Animation的X轴基准点
        Animation.RELATIVE_TO_SELF,  // initPivotYType: 相对于自身的Y坐标的动画类型
        0.5f // //pivotYValue: Animation的Y轴基准点
    )
    rotate.interpolator = LinearInterpolator() //设置动画插入器，匀速运动
    rotate.duration = duration //动画周期
    rotate.repeatCount = Animation.INFINITE //无限重复
    rotate.startOffset = 1 //设置动画启动的时间延迟
    view.startAnimation(rotate)
}


/**
 * Grows the view on both axes from 1.0 to 1.2 at once; the set does not reverse, so the view stays
 * at 1.2 after the end unless the caller resets it.
 */
fun pulseScale(view: View?, duration: Long = 800, animationEnd: (() -> Unit)? = null) {
    if (view == null) return
    val animatorX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.2f)
    animatorX.duration = duration
    animatorX.interpolator = AccelerateDecelerateInterpolator()
    val animatorY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.2f)
    animatorY.duration = duration
    animatorY.interpolator = AccelerateDecelerateInterpolator()
    val scaleSet = AnimatorSet()
    scaleSet.playTogether(animatorX, animatorY)
    // AnimatorSet ends once both child animators finish, so animationEnd runs once; a cancel also
    // reaches onAnimationEnd.
    scaleSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            animationEnd?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    scaleSet.start()
}

/**
 * Slides the view down from one own height above into place, with no end callback.
 */
fun slideDownFromTop(view: View?, duration: Long = 1500) {
    if (view == null) return
    //创建对象时是相对于自身的坐标
    val animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f,  // fromXDelta: X轴初始值（自身Width的倍数）
        Animation.RELATIVE_TO_SELF, 0.0f,  // toXDelta: X轴移动的结束值（自身Width的倍数）
        Animation.RELATIVE_TO_SELF, -1.0f,  // fromYDelta: Y轴初始值
        Animation.RELATIVE_TO_SELF, 0.0f
    )

    //也可以设置属性动画
    animation.duration = duration //动画周期
    view.startAnimation(animation)
    // Visibility is set right after startAnimation rather than in a listener, so the view shows on
    // the next frame already at the start offset.
    view.visibility = View.VISIBLE
}

/**
 * Pulses the view, and rootView in step when given, between 0.8 and 1.3 scale after the view's
 * pending layout work runs via post. The animator runs 500 ms per pass with REVERSE and 1000
 * repeats, so 1001 passes of about 500 s in all. The lifecycle observer is built and handed to
 * lifecycleEvent inside the posted block, so the caller receives it only after the animator has
 * started.
 */
fun vibrateWhenLaidOut(view: View?, rootView: View? = null, lifecycleEvent: (LifecycleObserver) -> Unit) {
    if (view == null) return
    // Captured by the update listener and never reset, so it is shared by every repeat and every
    // restart on resume.
    var firstStartAnimation = false//首次放大到原始大小之前不改变缩放
    view.post {
        val animator = ValueAnimator.ofFloat(0.8f, 1.3f)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // On the first pass values below 1 are skipped, so the view grows from its normal size
            // instead of first shrinking to 0.8; from value 1.0 onward each frame is applied, 1.0
            // up to 1.3, then down to 0.8 and back.
            if (!firstStartAnimation) {
                if (value >= 1f) {
                    firstStartAnimation = true
                } else {
                    return@addUpdateListener
                }
            }
            view.scaleX = value
            view.scaleY = value
            rootView?.scaleX = value
            rootView?.scaleY = value
        }
        animator.duration = 500
        animator.repeatCount = 1000
        animator.repeatMode = ValueAnimator.REVERSE
        animator.start()
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    animator.cancel()
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    // start() restarts from 0.8; since the flag is already true, a resumed view
                    // jumps straight to 0.8 scale.
                    animator.start()
                }
            }
        }
        lifecycleEvent.invoke(observer)
    }

}

fun slideInFromLeft(view: View?, duration: Long = 1500, animationEnd: (() -> Unit)? = null) {
    if (view == null) return
    //创建对象时是相对于自身的坐标
    val animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, -1.0f,  // fromXDelta: X轴初始值（自身Width的倍数）
        Animation.RELATIVE_TO_SELF, 0.0f,  // toXDelta: X轴移动的结束值（自身Width的倍数）
        Animation.RELATIVE_TO_SELF, 0.0f,  // fromYDelta: Y轴初始值(Y轴方向不移动)
        Animation.RELATIVE_TO_SELF, 0.0f
    )
    animation.animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            view.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation?) {
            animationEnd?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }
    //也可以设置属性动画
    animation.duration = duration //动画周期
    view.startAnimation(animation)
}

/**
 * Moves the view up and down between translationY -10 and 10 pixels, 1000 ms per pass, reversing,
 * with 1000 repeats, and logs each frame's value. The view jumps to -10 on start, and start() on
 * resume restarts from -10.
 */
fun loopTranslateY(mView: View?, lifecycleEvent: (LifecycleObserver) -> Unit) {
    if (mView == null) return
    //上下往复移动的动画
    val translateAnimator = ObjectAnimator.ofFloat(mView, "translationY", -10f, 10f)
    translateAnimator.addUpdateListener { animation ->
        Log.d("Anim", "showYTranslationAnim = " + (animation.animatedValue as Float))
    }
    translateAnimator.repeatCount = 1000
    translateAnimator.repeatMode = ValueAnimator.REVERSE
    translateAnimator.duration = 1000
    translateAnimator.start()
    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_PAUSE) {
                translateAnimator.cancel()
            } else if (event == Lifecycle.Event.ON_RESUME) {
                translateAnimator.start()
            }
        }
    }
    // The caller must attach this observer for pause and resume to cancel and restart the
    // animator.
    lifecycleEvent.invoke(observer)
}

/**
 * Slides the view out by one own width to the right, then sets it GONE before animationEnd runs.
 */
fun slideOutRight(view: View?, duration: Long = 1500, animationEnd: (() -> Unit)? = null) {
    if (view == null) return
    val animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f,  // fromXDelta: X轴初始值（自身Width的倍数）
        Animation.RELATIVE_TO_SELF, 1.0f,  // toXDelta: X轴移动的结束值（自身Width的倍数）
        Animation.RELATIVE_TO_SELF, 0.0f,  // fromYDelta: Y轴初始值(Y轴方向不移动)
        Animation.RELATIVE_TO_SELF, 0.0f
    )
    animation.animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            // The translation is not kept after the end, so without GONE the view would reappear
            // at its place.
            view.visibility = View.GONE
            animationEnd?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }
    //也可以设置属性动画
    animation.duration = duration //动画周期
    view.startAnimation(animation)
}

/**
 * Plays the XML-loaded alpha_and_scale_in animation, overriding its interpolator and duration with
 * an overshoot and 400 ms.
 */
fun fadeInScale(view: View?, animationEnd: (() -> Unit)? = null) {
    if (view == null) return
    val mAnimation = AnimationUtils.loadAnimation(view.context, R.anim.alpha_and_scale_in);//加载动画
    // View animations draw nothing on a view that is not VISIBLE, so visibility is set before
    // starting.
    if (view.visibility != View.VISIBLE)  //因为是直接启动动画，所以需要将目标View设置为显示才执行动画
        view.visibility = View.VISIBLE
    mAnimation.interpolator = OvershootInterpolator() //设置插值器
    mAnimation.duration = 400 //动画周期
    mAnimation.animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            animationEnd?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }
    view.startAnimation(mAnimation)
}

/**
 * Fades alpha from 0 to 1 over duration, making the view VISIBLE before the start and passing each
 * frame's alpha, 0 to 1, to animationUpdate.
 */
fun fadeInAlpha(
    view: View?,
    duration: Long,
    animationEnd: (() -> Unit)? = null,
    animationUpdate: ((value: Float) -> Unit)? = null
) {
    if (view == null) return
    if (view.visibility != View.VISIBLE) {
        view.visibility = View.VISIBLE //不是可见状态，则将其设为可见
    }
    val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationEnd?.invoke()
        }
    })
    animator.addUpdateListener { animation ->
        val value = animation.animatedValue as Float
        animationUpdate?.invoke(value)
    }
    animator.duration = duration
    animator.start()
}

/**
 * Fades alpha from 0 to 1; unlike fadeInAlpha, visibility changes in onAnimationStart, and there
 * is no per-frame callback.
 */
fun fadeIn(view: View?, duration: Long = 800, animationEnd: (() -> Unit)? = null) {
    if (view == null) return
    val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE //动画开始时将其显示
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            animationEnd?.invoke()
        }
    })
    animator.duration = duration
    animator.start()
}

/**
 * Fades alpha from 1 to 0 after an optional delay, then sets the view GONE before animationEnd
 * runs. Alpha stays 0 after the end, so showing the view again needs alpha reset, as fadeIn does
 * by starting from 0.
 */
fun fadeOut(
    view: View?,
    duration: Long,
    startDelay: Long = 0,
    animationEnd: (() -> Unit)? = null,
    animationUpdate: ((value: Float) -> Unit)? = null,
    animationStart: (() -> Unit)? = null
) {
    if (view == null) return
    val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
    animator.addListener(object : AnimatorListenerAdapter() {
        // animationStart runs before visibility changes; only GONE is switched to VISIBLE, so an
        // INVISIBLE view stays hidden through the fade.
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            animationStart?.invoke()
            if (view.visibility == View.GONE) { //仅在GONE状态下设为可见
                view.visibility = View.VISIBLE
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visibility = View.GONE
            animationEnd?.invoke()
        }
    })
    animator.addUpdateListener { animation ->
        val value = animation.animatedValue as Float
        animationUpdate?.invoke(value)
    }
    animator.duration = duration
    // Zero or negative delays are not set and leave the animator's own start delay in place.
    if (startDelay > 0) animator.startDelay = startDelay //设置延迟启动
    animator.start()
}

/**
 * Fades alpha from 1 to 0 and ends INVISIBLE, keeping the view's layout space, unlike fadeOut's
 * GONE; it has no callback.
 */
fun fadeOutAndHide(view: View?, duration: Long = 800) {
    if (view == null) return
    val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE //动画开始时将其显示
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visibility = View.INVISIBLE
        }
    })
    animator.duration = duration
    animator.start()
}

/**
 * Slides the view up from one own height below into place; visibility is set after the start, as
 * in slideDownFromTop.
 */
fun slideUpFromBottom(view: View?, duration: Long = 1500) {
    if (view == null) return
    //创建对象时是相对于自身的坐标
    val animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f,  // fromXDelta: X轴初始值（自身Width的倍数）
        Animation.RELATIVE_TO_SELF, 0.0f,  // toXDelta: X轴移动的结束值（自身Width的倍数）
        Animation.RELATIVE_TO_SELF, 1.0f,  // fromYDelta: Y轴初始值
        Animation.RELATIVE_TO_SELF, 0.0f
    )
    //也可以设置属性动画
    animation.duration = duration //动画周期
    view.startAnimation(animation)
    view.visibility = View.VISIBLE
}

/**
 * Grows the view's width, height and top margin from their start values by the space amounts as a
 * fraction goes from 0 to 1. For example, with startWidth 100 and spaceWidth 50, a fraction of 0.5
 * gives width 125. The view's layoutParams must be ConstraintLayout.LayoutParams, or the cast
 * throws.
 */
fun animateLoadingCover(
    ivLoadingCover: View,
    startWidth: Int,
    spaceWidth: Float,
    startHeight: Int,
    spaceHeight: Float,
    startMarginTop: Int,
    spaceMarginTop: Float,
    duration: Long = 1500,
    animationEnd: (() -> Unit)? = null
) {
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.duration = duration
    val params = ivLoadingCover.layoutParams as ConstraintLayout.LayoutParams
    // -1 is ConstraintLayout's UNSET, so the bottom constraint is dropped and the top margin alone
    // sets the vertical position while the size changes.
    params.bottomToBottom = -1 //变化之前去除底部约束
    // Left, right and bottom margins are forced to 0 here and on every frame.
    params.setMargins(
        0,
        startMarginTop,
        0,
        0
    ) //设置初始上边距
    ivLoadingCover.layoutParams = params
    animator.addUpdateListener { animation: ValueAnimator ->
        val value = animation.animatedValue as Float
        val layoutParams: ViewGroup.MarginLayoutParams =
            ivLoadingCover.layoutParams as ConstraintLayout.LayoutParams
        // toInt truncates, so 125.7 px becomes 125.
        layoutParams.width = (startWidth + spaceWidth * value).toInt()
        layoutParams.height = (startHeight + spaceHeight * value).toInt()
        layoutParams.setMargins(
            0,
            (startMarginTop + spaceMarginTop * value).toInt(),
            0,
            0
        ) //设置边距
        // Assigning layoutParams again requests a new layout, so the view is laid out each frame.
        ivLoadingCover.layoutParams = layoutParams
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            animationEnd?.invoke()
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    })
    animator.start()
}


/**
 * Flies dstView toward srcView: over duration it moves dstView's center onto srcView's center plus
 * a vertical offset, fades it from 1 to 0 and shrinks it to 0.1 scale. Both views should be laid
 * out, since positions and sizes are read on screen when this is called.
 */
fun flyIntoView(
    dstView: View,
    srcView: View,
    duration: Long = 1000,
    animationEnd: (() -> Unit)? = null
) {
    // Added to the vertical distance only, so the flight ends this far below srcView's center.
    val tabOffset = 30f.dp
    val srcLocation = IntArray(2)
    srcView.getLocationOnScreen(srcLocation)

    //移动到srcView中心位置的同时，透明度变为0，并缩小为0.1
    val dstLocation = IntArray(2)
    dstView.getLocationOnScreen(dstLocation)
    // Center-to-center distance from screen positions; with srcView centered at x 500 and dstView
    // at x 200, movedX is 300.
    val movedX = (srcLocation[0] + srcView.width / 2f) - (dstLocation[0] + dstView.width / 2f)
    val movedY =
        (srcLocation[1] + srcView.height / 2f) - (dstLocation[1] + dstView.height / 2f) + tabOffset //Y轴额外加上一个偏移

    val holder1 = PropertyValuesHolder.ofFloat(
        "alpha", 1f, 0f
    )
    // A single value makes it the end value, so translation animates from the view's current
    // translationX; the same holds for translationY.
    val holder2 = PropertyValuesHolder.ofFloat(
        "translationX", movedX
    )
    val holder3 = PropertyValuesHolder.ofFloat("translationY", movedY)
    // Scaling works about the default center pivot, so the shrink does not shift the center off
    // the flight path.
    val holder4 = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.1f)
    val holder5 = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.1f)
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        dstView, holder1, holder2, holder3, holder4, holder5
    )
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            animationEnd?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    animator.duration = duration //动画周期
    animator.start()
}

// Animation takes a listener but gives none back, so this property is only written
private var Animation.animationListener: Animation.AnimationListener?
    get() = null
    set(value) = setAnimationListener(value)
