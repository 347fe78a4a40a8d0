package com.tools.color.layout.info.data

/**
 * Where the files of an unzipped block picture are kept.
 */
class BeanUnZipFilePath(
    val clipPath: String,
    val blockJsonPath: String,
    val maskPdfPath: String,
    val okPngPath: String,
    val maskPngPath: String,
)
