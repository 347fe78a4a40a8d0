/*
 * In ioScope, sets the sizing parameters and then builds the content info from the bean; only
 * after that, on the main thread, it rebinds and redraws each BaseSvgColoring child and reports
 * the content rect.
 */
package com.syvilor.module.module_svg.view

import androidx.core.view.children
import com.syvilor.module.module_svg.bean.BeanSvgInfo
import com.syvilor.module.module_svg.view.base.BaseSvgColoring
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 加载 SVG 内容，完成后在主线程刷新子视图
 */
fun SvgColorLayout.loadSvgContent(bean: BeanSvgInfo) = ioScope.launch {
    // 先设置参数，再加载 Path 内容
    svgParams.setSvgParams(
        w = bean.mSvgEntity.width,
        h = bean.mSvgEntity.height,
        scale = scale,
        original = bean.isEdit()
    )
    contentInfo.initSvgContent(bean, context)
    // Views and the listener are touched only here, after loading finishes; children that are not
    // BaseSvgColoring are skipped.
    withContext(Dispatchers.Main) {
        children.forEach {
            if (it is BaseSvgColoring) {
                it.bindParams(svgParams, contentInfo)
                it.invalidate()
            }
        }
        mListener?.onContentRectChanged(svgParams.contentRect())
    }
}
