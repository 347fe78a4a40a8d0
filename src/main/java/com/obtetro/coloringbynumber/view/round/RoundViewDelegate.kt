/*
 * Builds and installs the background of a host view from RoundTextView styled attributes, giving
 * it a filled or gradient rounded shape with a stroke and pressed-state colors. The constructor
 * reads the attributes into fields but leaves the view alone. updateBackground turns the fields
 * into either a RippleDrawable or a StateListDrawable of two reused GradientDrawables, plus a
 * pressed text color list for a TextView. Most setters change one field and rebuild right away.
 * Int.MAX_VALUE marks the pressed fill, pressed stroke and pressed text colors as unset, so that
 * exact value can't serve as a real color for them.
 */
package com.obtetro.coloringbynumber.view.round

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.calvofen.by.number.paint.ly.pixel.art.cn.R
import com.obtetro.coloringbynumber.tools.DensityUtils

class RoundViewDelegate(delegateView: View, delegateContext: Context, set: AttributeSet?) {
    private var solidColor = Color.TRANSPARENT
    private var gradientColors: IntArray? = null
    private var pressedColor = 0
    private var pressedGradientColors: IntArray? = null
    private var cornerRadius = 0
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomLeftRadius = 0
    private var bottomRightRadius = 0
    private var strokeWidth = 0
    private var strokeColor = Color.TRANSPARENT
    private var pressedStrokeColor = 0
    private var pressedTextColor = 0
    private var selectable = false
    private var stateTextEnabled = false
    private var useRipple = false
    private var strokeDashWidth = 0
    private var strokeDashGap = 0
    private val view: View
    /**
     * Both drawables are reused on every rebuild, so each applyShape call overwrites the previous
     * color, corner and stroke settings.
     */
    private val normalDrawable = GradientDrawable()
    private val pressedDrawable = GradientDrawable()

    // 用于设置 圆角弧度的缓冲集合
    private val cornerRadii = FloatArray(8)

    /**
     * Writes fill, corners and stroke into one drawable. A one-element array sets a solid color
     * and a longer array sets a gradient, while an empty array throws on colors[0].
     */
    private fun applyShape(
        drawable: GradientDrawable,
        colors: IntArray,
        stroke: Int
    ) {
        if (colors.size < 2) {
            drawable.setColor(colors[0])
        } else {
            drawable.colors = colors
        }
        // Any positive per-corner radius switches to cornerRadii and ignores cornerRadius. For
        // example, topLeft 8 with the other corners at 0 rounds only that corner, even if
        // cornerRadius is 20.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            // GradientDrawable takes an x and a y radius per corner, in the order top-left,
            // top-right, bottom-right, bottom-left, so each value is written twice.
            cornerRadii[0] = topLeftRadius.toFloat()
            cornerRadii[1] = topLeftRadius.toFloat()

            cornerRadii[2] = topRightRadius.toFloat()
            cornerRadii[3] = topRightRadius.toFloat()

            cornerRadii[4] = bottomRightRadius.toFloat()
            cornerRadii[5] = bottomRightRadius.toFloat()

            cornerRadii[6] = bottomLeftRadius.toFloat()
            cornerRadii[7] = bottomLeftRadius.toFloat()
            drawable.cornerRadii = cornerRadii
        } else {
            drawable.cornerRadius = cornerRadius.toFloat()
        }
        // A non-zero dash width gives a dashed stroke. setStrokeDash doesn't rebuild, so the dash
        // only shows after the next setter or updateBackground call.
        if (strokeDashWidth != 0) {
            drawable.setStroke(
                strokeWidth,
                stroke,
                strokeDashWidth.toFloat(),
                strokeDashGap.toFloat()
            )
        } else {
            drawable.setStroke(strokeWidth, stroke)
        }
    }

    /**
     * Maps pressed, focused and activated to stateColor and every other state to defaultColor. The
     * empty state array matches anything, so it must stay last.
     */
    private fun createTintList(
        defaultColor: Int,
        stateColor: Int
    ): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_activated),
            IntArray(0)
        )
        val colors = intArrayOf(
            stateColor,
            stateColor,
            stateColor,
            defaultColor
        )
        return ColorStateList(states, colors)
    }

    /**
     * Reads the styled attributes once and recycles the TypedArray. Radii and stroke width arrive
     * as pixel sizes.
     */
    private fun loadAttributes(context: Context, set: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(set, R.styleable.RoundTextView)
        solidColor = typedArray.getColor(
            R.styleable.RoundTextView_rv_background_color,
            Color.TRANSPARENT
        )
        val gradientColorId = typedArray.getResourceId(
            R.styleable.RoundTextView_rv_background_gradient_colors,
            0
        )
        // A gradient array resource wins over the plain color, and its first entry becomes
        // solidColor, so the array needs at least one element.
        if (gradientColorId != 0) {
            gradientColors =
                context.resources.getIntArray(gradientColorId)
            solidColor = gradientColors!![0]
        } else {
            // Without a gradient, the solid color is kept as a one-element array, which applyShape
            // turns into setColor.
            gradientColors = intArrayOf(solidColor)
        }
        pressedColor = typedArray.getColor(
            R.styleable.RoundTextView_rv_background_color_pressed,
            Int.MAX_VALUE
        )
        val pressedGradientColorId = typedArray.getResourceId(
            R.styleable.RoundTextView_rv_background_color_pressed_gradient_colors,
            0
        )
        if (pressedGradientColorId != 0) {
            pressedGradientColors =
                context.resources.getIntArray(
                    pressedGradientColorId
                )
            pressedColor = pressedGradientColors!![0]
        } else {
            // When nothing is set, this holds [Int.MAX_VALUE]. updateBackground checks
            // pressedColor first and uses the normal colors instead.
            pressedGradientColors = intArrayOf(pressedColor)
        }
        cornerRadius = typedArray.getDimensionPixelSize(
            R.styleable.RoundTextView_rv_corner_radius,
            0
        )
        strokeWidth = typedArray.getDimensionPixelSize(
            R.styleable.RoundTextView_rv_stroke_width,
            0
        )
        strokeColor = typedArray.getColor(
            R.styleable.RoundTextView_rv_stroke_color,
            Color.TRANSPARENT
        )
        pressedStrokeColor = typedArray.getColor(
            R.styleable.RoundTextView_rv_stroke_color_pressed,
            Int.MAX_VALUE
        )
        pressedTextColor = typedArray.getColor(
            R.styleable.RoundTextView_rv_text_color_pressed,
            Int.MAX_VALUE
        )
        selectable = typedArray.getBoolean(
            R.styleable.RoundTextView_rv_selectable,
            false
        )
        stateTextEnabled = typedArray.getBoolean(
            R.styleable.RoundTextView_rv_state_text_enabled,
            false
        )
        topLeftRadius = typedArray.getDimensionPixelSize(
            R.styleable.RoundTextView_rv_top_left_radius,
            0
        )
        topRightRadius = typedArray.getDimensionPixelSize(
            R.styleable.RoundTextView_rv_top_right_radius,
            0
        )
        bottomLeftRadius = typedArray.getDimensionPixelSize(
            R.styleable.RoundTextView_rv_bottom_left_radius,
            0
        )
        bottomRightRadius = typedArray.getDimensionPixelSize(
            R.styleable.RoundTextView_rv_bottom_right_radius,
            0
        )
        useRipple = typedArray.getBoolean(
            R.styleable.RoundTextView_rv_use_ripple,
            false
        )
        typedArray.recycle()
    }

    fun setStrokeDash(width: Int, gap: Int) {
        strokeDashWidth = width
        strokeDashGap = gap
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
        updateBackground()
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        updateBackground()
    }

    fun setPressedStrokeColor(color: Int) {
        pressedStrokeColor = color
        updateBackground()
    }

    /**
     * Takes dp and stores pixels, unlike the per-corner setters below, which store their argument
     * as given.
     */
    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = DensityUtils.dpToPxInt(strokeWidth)
        updateBackground()
    }

    fun setPressedTextColor(color: Int) {
        pressedTextColor = color
        updateBackground()
    }

    fun setStateTextEnabled(turnOn: Boolean) {
        stateTextEnabled = turnOn
        updateBackground()
    }

    fun getSolidColor(): Int {
        return solidColor
    }

    fun getGradientColors(): IntArray? {
        return gradientColors
    }

    fun getPressedColor(): Int {
        return pressedColor
    }

    fun getPressedGradientColors(): IntArray? {
        return pressedGradientColors
    }

    fun getCornerRadius(): Int {
        return cornerRadius
    }

    fun getBottomLeftRadius(): Int {
        return bottomLeftRadius
    }

    fun getBottomRightRadius(): Int {
        return bottomRightRadius
    }

    fun getTopLeftRadius(): Int {
        return topLeftRadius
    }

    fun getTopRightRadius(): Int {
        return topRightRadius
    }

    fun getStrokeColor(): Int {
        return strokeColor
    }

    fun getPressedStrokeColor(): Int {
        return pressedStrokeColor
    }

    fun getPressedTextColor(): Int {
        return pressedTextColor
    }

    fun isSelectable(): Boolean {
        return selectable
    }

    fun isStateTextEnabled(): Boolean {
        return stateTextEnabled
    }

    /**
     * Replaces any gradient with a one-element array, so applyShape draws a flat fill.
     */
    fun setSolidColor(color: Int) {
        solidColor = color
        gradientColors = intArrayOf(color)
        updateBackground()
    }

    /**
     * The array must be non-null and hold at least one entry, because updateBackground
     * dereferences it with !! and applyShape reads colors[0].
     */
    fun setGradientColors(colors: IntArray?) {
        gradientColors = colors
        updateBackground()
    }

    fun setPressedColor(color: Int) {
        pressedColor = color
        pressedGradientColors = intArrayOf(color)
        updateBackground()
    }

    fun setPressedGradientColors(colors: IntArray?) {
        pressedGradientColors = colors
        updateBackground()
    }

    /**
     * Rebuilds everything from the current fields on each call. With ripple, only the normal shape
     * is drawn, and the ripple uses pressedColor for pressed, focused or activated states and
     * solidColor otherwise. Without ripple, the pressed state is added only when a pressed fill or
     * pressed stroke color is set.
     */
    fun updateBackground() {
        val bg = StateListDrawable()
        if (useRipple) {
            applyShape(normalDrawable, gradientColors!!, strokeColor)
            val rippleColor =
                createTintList(solidColor, pressedColor)
            view.background = RippleDrawable(rippleColor, normalDrawable, null)
        } else {
            applyShape(normalDrawable, gradientColors!!, strokeColor)
            bg.addState(intArrayOf(-android.R.attr.state_pressed), normalDrawable)
            // Each unset pressed value falls back to the normal one. For example, with
            // pressedColor unset and pressedStrokeColor red, the pressed state keeps the normal
            // fill and shows a red border.
            if (pressedColor != Int.MAX_VALUE || pressedStrokeColor != Int.MAX_VALUE) {
                applyShape(
                    pressedDrawable,
                    if (pressedColor == Int.MAX_VALUE) gradientColors!! else pressedGradientColors!!,
                    if (pressedStrokeColor == Int.MAX_VALUE) strokeColor else pressedStrokeColor
                )
                bg.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            }
            view.background = bg
        }
        if (view is TextView) {
            val textView = view as TextView
            if (pressedTextColor != Int.MAX_VALUE) {
                // The unpressed text color comes from the view's current color list, so the
                // pressed color is layered over whatever text color was set before this call.
                val textColorList = textView.textColors
                val colors = intArrayOf(
                    textColorList.defaultColor,
                    pressedTextColor
                )
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_pressed)
                )
                val pressedList = ColorStateList(states, colors)
                textView.setTextColor(pressedList)
            }
        }
    }

    /**
     * Takes dp and converts it to pixels. It has no visible effect while any per-corner radius is
     * positive.
     */
    fun setCornerRadius(cornerRadius: Int) {
        this.cornerRadius = DensityUtils.dpToPxInt(cornerRadius.toFloat())
        updateBackground()
    }

    fun setBottomLeftRadius(bottomLeftRadius: Int) {
        this.bottomLeftRadius = bottomLeftRadius
        updateBackground()
    }

    fun setBottomRightRadius(bottomRightRadius: Int) {
        this.bottomRightRadius = bottomRightRadius
        updateBackground()
    }

    fun setTopLeftRadius(topLeftRadius: Int) {
        this.topLeftRadius = topLeftRadius
        updateBackground()
    }

    fun setTopRightRadius(topRightRadius: Int) {
        this.topRightRadius = topRightRadius
        updateBackground()
    }

    /**
     * Declared after the property initializers, so the drawables and cornerRadii already exist
     * when it runs. It sets a left-to-right gradient direction and loads the attributes, but the
     * background stays unchanged until updateBackground is called.
     */
    init {
        view = delegateView
        // 渐变方向：从左到右
        val orientation = GradientDrawable.Orientation.LEFT_RIGHT
        normalDrawable.orientation = orientation
        pressedDrawable.orientation = orientation
        loadAttributes(delegateContext, set)
    }
}
