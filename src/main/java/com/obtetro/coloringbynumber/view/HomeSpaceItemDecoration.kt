package com.obtetro.coloringbynumber.view

/**
 * Gaps of the home and category picture grids; see GridSpaceItemDecoration.
 */
class HomeSpaceItemDecoration(spanCount: Int, edge: Int, top: Int, space: Int, bottom: Int) :
    GridSpaceItemDecoration(spanCount, edge, top, space, bottom)
