package com.syvilor.module.module_svg.svg

/**
 * One palette entry of an SVG, shared with the share page's parser.
 */
typealias SvgColorInfo = com.obtetro.coloringbynumber.svg.SvgBlock.SvgColorInfo2
