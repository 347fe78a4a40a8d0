/*
 * Animates the fill at the text rect's centre when the coloring effect is on, else fills directly;
 * null views skip.
 */
package com.syvilor.module.module_svg.view

import com.syvilor.module.module_svg.svg.SvgPathWrapper

/**
 * 开启填色特效时播放动画，否则直接绘制
 */
fun SvgColorLayout.paintPathWrapper(wrapper: SvgPathWrapper) {
    if (contentInfo.isColoringEffect) {
        animView?.playFillAnim(wrapper, wrapper.textRectF.centerX(), wrapper.textRectF.centerY())
    } else {
        pathView?.fillPath(wrapper)
    }
}
