package com.obtetro.coloringbynumber.bean.v25

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Embedded

/**
 * A v25 catalogue template (business resource) with its content snapshot.
 */
@Entity
data class V25BeanResourceContentsDBM(
    @PrimaryKey var id: String = "",
    var creator: String? = null,
    var createTime: String? = null,
    var updater: String? = null,
    var updateTime: String? = null,
    var deleted: Int? = null,
    var businessPackageId: String? = null,
    var snapshotId: String? = null,
    var packageId: String? = null,
    var contentId: String? = null,
    var payType: String? = null,
    var appId: String? = null,
    var includeCountry: String? = null,
    var excludeCountry: String? = null,
    var showVersion: String? = null,
    var categoryIds: String? = null,
    var categoryNames: String? = null,
    var statusDesc: String? = null,
    var payTypeName: String? = null,
    var sequence: Int? = null,
    var projectId: String? = null,
    var payTypeCode: String? = null,
    var activeDate: String? = null,
    var defaultText: String? = null,
    var extInfo: String? = null,
    var bizType: String? = null,
    var code: String? = null,
    var resource: String? = null,
    var thumbnail: String? = null,
    var otherResource: String? = null,
    var deleteFlag: String? = null,
    var status: String? = null,
    var collectionType: String? = null,
    var isRare: Int? = null,
    var isNew: Int? = null,
    var detail: String? = null,
    var isGuess: Int = 0,
    var isSpecial: Int = 0,
    var subType: String? = null,
    var newuser: Int = 0,
    var sc: Int? = null,
    var showAndroidVersion: String? = null,
    var isCalendar: Int? = null,
    var freecolor: Int? = null,
    @Embedded(prefix = "contentSnapshot_") var contentSnapshot: V25BeanContentSnapshotDBM? = null,
)
