/*
 * Launches on mainScope, waits 700 ms, then on the main thread disables gestures when
 * ScreenUtils.isPad() is true and enables them otherwise.
 */
package com.syvilor.module.module_svg.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import screen.ScreenUtils

/**
 * 延迟 700ms 后在主线程切换手势状态
 */
fun SvgColorLayout.animSecondFinish() = mainScope.launch {
    delay(700)
    withContext(Dispatchers.Main) {
        // 开启/关闭 手势旋转缩放平移
        setGestureEnabled(!ScreenUtils.isPad())
    }
}
