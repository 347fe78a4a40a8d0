package com.obtetro.coloringbynumber.bean.v25

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One translated text of the v25 catalogue: defaultText in one language.
 */
@Entity
data class V25BeanLanguageDBM(
    @PrimaryKey var id: String = "",
    var deleted: Int? = null,
    var creator: String? = null,
    var createTime: String? = null,
    var updater: String? = null,
    var updateTime: String? = null,
    var projectId: String? = null,
    var defaultText: String? = null,
    var language: String? = null,
    var value: String? = null,
    var languages: String? = null,
    var projectName: String? = null,
)
