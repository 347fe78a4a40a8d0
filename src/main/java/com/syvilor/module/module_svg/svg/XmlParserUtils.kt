/*
 * Parses SVG markup into a SvgBlock with SvgParser, then copies the block's size, offsets,
 * opacity, counts, palette and three path lists onto the given SvgEntity.
 */
package com.syvilor.module.module_svg.svg

import com.obtetro.coloringbynumber.svg.SvgBlock
import com.obtetro.coloringbynumber.tools.SvgParser
import java.io.InputStream

/**
 * Parses an SVG into an SvgEntity with the same parser the share page uses.
 */
object XmlParserUtils {

    fun parseSvg(entity: SvgEntity, inputStream: InputStream, isParseBlock: Boolean) {
        val block = SvgBlock()
        // The texture flag is the only entity value copied to the block before parsing.
        block.isTexture = entity.isTexture
        SvgParser.parseSvg(block, inputStream, isParseBlock)
        entity.width = block.width
        entity.height = block.height
        entity.startX = block.startX
        entity.startY = block.startY
        entity.opacity = block.opacity
        // putAll and addAll merge into the entity's existing map and list, while the three path
        // lists are passed to setters.
        entity.svgWrapperCountMap.putAll(block.wrapperCountMap)
        entity.svgColorInfoList.addAll(block.colorInfos)
        entity.setSvgBlockPathWrapperList(block.pathWrappers)
        entity.setSvgLinePathWrapperList(block.lineWrappers)
        entity.setSvgDecorationPathWrapperList(block.decorationWrappers)
    }
}
