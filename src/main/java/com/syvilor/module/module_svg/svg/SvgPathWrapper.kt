package com.syvilor.module.module_svg.svg

/**
 * One block, line or decoration path of an SVG, shared with the share page's parser.
 */
typealias SvgPathWrapper = com.obtetro.coloringbynumber.svg.SvgPathWrapper
