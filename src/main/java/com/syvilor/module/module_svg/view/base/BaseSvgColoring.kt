/*
 * Base for the SVG colouring layers. bindParams gives a layer the shared view parameters and
 * content, and registers it with the params, so invalidateViews redraws every bound layer
 * together. The subclasses' onDraw returns early until params is set.
 */
package com.syvilor.module.module_svg.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.syvilor.module.module_svg.view.control.BeanSvgContentInfo
import com.syvilor.module.module_svg.view.control.SvgViewParams

/**
 * A layer of SvgColorLayout. It draws the content through the shared matrix once bound.
 */
abstract class BaseSvgColoring @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    protected var params: SvgViewParams? = null
    protected var info: BeanSvgContentInfo? = null

    fun bindParams(params: SvgViewParams, info: BeanSvgContentInfo) {
        this.params = params
        this.info = info
        params.addView(this)
    }

    /**
     * Resets the layer before the finish frame animation.
     */
    open fun prepareFrameAnim() {
        invalidate()
    }

    open fun release() {
        // Only info is dropped. The params reference and the registration in its view list stay.
        info = null
    }
}
