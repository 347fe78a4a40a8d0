package com.obtetro.coloringbynumber.bean.v25

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A v25 catalogue category, as the server sends it and V25DBDataManager stores it.
 */
@Entity
data class V25BeanCategoryDBM(
    @PrimaryKey var id: String = "",
    var creator: String? = null,
    var createTime: String? = null,
    var updater: String? = null,
    var updateTime: String? = null,
    var deleted: Int? = null,
    var projectId: String? = null,
    var defaultText: String? = null,
    var platform: String? = null,
    var type: String? = null,
    var sequence: Int? = null,
    var status: String? = null,
    var bizType: String? = null,
    var showVersion: String? = null,
    var projectName: String? = null,
    var platformName: String? = null,
    var typeName: String? = null,
    var icon: String? = null,
    var jianjie: String? = null,
    var coverPicture: String? = null,
    var label: String? = null,
    var laber: String? = null,
    var name: String? = null,
    var header: String? = null,
    var icon_gray: String? = null,
    var pageSize: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var okPicture: String? = null,
    var startDateTimeStamp: Long = 0,
    var endDateTimeStamp: Long = 0,
    var worksTotal: String? = null,
    var backgroundimage: String? = null,
    var subTypeDesc: String? = null,
    var subType: String? = null,
    var androidProductId: String? = null,
    var androidProProductId: String? = null,
    var briefIntroduction: String? = null,
    var updateFrequency: String? = null,
    var payTypeDesc: String? = null,
    var isBought: Int = 0,
    var detail: String? = null,
    var showAndroidVersion: String? = null,
    var coverPicture2: String? = null,
) {
    /** The category title in the current language, filled from V25BeanLanguageDBM. */
    @Ignore
    var showTitle: String? = null
}
