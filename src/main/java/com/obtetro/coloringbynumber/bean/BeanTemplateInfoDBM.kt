/*
 * Room stores every constructor property as a column, and the composite key gives each user a
 * separate row for the same template. The fields in the class body are kept in memory only.
 * clearPaintProgress changes the object in place, so the reset reaches the database only when the
 * caller writes the row back.
 */
package com.obtetro.coloringbynumber.bean

import androidx.room.Entity
import androidx.room.Ignore

/**
 * One user's painting record of a catalogue template, keyed by user and resource id. isPainted is
 * 2 once the picture is finished; the file paths point at the saved painting data.
 */
@Entity(primaryKeys = ["userId", "packageResourceId"])
data class BeanTemplateInfoDBM(
    var userId: String = "0",
    var packageResourceId: String = "",
    var packageId: String = "",
    var resourceCode: String = "",
    var isFinished: Int = 0,
    var interfaceVersion: Int = 0,
    var isPainted: Int = 0,
    var isRewardStatus: Int = 0,
    var paintProgress: Float = 0f,
    var updateTime: Long = 0,
    var coverPath: String? = null,
    var onlineWorksId: String? = null,
    var paintPathJson: String? = null,
    var svgDone: Int = 0,
    var removeWaterMark: Int = 0,
    var resourceMd5: String? = null,
    var animationMd5: String? = null,
    var blockTemplate: Boolean = false,
    var thumbnailUrl: String? = null,
    var pdfLineFilePath: String? = null,
    var pngLineFilePath: String? = null,
    var solidFilePath: String? = null,
    var clipPngFilePath: String? = null,
    var blockJsonFilePath: String? = null,
    var paintProgressJsonFilePath: String? = null,
    var paintProgressBitmapFilePath: String? = null,
    var paintProgressAreaFilePath: String? = null,
    var paintedFinishFilePath: String? = null,
    var surpriseColor: Int? = null,
    var allBlockSize: Int = 0,
    var allColorSize: Int = 0,
    var imgWidth: Int = 0,
    var imgHeight: Int = 0,
    var like: Int = 0,
    var likeStateTime: Long = 0,
    var showClaimPropGift: Int = 0,
) {
    // Material and custom-colour choices; not stored, ShareV2Fragment's reset clears them.
    @Ignore var applyToAllMaterial: Boolean = false
    @Ignore var blockAboutCustomColor: String? = null
    @Ignore var blockAboutMaterialNameList: String? = null
    @Ignore var colorListAboutCustomColor: String? = null
    @Ignore var colorListAboutOriginalColor: String? = null
    @Ignore var colorListAboutMaterialNameList: String? = null

    /**
     * Back to unpainted: the progress and the paths of its files are forgotten.
     */
    fun clearPaintProgress() {
        // Both flags go to 0, so the record reads as neither finished nor painted.
        isFinished = 0
        isPainted = 0
        paintProgress = 0f
        // Only the stored paths are set to null; this method does not delete the files they point
        // at.
        paintPathJson = null
        paintProgressJsonFilePath = null
        paintProgressBitmapFilePath = null
        paintProgressAreaFilePath = null
        // Other fields, such as coverPath, svgDone, resourceMd5 and the line, block and clip file
        // paths, are left as they are.
        paintedFinishFilePath = null
    }
}
