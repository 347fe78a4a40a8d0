package com.obtetro.coloringbynumber.view

/**
 * The same space around and between the items of a grid of spanCount columns.
 */
class GridItemDecoration(spanCount: Int, space: Int) :
    GridSpaceItemDecoration(spanCount, space, space, space, space)
