package com.obtetro.coloringbynumber.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A catalogue category (home tabs, calendar months, collections) as the server sends it and
 * DBPaintManager stores it.
 */
@Entity
data class BeanCategoryInfo(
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
    var kkrBusinessPackageList: String? = null,
    var kkrExtensionCategoryList: String? = null,
    var pageSize: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var coverPicture: String? = null,
    var okPicture: String? = null,
    @set:JvmName("setIsPereferenceTag") var isPereferenceTag: String? = null,
    var startDateTimeStamp: Long = 0,
    var endDateTimeStamp: Long = 0,
    var worksTotal: String? = null,
    var androidProductId: String? = null,
    var androidProProductId: String? = null,
    var briefIntroduction: String? = null,
    var updateFrequency: String? = null,
    var payTypeDesc: String? = null,
    var isBought: Boolean = false,
    var mainTitle: String? = null,
    var subTitle: String? = null,
    var background: String? = null,
    var activeDate: String? = null,
    var activeTimeStamp: Long = 0,
    var icon: String? = null,
    var detail: String? = null,
    var hidePaintFlower: String? = null,
    var extraBelongTo: String? = null,
    var month: String? = null,
)
