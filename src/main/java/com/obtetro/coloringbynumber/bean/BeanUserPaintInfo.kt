package com.obtetro.coloringbynumber.bean

import com.obtetro.coloringbynumber.database.UserWork

/**
 * 作品
 */
data class BeanUserPaintInfo(
    var userWork: UserWork? = null,
    var beanResourceRelationTemplateInfo: BeanResourceRelationTemplateInfo? = null,
    var type: Int
)
