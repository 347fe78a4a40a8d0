package com.tools.color.layout.info.data

/**
 * block.json of a block picture: the image size, the regions ("id,l,t,r,b,dl,dt,dr,db|...") and
 * the colour map ("id,id&#RRGGBB|...").
 */
class PDFJsonData(
    val width: Int,
    val height: Int,
    val centers: String,
    val maps: String,
)
