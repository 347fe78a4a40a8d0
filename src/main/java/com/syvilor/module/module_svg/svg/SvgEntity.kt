/*
 * Holds the drawing data of one parsed SVG: its size, opacity, offset and flags, plus separate
 * lists of fill-block, outline and decoration path wrappers, the block colors and a block count
 * map. The setters only append to these lists, and the block setter first numbers each wrapper's
 * dbMarkId. checkMaxFiveNumberBlock should run after the blocks are added, and release empties
 * every collection. clone relies on Object.clone, so copies share the same list and map instances
 * with the original.
 */
package com.syvilor.module.module_svg.svg

import com.base.module.tools.model_base.tools.NoOpLogger

class SvgEntity : Cloneable {

    //svg size
    var width: Int = 0
    var height: Int = 0

    var opacity: Float = 0f

    var isTexture: Boolean = false

    // tag （是否线框）
    var isWirelessFrame = false

    var startX: Int = 0
    var startY: Int = 0

    //色块数量统计
    val svgWrapperCountMap = mutableMapOf<Int, Int>()

    /**
     * 用于画画的色块
     */
    val svgBlockPathWrapperList = mutableListOf<SvgPathWrapper>()

    /**
     * 用于边线
     */
    val svgLinePathWrapperList = mutableListOf<SvgPathWrapper>()

    /**
     * 饰品
     */
    val svgDecorationPathWrapperList = mutableListOf<SvgPathWrapper>()

    //色块对应的颜色
    val svgColorInfoList = mutableListOf<SvgColorInfo>()

    // 色块超过5个时，标记排序后的前5个
    fun checkMaxFiveNumberBlock() {
        runCatching {
            // With five or fewer blocks, no wrapper is flagged. Flags set by an earlier call are
            // never reset here.
            if (svgBlockPathWrapperList.size > 5) {
                // The sort builds a new list, so the stored order is unchanged. Because the sort
                // is stable, blocks with equal rectArea keep their list order when picking the top
                // five.
                val result = svgBlockPathWrapperList.sortedByDescending { it.rectArea }.subList(0, 5)
                result.forEach {
                    it.maxNumberRect = true
                }
            }
        }.onFailure {
            // A failure is only logged and does not propagate. Wrappers flagged before the failure
            // stay flagged.
            NoOpLogger.debug("tag_crash", "checkMaxFiveNumberBlock onFailure = ${it.message}")
        }
    }


    private fun clearList(vararg list: MutableList<*>) {
        list.forEach {
            it.clear()
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // The copy is shallow: both objects hold the same lists and map, so calling release on
        // either one empties both.
        return super.clone()
    }

    fun release() {
        clearList(svgBlockPathWrapperList, svgLinePathWrapperList, svgDecorationPathWrapperList, svgColorInfoList)
        svgWrapperCountMap.clear()
    }

    /**
     * 按下标设置 dbMarkId 后加入列表
     */
    fun setSvgBlockPathWrapperList(svgBlockPathWrapperList: List<SvgPathWrapper>) {
        // Numbering restarts at 0 on every call and counts within the passed list, not the stored
        // list. A second call therefore repeats ids that are already stored.
        for (i in svgBlockPathWrapperList.indices) {
            svgBlockPathWrapperList[i].dbMarkId = i
        }
        this.svgBlockPathWrapperList.addAll(svgBlockPathWrapperList)
    }

    fun setSvgDecorationPathWrapperList(list: List<SvgPathWrapper>?) {
        // A null argument throws NullPointerException; the same applies to the line setter.
        this.svgDecorationPathWrapperList.addAll(list!!)
    }

    fun setSvgLinePathWrapperList(list: List<SvgPathWrapper>?) {
        this.svgLinePathWrapperList.addAll(list!!)
    }
}
