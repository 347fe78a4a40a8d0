/*
 * Defines a Room table row whose only non-null text column, id, is the primary key; most other
 * columns are nullable strings or integers, while the two timestamps and extraSequence are
 * non-null numbers defaulting to zero.
 */
package com.obtetro.coloringbynumber.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every constructor parameter has a default except activeDate, so callers must always pass it,
 * even when the value is null.
 */
@Entity
data class BeanExtensionCategoryInfo(
        @PrimaryKey
        var id: String = "",
        var creator: String? = null,
        var createTime: String? = null,
        var updater: String? = null,
        var updateTime: String? = null,
        var deleted: Int? = null,
        var projectId: String? = null,
        var location: String? = null,
        var categoryId: String? = null,
        var packageId: String? = null,
        var sequence: Int? = null,
        var onlineStatus: Int? = null,
        var relationType: String? = null,
        var description: String? = null,
        var showVersion: String? = null,
        var bizType: String? = null,
        var isFirst: String? = null,
        var numberOfIssues: String? = null,
        var startDate: String? = null,
        var endDate: String? = null,
        var startDateTimeStamp: Long = 0,
        var activeDate: String?,
        var activeTimeStamp: Long = 0,
        var extraSequence: Int = 0
) {
}
