package com.obtetro.coloringbynumber.bean

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A business package of the catalogue, with its snapshot embedded under the snapshot_ prefix.
 */
@Entity
data class BeanBusinessPackageInfo(
    @PrimaryKey var id: String = "",
    var creator: String? = null,
    var createTime: String? = null,
    var updater: String? = null,
    var updateTime: String? = null,
    var deleted: Int? = null,
    var projectId: String? = null,
    var packageId: String? = null,
    var defaultText: String? = null,
    var activeDate: String? = null,
    var includeCountry: String? = null,
    var excludeCountry: String? = null,
    var sequence: Int? = null,
    var status: String? = null,
    var categoryIds: String? = null,
    var categoryNames: String? = null,
    var statusDesc: String? = null,
    var payType: String? = null,
    var platform: String? = null,
    var payTypeName: String? = null,
    var payTypeCode: String? = null,
    var contentType: String? = null,
    var timeMode: String? = null,
    var showVersion: String? = null,
    var bizType: String? = null,
    var code: String? = null,
    var resource: String? = null,
    var thumbnail: String? = null,
    var otherResource: String? = null,
    var versionFlag: String? = null,
    var save: Int = 0,
    var complete: Int = 0,
    var click: Int = 0,
    @set:JvmName("setIsNew") var isNew: Int = 0,
    @set:JvmName("setIsForYou") var isForYou: Int = 0,
    var difficultyStarLevel: String? = null,
    @set:JvmName("setIsGuess") var isGuess: Int = 0,
    var coverPicture: String? = null,
    var detail: String? = null,
    @Embedded(prefix = "snapshot_") var packageSnapshot: BeanPackageSnapshotInfo? = null,
)
